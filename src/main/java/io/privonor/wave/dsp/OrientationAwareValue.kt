package io.privonor.wave.dsp

import com.squareup.moshi.JsonClass
import io.privonor.wave.DeviceSize

/**
 * Contains Value(s) for both orientations and the possibility
 * to select the fitting value for certain orientation
 *
 * @param portrait value for portrait orientation
 * @param landscape value for landscape orientation
 */
@JsonClass(generateAdapter = true)
data class OrientationAwareValue<T>(
    val portrait: T?,
    val landscape: T?,
) {
    /**
     * Get matching value for a [DeviceSize] according to its [DeviceSize.isPortrait]
     */
    fun valueForDeviceSize(deviceSize: DeviceSize): T? {
        // Falls back to the other orientation, so null is returned only when both values are null.
        return if (deviceSize.isPortrait()) {
            portrait ?: landscape
        } else {
            landscape ?: portrait
        }
    }

    /**
     * Get value for an orientation.
     * `portrait` equal to `true` prefers the portrait value,
     * `false` prefers the landscape value; the other one is the fallback.
     */
    fun valueForOrientation(portrait: Boolean): T? {
        // Same fallback rule as valueForDeviceSize, but driven by a flag instead of a DeviceSize.
        return if (portrait) {
            this.portrait ?: landscape
        } else {
            landscape ?: this.portrait
        }
    }
}
