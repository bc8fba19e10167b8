package kr.co.prinovo.common.widget.viewpager

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A row of dots, one per page of the ViewPager it is attached to, centered in the view. The dot of
 * the current page is filled dark, the others light.
 */
class CirclePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val radius = dp(3f)
    private val gap = dp(6f)
    private val pagePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#33000000") }
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#D9000000") }

    private var viewPager: ViewPager? = null
    private var currentPage = 0

    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            currentPage = position
            invalidate()
        }
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    /**
     * Follows pager from now on; a pager attached before is let go. The dot count is read from the
     * pager's adapter when drawing, so set the adapter first or call invalidate after.
     */
    fun setViewPager(pager: ViewPager) {
        viewPager?.removeOnPageChangeListener(pageChangeListener)
        viewPager = pager
        pager.addOnPageChangeListener(pageChangeListener)
        currentPage = pager.currentItem
        invalidate()
    }

    private fun pageCount(): Int = viewPager?.adapter?.count ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pageCount()
        val desiredWidth = (paddingLeft + paddingRight + count * radius * 2 + (count - 1).coerceAtLeast(0) * gap).toInt()
        val desiredHeight = (paddingTop + paddingBottom + radius * 2).toInt()
        setMeasuredDimension(
            resolveSize(desiredWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount()
        if (count == 0) return

        val rowWidth = count * radius * 2 + (count - 1) * gap
        val contentWidth = width - paddingLeft - paddingRight
        var centerX = paddingLeft + (contentWidth - rowWidth) / 2f + radius
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        for (page in 0 until count) {
            canvas.drawCircle(centerX, centerY, radius, if (page == currentPage) selectedPaint else pagePaint)
            centerX += radius * 2 + gap
        }
    }
}
