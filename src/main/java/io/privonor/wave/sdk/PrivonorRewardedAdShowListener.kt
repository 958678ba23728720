package io.privonor.wave.sdk

/**
 * A show listener for rewarded ads.
 */
interface PrivonorRewardedAdShowListener : PrivonorAdShowListener
