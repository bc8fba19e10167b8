package adapters

import android.graphics.drawable.Drawable
import android.widget.TextView

/**
 * Binding adapters the data-binding classes call for text views.
 */
object TextBindingAdapter {
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        view.text = text
    }

    /**
     * Sets [drawable] at the start (left) of the text; null removes it.
     */
    @JvmStatic
    fun setDrawable(view: TextView, drawable: Drawable?) {
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }
}
