package io.privonor.wave.internal

import android.app.Application
import io.privonor.wave.SharedPreferencesReader
import io.privonor.wave.WaveContentProvider
import io.privonor.wave.WaveLogger
import io.privonor.wave.WaveRuntime
import io.privonor.wave.WaveSdkStarter

/**
 * `PrivonorWaveInitProvider` is used to initialize the Privonor Wave SDK automatically,
 * unless auto-init has been disabled.
 *
 * This class extends [WaveContentProvider].
 */
class PrivonorWaveInitProvider: WaveContentProvider() {

    /**
     * Initializes the [WaveRuntime] and starts the [WaveSdkStarter] if the SDK hash is available
     * and auto-init is not disabled.
     *
     * @param application The application.
     */
    override fun initialize(application: Application) {
        // The runtime is initialized first, even when auto-init is disabled or reading the
        // preferences fails.
        WaveRuntime.initialize(application)
        var hash: String? = null
        try {
            val sharedPreferencesReader =
                SharedPreferencesReader(application)
            hash = if (sharedPreferencesReader.getBoolean(
                    SharedPreferencesReader.AUTO_INIT_DISABLED_KEY,
                    false
                )
            ) {
                null
            } else {
                sharedPreferencesReader.getString(SharedPreferencesReader.SDK_HASH_KEY)
            }
        } catch (e: Exception) {
            // The error is only logged; hash stays null, so the SDK is not started.
            WaveLogger.error(WaveLogger.ErrorType.Unknown, "Unknown error happened", e)
        }
        // Hash is null when auto-init is disabled, the hash key is absent, or reading the
        // preferences threw.
        if (hash != null) {
            WaveSdkStarter.start(application, hash)
        }
    }

}
