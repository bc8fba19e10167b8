/*
 * A getter-backed top-level property that yields an empty string.
 */
package app.findroot

val EMPTY: String get() = ""
