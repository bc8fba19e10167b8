package extension

import android.view.View
import androidx.appcompat.widget.Toolbar

/** Sets the top padding in px and keeps the other three. */
fun View.applyTopPadding(top: Int) {
    setPadding(paddingLeft, top, paddingRight, paddingBottom)
}

/** Enables or disables the toolbar together with its direct children (navigation, title, menu). */
fun Toolbar.setToolbarEnabled(enabled: Boolean) {
    isEnabled = enabled
    for (i in 0 until childCount) {
        getChildAt(i).isEnabled = enabled
    }
}
