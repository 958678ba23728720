/*
 * Provides the DSL for AssetDownloadInfo records: assetDownloadInfo wraps a new builder in a Dsl
 * via _create, runs the caller's block, and returns what _build produces. Dsl forwards every
 * property and clear/has call directly to that single builder. All four fields track presence, so
 * an unset field reads as its protobuf default (empty string, 0 or 0.0) while hasX reports false.
 */
package adn.analytics

import adn.analytics.Analytics.AssetDownloadInfo

/**
 * Each call starts from an empty builder, so fields not assigned in the block stay unset in the
 * returned message.
 */
@kotlin.jvm.JvmName("-initializeassetDownloadInfo")
public inline fun assetDownloadInfo(block: adn.analytics.AssetDownloadInfoKt.Dsl.() -> kotlin.Unit): adn.analytics.Analytics.AssetDownloadInfo =
  adn.analytics.AssetDownloadInfoKt.Dsl._create(adn.analytics.Analytics.AssetDownloadInfo.newBuilder()).apply { block() }._build()

public object AssetDownloadInfoKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: adn.analytics.Analytics.AssetDownloadInfo.Builder
  ) {
    /**
     * The constructor is private, so _create is the only way to get a Dsl; PublishedApi lets the
     * inline assetDownloadInfo function call it from any module.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: adn.analytics.Analytics.AssetDownloadInfo.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): adn.analytics.Analytics.AssetDownloadInfo = _builder.build()

    public var date: kotlin.String
      @JvmName("getDate")
      get() = _builder.date
      @JvmName("setDate")
      set(value) {
        _builder.date = value
      }
    public fun clearDate() {
      _builder.clearDate()
    }
    /**
     * @return Whether the date field is set.
     */
    public fun hasDate(): kotlin.Boolean {
      return _builder.hasDate()
    }

    /**
     * downloadedSize and downloadDuration are Doubles stored as given; no range or sign is checked
     * here.
     */
    public var downloadedSize: kotlin.Double
      @JvmName("getDownloadedSize")
      get() = _builder.downloadedSize
      @JvmName("setDownloadedSize")
      set(value) {
        _builder.downloadedSize = value
      }
    public fun clearDownloadedSize() {
      _builder.clearDownloadedSize()
    }
    /**
     * @return Whether the downloadedSize field is set.
     */
    public fun hasDownloadedSize(): kotlin.Boolean {
      return _builder.hasDownloadedSize()
    }

    public var downloadDuration: kotlin.Double
      @JvmName("getDownloadDuration")
      get() = _builder.downloadDuration
      @JvmName("setDownloadDuration")
      set(value) {
        _builder.downloadDuration = value
      }
    public fun clearDownloadDuration() {
      _builder.clearDownloadDuration()
    }
    /**
     * @return Whether the downloadDuration field is set.
     */
    public fun hasDownloadDuration(): kotlin.Boolean {
      return _builder.hasDownloadDuration()
    }

    /**
     * downloadSuccess is an Int, so any Int value is accepted; an unset field also reads as 0, and
     * only hasDownloadSuccess tells the two apart.
     */
    public var downloadSuccess: kotlin.Int
      @JvmName("getDownloadSuccess")
      get() = _builder.downloadSuccess
      @JvmName("setDownloadSuccess")
      set(value) {
        _builder.downloadSuccess = value
      }
    public fun clearDownloadSuccess() {
      _builder.clearDownloadSuccess()
    }
    /**
     * @return Whether the downloadSuccess field is set.
     */
    public fun hasDownloadSuccess(): kotlin.Boolean {
      return _builder.hasDownloadSuccess()
    }

    /**
     * These fields have no has* method, so a field cleared or set to its default reads the same as
     * one never set.
     */
    public var isDownloadDurationSuccessful: kotlin.Boolean
      @JvmName("getIsDownloadDurationSuccessful")
      get() = _builder.getIsDownloadDurationSuccessful()
      @JvmName("setIsDownloadDurationSuccessful")
      set(value) {
        _builder.setIsDownloadDurationSuccessful(value)
      }
    public fun clearIsDownloadDurationSuccessful() {
      _builder.clearIsDownloadDurationSuccessful()
    }

    public var downloadedAssetName: kotlin.String
      @JvmName("getDownloadedAssetName")
      get() = _builder.getDownloadedAssetName()
      @JvmName("setDownloadedAssetName")
      set(value) {
        _builder.setDownloadedAssetName(value)
      }
    public fun clearDownloadedAssetName() {
      _builder.clearDownloadedAssetName()
    }

    public var assetDownloadServerRequestId: kotlin.String
      @JvmName("getAssetDownloadServerRequestId")
      get() = _builder.getAssetDownloadServerRequestId()
      @JvmName("setAssetDownloadServerRequestId")
      set(value) {
        _builder.setAssetDownloadServerRequestId(value)
      }
    public fun clearAssetDownloadServerRequestId() {
      _builder.clearAssetDownloadServerRequestId()
    }
  }
}
/**
 * Starts from toBuilder() of the receiver. The receiver is left unchanged, and the result differs
 * only in fields the block assigns or clears.
 */
public inline fun AssetDownloadInfo.copy(block: AssetDownloadInfoKt.Dsl.() -> Unit): AssetDownloadInfo =
  AssetDownloadInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
