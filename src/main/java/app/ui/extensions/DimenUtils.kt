package app.ui.extensions

import android.content.Context
import androidx.annotation.DimenRes

fun formatTimeMmSs(seconds: Long): String {
    // Only minutes and seconds are shown, so whole hours are dropped: 125 gives "02:05".
    return "%02d:%02d".format(java.util.Locale.US, (seconds / 60) % 60, seconds % 60)
}

/** The dimension resource's size in whole pixels, as Resources.getDimensionPixelSize gives it. */
fun getPixelSize(context: Context, @DimenRes dimenRes: Int): Int = context.resources.getDimensionPixelSize(dimenRes)

fun pxFromDp(dp: Int, context: Context): Int {
    // Truncates toward zero: 3 dp at density 2.625 is 7.875, which gives 7.
    return (dp * context.getResources().getDisplayMetrics().density).toInt()
}
