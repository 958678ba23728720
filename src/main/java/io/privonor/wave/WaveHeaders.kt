package io.privonor.wave

import io.privonor.wave.debug.PrivonorWaveDebug

/**
 * The headers of every backend request: the SDK hash, the SDK version and the app's wrapper
 * (updateWrapper), once set.
 */
class WaveHeaders {
    @Volatile
    private var sdkHash: String? = null

    @Volatile
    private var wrapper: Pair<String, String>? = null

    fun setSdkHash(hash: String) {
        sdkHash = hash
    }

    fun setWrapper(wrapper: String, wrapperVersion: String) {
        this.wrapper = wrapper to wrapperVersion
    }

    fun values(): Map<String, String> = buildMap {
        put(SDK_VERSION, PrivonorWaveDebug.versionName)
        sdkHash?.let { put(SDK_HASH, it) }
        wrapper?.let { (name, version) ->
            put(WRAPPER, name)
            put(WRAPPER_VERSION, version)
        }
    }

    companion object {
        const val SDK_HASH = "X-Wave-Sdk-Hash"
        const val SDK_VERSION = "X-Wave-Sdk-Version"
        const val WRAPPER = "X-Wave-Wrapper"
        const val WRAPPER_VERSION = "X-Wave-Wrapper-Version"
    }
}
