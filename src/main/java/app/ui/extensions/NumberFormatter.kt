/*
 * Formats integers with grouping separators through DecimalFormat patterns; the separator follows
 * the default locale, so it is a comma only in locales that use one.
 */
package app.ui.extensions

import java.text.DecimalFormat

private val commaFormatter = DecimalFormat("#,##0")

fun formatWithComma(value: Int): String {
    return commaFormatter.format(value.toLong())
}

fun formatWithoutLeadingComma(value: Int): String {
    val pattern = "###,###"

    var output: String = DecimalFormat(pattern).format(value)
    return if (output[0] == ',') {
        output.substring(1)
    } else
        output
}
