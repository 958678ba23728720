package io.privonor.wave

import io.privonor.wave.sdk.UserAcquisitionParameters

/**
 * Keeps the user acquisition parameters that the app set.
 */
class UaParameterService internal constructor() {
    @Volatile
    var parameters: UserAcquisitionParameters? = null
        private set

    fun setUAParameters(parameters: UserAcquisitionParameters) {
        this.parameters = parameters
    }
}
