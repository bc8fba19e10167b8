package kr.co.prinovo.manager.ui.active.callcard

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog
import testing.tap

/** The view under this one that shows [text]. */
fun View.withText(text: String): View {
    if (this is TextView && this.text.toString() == text) return this
    if (this is ViewGroup) {
        for (i in 0 until childCount) {
            runCatching { return getChildAt(i).withText(text) }
        }
    }
    throw NoSuchElementException("no view shows \"$text\"")
}

/** Taps the latest dialog's button that shows [text]. */
fun tapInLatestDialog(text: String) = ShadowDialog.getLatestDialog().window!!.decorView.withText(text).tap()

/** A dialog's binding the app keeps in a private field. */
@Suppress("UNCHECKED_CAST")
fun <T> android.app.Dialog.privateBinding(field: String = "viewBinding"): T =
    javaClass.getDeclaredField(field).apply { isAccessible = true }.get(this) as T
