/*
 * Kotlin builder DSL for Analytics.Purchase, with string fields id, type and currency and a Double
 * field price. purchase builds from a new builder, and copy builds from toBuilder() of an existing
 * message. Both wrap it with _create, run the caller's block and finish with _build. Every
 * accessor forwards to that one builder, so a later assignment to the same field replaces an
 * earlier one, and the message passed to copy is left unchanged.
 */
package adn.analytics

@kotlin.jvm.JvmName("-initializepurchase")
public inline fun purchase(block: PurchaseKt.Dsl.() -> Unit): Analytics.Purchase =
  PurchaseKt.Dsl._create(Analytics.Purchase.newBuilder()).apply { block() }._build()
/**
 * DSL for building [Analytics.Purchase] messages.
 */
public object PurchaseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Analytics.Purchase.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Analytics.Purchase.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Analytics.Purchase = _builder.build()

    /**
     * Unset string fields read as the protobuf default, so presence must be checked with hasId,
     * not by inspecting the value.
     */
    public var id: kotlin.String
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    /**
     * Clearing makes hasId false, so the built message no longer carries the field.
     */
    public fun clearId() {
      _builder.clearId()
    }
    /**
     * @return Whether the id field is set.
     */
    public fun hasId(): kotlin.Boolean {
      return _builder.hasId()
    }

    public var type: kotlin.String
      @JvmName("getType")
      get() = _builder.getType()
      @JvmName("setType")
      set(value) {
        _builder.setType(value)
      }
    public fun clearType() {
      _builder.clearType()
    }
    /**
     * @return Whether the type field is set.
     */
    public fun hasType(): kotlin.Boolean {
      return _builder.hasType()
    }

    /**
     * price is a Double; a set 0.0 and an unset price read the same, and only hasPrice tells them
     * apart.
     */
    public var price: kotlin.Double
      @JvmName("getPrice")
      get() = _builder.getPrice()
      @JvmName("setPrice")
      set(value) {
        _builder.setPrice(value)
      }
    public fun clearPrice() {
      _builder.clearPrice()
    }
    /**
     * @return Whether the price field is set.
     */
    public fun hasPrice(): kotlin.Boolean {
      return _builder.hasPrice()
    }

    public var currency: kotlin.String
      @JvmName("getCurrency")
      get() = _builder.getCurrency()
      @JvmName("setCurrency")
      set(value) {
        _builder.setCurrency(value)
      }
    public fun clearCurrency() {
      _builder.clearCurrency()
    }
    /**
     * @return Whether the currency field is set.
     */
    public fun hasCurrency(): kotlin.Boolean {
      return _builder.hasCurrency()
    }

  }
}
/**
 * Only fields touched in the block change; all others keep the values of the message copied from.
 */
@kotlin.jvm.JvmSynthetic
public inline fun Analytics.Purchase.copy(block: PurchaseKt.Dsl.() -> Unit): Analytics.Purchase =
  PurchaseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
