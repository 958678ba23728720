/*
 * Kotlin builder DSL for Analytics.LastClick, whose two fields fs and rv are Int. lastClick starts
 * from a new builder, and copy starts from toBuilder() of an existing message. Both wrap that
 * builder in Dsl through _create, run the caller's block on it, then call _build. Each property,
 * clear and has call goes straight to the one wrapped builder, so writes happen in block order and
 * the message passed to copy is left unchanged.
 */
package adn.analytics

@kotlin.jvm.JvmName("-initializelastClick")
public inline fun lastClick(block: LastClickKt.Dsl.() -> Unit): Analytics.LastClick =
  LastClickKt.Dsl._create(Analytics.LastClick.newBuilder()).apply { block() }._build()
/**
 * DSL for building [Analytics.LastClick] messages.
 */
public object LastClickKt {
  // The DSL marker stops a nested DSL block from implicitly reaching this outer Dsl's members.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Analytics.LastClick.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Analytics.LastClick.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Analytics.LastClick = _builder.build()

    /**
     * Reading an unset fs gives the protobuf default, so use hasFs to tell unset from a set zero.
     */
    public var fs: kotlin.Int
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

    public var rv: kotlin.Int
      @JvmName("getRv")
      get() = _builder.getRv()
      @JvmName("setRv")
      set(value) {
        _builder.setRv(value)
      }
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
public inline fun Analytics.LastClick.copy(block: LastClickKt.Dsl.() -> Unit): Analytics.LastClick =
  LastClickKt.Dsl._create(this.toBuilder()).apply { block() }._build()
