package io.privonor.wave.sdk

/**
 * A listener for enabling a network adapter; the SDK does not call it.
 */
interface PrivonorAdapterListener
