package io.privonor.wave.dsp.domain.fullscreen

/**
 * The payload (JSON) of a bid won by the SDK's own DSP: the creative markup, how a fullscreen ad
 * shows its skip button, and the app that the ad promotes, if any.
 */
internal data class DspPayload(
    val markup: String,
    val uiOptions: UIOptions? = null,
    val promotedApp: PromotedApp? = null,
) {
    data class PromotedApp(
        val title: String,
        val iconUrl: String? = null,
        val rating: String? = null,
        val link: String,
    )

    /**
     * Without options the close button shows at once.
     */
    fun uiOptionsOrDefault(): UIOptions = uiOptions ?: UIOptions(
        UIOptions.SkipButton(
            UIOptions.SkipButton.Type.CLOSE,
            UIOptions.SkipButton.Countdown(UIOptions.SkipButton.Countdown.Type.CIRCLE, 0),
        ),
    )
}
