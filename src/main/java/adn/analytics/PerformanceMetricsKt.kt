/*
 * Kotlin builder DSL for Analytics.PerformanceMetrics with two Int fields, badFrames and
 * terribleFrames. performanceMetrics builds from a new builder, and copy builds from toBuilder()
 * of an existing message. Both go through _create, the caller's block and _build. The Dsl holds no
 * state of its own: every getter, setter, clear and has call forwards to the single wrapped
 * builder. The message passed to copy stays as it was.
 */
package adn.analytics

@kotlin.jvm.JvmName("-initializeperformanceMetrics")
public inline fun performanceMetrics(block: PerformanceMetricsKt.Dsl.() -> Unit): Analytics.PerformanceMetrics =
  PerformanceMetricsKt.Dsl._create(Analytics.PerformanceMetrics.newBuilder()).apply { block() }._build()
/**
 * DSL for building [Analytics.PerformanceMetrics] messages.
 */
public object PerformanceMetricsKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Analytics.PerformanceMetrics.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Analytics.PerformanceMetrics.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Analytics.PerformanceMetrics = _builder.build()

    /**
     * An unset badFrames reads as the protobuf default; hasBadFrames separates that from an
     * explicit zero.
     */
    public var badFrames: kotlin.Int
      @JvmName("getBadFrames")
      get() = _builder.getBadFrames()
      @JvmName("setBadFrames")
      set(value) {
        _builder.setBadFrames(value)
      }
    /**
     * After clearing, hasBadFrames is false and the getter returns the default again.
     */
    public fun clearBadFrames() {
      _builder.clearBadFrames()
    }
    /**
     * @return Whether the badFrames field is set.
     */
    public fun hasBadFrames(): kotlin.Boolean {
      return _builder.hasBadFrames()
    }

    public var terribleFrames: kotlin.Int
      @JvmName("getTerribleFrames")
      get() = _builder.getTerribleFrames()
      @JvmName("setTerribleFrames")
      set(value) {
        _builder.setTerribleFrames(value)
      }
    public fun clearTerribleFrames() {
      _builder.clearTerribleFrames()
    }
    /**
     * @return Whether the terribleFrames field is set.
     */
    public fun hasTerribleFrames(): kotlin.Boolean {
      return _builder.hasTerribleFrames()
    }

  }
}
@kotlin.jvm.JvmSynthetic
public inline fun Analytics.PerformanceMetrics.copy(block: PerformanceMetricsKt.Dsl.() -> Unit): Analytics.PerformanceMetrics =
  PerformanceMetricsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
