/*
 * Builds Material snackbars whose content is a custom inflated layout added inside the snackbar's
 * own container, with the built-in text view hidden. The resource overload resolves the string and
 * delegates to makeSnackbar. The snackbar is returned without being shown, so callers call show()
 * themselves.
 */
package app.debug

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

object SnackbarHelper {
    fun makeSnackbarFromResource(parent: ViewGroup, @StringRes textRes: Int, duration: Int): Snackbar {
        return makeSnackbar(parent, parent.context.getString(textRes), duration)
    }

    /**
     * Custom snackbar utility with message
     */
    fun makeSnackbar(
        parent: ViewGroup,
        text: CharSequence,
        duration: Int,
        dismissable: Boolean = true,
        actionText: CharSequence? = null,
        action: (() -> Unit)? = null,
    ): Snackbar {
        // The message is left empty because the custom layout carries the text.
        val snackbar = Snackbar.make(parent, "", duration)
        snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE)

        val snackbarView: FrameLayout = snackbar.view as Snackbar.SnackbarLayout
        val textView = snackbarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        // INVISIBLE, unlike GONE, keeps the default text view's space in the layout.
        textView.visibility = View.INVISIBLE // hide the default text view

        // inflate custom view.
        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflating with no parent means the root's layout params are applied only when addView
        // attaches it below.
        val customView = layoutInflater.inflate(R.layout.layout_snackbar, null)

        customView.findViewById<TextView>(R.id.snackbar_text).apply {
            this.text = text

            if (dismissable) {
                // When dismissable, tapping the message text dismisses the snackbar through the
                // debounced listener.
                setSafeClickListener { snackbar.dismiss() }
            }
        }

        // The action button is made visible only when actionText is given. A null action makes the
        // button do nothing on tap.
        if (actionText != null) {
            customView.findViewById<TextView>(R.id.snackbar_button).apply {
                visibility = View.VISIBLE
                this.text = actionText

                setSafeClickListener {
                    action?.invoke()
                }
            }
        }

        snackbarView.apply {
            setBackgroundColor(ContextCompat.getColor(parent.context, R.color.colorPrimary))
            setPadding(0, 0, 0, 0)
            // Index 0 puts the custom view before the hidden default content.
            addView(customView, 0)
        }

        return snackbar
    }
}
