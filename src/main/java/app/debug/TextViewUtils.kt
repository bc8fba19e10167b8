/*
 * Holds view helpers that show or hide views and set text. Each text setter picks the first
 * available of an explicit text, a string resource and, for TextView, a spannable. With none of
 * these the view is hidden. Otherwise it is shown and filled, and for Button and TextView the
 * styleId is passed to the imported color extension.
 */
package app.debug

import android.content.Context
import android.content.ContextWrapper
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import app.ui.extensions.setButtonTextColor
import app.ui.extensions.setTextColorOrNull
import app.ui.extensions.hide
import app.ui.extensions.show
import kr.co.prinovo.common.widget.CommonButton

object TextViewUtils {

    @JvmStatic
    fun hideViews(vararg views: View?) {
        // Null entries are skipped.
        views.forEach { v -> v?.let { it.visibility = View.GONE } }
    }

    @JvmStatic
    fun showViews(vararg views: View?) {
        views.forEach { v -> v?.let { it.visibility = View.VISIBLE } }
    }


    @JvmStatic
    fun findLifecycleOwner(context: Context): LifecycleOwner {
        var ctx = context
        // Unwraps ContextWrapper layers until one implements LifecycleOwner, such as an activity
        // inside a themed context. The chain must contain an owner, or the cast fails once a
        // non-wrapper context is reached.
        while(ctx !is LifecycleOwner) {
            ctx = (ctx as ContextWrapper).baseContext
        }

        return ctx
    }

    @JvmStatic
    fun resolveText(context: Context?, @StringRes resId: Int?, ssb: SpannableStringBuilder?): CharSequence? {
        // A non-null resId wins over ssb even when context is null, and in that case the result is
        // null.
        return if (resId != null)
            context?.getString(resId)
        else
            ssb

    }

    @JvmStatic
    fun getTextOrNull(context: Context?, @StringRes resId: Int?): CharSequence? {
        // Both the id and the context are needed. If either is missing the result is null.
        return if (resId != null && context != null)
            context.getString(resId)
        else
            null

    }

    fun setButtonText(view: Button, @StringRes resId: Int? = null, text: CharSequence?, styleId: Int? = null) {
        // An empty string still counts as text, so the button stays visible with a blank label.
        val displayText = text ?: getTextOrNull(view.context, resId)
        if (displayText != null) {
            show(view)
            view.text = displayText
            setButtonTextColor(view, styleId)

        } else {
            hide(view)
        }
    }

    /**
     * The same for a CommonButton: text takes priority over resId. With neither, the button is
     * hidden.
     */
    fun setButtonText(view: CommonButton, @StringRes resId: Int? = null, text: CharSequence?) {
        val displayText = text ?: getTextOrNull(view.context, resId)
        if (displayText != null) {
            show(view)
            view.setText(displayText)
        } else {
            hide(view)
        }
    }

    fun setTextViewText(view: TextView, @StringRes resId: Int? = null, text: CharSequence?, ssb: SpannableStringBuilder?, styleId: Int?) {
        // The fallback runs text, then resId, then ssb. ssb is used only when resId is null.
        val displayText = text ?: this.resolveText(view.context, resId, ssb)
        if (displayText != null) {
            show(view)
            view.text = displayText
            setTextColorOrNull(view, styleId)

        } else {
            hide(view)
        }
    }
}
