/*
 * Creates a CountInfo from scratch or as a modified copy of an existing one, by running the given
 * block against a builder-backed Dsl.
 */
@file:JvmName("CountInfoKtKt")

package adn.analytics

import adn.analytics.Analytics.CountInfo

@kotlin.jvm.JvmName("_initializecountInfo")
inline fun countInfo(block: CountInfoKt.Dsl.() -> Unit): CountInfo =
  CountInfoKt.Dsl._create(CountInfo.newBuilder()).apply { block() }._build()
public inline fun CountInfo.copy(block: CountInfoKt.Dsl.() -> Unit): CountInfo =
  CountInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
