package kr.co.prinovo.common.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ProgressBar
import java.util.WeakHashMap

/**
 * One full-screen loading spinner per screen. The dialog is keyed by the Activity behind the
 * context, so an Activity and its fragments share the same spinner.
 */
object LoadingDialogManager {

    /**
     * Weak keys, so a screen that is gone without calling dismiss is not kept alive.
     */
    private val dialogs = WeakHashMap<Activity, Dialog>()

    /**
     * Does nothing when the spinner of this screen is already showing, or when the context has no
     * Activity or that Activity is finishing.
     */
    fun show(context: Context) {
        val activity = findActivity(context) ?: return
        if (activity.isFinishing) return
        if (dialogs[activity]?.isShowing == true) return

        val dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(ProgressBar(activity))
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Back press and outside touches cannot close it; only dismiss does.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        dialogs[activity] = dialog
        dialog.show()
    }

    /**
     * Hides the spinner of the screen behind the context; does nothing when none is showing.
     */
    fun dismiss(context: Context) {
        val activity = findActivity(context) ?: return
        dialogs.remove(activity)?.let { dismissSafely(it) }
    }

    /**
     * Hides the spinners of every screen.
     */
    fun dismissAll() {
        val all = dialogs.values.toList()
        dialogs.clear()
        all.forEach { dismissSafely(it) }
    }

    private fun dismissSafely(dialog: Dialog) {
        try {
            if (dialog.isShowing) dialog.dismiss()
        } catch (e: IllegalArgumentException) {
            // The window is already detached, so there is nothing left on screen to hide.
        }
    }

    private fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
