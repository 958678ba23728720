/*
 * Display data for a native ad: texts, icon, aspect ratio and Android views, extra data and media
 * looked up by integer id, and a factory for composable main media.
 */
package io.adn.sdk.publisher

import android.net.Uri
import android.view.View
import androidx.compose.runtime.Composable

interface AdnNativeAdRenderer {
    val uuid: String

    val iconUri: Uri
    val title: String
    val body: String?
    val advertiser: String
    val callToAction: String
    val aspectRatio: Float
    val mainMediaView: View
    val privacyView: View

    fun customData(id: Int): String?

    fun customMedia(id: Int): Uri?

    fun mainMediaComposable(
        options: AdnNativeMediaOptions,
        onClicked: () -> Unit,
    ): @Composable () -> Unit
}
