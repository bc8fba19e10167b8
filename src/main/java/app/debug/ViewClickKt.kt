/*
 * Wraps a click handler in ClickDebouncer. Its single shared flag drops taps on any view for
 * debounceDelayTime.
 */
package app.debug

import android.view.View

fun <T : View> T.setSafeClickListener(debounceDelayTime: Long = 500L, click: (T) -> Unit) {
    this.setOnClickListener {
        if (ClickDebouncer.tryClick(it, debounceDelayTime)) {
            @Suppress("UNCHECKED_CAST")
            click(it as T)
        }
    }
}
