package io.privonor.wave

import android.content.Context
import android.net.ConnectivityManager

/**
 * Reads whether the device has a network connection.
 */
class ConnectionInfoProvider {
    @Suppress("DEPRECATION")
    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
