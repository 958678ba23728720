/*
 * Provides a Kotlin builder block for the Analytics.AnalyticsData protobuf message, with one
 * property, or one list, per message field. analyticsData starts from a fresh builder and copy
 * starts from a message's own builder; each wraps that builder in a Dsl, runs the caller's block
 * against it, and calls build once the block returns. Every setter, clear and list edit made
 * inside the block therefore lands on that one builder. Dsl keeps no state except the builder:
 * reads go straight to the builder's getters, and has checks report presence only for fields that
 * track it. The OrNull extensions at the end return null for an absent sub-message, where the
 * plain getter would return a default instance.
 */
package adn.analytics

/**
 * Builds a new message from scratch. A fresh builder starts with every field at its protobuf
 * default, the block sets what it needs, and _build returns the finished immutable message.
 * Because the function is inline, the block runs in the caller's frame, so it may return from the
 * enclosing function. That is also why _create and _build must be PublishedApi. The JVM name
 * begins with a hyphen, which Java source cannot reference, so this entry point is for Kotlin
 * callers. Example: analyticsData { battery = 80; keyboardLang += "en" } gives a message with
 * hasBattery() true, battery 80 and a one-element keyboardLang.
 */
@kotlin.jvm.JvmName("-initializeanalyticsData")
inline fun analyticsData(block: adn.analytics.AnalyticsDataKt.Dsl.() -> kotlin.Unit): adn.analytics.Analytics.AnalyticsData =
  adn.analytics.AnalyticsDataKt.Dsl._create(adn.analytics.Analytics.AnalyticsData.newBuilder()).apply { block() }._build()
/**
 * Holds the Dsl type under a name that Kotlin callers import alongside the message. The object has
 * no fields or methods of its own.
 */
