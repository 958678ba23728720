/*
 * Maps auction loss reason codes to enum constants for Wire protobuf encoding and decoding. The
 * codes fall into three bands with gaps between them: 0 to 10 for bid or request faults, 100 to
 * 104 for losses in the auction itself, and 200 to 214 for creative filtering. ADAPTER encodes a
 * constant's value and decodes through fromValue, so the two directions agree only while the
 * constant list and the when table stay in step.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Loss reason codes can be specified to inform the bidder why the bid was lost.
 */
enum class LossReason(override val value: Int): WireEnum {
  /**
   * 0. Bid Won
   */
  BID_WON(0),

  /**
   * 1. Internal Error
   */
  INTERNAL_ERROR(1),

  /**
   * 2. Imp Expired
   */
  IMP_EXPIRED(2),

  /**
   * 3. Invalid Bid
   */
  INVALID_BID(3),

  /**
   * 4. Invalid Deal ID
   */
  INVALID_DEAL_ID(4),

  /**
   * 5. Invalid Auction ID
   */
  INVALID_AUCTION_ID(5),

  /**
   * 6. Invalid Advertiser Domain
   */
  INVALID_ADOMAIN(6),

  /**
   * 7. Missing Markup
   */
  MISSING_MARKUP(7),

  /**
   * 8. Missing Creative ID
   */
  MISSING_CREATIVE_ID(8),

  /**
   * 9. Missing Price
   */
  MISSING_PRICE(9),

  /**
   * 10. Missing Minimum Creative Approval Data (e.g., binary hash)
   */
  MISSING_MIN_CREATIVE_APPROVAL_DATA(10),

  /**
   * 100. Bid was Below Auction Floor
   */
  BID_BELOW_FLOOR(100),

  /**
   * 101. Bid was Below Deal Floor
   */
  BID_BELOW_DEAL_FLOOR(101),

  /**
   * 102. Lost to a higher bid
   */
  LOST_HIGHER_BID(102),

  /**
   * 103. Lost to a Pmp Deal Bid
   */
  LOST_PMP_DEAL(103),

  /**
   * 104. Buyer Seat Blocked
   */
  SEAT_BLOCKED(104),

  /**
   * 200. Creative was filtered, reason unknown
   */
  CREATIVE_REASON_UNKNOWN(200),

  /**
   * 201. Creative was filtered, pending creative review
   */
  CREATIVE_PENDING(201),

  /**
   * 202. Creative was filtered, disapproved
   */
  CREATIVE_DISAPPROVED(202),

  /**
   * 203. Creative was filtered, size not allowed
   */
  CREATIVE_SIZE(203),

  /**
   * 204. Creative was filtered, incorrect format
   */
  CREATIVE_FORMAT(204),

  /**
   * 205. Creative was filtered, advertiser blocked
   */
  CREATIVE_ADVERTISER_EXCLUSION(205),

  /**
   * 206. Creative was filtered, app or publisher blocked
   */
  CREATIVE_APP_EXCLUSION(206),

  /**
   * 207. Creative was filtered, not a secure request
   */
  CREATIVE_NOT_SECURE(207),

  /**
   * 208. Creative was filtered, language blocked
   */
  CREATIVE_LANGUAGE_EXCLUSION(208),

  /**
   * 209. Creative was filtered, category exclusions
   */
  CREATIVE_CATEGORY_EXCLUSION(209),

  /**
   * 210. Creative was filtered, creative attribute exclusions
   */
  CREATIVE_ATTRIBUTE_EXCLUSION(210),

  /**
   * 211. Creative was filtered, ad-type exclusion
   */
  CREATIVE_ADTYPE_EXCLUSION(211),

  /**
   * 212. Creative was filtered, animation too long
   */
  CREATIVE_ANIMATION_LONG(212),

  /**
   * 213. Creative was filtered, not an allowed PMP deal
   */
  CREATIVE_NOT_ALLOWED_PMP(213),

  /**
   * 214. Creative was filtered, invalid SKAD network pair
   */
  CREATIVE_FILTERED_INVALID_SKADNETWORK(214),
  ;

  companion object {
    /**
     * BID_WON, the only constant numbered 0, is the adapter's identity value; the enums here that
     * have no 0 pass null instead.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<LossReason> = object : EnumAdapter<LossReason>(
      LossReason::class,
      Syntax.PROTO_2,
      BID_WON
    ) {
      // Delegates to the companion lookup so that decoding and direct calls resolve numbers the
      // same way.
      override fun fromValue(`value`: Int): LossReason? = LossReason.fromValue(value)
    }

    /**
     * Resolves a number by exact match only, so numbers in a gap return null, e.g. 50 or 150, and
     * so does 215, one past the last creative code.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): LossReason? = when (value) {
      0 -> BID_WON
      1 -> INTERNAL_ERROR
      2 -> IMP_EXPIRED
      3 -> INVALID_BID
      4 -> INVALID_DEAL_ID
      5 -> INVALID_AUCTION_ID
      6 -> INVALID_ADOMAIN
      7 -> MISSING_MARKUP
      8 -> MISSING_CREATIVE_ID
      9 -> MISSING_PRICE
      10 -> MISSING_MIN_CREATIVE_APPROVAL_DATA
      // The auction band starts at 100, not 11, so numbers 11 to 99 have no constant.
      100 -> BID_BELOW_FLOOR
      101 -> BID_BELOW_DEAL_FLOOR
      102 -> LOST_HIGHER_BID
      103 -> LOST_PMP_DEAL
      104 -> SEAT_BLOCKED
      // The creative filtering band starts at 200, so 105 to 199 map to null.
      200 -> CREATIVE_REASON_UNKNOWN
      201 -> CREATIVE_PENDING
      202 -> CREATIVE_DISAPPROVED
      203 -> CREATIVE_SIZE
      204 -> CREATIVE_FORMAT
      205 -> CREATIVE_ADVERTISER_EXCLUSION
      206 -> CREATIVE_APP_EXCLUSION
      207 -> CREATIVE_NOT_SECURE
      208 -> CREATIVE_LANGUAGE_EXCLUSION
      209 -> CREATIVE_CATEGORY_EXCLUSION
      210 -> CREATIVE_ATTRIBUTE_EXCLUSION
      211 -> CREATIVE_ADTYPE_EXCLUSION
      212 -> CREATIVE_ANIMATION_LONG
      213 -> CREATIVE_NOT_ALLOWED_PMP
      // 214 is the highest known code, so a new constant above it needs both a value in the enum
      // list and a matching branch here.
      214 -> CREATIVE_FILTERED_INVALID_SKADNETWORK
      else -> null
    }
  }
}
