/*
 * Picasso transformation that scales each bitmap to the screen width at a 320:112 aspect and then
 * rounds all four corners, recycling each intermediate bitmap that a step replaced.
 */
package app.schedule2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.debug.DimensionUtils
import app.debug.ImageUtils
import com.squareup.picasso.Transformation

class BlurTransformation(private val context: Context, private val url : String) : Transformation {
    override fun transform(source: Bitmap): Bitmap {
        val outWidth = DimensionUtils.getScreenWidth(context)
        // Integer math: a 1080 px wide screen gives 1080 * 112 / 320 = 378 px.
        val outHeight = outWidth * 112 / 320
        val sampling = BitmapFactory.Options().apply {
            inSampleSize = 4
        }

        val scaled = Bitmap.createScaledBitmap(source, outWidth, outHeight, true)
        // createScaledBitmap may hand back the source itself, so the source is recycled only when
        // a new bitmap was made.
        if (scaled != source) {
            source.recycle()
        }

        val radius = DimensionUtils.dpToPx(context, 40f)

        val rounded = ImageUtils.roundCorners(context, scaled, radius,
            outWidth, outHeight, true, true, true, true)
        if (rounded != scaled) scaled.recycle()

        return rounded
    }

    /**
     * Picasso caches transformed results by this key.
     */
    override fun key(): String {
        return url
    }


}
