/*
 * Keeps each in-app browser in a concurrent map keyed by its uuid, so a browser saved on one
 * thread can be looked up by uuid on another.
 */
package io.adn.sdk.publisher.inappbrowser

import java.util.concurrent.ConcurrentHashMap

/**
 * Thread-safe registry of in-app browsers keyed by their UUID.
 */
public object AdnInAppBrowserRegistry {

    private val browserMap = ConcurrentHashMap<String, AdnInAppBrowser>()

    internal fun save(browser: AdnInAppBrowser) {
        // A second save with the same uuid replaces the earlier browser without releasing it.
        browserMap[browser.uuid] = browser
    }

    internal fun remove(uuid: String) {
        browserMap.remove(uuid)
    }

    fun get(uuid: String): AdnInAppBrowser? {
        return browserMap[uuid]
    }

    internal fun clear() {
        browserMap.values.forEach { it.release() }
        browserMap.clear()
    }
}
