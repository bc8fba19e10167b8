package statusbar

import android.app.Activity
import androidx.annotation.ColorInt
import androidx.core.view.WindowCompat

object StatusBarHelper {

    fun setColor(activity: Activity, @ColorInt color: Int) {
        activity.window.statusBarColor = color
    }

    /** True gives dark status bar icons, for a light status bar; false gives light icons. */
    fun setDark(activity: Activity, dark: Boolean) {
        val window = activity.window
        WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = dark
    }
}
