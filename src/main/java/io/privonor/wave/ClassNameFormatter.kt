package io.privonor.wave

import java.util.Locale

/**
 * Turns a tag such as "mintegral" into the start of a class name, "Mintegral".
 */
object ClassNameFormatter {
    fun format(tag: String): String =
        tag.replaceFirstChar { it.titlecase(Locale.ROOT) }
}
