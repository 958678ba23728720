/*
 * Builds a new Attribution, or an edited copy through toBuilder that leaves the receiver
 * unchanged, by running a block on a Dsl and then building.
 */
@file:JvmName("AttributionKtKt")

package adn.analytics

import adn.analytics.Analytics.Attribution

@kotlin.jvm.JvmName("_initializeattribution")
inline fun attribution(block: AttributionKt.Dsl.() -> Unit): Attribution =
  AttributionKt.Dsl._create(Attribution.newBuilder()).apply { block() }._build()
public inline fun Attribution.copy(block: AttributionKt.Dsl.() -> Unit): Attribution =
  AttributionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
