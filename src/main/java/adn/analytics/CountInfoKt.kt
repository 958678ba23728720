/*
 * Gives a block property-style access to a CountInfo builder for the countInfo and copy functions.
 * The private constructor forces creation through _create. All accessors write through to that one
 * builder, and _build produces an immutable message, so later writes through the same Dsl reach
 * only the builder.
 */
package adn.analytics

import adn.analytics.Analytics.CountInfo

public object CountInfoKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: CountInfo.Builder
  ) {
    public companion object {
      /**
       * It is internal yet PublishedApi, since the public inline countInfo and copy functions call
       * it from their callers' code.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: CountInfo.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): CountInfo = _builder.build()

    /**
     * cnt is a 32-bit Int. As with the other fields, hasCnt separates an unset count from one set
     * to its default.
     */
    public var cnt: kotlin.Int
      @JvmName("getCnt")
      get() = _builder.getCnt()
      @JvmName("setCnt")
      set(value) {
        _builder.setCnt(value)
      }
    public fun clearCnt() {
      _builder.clearCnt()
    }
    public fun hasCnt(): kotlin.Boolean {
      return _builder.hasCnt()
    }

    public var adNetwork: kotlin.String
      @JvmName("getAdNetwork")
      get() = _builder.getAdNetwork()
      @JvmName("setAdNetwork")
      set(value) {
        _builder.setAdNetwork(value)
      }
    public fun clearAdNetwork() {
      _builder.clearAdNetwork()
    }
    public fun hasAdNetwork(): kotlin.Boolean {
      return _builder.hasAdNetwork()
    }

    public var placement: kotlin.String
      @JvmName("getPlacement")
      get() = _builder.getPlacement()
      @JvmName("setPlacement")
      set(value) {
        _builder.setPlacement(value)
      }
    public fun clearPlacement() {
      _builder.clearPlacement()
    }
    public fun hasPlacement(): kotlin.Boolean {
      return _builder.hasPlacement()
    }

    public var creaId: kotlin.String
      @JvmName("getCreaId")
      get() = _builder.getCreaId()
      @JvmName("setCreaId")
      set(value) {
        _builder.setCreaId(value)
      }
    public fun clearCreaId() {
      _builder.clearCreaId()
    }
    public fun hasCreaId(): kotlin.Boolean {
      return _builder.hasCreaId()
    }
  }
}
