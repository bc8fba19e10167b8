package app.ui.extensions

import android.widget.TextView

fun TextView.setTextResOrHide(resId: Int) {
    // 0 is never a valid resource id, so it means hide.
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
