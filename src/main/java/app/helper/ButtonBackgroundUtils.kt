/*
 * Sets a view's background from a drawable resource, leaving it unchanged when no resource is
 * given.
 */
package app.helper

import android.view.View
import androidx.annotation.DrawableRes

object ButtonBackgroundUtils {
    /**
     * Null keeps the current background.
     */
    fun setButtonBackground(button: View, @DrawableRes backgroundRes: Int?) {
        if (backgroundRes == null) {
            return
        }
        button.setBackgroundResource(backgroundRes)
    }
}
