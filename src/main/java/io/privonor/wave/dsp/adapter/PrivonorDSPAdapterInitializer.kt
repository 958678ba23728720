package io.privonor.wave.dsp.adapter

import android.content.Context
import io.privonor.wave.JsonSerializer
import io.privonor.wave.ad.AdType
import io.privonor.wave.mediation.AdapterManifest
import io.privonor.wave.mediation.adapter.init.AdapterInitializationConfig
import io.privonor.wave.mediation.adapter.init.AdapterInitializationListener
import io.privonor.wave.mediation.adapter.init.AdapterInitializer
import io.privonor.wave.mediation.adapter.init.AdapterRegistry

/**
 * The initializer of the SDK's own DSP (AdapterManifest.PRIVONOR): it needs no network SDK, so it
 * answers at once with the DSP's interstitial and rewarded adapters.
 */
class PrivonorDSPAdapterInitializer : AdapterInitializer {
    override fun initialize(
        context: Context,
        initializationConfig: AdapterInitializationConfig,
        initializationListener: AdapterInitializationListener,
    ) {
        val ads = DspFullscreenAds(context.applicationContext ?: context, JsonSerializer())
        initializationListener.onSuccess(
            AdapterRegistry(
                adapterManifest = AdapterManifest.PRIVONOR,
                bidInfoProvider = PrivonorDSPBidInfoProvider(),
            ).register(AdType.INTERSTITIAL, PrivonorDSPInterstitialAdapter(ads))
                .register(AdType.VIDEO_REWARDED, PrivonorDSPVideoRewardedAdapter(ads))
        )
    }
}
