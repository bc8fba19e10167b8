package kr.co.prinovo.common.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.max
import kotlin.math.min

/**
 * An ImageView that draws its image center-cropped into the largest circle that fits inside the
 * padding. Whatever lies outside the circle is not drawn.
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val shaderMatrix = Matrix()

    /**
     * The bitmap of the drawable it was made from; rebuilt when the drawable, its size or its look
     * changes.
     */
    private var bitmap: Bitmap? = null
    private var bitmapSource: Drawable? = null

    override fun onDraw(canvas: Canvas) {
        val source = drawable ?: return
        val contentWidth = width - paddingLeft - paddingRight
        val contentHeight = height - paddingTop - paddingBottom
        if (contentWidth <= 0 || contentHeight <= 0) return

        val bitmap = bitmapOf(source, contentWidth, contentHeight) ?: return
        val radius = min(contentWidth, contentHeight) / 2f
        val centerX = paddingLeft + contentWidth / 2f
        val centerY = paddingTop + contentHeight / 2f

        // Center crop: the bitmap is scaled until it covers the circle's square, then centered on
        // it.
        val diameter = radius * 2
        val scale = max(diameter / bitmap.width, diameter / bitmap.height)
        shaderMatrix.setScale(scale, scale)
        shaderMatrix.postTranslate(
            centerX - bitmap.width * scale / 2f,
            centerY - bitmap.height * scale / 2f
        )
        val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        shader.setLocalMatrix(shaderMatrix)
        bitmapPaint.shader = shader

        canvas.drawCircle(centerX, centerY, radius, bitmapPaint)
    }

    private fun bitmapOf(source: Drawable, fallbackWidth: Int, fallbackHeight: Int): Bitmap? {
        if (source is BitmapDrawable) {
            return source.bitmap
        }
        // Drawables without their own size (a color, for one) are drawn at the content size.
        val width = if (source.intrinsicWidth > 0) source.intrinsicWidth else fallbackWidth
        val height = if (source.intrinsicHeight > 0) source.intrinsicHeight else fallbackHeight
        val cached = bitmap
        if (cached != null && bitmapSource === source && cached.width == width && cached.height == height) {
            return cached
        }
        val created = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(created)
        val bounds = source.copyBounds()
        source.setBounds(0, 0, width, height)
        source.draw(canvas)
        source.bounds = bounds
        bitmap = created
        bitmapSource = source
        return created
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // A new drawable, even the same one with a new state, is converted again on the next draw.
        bitmapSource = null
        bitmap = null
    }

    override fun invalidateDrawable(dr: Drawable) {
        // A drawable that redraws itself (a transition, an animation, a new state) is converted again.
        if (dr === bitmapSource) {
            bitmap = null
        }
        super.invalidateDrawable(dr)
    }
}
