/*
 * Sets a view's margins from dp or pixel values by casting its layout params to a known layout
 * type. setMarginsDp converts each side with pxFromDp, then either sets the margins itself or
 * passes the pixels to setMarginsPx. Each path assigns the params back to the view, and that
 * assignment makes the view request a new layout.
 */
package app.ui.extensions

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

fun setMarginsDp(view: View, left: Int, top: Int, right: Int, bottom: Int) {
    // pxFromDp truncates: 5dp at density 1.5 gives 7.5, stored as 7px.
    val leftPx = pxFromDp(left, view.context)
    val topPx = pxFromDp(top, view.context)
    val rightPx = pxFromDp(right, view.context)
    val bottomPx = pxFromDp(bottom, view.context)

    val lp = view.layoutParams
    // Layout params of any type not listed below leave the margins as they are, and no error is
    // raised.
    when (lp) {
        is CoordinatorLayout.LayoutParams -> {
            lp.setMargins(leftPx, topPx, rightPx, bottomPx)
            view.layoutParams = lp
        }
        is RelativeLayout.LayoutParams -> {
            // setMarginsPx reads the same params object from the view and writes these pixel
            // values into it.
            setMarginsPx(view, leftPx, topPx, rightPx, bottomPx)
            view.layoutParams = lp
        }
        is LinearLayout.LayoutParams -> {
            setMarginsPx(view, leftPx, topPx, rightPx, bottomPx)
            view.layoutParams = lp
        }
        is ConstraintLayout.LayoutParams -> {
            setMarginsPx(view, leftPx, topPx, rightPx, bottomPx)
            view.layoutParams = lp
        }
        is FrameLayout.LayoutParams -> {
            lp.setMargins(leftPx, topPx, rightPx, bottomPx)
            view.layoutParams = lp
        }
    }
}

fun setMarginsPx(view: View, left: Int, top: Int, right: Int, bottom: Int) {
    // Only these four param types are matched; any other leaves the view unchanged.
    when (val lp = view.layoutParams) {
        is RelativeLayout.LayoutParams -> {
            lp.setMargins(left, top, right, bottom)
            view.layoutParams = lp
        }
        is ConstraintLayout.LayoutParams -> {
            lp.setMargins(left, top, right, bottom)
            view.layoutParams = lp
        }
        is LinearLayout.LayoutParams -> {
            lp.setMargins(left, top, right, bottom)
            view.layoutParams = lp
        }
        is RecyclerView.LayoutParams -> {
            lp.setMargins(left, top, right, bottom)
            view.layoutParams = lp
        }
    }
}
