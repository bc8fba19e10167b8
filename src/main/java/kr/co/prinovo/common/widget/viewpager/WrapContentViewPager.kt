/*
 * A ViewPager that sizes itself to its largest child on each axis that is not told to follow the
 * parent. Two per-axis flags come from XML attributes, read once at construction. When the parent
 * gives a loose height, onMeasure first lets ViewPager measure, which also creates the current
 * pages as children. It then re-measures every child and keeps the largest size. Finally it hands
 * exact specs back to ViewPager's own measurement.
 */
package kr.co.prinovo.common.widget.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import event.ResourceIdTable

class WrapContentViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    private var useParentHeight = false
    private var useParentWidth = true

    init {
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        attrs?.let {
            // The styled attributes must be recycled after reading. A missing attribute falls back
            // to the field defaults: height false and width true. With null attrs nothing is read.
            getContext().obtainStyledAttributes(it, ResourceIdTable.wrapContentViewPager).run {
                useParentHeight = getBoolean(ResourceIdTable.wrapContentViewPagerUseParentHeight, false)
                useParentWidth = getBoolean(ResourceIdTable.wrapContentViewPagerUseParentWidth, true)
                recycle()
            }
        }
    }

    // 부모 크기를 쓰지 않는 방향은 가장 큰 자식의 크기에 맞춥니다.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var measureHeight = heightMeasureSpec
        var measureWidth = widthMeasureSpec
        val mMode = View.MeasureSpec.getMode(measureHeight)

        var width = if (useParentWidth) measureWidth else 0
        var height = if (useParentHeight || mMode == View.MeasureSpec.EXACTLY) measureHeight else 0

        if (mMode == View.MeasureSpec.AT_MOST || mMode == View.MeasureSpec.UNSPECIFIED) {
            // ViewPager's own measure pass populates the pages from the adapter, so the children
            // scanned below exist at this point.
            super.onMeasure(measureWidth, measureHeight)
            val childCount = childCount
            if (childCount > 0) {
                for (index in 0 until childCount) {
                    val child = getChildAt(index)
                    // An UNSPECIFIED spec lets a child report its natural size on that axis. For
                    // example, children 120, 300 and 200 tall give height 300.
                    child.measure(
                        if (useParentWidth) widthMeasureSpec else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        if (useParentHeight) heightMeasureSpec else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    if (!useParentWidth) {
                        val mWidth = child.measuredWidth
                        if (mWidth > width) {
                            width = mWidth
                        }
                    }

                    if (!useParentHeight) {
                        val mHeight = child.measuredHeight
                        if (mHeight > height) {
                            height = mHeight
                        }
                    }
                }
            }
        }
        // Both axes are forced to EXACTLY, so the final ViewPager pass uses the chosen width and
        // height as fixed sizes.
        measureWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        measureHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        super.onMeasure(measureWidth, measureHeight)
    }
}
