/*
 * View helpers for visibility, keyboard handling, colour, font and style resources, and image
 * loading. Most wrap one platform call, and several take a null or -1 value that makes them return
 * without touching the view. The keyboard helpers change focus at once and post the keyboard call
 * on the view's queue after a delay, so it runs after the focus change. Visibility goes through
 * show, hide and invisible, which other helpers here call.
 */
package app.ui.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.button.MaterialButton
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

fun clearFocusAndHideKeyboard(
    text: EditText,
    context: Context,
    postDelayedDeviation: Long = 30
) {
    text.clearFocus()
    // Focus is cleared first and the keyboard is hidden 30 ms later by default; the posted
    // runnable runs on the UI thread.
    text.postDelayed({
        hideKeyboard(context, text)
    }, postDelayedDeviation)
}

private fun hideKeyboard(context: Context, view: EditText) {
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flag 0 hides the keyboard however it was shown.
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}


/**
 * Only android.view.ContextThemeWrapper layers are unwrapped on the way to an AppCompatActivity;
 * any other wrapper, an application context or null gives null.
 */
fun findFragmentManager(context: Context?): FragmentManager? {
    if (context is AppCompatActivity) {
        return context.supportFragmentManager
    } else if (context is ContextThemeWrapper) {
        return findFragmentManager((context).baseContext)
    }
    return null
}

fun hide(view: View) {
    view.visibility = View.GONE
}

fun hideAndClearAnimation(view: View) {
    hide(view)
    view.clearAnimation()
}

fun invisible(view: View) {
    view.visibility = View.INVISIBLE
}

/**@param drawableRes of vector asset or drawable*/
fun setImageResourceIfValid(imageView: ImageView, @DrawableRes drawableRes: Int) {
    // -1 means no image, and both the visibility and the current picture stay as they were.
    if (drawableRes == -1) {
        return
    }

    show(imageView)
    imageView.setImageResource(drawableRes)
}

fun loadImageUrl(imageView: ImageView, imgUrl: String) {
    // A blank URL returns early and leaves the visibility as it was.
    if (imgUrl.isBlank()) return

    show(imageView)
    // fit() waits until the view has been measured, then centerCrop scales the image to fill it;
    // both callbacks are empty, so a failed load leaves the view shown with its earlier content.
    Picasso.with(imageView.context).load(imgUrl)
        .fit()
        .centerCrop()
        .into(imageView, object : Callback {
            override fun onError() {

            }

            override fun onSuccess() {

            }
        })
}

fun setBackgroundTint(button: MaterialButton, @ColorRes colorRes: Int?) {
    // A null colour keeps the current tint.
    if (colorRes == null) {
        return
    }
    button.backgroundTintList =
        ColorStateList.valueOf(ContextCompat.getColor(button.context, colorRes))
}

fun setButtonTextColor(button: Button, @ColorRes colorRes: Int?) {
    if (colorRes == null) {
        return
    }
    // A null theme resolves the colour without theme attributes.
    button.setTextColor(ResourcesCompat.getColor(button.resources, colorRes, null))
}

fun setTextColorOrNull(textView: TextView, @ColorRes colorRes: Int?) {
    if (colorRes == null) {
        return
    }
    textView.setTextColor(ResourcesCompat.getColor(textView.resources, colorRes, null))
}

fun requestFocusAndShowKeyboard(
    text: EditText,
    context: Context,
    postDelayedDeviation: Long = 500
) {
    // Focus is requested at once and the keyboard 500 ms later by default, since showSoftInput
    // acts on the view that holds input focus.
    text.requestFocus()
    text.postDelayed({
        showKeyboard(text, context)
    }, postDelayedDeviation)
}


fun showKeyboard(view: EditText, context: Context) {
    // Puts the cursor at the end of the text before the keyboard opens.
    view.setSelection(view.text.length)
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_IMPLICIT marks the request as not made by the user, so the system may refuse it.
    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)

}

fun setBackgroundColorRes(textView: View, @ColorRes resId: Int) {
    textView.setBackgroundColor(ResourcesCompat.getColor(textView.resources, resId, null))
}

fun setTypefaceRes(textView: TextView, @FontRes resId: Int) {
    textView.typeface = ResourcesCompat.getFont(textView.context, resId)
}

fun applyTextAttr(textView: TextView, @StyleRes styleRes: Int) {
    TextViewCompat.setTextAppearance(textView, styleRes)
}

fun setButtonTextColorRes(materialButton: MaterialButton, @ColorRes res: Int) {
    materialButton.setTextColor(ContextCompat.getColor(materialButton.context, res))
}

fun setButtonBackgroundRes(materialButton: MaterialButton, @DrawableRes res: Int) {
    materialButton.setBackgroundResource(res)
}

fun setTextColorIfValid(textView: TextView, @ColorRes res: Int) {
    // -1 keeps the current text colour.
    if (res == -1) {
        return
    }
    textView.setTextColor(ResourcesCompat.getColor(textView.resources, res, null))
}

/**
 * Null or empty text hides the view; the text is set before the view is shown.
 */
fun showTextOrHide(textView: TextView, text: String?) {
    if (text.isNullOrEmpty()) {
        hide(textView)
    } else {
        textView.text = text
        show(textView)
    }
}

fun setTextResource(textView: TextView, @ColorRes resId: Int) {
    // ContextCompat resolves the colour with the theme of the view's context.
    textView.setTextColor(ContextCompat.getColor(textView.context, resId))
}

fun setTextSizeDp(textView: TextView, size: Float) {
    // The size is taken in dp, so the user's font scale does not apply, unlike sp.
    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
}

fun show(view: View) {
    view.visibility = View.VISIBLE
}

fun showWithAnimation(view: View, animation: Animation) {
    show(view)
    view.startAnimation(animation)
}

fun setVisibleIf(view: View, boolean: Boolean) {
    // False gives GONE, not INVISIBLE, so the view gives up its space.
    if (boolean) view.visibility = View.VISIBLE else view.visibility = View.GONE
}
