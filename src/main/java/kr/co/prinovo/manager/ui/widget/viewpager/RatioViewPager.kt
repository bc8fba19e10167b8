package kr.co.prinovo.manager.ui.widget.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose height is a fixed share of its width (0.3: a 1080 px wide pager is 324 px
 * tall), so banners keep their shape on every screen.
 */
class RatioViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    private val ratio = 0.3f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = (width * ratio).toInt()
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
    }
}
