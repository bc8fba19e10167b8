/*
 * Small TextView and String helpers: colors resolved from resource ids, text set, cleared or kept
 * as spans, and dashes stripped from strings.
 */
package extensions

import android.text.Spanned
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Resolves the id against the view's own context through ContextCompat.
 */
fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

fun TextView.bindText(text: CharSequence?) {
    this.text = text
}

fun TextView.clearText() {
    text = ""
}

/**
 * Sets the text as a spannable buffer, keeping its spans.
 */
fun TextView.setSpannedText(text: Spanned) {
    setText(text, TextView.BufferType.SPANNABLE)
}

/**
 * "010-1234-5678" gives "01012345678".
 */
fun String.fromDashString(): String = replace("-", "")
