/*
 * Maps six log severity levels to the wire integers 0 through 5 and back. ADAPTER decodes through
 * fromValue, which returns null for any other integer, such as 6 or -1.
 */
package io.privonor.wave.api.shared.logs.v1

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class LogLevel(
    override val value: Int,
) : WireEnum {
    LOG_LEVEL_TRACE(0),
    LOG_LEVEL_DEBUG(1),
    LOG_LEVEL_INFO(2),
    LOG_LEVEL_WARN(3),
    LOG_LEVEL_ERROR(4),
    LOG_LEVEL_CRITICAL(5),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LogLevel> =
            object : EnumAdapter<LogLevel>(LogLevel::class, Syntax.PROTO_2, LOG_LEVEL_TRACE) {
                override fun fromValue(value: Int): LogLevel? = LogLevel.fromValue(value)
            }

        @JvmStatic
        fun fromValue(value: Int): LogLevel? =
            when (value) {
                0 -> LOG_LEVEL_TRACE
                1 -> LOG_LEVEL_DEBUG
                2 -> LOG_LEVEL_INFO
                3 -> LOG_LEVEL_WARN
                4 -> LOG_LEVEL_ERROR
                5 -> LOG_LEVEL_CRITICAL
                else -> null
            }
    }
}
