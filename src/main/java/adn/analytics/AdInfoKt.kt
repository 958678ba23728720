/*
 * Wraps a protobuf AdInfo builder in a Kotlin DSL so that an ad analytics record can be built by
 * assigning properties inside a lambda. The adInfo and copy functions create a Dsl around a new or
 * copied builder through _create, run the caller's block against it, then call _build to produce
 * the immutable message. Every property, clear and has method forwards directly to that one
 * builder, so all writes in a block pile up on it and nothing is checked here. Each field tracks
 * presence: hasX reports whether it was set, and clearX makes hasX false again.
 */
package adn.analytics

public object AdInfoKt {
  /**
   * The DSL marker stops a nested DSL block from implicitly reaching this receiver's properties,
   * so each assignment goes to the innermost message being built.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: adn.analytics.Analytics.AdInfo.Builder
  ) {
    /**
     * _create and _build are internal but PublishedApi so the public inline builder functions can
     * still call them once inlined into another module, and JvmSynthetic keeps them out of Java's
     * view.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: adn.analytics.Analytics.AdInfo.Builder): Dsl = Dsl(builder)
    }

    /**
     * Produces an immutable AdInfo from the builder's current state; fields never assigned read
     * back as protobuf defaults and report hasX false.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): adn.analytics.Analytics.AdInfo = _builder.build()

    /**
     * A date that was never set reads as an empty string, so only hasDate tells an unset field
     * apart from an explicitly empty one.
     */
    public var date: kotlin.String
      @JvmName("getDate")
      get() = _builder.date
      @JvmName("setDate")
      set(value) {
        _builder.date = value
      }
    /**
     * Returns the field to unset, after which hasDate is false and date reads the default again.
     */
    public fun clearDate() {
      _builder.clearDate()
    }
    /**
     * @return Whether the date field is set.
     */
    public fun hasDate(): kotlin.Boolean {
      return _builder.hasDate()
    }

    public var placement: kotlin.String
      @JvmName("getPlacement")
      get() = _builder.placement
      @JvmName("setPlacement")
      set(value) {
        _builder.placement = value
      }
    public fun clearPlacement() {
      _builder.clearPlacement()
    }
    /**
     * @return Whether the placement field is set.
     */
    public fun hasPlacement(): kotlin.Boolean {
      return _builder.hasPlacement()
    }

    public var adNetwork: kotlin.String
      @JvmName("getAdNetwork")
      get() = _builder.adNetwork
      @JvmName("setAdNetwork")
      set(value) {
        _builder.adNetwork = value
      }
    public fun clearAdNetwork() {
      _builder.clearAdNetwork()
    }
    /**
     * @return Whether the adNetwork field is set.
     */
    public fun hasAdNetwork(): kotlin.Boolean {
      return _builder.hasAdNetwork()
    }

    public var promotedAppId: kotlin.String
      @JvmName("getPromotedAppId")
      get() = _builder.promotedAppId
      @JvmName("setPromotedAppId")
      set(value) {
        _builder.promotedAppId = value
      }
    public fun clearPromotedAppId() {
      _builder.clearPromotedAppId()
    }
    /**
     * @return Whether the promotedAppId field is set.
     */
    public fun hasPromotedAppId(): kotlin.Boolean {
      return _builder.hasPromotedAppId()
    }

    public var creaId: kotlin.String
      @JvmName("getCreaId")
      get() = _builder.creaId
      @JvmName("setCreaId")
      set(value) {
        _builder.creaId = value
      }
    public fun clearCreaId() {
      _builder.clearCreaId()
    }
    /**
     * @return Whether the creaId field is set.
     */
    public fun hasCreaId(): kotlin.Boolean {
      return _builder.hasCreaId()
    }

    public var reviewCreaId: kotlin.String
      @JvmName("getReviewCreaId")
      get() = _builder.reviewCreaId
      @JvmName("setReviewCreaId")
      set(value) {
        _builder.reviewCreaId = value
      }
    public fun clearReviewCreaId() {
      _builder.clearReviewCreaId()
    }
    /**
     * @return Whether the reviewCreaId field is set.
     */
    public fun hasReviewCreaId(): kotlin.Boolean {
      return _builder.hasReviewCreaId()
    }

    /**
     * Stored as Int rather than Boolean, so the builder takes any Int value; unset reads as 0, and
     * only hasIsShown separates that from an explicit 0, and the same holds for isSkipped and
     * isClicked.
     */
    public var isShown: kotlin.Int
      @JvmName("getIsShown")
      get() = _builder.isShown
      @JvmName("setIsShown")
      set(value) {
        _builder.isShown = value
      }
    public fun clearIsShown() {
      _builder.clearIsShown()
    }
    /**
     * @return Whether the isShown field is set.
     */
    public fun hasIsShown(): kotlin.Boolean {
      return _builder.hasIsShown()
    }

    public var isSkipped: kotlin.Int
      @JvmName("getIsSkipped")
      get() = _builder.isSkipped
      @JvmName("setIsSkipped")
      set(value) {
        _builder.isSkipped = value
      }
    public fun clearIsSkipped() {
      _builder.clearIsSkipped()
    }
    /**
     * @return Whether the isSkipped field is set.
     */
    public fun hasIsSkipped(): kotlin.Boolean {
      return _builder.hasIsSkipped()
    }

    public var isClicked: kotlin.Int
      @JvmName("getIsClicked")
      get() = _builder.isClicked
      @JvmName("setIsClicked")
      set(value) {
        _builder.isClicked = value
      }
    public fun clearIsClicked() {
      _builder.clearIsClicked()
    }
    /**
     * @return Whether the isClicked field is set.
     */
    public fun hasIsClicked(): kotlin.Boolean {
      return _builder.hasIsClicked()
    }

    /**
     * Unset reads as 0, so check hasDuration before treating 0 as a recorded value.
     */
    public var duration: kotlin.Int
      @JvmName("getDuration")
      get() = _builder.duration
      @JvmName("setDuration")
      set(value) {
        _builder.duration = value
      }
    public fun clearDuration() {
      _builder.clearDuration()
    }
    /**
     * @return Whether the duration field is set.
     */
    public fun hasDuration(): kotlin.Boolean {
      return _builder.hasDuration()
    }

    /**
     * cpm is a Double stored as given; unset reads as 0.0, and hasCpm is the only way to tell it
     * from an explicit 0.0.
     */
    public var cpm: kotlin.Double
      @JvmName("getCpm")
      get() = _builder.cpm
      @JvmName("setCpm")
      set(value) {
        _builder.cpm = value
      }
    public fun clearCpm() {
      _builder.clearCpm()
    }
    /**
     * @return Whether the cpm field is set.
     */
    public fun hasCpm(): kotlin.Boolean {
      return _builder.hasCpm()
    }
  }
}
