package app.debug

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

object DimensionUtils {

    /**
     * [dp] in whole pixels for this context's display; the fraction is dropped, so 22dp at
     * density 2.625 (57.75px) gives 57.
     */
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    /** Display width in pixels. */
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** Display height in pixels. */
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /**
     * Peek height in dp that BottomSheetBehavior's automatic peek gives on this display: the screen
     * height less a 16:9 area of the screen width. Without a context the system display is used.
     */
    fun getPeekHeight(context: Context?): Float {
        val metrics = (context?.resources ?: Resources.getSystem()).displayMetrics
        return (metrics.heightPixels - metrics.widthPixels * 9 / 16) / metrics.density
    }
}
