package io.adn.sdk.publisher.inappbrowser

/**
 * The app's own way of opening an ad's page in an in-app browser.
 */
interface AdnInAppBrowserLauncher
