package id

import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat

object ButtonStyleUtils {
    /**
     * Applies [styleRes] as the text appearance; null keeps the current one.
     */
    fun setButtonStyle(button: TextView, @StyleRes styleRes: Int?) {
        if (styleRes == null) {
            return
        }
        TextViewCompat.setTextAppearance(button, styleRes)
    }
}
