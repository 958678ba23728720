package io.privonor.wave

/**
 * Splits a class name into its package and its simple name (nested names keep their '$'):
 * "java.io.IOException" gives ("java.io", "IOException").
 */
object ClassNameSplitter {
    fun split(className: String): Pair<String, String> {
        val dot = className.lastIndexOf('.')
        return className.substring(0, dot.coerceAtLeast(0)) to className.substring(dot + 1)
    }
}
