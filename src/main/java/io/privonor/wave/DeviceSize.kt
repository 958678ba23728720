package io.privonor.wave

/**
 * A screen size in pixels; a square screen counts as portrait.
 */
data class DeviceSize(val width: Int, val height: Int) {
    fun isPortrait(): Boolean = height >= width
}
