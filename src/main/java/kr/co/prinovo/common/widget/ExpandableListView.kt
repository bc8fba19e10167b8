package kr.co.prinovo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ListView

open class ExpandableListView(context: Context?, attrs: AttributeSet?) : ListView(context, attrs) {

    // 높이를 최대 AT_MOST 로 측정해 모든 항목이 펼쳐지도록 함
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A very large AT_MOST bound lets ListView measure every item, so its height covers the
        // whole list rather than scrolling.
        val mHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
            Int.MAX_VALUE shr 2,
            View.MeasureSpec.AT_MOST
        )
        super.onMeasure(widthMeasureSpec, mHeightMeasureSpec)
    }
}
