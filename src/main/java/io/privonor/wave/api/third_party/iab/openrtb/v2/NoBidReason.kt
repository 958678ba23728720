/*
 * Maps the no-bid reason codes 0 to 10 to enum constants for Wire protobuf encoding. The numbers
 * are contiguous, so fromValue accepts exactly 0 through 10. ADAPTER routes every decoded number
 * through it.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Reason codes for no-bid.
 */
enum class NoBidReason(override val value: Int): WireEnum {
  /**
   * 0. Unknown Error
   */
  UNKNOWN_ERROR(0),

  /**
   * 1. Technical Error
   */
  TECHNICAL_ERROR(1),

  /**
   * 2. Invalid Request
   */
  INVALID_REQUEST(2),

  /**
   * 3. Known Web Spider
   */
  KNOWN_WEB_SPIDER(3),

  /**
   * 4. Suspected Non-Human Traffic
   */
  SUSPECTED_NONHUMAN_TRAFFIC(4),

  /**
   * 5. Cloud, Data center, or Proxy IP
   */
  CLOUD_DATACENTER_PROXYIP(5),

  /**
   * 6. Unsupported Device
   */
  UNSUPPORTED_DEVICE(6),

  /**
   * 7. Blocked Publisher or Site
   */
  BLOCKED_PUBLISHER(7),

  /**
   * 8. Unmatched User
   */
  UNMATCHED_USER(8),

  /**
   * 9. Daily Reader Cap Met
   */
  DAILY_READER_CAP(9),

  /**
   * 10. Daily Domain Cap Met
   */
  DAILY_DOMAIN_CAP(10),
  ;

  companion object {
    /**
     * UNKNOWN_ERROR, numbered 0, is the adapter's identity value, so it is the constant that
     * stands for a zero default.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<NoBidReason> = object : EnumAdapter<NoBidReason>(
      NoBidReason::class,
      Syntax.PROTO_2,
      UNKNOWN_ERROR
    ) {
      override fun fromValue(`value`: Int): NoBidReason? = NoBidReason.fromValue(value)
    }

    /**
     * Returns null for negatives and for 11 or more; for example, fromValue(10) is
     * DAILY_DOMAIN_CAP and fromValue(11) is null.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): NoBidReason? = when (value) {
      0 -> UNKNOWN_ERROR
      1 -> TECHNICAL_ERROR
      2 -> INVALID_REQUEST
      3 -> KNOWN_WEB_SPIDER
      4 -> SUSPECTED_NONHUMAN_TRAFFIC
      5 -> CLOUD_DATACENTER_PROXYIP
      6 -> UNSUPPORTED_DEVICE
      7 -> BLOCKED_PUBLISHER
      8 -> UNMATCHED_USER
      9 -> DAILY_READER_CAP
      10 -> DAILY_DOMAIN_CAP
      else -> null
    }
  }
}
