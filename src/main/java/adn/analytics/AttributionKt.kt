/*
 * Lets a block build or edit one Attribution message through property syntax. A Dsl can be made
 * only through _create, around a builder passed in. Each property, clear and has call forwards to
 * that same builder, and _build turns the builder's state into the message. The top-level
 * attribution and copy functions create the Dsl, run the block, then build once.
 */
package adn.analytics

import adn.analytics.Analytics.Attribution

public object AttributionKt {
  /**
   * The DSL marker keeps a nested builder block from implicitly calling this outer receiver's
   * members.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Attribution.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline attribution and copy functions call this internal
       * factory after they are inlined into other modules.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Attribution.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Attribution = _builder.build()

    /**
     * Reads return the field default while the field is unset, so hasCampaign, not the value,
     * tells an unset field from one explicitly set.
     */
    public var campaign: kotlin.String
      @JvmName("getCampaign")
      get() = _builder.getCampaign()
      @JvmName("setCampaign")
      set(value) {
        _builder.setCampaign(value)
      }
    public fun clearCampaign() {
      _builder.clearCampaign()
    }
    public fun hasCampaign(): kotlin.Boolean {
      return _builder.hasCampaign()
    }

    public var costType: kotlin.String
      @JvmName("getCostType")
      get() = _builder.getCostType()
      @JvmName("setCostType")
      set(value) {
        _builder.setCostType(value)
      }
    public fun clearCostType() {
      _builder.clearCostType()
    }
    public fun hasCostType(): kotlin.Boolean {
      return _builder.hasCostType()
    }

    public var costAmount: kotlin.Double
      @JvmName("getCostAmount")
      get() = _builder.getCostAmount()
      @JvmName("setCostAmount")
      set(value) {
        _builder.setCostAmount(value)
      }
    public fun clearCostAmount() {
      _builder.clearCostAmount()
    }
    public fun hasCostAmount(): kotlin.Boolean {
      return _builder.hasCostAmount()
    }

    public var costCurrency: kotlin.String
      @JvmName("getCostCurrency")
      get() = _builder.getCostCurrency()
      @JvmName("setCostCurrency")
      set(value) {
        _builder.setCostCurrency(value)
      }
    public fun clearCostCurrency() {
      _builder.clearCostCurrency()
    }
    public fun hasCostCurrency(): kotlin.Boolean {
      return _builder.hasCostCurrency()
    }

    public var network: kotlin.String
      @JvmName("getNetwork")
      get() = _builder.getNetwork()
      @JvmName("setNetwork")
      set(value) {
        _builder.setNetwork(value)
      }
    public fun clearNetwork() {
      _builder.clearNetwork()
    }
    public fun hasNetwork(): kotlin.Boolean {
      return _builder.hasNetwork()
    }
  }
}
