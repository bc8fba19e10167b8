/*
 * Runs a block only when two nullable values are both non-null, and underlines a TextView through
 * its paint flags.
 */
package app.debug

import android.graphics.Paint
import android.widget.TextView

inline fun <T1: Any, T2: Any> ifBothNotNull(value1: T1?, value2: T2?, bothNotNull: (T1, T2) -> Unit) {
    if (value1 != null && value2 != null) {
        bothNotNull(value1, value2)
    }
}

fun TextView.underline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
