/*
 * A GridView that reports the full height of all its rows instead of a scrolling window, so it can
 * sit inside another scrolling container.
 */
package kr.co.prinovo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.GridView

open class ExpandableGridView(context: Context?, attrs: AttributeSet?) : GridView(context, attrs) {

    // 높이를 최대 AT_MOST 로 측정해 모든 행이 펼쳐지도록 함
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Int.MAX_VALUE shr 7 is 16777215. Used with AT_MOST, it is a bound no real layout
        // reaches, so every row gets measured.
        val mHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
            Int.MAX_VALUE shr 7,
            View.MeasureSpec.AT_MOST
        )
        super.onMeasure(widthMeasureSpec, mHeightMeasureSpec)
    }
}
