package io.adn.sdk.publisher.inappbrowser

import android.app.Activity

/**
 * The app's own way of opening an ad's page in an in-app browser (AdnInAppBrowserActivity.Launcher
 * is the SDK's): launch opens url and gives the browser, which tells listener when its page fails
 * to load and when it closes.
 */
interface AdnInAppBrowserLauncher {
    fun launch(activity: Activity, url: String, listener: AdnInAppBrowserListener): AdnInAppBrowser
}
