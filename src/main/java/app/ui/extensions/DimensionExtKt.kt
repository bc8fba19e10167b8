/*
 * Converts dp to pixels and guesses whether the soft keyboard is open. It compares the screen
 * height from DimensionUtils with the height of the window's visible frame, and uses dpToPx for
 * the 50dp threshold.
 */
package app.ui.extensions

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import app.debug.DimensionUtils

fun Context.dpToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

fun Activity.getContentView(): View = findViewById(android.R.id.content)

fun Activity.isKeyboardVisible(): Boolean {
    val r = Rect()
    val contentView = getContentView()
    contentView.getWindowVisibleDisplayFrame(r)
    val screenHeight = DimensionUtils.getScreenHeight(this)
    // Anything taller than 50dp hidden below the visible frame counts as the keyboard.
    val keypadHeight = screenHeight - r.height()
    // Rounding gives a whole-pixel threshold; at density 2.0, 50dp becomes 100px.
    return keypadHeight > Math.round(dpToPx(50F))
}
