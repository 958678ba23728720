package adn.analytics

import adn.analytics.Analytics.AssetDownloadInfo

/**
 * Builds a new AssetDownloadInfo from an empty builder. Any field the block does not assign keeps
 * its proto default: 0.0, false or "".
 */
@kotlin.jvm.JvmName("_initializeassetDownloadInfo")
inline fun assetDownloadInfo(block: AssetDownloadInfoKt.Dsl.() -> Unit): AssetDownloadInfo =
  AssetDownloadInfoKt.Dsl._create(AssetDownloadInfo.newBuilder()).apply { block() }._build()
public object AssetDownloadInfoKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: AssetDownloadInfo.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: AssetDownloadInfo.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): AssetDownloadInfo = _builder.build()

    public var downloadDuration: kotlin.Double
      @JvmName("getDownloadDuration")
      get() = _builder.getDownloadDuration()
      @JvmName("setDownloadDuration")
      set(value) {
        _builder.setDownloadDuration(value)
      }
    /**
     * These fields have no has* method, so a field cleared or set to its default reads the same as
     * one never set.
     */
    public fun clearDownloadDuration() {
      _builder.clearDownloadDuration()
    }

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
