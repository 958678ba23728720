package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum

/**
 * Connection Type  Type of internet connection.
 */
enum class ConnectionType(
    override val `value`: Int,
) : WireEnum {
    /**
     * Unknown connection type
     */
    CONNECTION_UNKNOWN(0),

    /**
     * Ethernet
     */
    ETHERNET(1),

    /**
     * Wi-Fi
     */
    WIFI(2),

    /**
     * Cellular Network - Unknown Generation
     */
    CELL_UNKNOWN(3),

    /**
     * Cellular Network - 2G Generation
     */
    CELL_2G(4),

    /**
     * Cellular Network - 3G Generation
     */
    CELL_3G(5),

    /**
     * Cellular Network - 4G Generation
     */
    CELL_4G(6),

    /**
     * Cellular Network - 5G Generation
     */
    CELL_5G(7),
    ;

    companion object {
        /**
         * CONNECTION_UNKNOWN (0) is the adapter's default constant.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ConnectionType> = object : EnumAdapter<ConnectionType>(ConnectionType::class, PROTO_2,
                ConnectionType.CONNECTION_UNKNOWN) {
            override fun fromValue(`value`: Int): ConnectionType? = ConnectionType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(`value`: Int): ConnectionType? = when (value) {
            0 -> CONNECTION_UNKNOWN
            1 -> ETHERNET
            2 -> WIFI
            3 -> CELL_UNKNOWN
            4 -> CELL_2G
            5 -> CELL_3G
            6 -> CELL_4G
            7 -> CELL_5G
            else -> null
        }
    }
}