object AnalyticsDataKt {
  // Receiver for the builder blocks. It owns exactly one message builder for its whole life and
  // forwards every read and write to it, so a value set early in a block is visible to reads later
  // in the same block. ProtoDslMarker is a Kotlin DSL marker: inside a nested block of another
  // marked type, this outer Dsl's members cannot be used implicitly. This stops a nested block
  // from silently writing to the wrong message. The private constructor leaves _create as the only
  // way to make a Dsl. The protobuf builder is not synchronized, so use one Dsl from one thread
  // only.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: adn.analytics.Analytics.AnalyticsData.Builder
  ) {
    /**
     * Keeps construction in the companion so the inline top-level functions can create a Dsl
     * without exposing the private constructor.
     */
    companion object {
      /**
       * Wraps the caller's builder without copying it. Whatever the builder already holds, such as
       * the values toBuilder copied in for copy, becomes the starting state of the block.
       * JvmSynthetic hides the method from Java, and PublishedApi lets the public inline functions
       * call this internal member.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: adn.analytics.Analytics.AnalyticsData.Builder): Dsl = Dsl(builder)
    }

    /**
     * Produces the message from the builder's current state. It runs only after the block
     * finishes, so every assignment made in the block is included. The returned message is
     * immutable, so later edits through a Dsl that escaped the block cannot change it.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): adn.analytics.Analytics.AnalyticsData = _builder.build()

    /**
     * Int field with no presence tracking, so it has no has check. An unset field and one set to 0
     * both read back as 0. The JvmName annotations pin the Java-visible accessor names to the
     * builder's own getter and setter names.
     */
    var adsConsentGiven: kotlin.Int
      @JvmName("getAdsConsentGiven")
      get() = _builder.getAdsConsentGiven()
      @JvmName("setAdsConsentGiven")
      set(value) {
        _builder.setAdsConsentGiven(value)
      }
    /**
     * Resets the field to 0. Because this field tracks no presence, the built message cannot show
     * whether a value was ever assigned.
     */
    fun clearAdsConsentGiven() {
      _builder.clearAdsConsentGiven()
    }

    /**
     * Int field with presence tracking. Assigning any value, even 0, makes hasAirplaneModeEnable()
     * true, and reading the field while it is unset gives 0. Example: after airplaneModeEnable = 0
     * the check is true; after clearAirplaneModeEnable() it is false again and the field still
     * reads 0.
     */
    var airplaneModeEnable: kotlin.Int
      @JvmName("getAirplaneModeEnable")
      get() = _builder.getAirplaneModeEnable()
      @JvmName("setAirplaneModeEnable")
      set(value) {
        _builder.setAirplaneModeEnable(value)
      }
    fun clearAirplaneModeEnable() {
      _builder.clearAirplaneModeEnable()
    }
    /**
     * @return Whether the airplaneModeEnable field is set.
     */
    fun hasAirplaneModeEnable(): kotlin.Boolean {
      // Returns false on a fresh builder and after the clear, and true after any assignment. Use
      // this check rather than comparing with 0, since 0 can be a real stored value.
      return _builder.hasAirplaneModeEnable()
    }

    /**
     * Counter stored as a 32-bit Int, so the largest value it can hold is 2147483647. A Long count
     * must be narrowed by the caller first, because Kotlin does not convert it implicitly.
     */
    var appOpenCountSinceInstall: kotlin.Int
      @JvmName("getAppOpenCountSinceInstall")
      get() = _builder.getAppOpenCountSinceInstall()
      @JvmName("setAppOpenCountSinceInstall")
      set(value) {
        _builder.setAppOpenCountSinceInstall(value)
      }
    fun clearAppOpenCountSinceInstall() {
      _builder.clearAppOpenCountSinceInstall()
    }
    /**
     * @return Whether the appOpenCountSinceInstall field is set.
     */
    fun hasAppOpenCountSinceInstall(): kotlin.Boolean {
      return _builder.hasAppOpenCountSinceInstall()
    }

    /**
     * String field without presence. Before any assignment it reads as the empty string, and
     * assigning "" gives the same message as never setting it. The setter takes a non-null String,
     * so Kotlin callers cannot pass null.
     */
    var appVersion: kotlin.String
      @JvmName("getAppVersion")
      get() = _builder.getAppVersion()
      @JvmName("setAppVersion")
      set(value) {
        _builder.setAppVersion(value)
      }
    fun clearAppVersion() {
      _builder.clearAppVersion()
    }

    /**
     * String field with presence. Unlike appVersion, assigning "" still makes hasAppsetId() true,
     * so the has check, not an empty value, tells whether a value was supplied.
     */
    var appsetId: kotlin.String
      @JvmName("getAppsetId")
      get() = _builder.getAppsetId()
      @JvmName("setAppsetId")
      set(value) {
        _builder.setAppsetId(value)
      }
    fun clearAppsetId() {
      _builder.clearAppsetId()
    }
    /**
     * @return Whether the appsetId field is set.
     */
    fun hasAppsetId(): kotlin.Boolean {
      return _builder.hasAppsetId()
    }

    /**
     * Int field with presence. Nothing in this code links it to appsetId: each field is set,
     * cleared and checked on its own, and neither setter touches the other.
     */
    var appsetIdScope: kotlin.Int
      @JvmName("getAppsetIdScope")
      get() = _builder.getAppsetIdScope()
      @JvmName("setAppsetIdScope")
      set(value) {
        _builder.setAppsetIdScope(value)
      }
    fun clearAppsetIdScope() {
      _builder.clearAppsetIdScope()
    }
    /**
     * @return Whether the appsetIdScope field is set.
     */
    fun hasAppsetIdScope(): kotlin.Boolean {
      return _builder.hasAppsetIdScope()
    }

    /**
     * String field with presence. Clearing removes both the value and the presence flag, so after
     * clearAppstoreId() the field reads "" and hasAppstoreId() is false.
     */
    var appstoreId: kotlin.String
      @JvmName("getAppstoreId")
      get() = _builder.getAppstoreId()
      @JvmName("setAppstoreId")
      set(value) {
        _builder.setAppstoreId(value)
      }
    fun clearAppstoreId() {
      _builder.clearAppstoreId()
    }
    /**
     * @return Whether the appstoreId field is set.
     */
    fun hasAppstoreId(): kotlin.Boolean {
      return _builder.hasAppstoreId()
    }

    /**
     * Sub-message field of type Attribution. When it is unset, the getter returns the Attribution
     * default instance, not null. Code that must know whether an attribution was given should call
     * hasAttribution() or read attributionOrNull.
     */
    var attribution: adn.analytics.Analytics.Attribution
      @JvmName("getAttribution")
      get() = _builder.getAttribution()
      @JvmName("setAttribution")
      set(value) {
        // Replaces the whole sub-message with value; no fields of a previously stored Attribution
        // are merged in. To change one inner field, build a modified copy of the current
        // attribution and assign that back.
        _builder.setAttribution(value)
      }
    fun clearAttribution() {
      _builder.clearAttribution()
    }
    /**
     * @return Whether the attribution field is set.
     */
    fun hasAttribution(): kotlin.Boolean {
      return _builder.hasAttribution()
    }
    /**
     * Nullable form of attribution for use inside the block. Because it is an extension on Dsl
     * declared within Dsl, the block can write plainly attributionOrNull. It reads this Dsl's own
     * _builder through the top-level AnalyticsDataOrBuilder extension, which returns null whenever
     * hasAttribution() is false.
     */
    val Dsl.attributionOrNull: adn.analytics.Analytics.Attribution?
      get() = _builder.attributionOrNull

    /**
     * 64-bit field with presence, so values above the Int limit of 2147483647 are stored without
     * overflow. Integer literals assign directly, but an Int variable needs toLong() first.
     */
    var availableDiskSpace: kotlin.Long
      @JvmName("getAvailableDiskSpace")
      get() = _builder.getAvailableDiskSpace()
      @JvmName("setAvailableDiskSpace")
      set(value) {
        _builder.setAvailableDiskSpace(value)
      }
    fun clearAvailableDiskSpace() {
      _builder.clearAvailableDiskSpace()
    }
    /**
     * @return Whether the availableDiskSpace field is set.
     */
    fun hasAvailableDiskSpace(): kotlin.Boolean {
      return _builder.hasAvailableDiskSpace()
    }

    /**
     * Int field with presence. Nothing here limits its range, so any 32-bit value, negatives
     * included, is stored exactly as given.
     */
    var battCharge: kotlin.Int
      @JvmName("getBattCharge")
      get() = _builder.getBattCharge()
      @JvmName("setBattCharge")
      set(value) {
        _builder.setBattCharge(value)
      }
    fun clearBattCharge() {
      _builder.clearBattCharge()
    }
    /**
     * @return Whether the battCharge field is set.
     */
    fun hasBattCharge(): kotlin.Boolean {
      return _builder.hasBattCharge()
    }

    /**
     * Int field with presence, separate from battCharge: setting one leaves the other unset and
     * its has check false.
     */
    var battery: kotlin.Int
      @JvmName("getBattery")
      get() = _builder.getBattery()
      @JvmName("setBattery")
      set(value) {
        _builder.setBattery(value)
      }
    fun clearBattery() {
      _builder.clearBattery()
    }
    /**
     * @return Whether the battery field is set.
     */
    fun hasBattery(): kotlin.Boolean {
      return _builder.hasBattery()
    }

    /**
     * Int field with presence. Nothing here restricts it to 0 or 1, so any Int is accepted and
     * stored.
     */
    var batterySaverEnable: kotlin.Int
      @JvmName("getBatterySaverEnable")
      get() = _builder.getBatterySaverEnable()
      @JvmName("setBatterySaverEnable")
      set(value) {
        _builder.setBatterySaverEnable(value)
      }
    fun clearBatterySaverEnable() {
      _builder.clearBatterySaverEnable()
    }
    /**
     * @return Whether the batterySaverEnable field is set.
     */
    fun hasBatterySaverEnable(): kotlin.Boolean {
      return _builder.hasBatterySaverEnable()
    }

    /**
     * Int field with presence. It reads 0 both when unset and when explicitly set to 0, so only
     * hasBluetooth() tells the two apart.
     */
    var bluetooth: kotlin.Int
      @JvmName("getBluetooth")
      get() = _builder.getBluetooth()
      @JvmName("setBluetooth")
      set(value) {
        _builder.setBluetooth(value)
      }
    fun clearBluetooth() {
      _builder.clearBluetooth()
    }
    /**
     * @return Whether the bluetooth field is set.
     */
    fun hasBluetooth(): kotlin.Boolean {
      return _builder.hasBluetooth()
    }

    /**
     * 64-bit field with presence. An unset field reads 0L, which is also a valid stored value, so
     * check hasBootTime() before trusting a zero.
     */
    var bootTime: kotlin.Long
      @JvmName("getBootTime")
      get() = _builder.getBootTime()
      @JvmName("setBootTime")
      set(value) {
        _builder.setBootTime(value)
      }
    fun clearBootTime() {
      _builder.clearBootTime()
    }
    /**
     * @return Whether the bootTime field is set.
     */
    fun hasBootTime(): kotlin.Boolean {
      return _builder.hasBootTime()
    }

    /**
     * String field with presence. clearCarrierName() both empties the value and drops the presence
     * flag.
     */
    var carrierName: kotlin.String
      @JvmName("getCarrierName")
      get() = _builder.getCarrierName()
      @JvmName("setCarrierName")
      set(value) {
        _builder.setCarrierName(value)
      }
    fun clearCarrierName() {
      _builder.clearCarrierName()
    }
    /**
     * @return Whether the carrierName field is set.
     */
    fun hasCarrierName(): kotlin.Boolean {
      return _builder.hasCarrierName()
    }

    /**
     * String field with presence. Protobuf accepts any non-null String here and checks it against
     * no set of allowed values.
     */
    var connectivity: kotlin.String
      @JvmName("getConnectivity")
      get() = _builder.getConnectivity()
      @JvmName("setConnectivity")
      set(value) {
        _builder.setConnectivity(value)
      }
    fun clearConnectivity() {
      _builder.clearConnectivity()
    }
    /**
     * @return Whether the connectivity field is set.
     */
    fun hasConnectivity(): kotlin.Boolean {
      return _builder.hasConnectivity()
    }

    /**
     * Field of the protobuf Struct type, a map from string keys to JSON-like Value entries. When
     * it is unset, the getter returns an empty Struct, and hasContextsdkSignals() tells that apart
     * from an explicitly assigned empty Struct. Assignment replaces the whole Struct, so adding
     * one key means building a new Struct from the current one. The top-level
     * contextsdkSignalsOrNull extension gives a nullable read on a message or builder.
     */
    var contextsdkSignals: com.google.protobuf.Struct
      @JvmName("getContextsdkSignals")
      get() = _builder.getContextsdkSignals()
      @JvmName("setContextsdkSignals")
      set(value) {
        _builder.setContextsdkSignals(value)
      }
    fun clearContextsdkSignals() {
      _builder.clearContextsdkSignals()
    }
    /**
     * @return Whether the contextsdkSignals field is set.
     */
    fun hasContextsdkSignals(): kotlin.Boolean {
      return _builder.hasContextsdkSignals()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class CountClickProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Repeated field of CountInfo. CountClickProxy is only a type tag: it makes this DslList a
      * different type from those of countImp and countWonReq, which share the element type. That
      * way each add, set and clear extension below binds to its own field. Each read wraps the
      * builder's current list in a new DslList, and changes go through the extensions, which call
      * the builder directly.
      */
     val countClick: com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountClickProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getCountClickList()
      )
    /**
     * @param value The countClick to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addCountClick")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountClickProxy>.add(value: adn.analytics.Analytics.CountInfo) {
      /**
       * Appends one element at the end and keeps the earlier elements in order. Repeated fields
       * allow duplicates, so adding the same CountInfo twice stores it twice. The JvmName is
       * needed because, after generic erasure, the add extensions for countClick, countImp and
       * countWonReq would otherwise share one JVM signature.
       */
      _builder.addCountClick(value)
    }
    /**
     * @param value The countClick to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignCountClick")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountClickProxy>.plusAssign(value: adn.analytics.Analytics.CountInfo) {
      // Lets the block write countClick += info. Because countClick is a val, Kotlin resolves +=
      // to this operator rather than to the standard list plus followed by reassignment. Since it
      // is inlined, it amounts to the add call above.
      add(value)
    }
    /**
     * @param values The countClick to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllCountClick")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountClickProxy>.addAll(values: kotlin.collections.Iterable<adn.analytics.Analytics.CountInfo>) {
      // Appends every element of values in iteration order after the existing ones. Example: with
      // two elements already stored, adding a three-element list leaves five, the new ones at
      // indices 2 to 4. An empty Iterable leaves the list unchanged.
      _builder.addAllCountClick(values)
    }
    /**
     * @param values The countClick to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllCountClick")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountClickProxy>.plusAssign(values: kotlin.collections.Iterable<adn.analytics.Analytics.CountInfo>) {
      // The += form for whole collections. countClick += listOf(a, b) selects this overload
      // because the argument is an Iterable, and it forwards to addAll.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The countClick to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setCountClick")
    operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountClickProxy>.set(index: kotlin.Int, value: adn.analytics.Analytics.CountInfo) {
      // Replaces the element at index in place, so the list length does not change. The index must
      // already exist (0 until size); otherwise the builder throws IndexOutOfBoundsException. An
      // indexed assignment such as countClick[i] = info compiles to this call.
      _builder.setCountClick(index, value)
    }
    /**
     * Empties the list. Afterwards countClick reads as an empty list, the same as on a fresh
     * builder, because repeated fields carry no separate presence flag.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearCountClick")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountClickProxy>.clear() {
      _builder.clearCountClick()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class CountImpProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Repeated field of CountInfo, the same element type as countClick. Its own proxy type keeps
      * countImp.add(x) from reaching the countClick or countWonReq builder methods.
      */
     val countImp: com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountImpProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getCountImpList()
      )
    /**
     * @param value The countImp to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addCountImp")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountImpProxy>.add(value: adn.analytics.Analytics.CountInfo) {
      /**
       * Appends only to countImp; the other two CountInfo lists are not touched.
       */
      _builder.addCountImp(value)
    }
    /**
     * @param value The countImp to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignCountImp")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountImpProxy>.plusAssign(value: adn.analytics.Analytics.CountInfo) {
      add(value)
    }
    /**
     * @param values The countImp to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllCountImp")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountImpProxy>.addAll(values: kotlin.collections.Iterable<adn.analytics.Analytics.CountInfo>) {
      _builder.addAllCountImp(values)
    }
    /**
     * @param values The countImp to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllCountImp")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountImpProxy>.plusAssign(values: kotlin.collections.Iterable<adn.analytics.Analytics.CountInfo>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The countImp to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setCountImp")
    operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountImpProxy>.set(index: kotlin.Int, value: adn.analytics.Analytics.CountInfo) {
      // Replaces the element at index; the index must lie within the list's current size.
      _builder.setCountImp(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearCountImp")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountImpProxy>.clear() {
      _builder.clearCountImp()
    }

    /**
     * Int field with presence holding a single number. The CountInfo lists near it are separate
     * fields, and setting this value does not change them.
     */
    var countReq: kotlin.Int
      @JvmName("getCountReq")
      get() = _builder.getCountReq()
      @JvmName("setCountReq")
      set(value) {
        _builder.setCountReq(value)
      }
    fun clearCountReq() {
      _builder.clearCountReq()
    }
    /**
     * @return Whether the countReq field is set.
     */
    fun hasCountReq(): kotlin.Boolean {
      return _builder.hasCountReq()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class CountWonReqProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Repeated field of CountInfo. Like the other two CountInfo lists it has no has check, and an
      * empty list is its default.
      */
     val countWonReq: com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountWonReqProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getCountWonReqList()
      )
    /**
     * @param value The countWonReq to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addCountWonReq")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountWonReqProxy>.add(value: adn.analytics.Analytics.CountInfo) {
      /**
       * Appends one entry to countWonReq; duplicates are kept.
       */
      _builder.addCountWonReq(value)
    }
    /**
     * @param value The countWonReq to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignCountWonReq")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountWonReqProxy>.plusAssign(value: adn.analytics.Analytics.CountInfo) {
      add(value)
    }
    /**
     * @param values The countWonReq to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllCountWonReq")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountWonReqProxy>.addAll(values: kotlin.collections.Iterable<adn.analytics.Analytics.CountInfo>) {
      _builder.addAllCountWonReq(values)
    }
    /**
     * @param values The countWonReq to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllCountWonReq")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountWonReqProxy>.plusAssign(values: kotlin.collections.Iterable<adn.analytics.Analytics.CountInfo>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The countWonReq to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setCountWonReq")
    operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountWonReqProxy>.set(index: kotlin.Int, value: adn.analytics.Analytics.CountInfo) {
      // Overwrites an existing position; no element is added or removed.
      _builder.setCountWonReq(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearCountWonReq")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.CountInfo, CountWonReqProxy>.clear() {
      _builder.clearCountWonReq()
    }

    /**
     * Int field with presence. An unset field reads 0, so use hasDarkModeEnable() to tell an
     * explicit 0 from no value.
     */
    var darkModeEnable: kotlin.Int
      @JvmName("getDarkModeEnable")
      get() = _builder.getDarkModeEnable()
      @JvmName("setDarkModeEnable")
      set(value) {
        _builder.setDarkModeEnable(value)
      }
    fun clearDarkModeEnable() {
      _builder.clearDarkModeEnable()
    }
    /**
     * @return Whether the darkModeEnable field is set.
     */
    fun hasDarkModeEnable(): kotlin.Boolean {
      return _builder.hasDarkModeEnable()
    }

    /**
     * String field with presence. The text is stored exactly as given; nothing parses it or checks
     * its format.
     */
    var date: kotlin.String
      @JvmName("getDate")
      get() = _builder.getDate()
      @JvmName("setDate")
      set(value) {
        _builder.setDate(value)
      }
    fun clearDate() {
      _builder.clearDate()
    }
    /**
     * @return Whether the date field is set.
     */
    fun hasDate(): kotlin.Boolean {
      return _builder.hasDate()
    }

    /**
     * String field without presence, like deviceModel. It reads "" both by default and after
     * clearDeviceManufacturer(), and there is no has check.
     */
    var deviceManufacturer: kotlin.String
      @JvmName("getDeviceManufacturer")
      get() = _builder.getDeviceManufacturer()
      @JvmName("setDeviceManufacturer")
      set(value) {
        _builder.setDeviceManufacturer(value)
      }
    fun clearDeviceManufacturer() {
      _builder.clearDeviceManufacturer()
    }

    /**
     * String field without presence, so an explicit "" and an unset value produce the same
     * message.
     */
    var deviceModel: kotlin.String
      @JvmName("getDeviceModel")
      get() = _builder.getDeviceModel()
      @JvmName("setDeviceModel")
      set(value) {
        _builder.setDeviceModel(value)
      }
    fun clearDeviceModel() {
      _builder.clearDeviceModel()
    }

    /**
     * Int field with presence. The has check lets a reader tell a 0 sent on purpose from no value
     * at all.
     */
    var doNotDist: kotlin.Int
      @JvmName("getDoNotDist")
      get() = _builder.getDoNotDist()
      @JvmName("setDoNotDist")
      set(value) {
        _builder.setDoNotDist(value)
      }
    fun clearDoNotDist() {
      _builder.clearDoNotDist()
    }
    /**
     * @return Whether the doNotDist field is set.
     */
    fun hasDoNotDist(): kotlin.Boolean {
      return _builder.hasDoNotDist()
    }

    /**
     * Int field with presence, independent of doNotDist: each must be set and checked on its own.
     */
    var doNotSell: kotlin.Int
      @JvmName("getDoNotSell")
      get() = _builder.getDoNotSell()
      @JvmName("setDoNotSell")
      set(value) {
        _builder.setDoNotSell(value)
      }
    fun clearDoNotSell() {
      _builder.clearDoNotSell()
    }
    /**
     * @return Whether the doNotSell field is set.
     */
    fun hasDoNotSell(): kotlin.Boolean {
      return _builder.hasDoNotSell()
    }

    /**
     * String field with presence. An assignment replaces the previous text as a whole; there is no
     * append.
     */
    var extraSignals: kotlin.String
      @JvmName("getExtraSignals")
      get() = _builder.getExtraSignals()
      @JvmName("setExtraSignals")
      set(value) {
        _builder.setExtraSignals(value)
      }
    fun clearExtraSignals() {
      _builder.clearExtraSignals()
    }
    /**
     * @return Whether the extraSignals field is set.
     */
    fun hasExtraSignals(): kotlin.Boolean {
      return _builder.hasExtraSignals()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class FirstXSessionDescProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Repeated field of AdInfo. firstXSessionDesc, lastXSessionDesc and prevXSessionDesc all hold
      * AdInfo, so their proxy types are what keep their extension functions apart. The list keeps
      * insertion order, and nothing here caps its length.
      */
     val firstXSessionDesc: com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, FirstXSessionDescProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getFirstXSessionDescList()
      )
    /**
     * @param value The firstXSessionDesc to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addFirstXSessionDesc")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, FirstXSessionDescProxy>.add(value: adn.analytics.Analytics.AdInfo) {
      /**
       * Appends one AdInfo at the end of firstXSessionDesc.
       */
      _builder.addFirstXSessionDesc(value)
    }
    /**
     * @param value The firstXSessionDesc to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignFirstXSessionDesc")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, FirstXSessionDescProxy>.plusAssign(value: adn.analytics.Analytics.AdInfo) {
      add(value)
    }
    /**
     * @param values The firstXSessionDesc to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllFirstXSessionDesc")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, FirstXSessionDescProxy>.addAll(values: kotlin.collections.Iterable<adn.analytics.Analytics.AdInfo>) {
      // Appends all the values in iteration order after the existing entries.
      _builder.addAllFirstXSessionDesc(values)
    }
    /**
     * @param values The firstXSessionDesc to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllFirstXSessionDesc")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, FirstXSessionDescProxy>.plusAssign(values: kotlin.collections.Iterable<adn.analytics.Analytics.AdInfo>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The firstXSessionDesc to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setFirstXSessionDesc")
    operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, FirstXSessionDescProxy>.set(index: kotlin.Int, value: adn.analytics.Analytics.AdInfo) {
      // Replaces the AdInfo at index; the index must be within 0 until size.
      _builder.setFirstXSessionDesc(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearFirstXSessionDesc")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, FirstXSessionDescProxy>.clear() {
      _builder.clearFirstXSessionDesc()
    }

    /**
     * 64-bit field with presence; when unset it reads 0L.
     */
    var freeRam: kotlin.Long
      @JvmName("getFreeRam")
      get() = _builder.getFreeRam()
      @JvmName("setFreeRam")
      set(value) {
        _builder.setFreeRam(value)
      }
    fun clearFreeRam() {
      _builder.clearFreeRam()
    }
    /**
     * @return Whether the freeRam field is set.
     */
    fun hasFreeRam(): kotlin.Boolean {
      return _builder.hasFreeRam()
    }

    /**
     * Int counter with presence. Nothing here increments it, so each assignment must supply the
     * full running total.
     */
    var fsClickCountSinceInstall: kotlin.Int
      @JvmName("getFsClickCountSinceInstall")
      get() = _builder.getFsClickCountSinceInstall()
      @JvmName("setFsClickCountSinceInstall")
      set(value) {
        _builder.setFsClickCountSinceInstall(value)
      }
    fun clearFsClickCountSinceInstall() {
      _builder.clearFsClickCountSinceInstall()
    }
    /**
     * @return Whether the fsClickCountSinceInstall field is set.
     */
    fun hasFsClickCountSinceInstall(): kotlin.Boolean {
      return _builder.hasFsClickCountSinceInstall()
    }

    /**
     * Int counter with presence, stored separately from fsClickCountSinceInstall; neither value is
     * derived from the other.
     */
    var fsCountSinceInstall: kotlin.Int
      @JvmName("getFsCountSinceInstall")
      get() = _builder.getFsCountSinceInstall()
      @JvmName("setFsCountSinceInstall")
      set(value) {
        _builder.setFsCountSinceInstall(value)
      }
    fun clearFsCountSinceInstall() {
      _builder.clearFsCountSinceInstall()
    }
    /**
     * @return Whether the fsCountSinceInstall field is set.
     */
    fun hasFsCountSinceInstall(): kotlin.Boolean {
      return _builder.hasFsCountSinceInstall()
    }

    /**
     * Int field with presence. Any Int, negatives included, is accepted unchanged.
     */
    var fsLoadIndex: kotlin.Int
      @JvmName("getFsLoadIndex")
      get() = _builder.getFsLoadIndex()
      @JvmName("setFsLoadIndex")
      set(value) {
        _builder.setFsLoadIndex(value)
      }
    fun clearFsLoadIndex() {
      _builder.clearFsLoadIndex()
    }
    /**
     * @return Whether the fsLoadIndex field is set.
     */
    fun hasFsLoadIndex(): kotlin.Boolean {
      return _builder.hasFsLoadIndex()
    }

    /**
     * String field with presence. Assigning "" still marks it present.
     */
    var gaid: kotlin.String
      @JvmName("getGaid")
      get() = _builder.getGaid()
      @JvmName("setGaid")
      set(value) {
        _builder.setGaid(value)
      }
    fun clearGaid() {
      _builder.clearGaid()
    }
    /**
     * @return Whether the gaid field is set.
     */
    fun hasGaid(): kotlin.Boolean {
      return _builder.hasGaid()
    }

    /**
     * Int field with presence. In this code it is unrelated to gameCountSinceInstall and
     * gameCountSuccess, and each of the three keeps its own presence flag.
     */
    var gameCount: kotlin.Int
      @JvmName("getGameCount")
      get() = _builder.getGameCount()
      @JvmName("setGameCount")
      set(value) {
        _builder.setGameCount(value)
      }
    fun clearGameCount() {
      _builder.clearGameCount()
    }
    /**
     * @return Whether the gameCount field is set.
     */
    fun hasGameCount(): kotlin.Boolean {
      return _builder.hasGameCount()
    }

    /**
     * Int counter with presence. It reads 0 while unset.
     */
    var gameCountSinceInstall: kotlin.Int
      @JvmName("getGameCountSinceInstall")
      get() = _builder.getGameCountSinceInstall()
      @JvmName("setGameCountSinceInstall")
      set(value) {
        _builder.setGameCountSinceInstall(value)
      }
    fun clearGameCountSinceInstall() {
      _builder.clearGameCountSinceInstall()
    }
    /**
     * @return Whether the gameCountSinceInstall field is set.
     */
    fun hasGameCountSinceInstall(): kotlin.Boolean {
      return _builder.hasGameCountSinceInstall()
    }

    /**
     * Int field with presence. Nothing here ties it to gameCount or keeps it at or below that
     * value.
     */
    var gameCountSuccess: kotlin.Int
      @JvmName("getGameCountSuccess")
      get() = _builder.getGameCountSuccess()
      @JvmName("setGameCountSuccess")
      set(value) {
        _builder.setGameCountSuccess(value)
      }
    fun clearGameCountSuccess() {
      _builder.clearGameCountSuccess()
    }
    /**
     * @return Whether the gameCountSuccess field is set.
     */
    fun hasGameCountSuccess(): kotlin.Boolean {
      return _builder.hasGameCountSuccess()
    }

    /**
     * Int field without presence, as is tokenIndex. A stored 0 reads the same as no value, and
     * there is no has check.
     */
    var globalTokenIndex: kotlin.Int
      @JvmName("getGlobalTokenIndex")
      get() = _builder.getGlobalTokenIndex()
      @JvmName("setGlobalTokenIndex")
      set(value) {
        _builder.setGlobalTokenIndex(value)
      }
    fun clearGlobalTokenIndex() {
      _builder.clearGlobalTokenIndex()
    }

    /**
     * Sub-message of type LastClick whose field name itself begins with has. Its presence check is
     * therefore hasHasLastClick(); hasLastClick is this property. An unset read returns the
     * LastClick default instance.
     */
    var hasLastClick: adn.analytics.Analytics.LastClick
      @JvmName("getHasLastClick")
      get() = _builder.getHasLastClick()
      @JvmName("setHasLastClick")
      set(value) {
        _builder.setHasLastClick(value)
      }
    /**
     * Drops the stored LastClick. Afterwards hasLastClick reads as the default instance and
     * hasHasLastClick() is false.
     */
    fun clearHasLastClick() {
      _builder.clearHasLastClick()
    }
    /**
     * @return Whether the hasLastClick field is set.
     */
    fun hasHasLastClick(): kotlin.Boolean {
      return _builder.hasHasLastClick()
    }
    /**
     * Nullable form of hasLastClick inside the block. It reads this Dsl's builder and yields null
     * whenever hasHasLastClick() is false.
     */
    val Dsl.hasLastClickOrNull: adn.analytics.Analytics.LastClick?
      get() = _builder.hasLastClickOrNull

    /**
     * Int field with presence whose name also begins with has, so its presence check is
     * hasHasSkipPriorRv().
     */
    var hasSkipPriorRv: kotlin.Int
      @JvmName("getHasSkipPriorRv")
      get() = _builder.getHasSkipPriorRv()
      @JvmName("setHasSkipPriorRv")
      set(value) {
        _builder.setHasSkipPriorRv(value)
      }
    fun clearHasSkipPriorRv() {
      _builder.clearHasSkipPriorRv()
    }
    /**
     * @return Whether the hasSkipPriorRv field is set.
     */
    fun hasHasSkipPriorRv(): kotlin.Boolean {
      return _builder.hasHasSkipPriorRv()
    }

    /**
     * Int field with presence. It reads 0 when unset.
     */
    var headset: kotlin.Int
      @JvmName("getHeadset")
      get() = _builder.getHeadset()
      @JvmName("setHeadset")
      set(value) {
        _builder.setHeadset(value)
      }
    fun clearHeadset() {
      _builder.clearHeadset()
    }
    /**
     * @return Whether the headset field is set.
     */
    fun hasHeadset(): kotlin.Boolean {
      return _builder.hasHeadset()
    }

    /**
     * String field with presence. Assigning "" still makes hasIdfa() true.
     */
    var idfa: kotlin.String
      @JvmName("getIdfa")
      get() = _builder.getIdfa()
      @JvmName("setIdfa")
      set(value) {
        _builder.setIdfa(value)
      }
    fun clearIdfa() {
      _builder.clearIdfa()
    }
    /**
     * @return Whether the idfa field is set.
     */
    fun hasIdfa(): kotlin.Boolean {
      return _builder.hasIdfa()
    }

    /**
     * String field with presence. Any text is accepted; no fixed list of statuses is enforced
     * here.
     */
    var idfaAuthorizationStatus: kotlin.String
      @JvmName("getIdfaAuthorizationStatus")
      get() = _builder.getIdfaAuthorizationStatus()
      @JvmName("setIdfaAuthorizationStatus")
      set(value) {
        _builder.setIdfaAuthorizationStatus(value)
      }
    fun clearIdfaAuthorizationStatus() {
      _builder.clearIdfaAuthorizationStatus()
    }
    /**
     * @return Whether the idfaAuthorizationStatus field is set.
     */
    fun hasIdfaAuthorizationStatus(): kotlin.Boolean {
      return _builder.hasIdfaAuthorizationStatus()
    }

    /**
     * String field with presence, stored apart from idfa; setting one never fills the other.
     */
    var idfv: kotlin.String
      @JvmName("getIdfv")
      get() = _builder.getIdfv()
      @JvmName("setIdfv")
      set(value) {
        _builder.setIdfv(value)
      }
    fun clearIdfv() {
      _builder.clearIdfv()
    }
    /**
     * @return Whether the idfv field is set.
     */
    fun hasIdfv(): kotlin.Boolean {
      return _builder.hasIdfv()
    }

    /**
     * String field with presence, separate from sdkAppInstallDate and nativeAppInstallDateV2.
     * Nothing here keeps the three consistent.
     */
    var installDate: kotlin.String
      @JvmName("getInstallDate")
      get() = _builder.getInstallDate()
      @JvmName("setInstallDate")
      set(value) {
        _builder.setInstallDate(value)
      }
    fun clearInstallDate() {
      _builder.clearInstallDate()
    }
    /**
     * @return Whether the installDate field is set.
     */
    fun hasInstallDate(): kotlin.Boolean {
      return _builder.hasInstallDate()
    }

    /**
     * Int field whose name begins with is. Without the JvmName annotations, Kotlin would give a
     * property named isEmulator the JVM accessors isEmulator() and setEmulator(). The annotations
     * force getIsEmulator and setIsEmulator to match the builder. isPremium, isRooted and
     * isWalking work the same way.
     */
    var isEmulator: kotlin.Int
      @JvmName("getIsEmulator")
      get() = _builder.getIsEmulator()
      @JvmName("setIsEmulator")
      set(value) {
        _builder.setIsEmulator(value)
      }
    fun clearIsEmulator() {
      _builder.clearIsEmulator()
    }
    /**
     * @return Whether the isEmulator field is set.
     */
    fun hasIsEmulator(): kotlin.Boolean {
      return _builder.hasIsEmulator()
    }

    /**
     * Int field with presence. It is an Int, not a Boolean, so values other than 0 and 1 are
     * stored unchanged.
     */
    var isPremium: kotlin.Int
      @JvmName("getIsPremium")
      get() = _builder.getIsPremium()
      @JvmName("setIsPremium")
      set(value) {
        _builder.setIsPremium(value)
      }
    fun clearIsPremium() {
      _builder.clearIsPremium()
    }
    /**
     * @return Whether the isPremium field is set.
     */
    fun hasIsPremium(): kotlin.Boolean {
      return _builder.hasIsPremium()
    }

    /**
     * Int field with presence; the has check distinguishes an explicit 0 from no value.
     */
    var isRooted: kotlin.Int
      @JvmName("getIsRooted")
      get() = _builder.getIsRooted()
      @JvmName("setIsRooted")
      set(value) {
        _builder.setIsRooted(value)
      }
    fun clearIsRooted() {
      _builder.clearIsRooted()
    }
    /**
     * @return Whether the isRooted field is set.
     */
    fun hasIsRooted(): kotlin.Boolean {
      return _builder.hasIsRooted()
    }

    /**
     * Int field with presence. It reads 0 when unset or cleared.
     */
    var isWalking: kotlin.Int
      @JvmName("getIsWalking")
      get() = _builder.getIsWalking()
      @JvmName("setIsWalking")
      set(value) {
        _builder.setIsWalking(value)
      }
    fun clearIsWalking() {
      _builder.clearIsWalking()
    }
    /**
     * @return Whether the isWalking field is set.
     */
    fun hasIsWalking(): kotlin.Boolean {
      return _builder.hasIsWalking()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class KeyboardLangProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Repeated field of String. Every element must be non-null, and order and duplicates are
      * kept. keyboardLang += "en" adds one entry, and keyboardLang += listOf("en", "fr") adds two;
      * the overload is chosen by argument type.
      */
     val keyboardLang: com.google.protobuf.kotlin.DslList<kotlin.String, KeyboardLangProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getKeyboardLangList()
      )
    /**
     * @param value The keyboardLang to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addKeyboardLang")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, KeyboardLangProxy>.add(value: kotlin.String) {
      /**
       * Appends one String at the end.
       */
      _builder.addKeyboardLang(value)
    }
    /**
     * @param value The keyboardLang to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignKeyboardLang")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, KeyboardLangProxy>.plusAssign(value: kotlin.String) {
      add(value)
    }
    /**
     * @param values The keyboardLang to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllKeyboardLang")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, KeyboardLangProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllKeyboardLang(values)
    }
    /**
     * @param values The keyboardLang to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllKeyboardLang")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, KeyboardLangProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The keyboardLang to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setKeyboardLang")
    operator fun com.google.protobuf.kotlin.DslList<kotlin.String, KeyboardLangProxy>.set(index: kotlin.Int, value: kotlin.String) {
      // Replaces the String at index; the index must already exist in the list.
      _builder.setKeyboardLang(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearKeyboardLang")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, KeyboardLangProxy>.clear() {
      _builder.clearKeyboardLang()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class LastXAssetsDownloadsInfoProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Repeated field of AssetDownloadInfo with its own proxy type. It is the only list of this
      * element type in the message.
      */
     val lastXAssetsDownloadsInfo: com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AssetDownloadInfo, LastXAssetsDownloadsInfoProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getLastXAssetsDownloadsInfoList()
      )
    /**
     * @param value The lastXAssetsDownloadsInfo to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addLastXAssetsDownloadsInfo")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AssetDownloadInfo, LastXAssetsDownloadsInfoProxy>.add(value: adn.analytics.Analytics.AssetDownloadInfo) {
      _builder.addLastXAssetsDownloadsInfo(value)
    }
    /**
     * @param value The lastXAssetsDownloadsInfo to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignLastXAssetsDownloadsInfo")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AssetDownloadInfo, LastXAssetsDownloadsInfoProxy>.plusAssign(value: adn.analytics.Analytics.AssetDownloadInfo) {
      add(value)
    }
    /**
     * @param values The lastXAssetsDownloadsInfo to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllLastXAssetsDownloadsInfo")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AssetDownloadInfo, LastXAssetsDownloadsInfoProxy>.addAll(values: kotlin.collections.Iterable<adn.analytics.Analytics.AssetDownloadInfo>) {
      _builder.addAllLastXAssetsDownloadsInfo(values)
    }
    /**
     * @param values The lastXAssetsDownloadsInfo to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllLastXAssetsDownloadsInfo")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AssetDownloadInfo, LastXAssetsDownloadsInfoProxy>.plusAssign(values: kotlin.collections.Iterable<adn.analytics.Analytics.AssetDownloadInfo>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The lastXAssetsDownloadsInfo to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setLastXAssetsDownloadsInfo")
    operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AssetDownloadInfo, LastXAssetsDownloadsInfoProxy>.set(index: kotlin.Int, value: adn.analytics.Analytics.AssetDownloadInfo) {
      _builder.setLastXAssetsDownloadsInfo(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearLastXAssetsDownloadsInfo")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AssetDownloadInfo, LastXAssetsDownloadsInfoProxy>.clear() {
      _builder.clearLastXAssetsDownloadsInfo()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class LastXSessionDescProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Repeated field of AdInfo. It shares the element type of firstXSessionDesc and
      * prevXSessionDesc but is stored separately.
      */
     val lastXSessionDesc: com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, LastXSessionDescProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getLastXSessionDescList()
      )
    /**
     * @param value The lastXSessionDesc to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addLastXSessionDesc")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, LastXSessionDescProxy>.add(value: adn.analytics.Analytics.AdInfo) {
      /**
       * Appends one AdInfo to lastXSessionDesc only.
       */
      _builder.addLastXSessionDesc(value)
    }
    /**
     * @param value The lastXSessionDesc to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignLastXSessionDesc")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, LastXSessionDescProxy>.plusAssign(value: adn.analytics.Analytics.AdInfo) {
      add(value)
    }
    /**
     * @param values The lastXSessionDesc to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllLastXSessionDesc")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, LastXSessionDescProxy>.addAll(values: kotlin.collections.Iterable<adn.analytics.Analytics.AdInfo>) {
      _builder.addAllLastXSessionDesc(values)
    }
    /**
     * @param values The lastXSessionDesc to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllLastXSessionDesc")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, LastXSessionDescProxy>.plusAssign(values: kotlin.collections.Iterable<adn.analytics.Analytics.AdInfo>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The lastXSessionDesc to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setLastXSessionDesc")
    operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, LastXSessionDescProxy>.set(index: kotlin.Int, value: adn.analytics.Analytics.AdInfo) {
      _builder.setLastXSessionDesc(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearLastXSessionDesc")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, LastXSessionDescProxy>.clear() {
      _builder.clearLastXSessionDesc()
    }

    /**
     * Int field with presence. Nothing here restricts its values.
     */
    var limitAdTracking: kotlin.Int
      @JvmName("getLimitAdTracking")
      get() = _builder.getLimitAdTracking()
      @JvmName("setLimitAdTracking")
      set(value) {
        _builder.setLimitAdTracking(value)
      }
    fun clearLimitAdTracking() {
      _builder.clearLimitAdTracking()
    }
    /**
     * @return Whether the limitAdTracking field is set.
     */
    fun hasLimitAdTracking(): kotlin.Boolean {
      return _builder.hasLimitAdTracking()
    }

    /**
     * String field with presence, separate from date and utcDate; nothing here converts one into
     * another.
     */
    var localDate: kotlin.String
      @JvmName("getLocalDate")
      get() = _builder.getLocalDate()
      @JvmName("setLocalDate")
      set(value) {
        _builder.setLocalDate(value)
      }
    fun clearLocalDate() {
      _builder.clearLocalDate()
    }
    /**
     * @return Whether the localDate field is set.
     */
    fun hasLocalDate(): kotlin.Boolean {
      return _builder.hasLocalDate()
    }

    /**
     * Int field with presence, independent of mnc: setting one leaves the other unset.
     */
    var mcc: kotlin.Int
      @JvmName("getMcc")
      get() = _builder.getMcc()
      @JvmName("setMcc")
      set(value) {
        _builder.setMcc(value)
      }
    fun clearMcc() {
      _builder.clearMcc()
    }
    /**
     * @return Whether the mcc field is set.
     */
    fun hasMcc(): kotlin.Boolean {
      return _builder.hasMcc()
    }

    /**
     * String field with presence. Clearing it empties the value and drops the flag.
     */
    var mmpId: kotlin.String
      @JvmName("getMmpId")
      get() = _builder.getMmpId()
      @JvmName("setMmpId")
      set(value) {
        _builder.setMmpId(value)
      }
    fun clearMmpId() {
      _builder.clearMmpId()
    }
    /**
     * @return Whether the mmpId field is set.
     */
    fun hasMmpId(): kotlin.Boolean {
      return _builder.hasMmpId()
    }

    /**
     * Int field with presence, stored apart from mcc.
     */
    var mnc: kotlin.Int
      @JvmName("getMnc")
      get() = _builder.getMnc()
      @JvmName("setMnc")
      set(value) {
        _builder.setMnc(value)
      }
    fun clearMnc() {
      _builder.clearMnc()
    }
    /**
     * @return Whether the mnc field is set.
     */
    fun hasMnc(): kotlin.Boolean {
      return _builder.hasMnc()
    }

    /**
     * String field with presence, one of the V2-suffixed fields. Each has its own presence flag,
     * and nothing here sets them together.
     */
    var nativeAppInstallDateV2: kotlin.String
      @JvmName("getNativeAppInstallDateV2")
      get() = _builder.getNativeAppInstallDateV2()
      @JvmName("setNativeAppInstallDateV2")
      set(value) {
        _builder.setNativeAppInstallDateV2(value)
      }
    fun clearNativeAppInstallDateV2() {
      _builder.clearNativeAppInstallDateV2()
    }
    /**
     * @return Whether the nativeAppInstallDateV2 field is set.
     */
    fun hasNativeAppInstallDateV2(): kotlin.Boolean {
      return _builder.hasNativeAppInstallDateV2()
    }

    /**
     * Int counter with presence. It is stored apart from appOpenCountSinceInstall and
     * sdkAppOpenCountSinceInstall, and no code here keeps them in step.
     */
    var nativeAppOpenCountSinceInstallV2: kotlin.Int
      @JvmName("getNativeAppOpenCountSinceInstallV2")
      get() = _builder.getNativeAppOpenCountSinceInstallV2()
      @JvmName("setNativeAppOpenCountSinceInstallV2")
      set(value) {
        _builder.setNativeAppOpenCountSinceInstallV2(value)
      }
    fun clearNativeAppOpenCountSinceInstallV2() {
      _builder.clearNativeAppOpenCountSinceInstallV2()
    }
    /**
     * @return Whether the nativeAppOpenCountSinceInstallV2 field is set.
     */
    fun hasNativeAppOpenCountSinceInstallV2(): kotlin.Boolean {
      return _builder.hasNativeAppOpenCountSinceInstallV2()
    }

    /**
     * String field with presence. Assigning it does not move the old value into
     * nativePreviousAppOpenDateV2; the caller must set both.
     */
    var nativeAppOpenDateV2: kotlin.String
      @JvmName("getNativeAppOpenDateV2")
      get() = _builder.getNativeAppOpenDateV2()
      @JvmName("setNativeAppOpenDateV2")
      set(value) {
        _builder.setNativeAppOpenDateV2(value)
      }
    fun clearNativeAppOpenDateV2() {
      _builder.clearNativeAppOpenDateV2()
    }
    /**
     * @return Whether the nativeAppOpenDateV2 field is set.
     */
    fun hasNativeAppOpenDateV2(): kotlin.Boolean {
      return _builder.hasNativeAppOpenDateV2()
    }

    /**
     * String field with presence. It is set independently of nativeAppOpenDateV2.
     */
    var nativePreviousAppOpenDateV2: kotlin.String
      @JvmName("getNativePreviousAppOpenDateV2")
      get() = _builder.getNativePreviousAppOpenDateV2()
      @JvmName("setNativePreviousAppOpenDateV2")
      set(value) {
        _builder.setNativePreviousAppOpenDateV2(value)
      }
    fun clearNativePreviousAppOpenDateV2() {
      _builder.clearNativePreviousAppOpenDateV2()
    }
    /**
     * @return Whether the nativePreviousAppOpenDateV2 field is set.
     */
    fun hasNativePreviousAppOpenDateV2(): kotlin.Boolean {
      return _builder.hasNativePreviousAppOpenDateV2()
    }

    /**
     * Int counter with presence. Its limit is the Int maximum of 2147483647.
     */
    var nativeSessionCountSinceInstallV2: kotlin.Int
      @JvmName("getNativeSessionCountSinceInstallV2")
      get() = _builder.getNativeSessionCountSinceInstallV2()
      @JvmName("setNativeSessionCountSinceInstallV2")
      set(value) {
        _builder.setNativeSessionCountSinceInstallV2(value)
      }
    fun clearNativeSessionCountSinceInstallV2() {
      _builder.clearNativeSessionCountSinceInstallV2()
    }
    /**
     * @return Whether the nativeSessionCountSinceInstallV2 field is set.
     */
    fun hasNativeSessionCountSinceInstallV2(): kotlin.Boolean {
      return _builder.hasNativeSessionCountSinceInstallV2()
    }

    /**
     * Int field with presence, separate from totalTime and sdkTotalTime.
     */
    var nativeTotalTimeV2: kotlin.Int
      @JvmName("getNativeTotalTimeV2")
      get() = _builder.getNativeTotalTimeV2()
      @JvmName("setNativeTotalTimeV2")
      set(value) {
        _builder.setNativeTotalTimeV2(value)
      }
    fun clearNativeTotalTimeV2() {
      _builder.clearNativeTotalTimeV2()
    }
    /**
     * @return Whether the nativeTotalTimeV2 field is set.
     */
    fun hasNativeTotalTimeV2(): kotlin.Boolean {
      return _builder.hasNativeTotalTimeV2()
    }

    /**
     * String field without presence. It reads "" when unset, and a cleared value cannot be
     * detected after build.
     */
    var orientation: kotlin.String
      @JvmName("getOrientation")
      get() = _builder.getOrientation()
      @JvmName("setOrientation")
      set(value) {
        _builder.setOrientation(value)
      }
    fun clearOrientation() {
      _builder.clearOrientation()
    }

    /**
     * Sub-message of type PerformanceMetrics. An unset read returns the default instance, and
     * assignment replaces the whole sub-message rather than merging into it.
     */
    var perfMetrics: adn.analytics.Analytics.PerformanceMetrics
      @JvmName("getPerfMetrics")
      get() = _builder.getPerfMetrics()
      @JvmName("setPerfMetrics")
      set(value) {
        _builder.setPerfMetrics(value)
      }
    fun clearPerfMetrics() {
      _builder.clearPerfMetrics()
    }
    /**
     * @return Whether the perfMetrics field is set.
     */
    fun hasPerfMetrics(): kotlin.Boolean {
      return _builder.hasPerfMetrics()
    }
    /**
     * Nullable form of perfMetrics inside the block. It reads this Dsl's builder and gives null
     * unless hasPerfMetrics() is true.
     */
    val Dsl.perfMetricsOrNull: adn.analytics.Analytics.PerformanceMetrics?
      get() = _builder.perfMetricsOrNull

    /**
     * Int field with presence, separate from totalTime.
     */
    var playTime: kotlin.Int
      @JvmName("getPlayTime")
      get() = _builder.getPlayTime()
      @JvmName("setPlayTime")
      set(value) {
        _builder.setPlayTime(value)
      }
    fun clearPlayTime() {
      _builder.clearPlayTime()
    }
    /**
     * @return Whether the playTime field is set.
     */
    fun hasPlayTime(): kotlin.Boolean {
      return _builder.hasPlayTime()
    }

    /**
     * String field with presence, unlike appVersion and sdkVersion, which track none.
     */
    var pluginVersion: kotlin.String
      @JvmName("getPluginVersion")
      get() = _builder.getPluginVersion()
      @JvmName("setPluginVersion")
      set(value) {
        _builder.setPluginVersion(value)
      }
    fun clearPluginVersion() {
      _builder.clearPluginVersion()
    }
    /**
     * @return Whether the pluginVersion field is set.
     */
    fun hasPluginVersion(): kotlin.Boolean {
      return _builder.hasPluginVersion()
    }

    /**
     * Int field with presence. It reads 0 while unset.
     */
    var ppi: kotlin.Int
      @JvmName("getPpi")
      get() = _builder.getPpi()
      @JvmName("setPpi")
      set(value) {
        _builder.setPpi(value)
      }
    fun clearPpi() {
      _builder.clearPpi()
    }
    /**
     * @return Whether the ppi field is set.
     */
    fun hasPpi(): kotlin.Boolean {
      return _builder.hasPpi()
    }

    /**
     * String field with presence. It is not filled automatically from sessionStartDate; the caller
     * must set both.
     */
    var prevSessionStartDate: kotlin.String
      @JvmName("getPrevSessionStartDate")
      get() = _builder.getPrevSessionStartDate()
      @JvmName("setPrevSessionStartDate")
      set(value) {
        _builder.setPrevSessionStartDate(value)
      }
    fun clearPrevSessionStartDate() {
      _builder.clearPrevSessionStartDate()
    }
    /**
     * @return Whether the prevSessionStartDate field is set.
     */
    fun hasPrevSessionStartDate(): kotlin.Boolean {
      return _builder.hasPrevSessionStartDate()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class PrevXSessionDescProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Repeated field of AdInfo with its own proxy. Edits reach only prevXSessionDesc, never the
      * other two AdInfo lists.
      */
     val prevXSessionDesc: com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, PrevXSessionDescProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getPrevXSessionDescList()
      )
    /**
     * @param value The prevXSessionDesc to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addPrevXSessionDesc")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, PrevXSessionDescProxy>.add(value: adn.analytics.Analytics.AdInfo) {
      _builder.addPrevXSessionDesc(value)
    }
    /**
     * @param value The prevXSessionDesc to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignPrevXSessionDesc")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, PrevXSessionDescProxy>.plusAssign(value: adn.analytics.Analytics.AdInfo) {
      add(value)
    }
    /**
     * @param values The prevXSessionDesc to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllPrevXSessionDesc")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, PrevXSessionDescProxy>.addAll(values: kotlin.collections.Iterable<adn.analytics.Analytics.AdInfo>) {
      _builder.addAllPrevXSessionDesc(values)
    }
    /**
     * @param values The prevXSessionDesc to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllPrevXSessionDesc")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, PrevXSessionDescProxy>.plusAssign(values: kotlin.collections.Iterable<adn.analytics.Analytics.AdInfo>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The prevXSessionDesc to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setPrevXSessionDesc")
    operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, PrevXSessionDescProxy>.set(index: kotlin.Int, value: adn.analytics.Analytics.AdInfo) {
      _builder.setPrevXSessionDesc(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearPrevXSessionDesc")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.AdInfo, PrevXSessionDescProxy>.clear() {
      _builder.clearPrevXSessionDesc()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class PurchaseSinceInstallProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Repeated field of Purchase. It keeps insertion order and duplicates, and is empty on a
      * fresh builder.
      */
     val purchaseSinceInstall: com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.Purchase, PurchaseSinceInstallProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getPurchaseSinceInstallList()
      )
    /**
     * @param value The purchaseSinceInstall to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addPurchaseSinceInstall")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.Purchase, PurchaseSinceInstallProxy>.add(value: adn.analytics.Analytics.Purchase) {
      /**
       * Appends one Purchase at the end.
       */
      _builder.addPurchaseSinceInstall(value)
    }
    /**
     * @param value The purchaseSinceInstall to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignPurchaseSinceInstall")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.Purchase, PurchaseSinceInstallProxy>.plusAssign(value: adn.analytics.Analytics.Purchase) {
      add(value)
    }
    /**
     * @param values The purchaseSinceInstall to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllPurchaseSinceInstall")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.Purchase, PurchaseSinceInstallProxy>.addAll(values: kotlin.collections.Iterable<adn.analytics.Analytics.Purchase>) {
      // Appends every Purchase in values, in iteration order.
      _builder.addAllPurchaseSinceInstall(values)
    }
    /**
     * @param values The purchaseSinceInstall to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllPurchaseSinceInstall")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.Purchase, PurchaseSinceInstallProxy>.plusAssign(values: kotlin.collections.Iterable<adn.analytics.Analytics.Purchase>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The purchaseSinceInstall to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setPurchaseSinceInstall")
    operator fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.Purchase, PurchaseSinceInstallProxy>.set(index: kotlin.Int, value: adn.analytics.Analytics.Purchase) {
      _builder.setPurchaseSinceInstall(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearPurchaseSinceInstall")
    fun com.google.protobuf.kotlin.DslList<adn.analytics.Analytics.Purchase, PurchaseSinceInstallProxy>.clear() {
      _builder.clearPurchaseSinceInstall()
    }

    /**
     * Sub-message of type RevenueGeneration. An unset read gives the default instance, so check
     * hasRevGen() or use revGenOrNull.
     */
    var revGen: adn.analytics.Analytics.RevenueGeneration
      @JvmName("getRevGen")
      get() = _builder.getRevGen()
      @JvmName("setRevGen")
      set(value) {
        _builder.setRevGen(value)
      }
    fun clearRevGen() {
      _builder.clearRevGen()
    }
    /**
     * @return Whether the revGen field is set.
     */
    fun hasRevGen(): kotlin.Boolean {
      return _builder.hasRevGen()
    }
    /**
     * Nullable form of revGen inside the block. It yields null when hasRevGen() is false.
     */
    val Dsl.revGenOrNull: adn.analytics.Analytics.RevenueGeneration?
      get() = _builder.revGenOrNull

    /**
     * Sub-message of the same RevenueGeneration type as revGen but a separate field: assigning one
     * does not change the other.
     */
    var revGenSinceInstall: adn.analytics.Analytics.RevenueGeneration
      @JvmName("getRevGenSinceInstall")
      get() = _builder.getRevGenSinceInstall()
      @JvmName("setRevGenSinceInstall")
      set(value) {
        _builder.setRevGenSinceInstall(value)
      }
    fun clearRevGenSinceInstall() {
      _builder.clearRevGenSinceInstall()
    }
    /**
     * @return Whether the revGenSinceInstall field is set.
     */
    fun hasRevGenSinceInstall(): kotlin.Boolean {
      return _builder.hasRevGenSinceInstall()
    }
    /**
     * Nullable form of revGenSinceInstall. It yields null when hasRevGenSinceInstall() is false.
     */
    val Dsl.revGenSinceInstallOrNull: adn.analytics.Analytics.RevenueGeneration?
      get() = _builder.revGenSinceInstallOrNull

    /**
     * Int counter with presence, stored apart from rvCountSinceInstall.
     */
    var rvClickCountSinceInstall: kotlin.Int
      @JvmName("getRvClickCountSinceInstall")
      get() = _builder.getRvClickCountSinceInstall()
      @JvmName("setRvClickCountSinceInstall")
      set(value) {
        _builder.setRvClickCountSinceInstall(value)
      }
    fun clearRvClickCountSinceInstall() {
      _builder.clearRvClickCountSinceInstall()
    }
    /**
     * @return Whether the rvClickCountSinceInstall field is set.
     */
    fun hasRvClickCountSinceInstall(): kotlin.Boolean {
      return _builder.hasRvClickCountSinceInstall()
    }

    /**
     * Int counter with presence. It reads 0 when unset.
     */
    var rvCountSinceInstall: kotlin.Int
      @JvmName("getRvCountSinceInstall")
      get() = _builder.getRvCountSinceInstall()
      @JvmName("setRvCountSinceInstall")
      set(value) {
        _builder.setRvCountSinceInstall(value)
      }
    fun clearRvCountSinceInstall() {
      _builder.clearRvCountSinceInstall()
    }
    /**
     * @return Whether the rvCountSinceInstall field is set.
     */
    fun hasRvCountSinceInstall(): kotlin.Boolean {
      return _builder.hasRvCountSinceInstall()
    }

    /**
     * Int field with presence, separate from fsLoadIndex.
     */
    var rvLoadIndex: kotlin.Int
      @JvmName("getRvLoadIndex")
      get() = _builder.getRvLoadIndex()
      @JvmName("setRvLoadIndex")
      set(value) {
        _builder.setRvLoadIndex(value)
      }
    fun clearRvLoadIndex() {
      _builder.clearRvLoadIndex()
    }
    /**
     * @return Whether the rvLoadIndex field is set.
     */
    fun hasRvLoadIndex(): kotlin.Boolean {
      return _builder.hasRvLoadIndex()
    }

    /**
     * Int field with presence. Setting screenWidth does not set this field, and each keeps its own
     * has check.
     */
    var screenHeight: kotlin.Int
      @JvmName("getScreenHeight")
      get() = _builder.getScreenHeight()
      @JvmName("setScreenHeight")
      set(value) {
        _builder.setScreenHeight(value)
      }
    fun clearScreenHeight() {
      _builder.clearScreenHeight()
    }
    /**
     * @return Whether the screenHeight field is set.
     */
    fun hasScreenHeight(): kotlin.Boolean {
      return _builder.hasScreenHeight()
    }

    /**
     * Int field with presence. It is independent of screenHeight.
     */
    var screenWidth: kotlin.Int
      @JvmName("getScreenWidth")
      get() = _builder.getScreenWidth()
      @JvmName("setScreenWidth")
      set(value) {
        _builder.setScreenWidth(value)
      }
    fun clearScreenWidth() {
      _builder.clearScreenWidth()
    }
    /**
     * @return Whether the screenWidth field is set.
     */
    fun hasScreenWidth(): kotlin.Boolean {
      return _builder.hasScreenWidth()
    }

    /**
     * String field with presence. The text is stored as given.
     */
    var sdkAppInstallDate: kotlin.String
      @JvmName("getSdkAppInstallDate")
      get() = _builder.getSdkAppInstallDate()
      @JvmName("setSdkAppInstallDate")
      set(value) {
        _builder.setSdkAppInstallDate(value)
      }
    fun clearSdkAppInstallDate() {
      _builder.clearSdkAppInstallDate()
    }
    /**
     * @return Whether the sdkAppInstallDate field is set.
     */
    fun hasSdkAppInstallDate(): kotlin.Boolean {
      return _builder.hasSdkAppInstallDate()
    }

    /**
     * Int counter with presence. It reads 0 while unset.
     */
    var sdkAppOpenCountSinceInstall: kotlin.Int
      @JvmName("getSdkAppOpenCountSinceInstall")
      get() = _builder.getSdkAppOpenCountSinceInstall()
      @JvmName("setSdkAppOpenCountSinceInstall")
      set(value) {
        _builder.setSdkAppOpenCountSinceInstall(value)
      }
    fun clearSdkAppOpenCountSinceInstall() {
      _builder.clearSdkAppOpenCountSinceInstall()
    }
    /**
     * @return Whether the sdkAppOpenCountSinceInstall field is set.
     */
    fun hasSdkAppOpenCountSinceInstall(): kotlin.Boolean {
      return _builder.hasSdkAppOpenCountSinceInstall()
    }

    /**
     * String field with presence. Assigning it does not update sdkPreviousAppOpenDate.
     */
    var sdkAppOpenDate: kotlin.String
      @JvmName("getSdkAppOpenDate")
      get() = _builder.getSdkAppOpenDate()
      @JvmName("setSdkAppOpenDate")
      set(value) {
        _builder.setSdkAppOpenDate(value)
      }
    fun clearSdkAppOpenDate() {
      _builder.clearSdkAppOpenDate()
    }
    /**
     * @return Whether the sdkAppOpenDate field is set.
     */
    fun hasSdkAppOpenDate(): kotlin.Boolean {
      return _builder.hasSdkAppOpenDate()
    }

    /**
     * String field with presence, set on its own.
     */
    var sdkPreviousAppOpenDate: kotlin.String
      @JvmName("getSdkPreviousAppOpenDate")
      get() = _builder.getSdkPreviousAppOpenDate()
      @JvmName("setSdkPreviousAppOpenDate")
      set(value) {
        _builder.setSdkPreviousAppOpenDate(value)
      }
    fun clearSdkPreviousAppOpenDate() {
      _builder.clearSdkPreviousAppOpenDate()
    }
    /**
     * @return Whether the sdkPreviousAppOpenDate field is set.
     */
    fun hasSdkPreviousAppOpenDate(): kotlin.Boolean {
      return _builder.hasSdkPreviousAppOpenDate()
    }

    /**
     * Int counter with presence, separate from sessionCountSinceInstall.
     */
    var sdkSessionCountSinceInstall: kotlin.Int
      @JvmName("getSdkSessionCountSinceInstall")
      get() = _builder.getSdkSessionCountSinceInstall()
      @JvmName("setSdkSessionCountSinceInstall")
      set(value) {
        _builder.setSdkSessionCountSinceInstall(value)
      }
    fun clearSdkSessionCountSinceInstall() {
      _builder.clearSdkSessionCountSinceInstall()
    }
    /**
     * @return Whether the sdkSessionCountSinceInstall field is set.
     */
    fun hasSdkSessionCountSinceInstall(): kotlin.Boolean {
      return _builder.hasSdkSessionCountSinceInstall()
    }

    /**
     * Int field with presence. Nothing here adds sessions into it.
     */
    var sdkTotalTime: kotlin.Int
      @JvmName("getSdkTotalTime")
      get() = _builder.getSdkTotalTime()
      @JvmName("setSdkTotalTime")
      set(value) {
        _builder.setSdkTotalTime(value)
      }
    fun clearSdkTotalTime() {
      _builder.clearSdkTotalTime()
    }
    /**
     * @return Whether the sdkTotalTime field is set.
     */
    fun hasSdkTotalTime(): kotlin.Boolean {
      return _builder.hasSdkTotalTime()
    }

    /**
     * String field without presence. An empty value and an unset one cannot be told apart.
     */
    var sdkVersion: kotlin.String
      @JvmName("getSdkVersion")
      get() = _builder.getSdkVersion()
      @JvmName("setSdkVersion")
      set(value) {
        _builder.setSdkVersion(value)
      }
    fun clearSdkVersion() {
      _builder.clearSdkVersion()
    }

    /**
     * Int counter with presence. It reads 0 when unset.
     */
    var sessionCountSinceInstall: kotlin.Int
      @JvmName("getSessionCountSinceInstall")
      get() = _builder.getSessionCountSinceInstall()
      @JvmName("setSessionCountSinceInstall")
      set(value) {
        _builder.setSessionCountSinceInstall(value)
      }
    fun clearSessionCountSinceInstall() {
      _builder.clearSessionCountSinceInstall()
    }
    /**
     * @return Whether the sessionCountSinceInstall field is set.
     */
    fun hasSessionCountSinceInstall(): kotlin.Boolean {
      return _builder.hasSessionCountSinceInstall()
    }

    /**
     * String field with presence. Assigning "" still marks it present.
     */
    var sessionId: kotlin.String
      @JvmName("getSessionId")
      get() = _builder.getSessionId()
      @JvmName("setSessionId")
      set(value) {
        _builder.setSessionId(value)
      }
    fun clearSessionId() {
      _builder.clearSessionId()
    }
    /**
     * @return Whether the sessionId field is set.
     */
    fun hasSessionId(): kotlin.Boolean {
      return _builder.hasSessionId()
    }

    /**
     * String field with presence. It is stored as given, with no format check.
     */
    var sessionStartDate: kotlin.String
      @JvmName("getSessionStartDate")
      get() = _builder.getSessionStartDate()
      @JvmName("setSessionStartDate")
      set(value) {
        _builder.setSessionStartDate(value)
      }
    fun clearSessionStartDate() {
      _builder.clearSessionStartDate()
    }
    /**
     * @return Whether the sessionStartDate field is set.
     */
    fun hasSessionStartDate(): kotlin.Boolean {
      return _builder.hasSessionStartDate()
    }

    /**
     * Int field with presence. Any Int value is stored unchanged.
     */
    var soundEnable: kotlin.Int
      @JvmName("getSoundEnable")
      get() = _builder.getSoundEnable()
      @JvmName("setSoundEnable")
      set(value) {
        _builder.setSoundEnable(value)
      }
    fun clearSoundEnable() {
      _builder.clearSoundEnable()
    }
    /**
     * @return Whether the soundEnable field is set.
     */
    fun hasSoundEnable(): kotlin.Boolean {
      return _builder.hasSoundEnable()
    }

    /**
     * Int field without presence. A 0 and an unset value give the same message, and there is no
     * has check.
     */
    var testMode: kotlin.Int
      @JvmName("getTestMode")
      get() = _builder.getTestMode()
      @JvmName("setTestMode")
      set(value) {
        _builder.setTestMode(value)
      }
    fun clearTestMode() {
      _builder.clearTestMode()
    }

    /**
     * Int field without presence, like globalTokenIndex. It reads 0 by default.
     */
    var tokenIndex: kotlin.Int
      @JvmName("getTokenIndex")
      get() = _builder.getTokenIndex()
      @JvmName("setTokenIndex")
      set(value) {
        _builder.setTokenIndex(value)
      }
    fun clearTokenIndex() {
      _builder.clearTokenIndex()
    }

    /**
     * 64-bit field with presence. Nothing here compares it with availableDiskSpace.
     */
    var totalDiskSpace: kotlin.Long
      @JvmName("getTotalDiskSpace")
      get() = _builder.getTotalDiskSpace()
      @JvmName("setTotalDiskSpace")
      set(value) {
        _builder.setTotalDiskSpace(value)
      }
    fun clearTotalDiskSpace() {
      _builder.clearTotalDiskSpace()
    }
    /**
     * @return Whether the totalDiskSpace field is set.
     */
    fun hasTotalDiskSpace(): kotlin.Boolean {
      return _builder.hasTotalDiskSpace()
    }

    /**
     * 64-bit field with presence, separate from freeRam.
     */
    var totalRam: kotlin.Long
      @JvmName("getTotalRam")
      get() = _builder.getTotalRam()
      @JvmName("setTotalRam")
      set(value) {
        _builder.setTotalRam(value)
      }
    fun clearTotalRam() {
      _builder.clearTotalRam()
    }
    /**
     * @return Whether the totalRam field is set.
     */
    fun hasTotalRam(): kotlin.Boolean {
      return _builder.hasTotalRam()
    }

    /**
     * Int field with presence. It reads 0 while unset.
     */
    var totalTime: kotlin.Int
      @JvmName("getTotalTime")
      get() = _builder.getTotalTime()
      @JvmName("setTotalTime")
      set(value) {
        _builder.setTotalTime(value)
      }
    fun clearTotalTime() {
      _builder.clearTotalTime()
    }
    /**
     * @return Whether the totalTime field is set.
     */
    fun hasTotalTime(): kotlin.Boolean {
      return _builder.hasTotalTime()
    }

    /**
     * String field with presence. Clearing it resets the value to "" and drops the flag.
     */
    var unityVersion: kotlin.String
      @JvmName("getUnityVersion")
      get() = _builder.getUnityVersion()
      @JvmName("setUnityVersion")
      set(value) {
        _builder.setUnityVersion(value)
      }
    fun clearUnityVersion() {
      _builder.clearUnityVersion()
    }
    /**
     * @return Whether the unityVersion field is set.
     */
    fun hasUnityVersion(): kotlin.Boolean {
      return _builder.hasUnityVersion()
    }

    /**
     * String field with presence, independent of date and localDate.
     */
    var utcDate: kotlin.String
      @JvmName("getUtcDate")
      get() = _builder.getUtcDate()
      @JvmName("setUtcDate")
      set(value) {
        _builder.setUtcDate(value)
      }
    fun clearUtcDate() {
      _builder.clearUtcDate()
    }
    /**
     * @return Whether the utcDate field is set.
     */
    fun hasUtcDate(): kotlin.Boolean {
      return _builder.hasUtcDate()
    }

    /**
     * String field with presence, one of several van-prefixed fields. Each is set and checked on
     * its own.
     */
    var vanFsImpressionId: kotlin.String
      @JvmName("getVanFsImpressionId")
      get() = _builder.getVanFsImpressionId()
      @JvmName("setVanFsImpressionId")
      set(value) {
        _builder.setVanFsImpressionId(value)
      }
    fun clearVanFsImpressionId() {
      _builder.clearVanFsImpressionId()
    }
    /**
     * @return Whether the vanFsImpressionId field is set.
     */
    fun hasVanFsImpressionId(): kotlin.Boolean {
      return _builder.hasVanFsImpressionId()
    }

    /**
     * String field with presence. Assigning "" still makes hasVanImpressionId() true.
     */
    var vanImpressionId: kotlin.String
      @JvmName("getVanImpressionId")
      get() = _builder.getVanImpressionId()
      @JvmName("setVanImpressionId")
      set(value) {
        _builder.setVanImpressionId(value)
      }
    fun clearVanImpressionId() {
      _builder.clearVanImpressionId()
    }
    /**
     * @return Whether the vanImpressionId field is set.
     */
    fun hasVanImpressionId(): kotlin.Boolean {
      return _builder.hasVanImpressionId()
    }

    /**
     * String field with presence, separate from vanFsImpressionId.
     */
    var vanRvImpressionId: kotlin.String
      @JvmName("getVanRvImpressionId")
      get() = _builder.getVanRvImpressionId()
      @JvmName("setVanRvImpressionId")
      set(value) {
        _builder.setVanRvImpressionId(value)
      }
    fun clearVanRvImpressionId() {
      _builder.clearVanRvImpressionId()
    }
    /**
     * @return Whether the vanRvImpressionId field is set.
     */
    fun hasVanRvImpressionId(): kotlin.Boolean {
      return _builder.hasVanRvImpressionId()
    }

    /**
     * String field with presence. It reads "" when unset.
     */
    var vanUserId: kotlin.String
      @JvmName("getVanUserId")
      get() = _builder.getVanUserId()
      @JvmName("setVanUserId")
      set(value) {
        _builder.setVanUserId(value)
      }
    fun clearVanUserId() {
      _builder.clearVanUserId()
    }
    /**
     * @return Whether the vanUserId field is set.
     */
    fun hasVanUserId(): kotlin.Boolean {
      return _builder.hasVanUserId()
    }

    /**
     * Int field with presence. Its has check separates an explicit 0 from no value.
     */
    var vpnActive: kotlin.Int
      @JvmName("getVpnActive")
      get() = _builder.getVpnActive()
      @JvmName("setVpnActive")
      set(value) {
        _builder.setVpnActive(value)
      }
    fun clearVpnActive() {
      _builder.clearVpnActive()
    }
    /**
     * @return Whether the vpnActive field is set.
     */
    fun hasVpnActive(): kotlin.Boolean {
      return _builder.hasVpnActive()
    }

    /**
     * String field with presence. Clearing it empties the value and drops the flag.
     */
    var vsauceVersion: kotlin.String
      @JvmName("getVsauceVersion")
      get() = _builder.getVsauceVersion()
      @JvmName("setVsauceVersion")
      set(value) {
        _builder.setVsauceVersion(value)
      }
    fun clearVsauceVersion() {
      _builder.clearVsauceVersion()
    }
    /**
     * @return Whether the vsauceVersion field is set.
     */
    fun hasVsauceVersion(): kotlin.Boolean {
      return _builder.hasVsauceVersion()
    }
  }
}
/**
 * Makes a modified copy. toBuilder copies every field, including list contents and presence flags,
 * into a new builder; the block edits it, and _build returns a new message. The receiver is
 * immutable and is left as it was. Example: if m has battery 80, m.copy { clearBattery() } returns
 * a message with hasBattery() false and battery 0, while m still has 80.
 */
