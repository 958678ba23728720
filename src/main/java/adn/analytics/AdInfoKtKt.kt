/*
 * Entry points for the AdInfo DSL: adInfo starts from an empty builder, while copy starts from
 * toBuilder of an existing message, so fields the block leaves alone keep their values and the
 * original message is not changed.
 */
@file:JvmName("AdInfoKtKt")

package adn.analytics

@kotlin.jvm.JvmName("-initializeadInfo")
public inline fun adInfo(block: adn.analytics.AdInfoKt.Dsl.() -> kotlin.Unit): adn.analytics.Analytics.AdInfo =
  adn.analytics.AdInfoKt.Dsl._create(adn.analytics.Analytics.AdInfo.newBuilder()).apply { block() }._build()

/**
 * Returns a copy of this message, altered to match the receiver builder's new value.
 *
 * ```
 * val message = message {
 *   // ...
 * }
 *
 * val newMessage = message.copy {
 *   // ...
 * }
 * ```
 */
@kotlin.jvm.JvmSynthetic
public inline fun adn.analytics.Analytics.AdInfo.copy(block: adn.analytics.AdInfoKt.Dsl.() -> kotlin.Unit): adn.analytics.Analytics.AdInfo =
  adn.analytics.AdInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
