/*
 * AdnNativeMediaView shows a native ad's main image, fetched off the main thread, with the video
 * from the VAST tag's first MediaFile laid over it. AdnNativeRendererImpl maps the response's
 * assets by their NativeAssetId to the renderer's fields and builds one media view per renderer at
 * construction, which also starts the image download. mainMediaComposable embeds that single view;
 * Compose only detaches it, and stopping playback is left to AdnNativeAdImpl through release.
 */
package X1

import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.viewinterop.AndroidView
import io.adn.sdk.publisher.AdnMediaMute
import io.adn.sdk.publisher.AdnMediaScaleMode
import io.adn.sdk.publisher.AdnNativeAdRenderer
import io.adn.sdk.publisher.AdnNativeMediaOptions
import java.net.URL

/**
 * The main media of a native ad: its main image, under its video when the response has one (the
 * first MediaFile of the VAST tag), looping once prepared.
 */
internal class AdnNativeMediaView(context: Context, imageUrl: String?, vastTag: String?) : FrameLayout(context) {
    /**
     * The image is added first, so the video view, added after it, sits on top of it in the
     * FrameLayout.
     */
    private val image = ImageView(context).also(::addView)
    /**
     * Set only once the video is prepared and cleared by release, so applyVolume before
     * preparation does nothing; the prepared listener then applies the current muted value.
     */
    private var player: MediaPlayer? = null
    /**
     * There is a video view only when the VAST tag holds a MediaFile url; without one, the view
     * shows the image alone.
     */
    private val video: VideoView? = vastTag?.let(::mediaFileUrl)?.let { url ->
        VideoView(context).apply {
            setOnPreparedListener { prepared ->
                player = prepared
                prepared.isLooping = true
                applyVolume()
                start()
            }
            setVideoURI(Uri.parse(url))
        }.also(::addView)
    }

    var muted = false
        set(value) {
            field = value
            applyVolume()
        }

    init {
        if (imageUrl != null) {
            Thread {
                try {
                    val bitmap = URL(imageUrl).openStream().use(BitmapFactory::decodeStream)
                    // The download runs on its own thread, and post hands the bitmap to the UI
                    // thread that owns the ImageView.
                    post { image.setImageBitmap(bitmap) }
                } catch (e: Exception) {
                    // Any failure is only logged, and the image stays empty.
                    Log.w(AdnSdkImpl.TAG, "Main image $imageUrl not loaded: $e")
                }
            }.start()
        }
    }

    fun apply(options: AdnNativeMediaOptions) {
        // A Custom mute state takes precedence; any other state falls back to the SDK-wide muted
        // setting.
        muted = (options.muteState as? AdnMediaMute.Custom)?.isMuted ?: AdnSdkImpl.instance.muted
        // Fit maps to FIT_CENTER, and every other scale mode maps to CENTER_CROP.
        image.scaleType = if (options.scaleMode == AdnMediaScaleMode.Fit) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER_CROP
    }

    fun release() {
        video?.stopPlayback()
        player = null
    }

    private fun applyVolume() {
        val volume = if (muted) 0f else 1f
        player?.setVolume(volume, volume)
    }

    /**
     * Only the first MediaFile is used, and its optional CDATA wrapper and surrounding whitespace
     * are trimmed: `<MediaFile type="video/mp4"><![CDATA[ v.mp4 ]]></MediaFile>` gives v.mp4.
     */
    private fun mediaFileUrl(vast: String): String? =
        Regex("<MediaFile[^>]*>\\s*(?:<!\\[CDATA\\[)?\\s*(.*?)\\s*(?:]]>)?\\s*</MediaFile>", RegexOption.DOT_MATCHES_ALL)
            .find(vast)?.groupValues?.get(1)
}

/** The rendering info of a loaded native ad, built from its native response. */
internal class AdnNativeRendererImpl(
    context: Context,
    override val uuid: String,
    private val response: NativeResponseDto,
) : AdnNativeAdRenderer {
    /**
     * If two assets share an id, associateBy keeps the last one.
     */
    private val assets = response.assets.associateBy { it.id }
    private val mainImage = assets[NativeAssetId.MAIN_IMAGE]?.img

    override val iconUri: Uri = Uri.parse(assets[NativeAssetId.ICON]?.img?.url.orEmpty())
    override val title: String = assets[NativeAssetId.TITLE]?.title?.text.orEmpty()
    override val body: String? = customData(NativeAssetId.BODY)
    override val advertiser: String = customData(NativeAssetId.ADVERTISER).orEmpty()
    override val callToAction: String = customData(NativeAssetId.CTA).orEmpty()
    /**
     * For example, a 1200x627 main image gives about 1.914; a missing size or a height of 0 falls
     * back to 16/9, about 1.778.
     */
    override val aspectRatio: Float =
        if (mainImage?.w != null && mainImage.h != null && mainImage.h > 0) mainImage.w.toFloat() / mainImage.h else 16f / 9

    /**
     * One view per renderer: every composition of this renderer's main media shows this same
     * instance.
     */
    val media = AdnNativeMediaView(context, mainImage?.url, assets[NativeAssetId.VIDEO]?.video?.vasttag)
    override val mainMediaView: View get() = media
    override val privacyView: View = TextView(context).apply { text = "Privacy" }

    /**
     * link is a required field of the response, so this is never null for a decoded response.
     */
    val clickUrl: String get() = response.link.url
    val privacyUrl: String? get() = response.privacy

    override fun customData(id: Int): String? = assets[id]?.data?.value

    override fun customMedia(id: Int): Uri? = assets[id]?.img?.url?.let(Uri::parse)

    override fun mainMediaComposable(
        options: AdnNativeMediaOptions,
        onClicked: () -> Unit,
    ): @Composable () -> Unit = {
        // Keyed on the rendering info, so a reloaded ad's media view replaces the one built first.
        key(uuid) {
            // The factory always returns the same media view, and a View can have only one parent,
            // so onRelease removes it from its holder to let a later composition attach it again.
            // update reapplies the options and the click listener on each recomposition.
            AndroidView(
                factory = { media },
                update = {
                    it.apply(options)
                    it.setOnClickListener { onClicked() }
                },
                // The view and its player stay the ad's: taken out of the holder, not released.
                onRelease = {
                    it.setOnClickListener(null)
                    (it.parent as? ViewGroup)?.removeView(it)
                },
            )
        }
    }
}
