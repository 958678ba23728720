package io.privonor.wave.sdk

/**
 * A listener for impression data; the SDK does not notify it.
 */
interface PrivonorImpressionDataListener
