/*
 * ImageView helpers: one picks the active or inactive background from Drawables by a flag, and the
 * other sets a drawable resolved through ContextCompat.
 */
package app.ui.extensions

import android.widget.ImageView
import androidx.core.content.ContextCompat
import event.Drawables

fun ImageView.setBackgroundByState(isActive: Boolean) {
    if (isActive) setBackgroundResource(Drawables.activeBackground) else setBackgroundResource(Drawables.inactiveBackground)
}

fun ImageView.setImageDrawableRes(drawableRes: Int) {
    setImageDrawable(ContextCompat.getDrawable(context, drawableRes))
}
