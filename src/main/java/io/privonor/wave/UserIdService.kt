package io.privonor.wave

import io.privonor.wave.sdk.PrivonorUserProfile

/**
 * Keeps the user id and profile that the app set.
 */
class UserIdService internal constructor() {
    @Volatile
    var userId: String? = null
        private set

    @Volatile
    var userProfile: PrivonorUserProfile? = null
        private set

    fun setUserId(userId: String) {
        this.userId = userId
    }

    fun setUserProfile(userProfile: PrivonorUserProfile?) {
        this.userProfile = userProfile
    }
}
