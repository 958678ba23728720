/*
 * Composes a native ad by observing its renderer, keeping one interaction handler per ad uuid and
 * one scope per renderer uuid, then running the caller's content in that scope.
 */
package io.adn.sdk.publisher

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember

@Composable
fun AdnNativeAdContainer(
    ad: AdnNativeAd,
    content: @Composable AdnNativeAdScope.() -> Unit,
) {
    // While the flow holds null, the container emits nothing.
    val info = ad.renderingInfoFlow.collectAsState().value ?: return

    val interaction =
        remember(ad.uuid) {
            AdnNativeInteractionHandler().also(ad::prepareForInteraction)
        }

    val scope =
        remember(info.uuid) {
            AdnNativeAdScope(info, interaction)
        }
    scope.content()
}
