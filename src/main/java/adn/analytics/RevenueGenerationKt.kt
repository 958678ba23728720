/*
 * Kotlin builder DSL for Analytics.RevenueGeneration, whose fs and rv fields are Double here,
 * unlike the Int fields of the same names in LastClick. revenueGeneration starts from a new
 * builder, and copy starts from toBuilder() of an existing message. Both pass it through _create,
 * the caller's block and _build. Every accessor forwards to the one wrapped builder, so the
 * original message passed to copy is not changed.
 */
package adn.analytics

@kotlin.jvm.JvmName("-initializerevenueGeneration")
public inline fun revenueGeneration(block: RevenueGenerationKt.Dsl.() -> Unit): Analytics.RevenueGeneration =
  RevenueGenerationKt.Dsl._create(Analytics.RevenueGeneration.newBuilder()).apply { block() }._build()
/**
 * DSL for building [Analytics.RevenueGeneration] messages.
 */
public object RevenueGenerationKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Analytics.RevenueGeneration.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Analytics.RevenueGeneration.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Analytics.RevenueGeneration = _builder.build()

    /**
     * An unset fs reads as the protobuf default; hasFs tells it apart from a set 0.0.
     */
    public var fs: kotlin.Double
      @JvmName("getFs")
      get() = _builder.getFs()
      @JvmName("setFs")
      set(value) {
        _builder.setFs(value)
      }
    public fun clearFs() {
      _builder.clearFs()
    }
    /**
     * @return Whether the fs field is set.
     */
    public fun hasFs(): kotlin.Boolean {
      return _builder.hasFs()
    }

    public var rv: kotlin.Double
      @JvmName("getRv")
      get() = _builder.getRv()
      @JvmName("setRv")
      set(value) {
        _builder.setRv(value)
      }
    /**
     * Clearing rv makes hasRv false until it is set again.
     */
    public fun clearRv() {
      _builder.clearRv()
    }
    /**
     * @return Whether the rv field is set.
     */
    public fun hasRv(): kotlin.Boolean {
      return _builder.hasRv()
    }

  }
}
@kotlin.jvm.JvmSynthetic
public inline fun Analytics.RevenueGeneration.copy(block: RevenueGenerationKt.Dsl.() -> Unit): Analytics.RevenueGeneration =
  RevenueGenerationKt.Dsl._create(this.toBuilder()).apply { block() }._build()
