package X1

import app.dto.NativeAdVideoDto
import app.dto.NativeDto
import kotlinx.serialization.Serializable

/*
 * The OpenRTB native objects of a native bid: the request goes as NativeDto.request, the response
 * comes back as the bid's adm, both as JSON.
 */

/** A title asset: its length in a request, its text in a response. */
@Serializable
internal data class NativeTitleDto(val len: Int? = null, val text: String? = null)

/** An image asset: type (1 icon, 3 main image) and size in a request, url and size in a response. */
@Serializable
internal data class NativeImageDto(val type: Int? = null, val url: String? = null, val w: Int? = null, val h: Int? = null)

/** A data asset: type (1 sponsored by, 2 description, 12 call to action) in a request, value in a response. */
@Serializable
internal data class NativeDataDto(val type: Int? = null, val value: String? = null)

@Serializable
internal data class NativeVideoRequestDto(val mimes: List<String>)

@Serializable
internal data class NativeAssetRequestDto(
    val id: Int,
    val required: Int = 0,
    val title: NativeTitleDto? = null,
    val img: NativeImageDto? = null,
    val data: NativeDataDto? = null,
    val video: NativeVideoRequestDto? = null,
)

@Serializable
internal data class NativeRequestDto(val ver: String = "1.2", val assets: List<NativeAssetRequestDto>)

@Serializable
internal data class NativeAssetDto(
    val id: Int,
    val title: NativeTitleDto? = null,
    val img: NativeImageDto? = null,
    val data: NativeDataDto? = null,
    val video: NativeAdVideoDto? = null,
)

@Serializable
internal data class NativeLinkDto(val url: String)

@Serializable
internal data class NativeResponseDto(
    val ver: String = "1.2",
    val assets: List<NativeAssetDto>,
    val link: NativeLinkDto,
    val privacy: String? = null,
)

/** The asset ids of the SDK's native request. */
internal object NativeAssetId {
    const val TITLE = 1
    const val ICON = 2
    const val MAIN_IMAGE = 3
    const val BODY = 4
    const val ADVERTISER = 5
    const val CTA = 6
    const val VIDEO = 7
}

/** The native request that a NATIVE placement's bid request carries. */
internal fun nativeRequest(): NativeDto {
    val request = NativeRequestDto(
        assets = listOf(
            NativeAssetRequestDto(NativeAssetId.TITLE, 1, title = NativeTitleDto(len = 90)),
            NativeAssetRequestDto(NativeAssetId.ICON, 1, img = NativeImageDto(type = 1, w = 128, h = 128)),
            NativeAssetRequestDto(NativeAssetId.MAIN_IMAGE, 1, img = NativeImageDto(type = 3, w = 1200, h = 627)),
            NativeAssetRequestDto(NativeAssetId.BODY, data = NativeDataDto(type = 2)),
            NativeAssetRequestDto(NativeAssetId.ADVERTISER, 1, data = NativeDataDto(type = 1)),
            NativeAssetRequestDto(NativeAssetId.CTA, 1, data = NativeDataDto(type = 12)),
            NativeAssetRequestDto(NativeAssetId.VIDEO, video = NativeVideoRequestDto(listOf("video/mp4"))),
        ),
    )
    return NativeDto(adnJson.encodeToString(NativeRequestDto.serializer(), request))
}
