/*
 * Maps the seven layout codes 1 to 7 to enum constants and back for Wire protobuf encoding. Each
 * constant carries its wire number in value. ADAPTER writes that number when encoding, and when
 * decoding it hands the number it read to fromValue, so both directions share one lookup. No
 * constant uses 0, so 0 and any number above 7 have no match.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class LayoutId(override val value: Int): WireEnum {
  /**
   * 1. A single piece of downloadable content (including user-generated content, such as user-uploaded Videos) or other content (such as mini-games and quizzes). [Typically considered “video/movie content” or “virtual item/service respectively”]
   */
  CONTENT_WALL(1),

  /**
   * 2. An collection of downloadable content (including user-generated content, such as user-uploaded Videos) such as an app store. [Typically considered “video/movie collection” or “app store”]
   */
  APP_WALL(2),

  /**
   * 3. A content feed. [Typically considered “mixed content feed”]
   */
  NEWS_FEED(3),

  /**
   * 4. A list of communications. [Typically considered “communication inbox”]
   */
  CHAT_LIST(4),

  /**
   * 5. An swipeable carousel of downloadable contents. [Typically considered “video app carousel”]
   */
  CAROUSEL(5),

  /**
   * 6. An endless feed of downloadable contents (programmatic, personalized). [Typically considered “alternative TV platform” or “endless feed of mixed recommendations”]
   */
  CONTENT_STREAM(6),

  /**
   * 7. An grid of downloadable contents. [Typically considered “video app grid”]
   */
  GRID(7),
  ;

  companion object {
    /**
     * The third argument, null, is the adapter's identity value: with no constant numbered 0 there
     * is no default constant.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<LayoutId> = object : EnumAdapter<LayoutId>(
      LayoutId::class,
      Syntax.PROTO_2,
      null
    ) {
      override fun fromValue(`value`: Int): LayoutId? = LayoutId.fromValue(value)
    }

    /**
     * Returns null rather than throwing for an unmatched number, e.g. fromValue(7) gives GRID
     * while fromValue(8) gives null; Wire's EnumAdapter turns that null into an exception when
     * decoding.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): LayoutId? = when (value) {
      1 -> CONTENT_WALL
      2 -> APP_WALL
      3 -> NEWS_FEED
      4 -> CHAT_LIST
      5 -> CAROUSEL
      6 -> CONTENT_STREAM
      7 -> GRID
      else -> null
    }
  }
}
