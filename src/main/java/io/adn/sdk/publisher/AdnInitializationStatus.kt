/*
 * States an initialization passes through: not started, in progress, succeeded or failed.
 */
package io.adn.sdk.publisher

@Suppress("unused")
enum class AdnInitializationStatus {
    NotInitialized, Initializing, Success, Failure
}
