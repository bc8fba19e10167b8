/*
 * TextView setters that show the view with text or hide it, plus an object that forwards to them
 * and to TextViewCompat; hide sets GONE, so the layout closes the gap.
 */
package app.ui.extensions

import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat

fun TextView.setTextResOrHide(resId: Int) {
    // A resource id of 0 hides the view, and getString, which would throw for it, is not called.
    if (resId != 0) {
        val s = context.getString(resId)
        show(this)
        this.text = s
    } else hide(this)
}

fun TextView.setTextOrHide(txt: CharSequence?) {
    if (txt.isNullOrEmpty()) hide(this) else {
        show(this)
        this.text = txt
    }
}

object TextViewUtil {
    fun setText(textView: TextView, text: CharSequence?) {
        textView.text = text
    }

    /**
     * Shows the view with [label]; an empty label hides it.
     */
    fun setLabel(textView: TextView, label: CharSequence?) {
        textView.setTextOrHide(label)
    }

    fun setTextAppearance(textView: TextView, @StyleRes resId: Int) {
        TextViewCompat.setTextAppearance(textView, resId)
    }
}