inline fun adn.analytics.Analytics.AnalyticsData.copy(block: adn.analytics.AnalyticsDataKt.Dsl.() -> kotlin.Unit): adn.analytics.Analytics.AnalyticsData =
  adn.analytics.AnalyticsDataKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Nullable read on a message or a builder. It checks hasAttribution() first and calls
 * getAttribution() only when that is true, so an absent sub-message gives null instead of the
 * default instance. It works on the builder too, because both the message and its builder
 * implement AnalyticsDataOrBuilder.
 */
val adn.analytics.Analytics.AnalyticsDataOrBuilder.attributionOrNull: adn.analytics.Analytics.Attribution?
  get() = if (hasAttribution()) getAttribution() else null

/**
 * Returns null when hasPerfMetrics() is false, otherwise the stored PerformanceMetrics.
 */
val adn.analytics.Analytics.AnalyticsDataOrBuilder.perfMetricsOrNull: adn.analytics.Analytics.PerformanceMetrics?
  get() = if (hasPerfMetrics()) getPerfMetrics() else null

/**
 * Returns null when hasContextsdkSignals() is false, so an unset field and an assigned empty
 * Struct are told apart.
 */
val adn.analytics.Analytics.AnalyticsDataOrBuilder.contextsdkSignalsOrNull: com.google.protobuf.Struct?
  get() = if (hasContextsdkSignals()) getContextsdkSignals() else null

/**
 * The check is hasHasLastClick() because the field's own name begins with has.
 */
val adn.analytics.Analytics.AnalyticsDataOrBuilder.hasLastClickOrNull: adn.analytics.Analytics.LastClick?
  get() = if (hasHasLastClick()) getHasLastClick() else null

/**
 * Returns null when hasRevGen() is false, otherwise the stored RevenueGeneration.
 */
val adn.analytics.Analytics.AnalyticsDataOrBuilder.revGenOrNull: adn.analytics.Analytics.RevenueGeneration?
  get() = if (hasRevGen()) getRevGen() else null

/**
 * Reads revGenSinceInstall only, never revGen, even though both share one message type.
 */
val adn.analytics.Analytics.AnalyticsDataOrBuilder.revGenSinceInstallOrNull: adn.analytics.Analytics.RevenueGeneration?
  get() = if (hasRevGenSinceInstall()) getRevGenSinceInstall() else null
