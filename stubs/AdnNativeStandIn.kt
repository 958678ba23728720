/*
 * Part of the stand-in for the ADN SDK's ad backend (AdnBackendStandIn): the native response of a
 * native bid, one asset for each asset of the native request, with urls on the stand-in itself
 * (images of the asset's size, click and privacy pages).
 * Not the real service.
 */
package io.adn.sdk.publisher

import X1.NativeAssetDto
import X1.NativeDataDto
import X1.NativeImageDto
import X1.NativeLinkDto
import X1.NativeRequestDto
import X1.NativeResponseDto
import X1.NativeTitleDto
import app.dto.NativeAdVideoDto
import app.dto.NativeDto
import kotlinx.serialization.json.Json

/** Writes answers as a backend does: a key without a value is left out. */
internal val answerJson = Json { explicitNulls = false }

internal fun nativeAdm(native: NativeDto, baseUrl: String, bidId: String): String {
    val request = Json.decodeFromString<NativeRequestDto>(native.request)
    val assets = request.assets.map { asset ->
        NativeAssetDto(
            id = asset.id,
            title = asset.title?.let { NativeTitleDto(text = "Ad $bidId".take(it.len ?: 90)) },
            img = asset.img?.let { NativeImageDto(url = "$baseUrl/img/${asset.id}?w=${it.w ?: 1}&h=${it.h ?: 1}", w = it.w, h = it.h) },
            data = asset.data?.let { NativeDataDto(value = dataValue(it.type)) },
            video = asset.video?.let {
                val file = "<MediaFile type=\"${it.mimes.first()}\"><![CDATA[$baseUrl/video/${asset.id}]]></MediaFile>"
                NativeAdVideoDto("<VAST version=\"3.0\"><Ad><InLine><Creatives><Creative><Linear><MediaFiles>$file" +
                    "</MediaFiles></Linear></Creative></Creatives></InLine></Ad></VAST>", null)
            },
        )
    }
    val response = NativeResponseDto(assets = assets, link = NativeLinkDto("$baseUrl/click?bid=$bidId"), privacy = "$baseUrl/privacy")
    return answerJson.encodeToString(response)
}

/** OpenRTB native data types: 1 sponsored by, 2 description, 12 call to action. */
private fun dataValue(type: Int?): String = when (type) {
    1 -> "Stand-in advertiser"
    2 -> "Stand-in ad body"
    12 -> "Install"
    else -> "data $type"
}
