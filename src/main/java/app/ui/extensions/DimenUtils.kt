package app.ui.extensions

import android.content.Context
import androidx.annotation.DimenRes

fun formatTimeMmSs(seconds: Long): String {
    // The seconds are treated as an instant and only its minutes and seconds are shown, so whole
    // hours are dropped: 125 gives "02:05".
    val s = "%02d:%02d".format(java.util.Locale.US, (seconds / 60) % 60, seconds % 60)
    return s
}

/** The dimension resource's size in whole pixels, as Resources.getDimensionPixelSize gives it. */
fun getPixelSize(context: Context, @DimenRes dimenRes: Int): Int = context.resources.getDimensionPixelSize(dimenRes)

fun pxFromDp(dp: Int, context: Context): Int {
    // Truncates toward zero: 3 dp at density 2.625 is 7.875, which gives 7.
    return (dp * context.getResources().getDisplayMetrics().density).toInt()
}
