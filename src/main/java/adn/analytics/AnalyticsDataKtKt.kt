/*
 * Builder entry points for AnalyticsData, plus accessors that return null for its message-typed
 * fields. The orNull properties extend AnalyticsDataOrBuilder, so they work on both built messages
 * and builders. They return null when a field is unset, where the plain getter would give a
 * default instance.
 */
@file:JvmName("AnalyticsDataKtKt")

package adn.analytics

@kotlin.jvm.JvmName("-initializeanalyticsData")
public inline fun analyticsData(block: adn.analytics.AnalyticsDataKt.Dsl.() -> kotlin.Unit): adn.analytics.Analytics.AnalyticsData =
  adn.analytics.AnalyticsDataKt.Dsl._create(adn.analytics.Analytics.AnalyticsData.newBuilder()).apply { block() }._build()

/**
 * The receiver is left unchanged; the block runs on a builder already filled with all of its
 * current fields.
 */
@kotlin.jvm.JvmSynthetic
public inline fun adn.analytics.Analytics.AnalyticsData.copy(block: adn.analytics.AnalyticsDataKt.Dsl.() -> kotlin.Unit): adn.analytics.Analytics.AnalyticsData =
  adn.analytics.AnalyticsDataKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public val adn.analytics.Analytics.AnalyticsDataOrBuilder.perfMetricsOrNull: adn.analytics.Analytics.PerformanceMetrics?
  get() = if (hasPerfMetrics()) getPerfMetrics() else null

public val adn.analytics.Analytics.AnalyticsDataOrBuilder.attributionOrNull: adn.analytics.Analytics.Attribution?
  get() = if (hasAttribution()) getAttribution() else null

public val adn.analytics.Analytics.AnalyticsDataOrBuilder.contextsdkSignalsOrNull: com.google.protobuf.Struct?
  get() = if (hasContextsdkSignals()) getContextsdkSignals() else null

public val adn.analytics.Analytics.AnalyticsDataOrBuilder.revGenSinceInstallOrNull: adn.analytics.Analytics.RevenueGeneration?
  get() = if (hasRevGenSinceInstall()) getRevGenSinceInstall() else null

public val adn.analytics.Analytics.AnalyticsDataOrBuilder.revGenOrNull: adn.analytics.Analytics.RevenueGeneration?
  get() = if (hasRevGen()) getRevGen() else null

/**
 * The field itself is named hasLastClick, which is why its presence check reads hasHasLastClick.
 */
public val adn.analytics.Analytics.AnalyticsDataOrBuilder.hasLastClickOrNull: adn.analytics.Analytics.LastClick?
  get() = if (hasHasLastClick()) getHasLastClick() else null
