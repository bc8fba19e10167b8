/*
 * View-binding helpers that show a view and set its content from a value, or hide it when the
 * value is null, plus a toggle that renders an image in grayscale or full color.
 */
@file:JvmName("ViewExtensionsKt")

package app.view

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import log.Logger
import app.ui.extensions.hide
import app.ui.extensions.show

fun setCharSequenceOrHide(view: TextView, sequence: CharSequence?) {
    if (sequence == null) {
        hide(view)
    } else {
        show(view)
        view.text = sequence
    }
}

fun setStringOrHide(view: TextView, text: String?) {
    if (text == null) {
        hide(view)
    } else {
        show(view)
        view.text = text
    }
}

/**
 * Only a null id hides the view; an id that fails to resolve leaves the view shown.
 */
fun setTextFromResource(view: TextView, @StringRes label: Int?) {
    if (label == null) {
        hide(view)
    } else {
        show(view)
        try {
            view.text = view.context.getString(label)
        } catch (e : Throwable){
            Logger.log("tag1 error ${e.message}")
            // On a lookup failure the error is logged and the text is cleared, so no earlier text
            // stays on screen.
            view.text = ""
        }
    }
}

fun setButtonTextOrHide(view: Button, sequence: CharSequence?) {
    if (sequence == null) {
        hide(view)
    } else {
        show(view)
        view.text = sequence
    }
}

/**
 * A null id hides the view; otherwise the view is shown with that drawable.
 */
fun bindImageRes(view: ImageView, @DrawableRes imageRes: Int?) {
    if (imageRes == null) {
        hide(view)
    } else {
        show(view)
        view.setImageResource(imageRes)
    }
}

/**
 * Both branches set a new filter rather than clearing it, so the view always carries a color
 * filter.
 */
fun setImageGrayscale(view: ImageView, grayscale: Boolean) {
    if (grayscale) {
        val matrix = ColorMatrix()
        matrix.setSaturation(0f) //0 means grayscale
        val cf = ColorMatrixColorFilter(matrix)
        view.colorFilter = cf
    } else {
        val matrix = ColorMatrix()
        // Saturation 1 leaves colors unchanged, undoing an earlier grayscale filter.
        matrix.setSaturation(1f)
        val cf = ColorMatrixColorFilter(matrix)
        view.colorFilter = cf
    }
}
