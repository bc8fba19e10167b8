/*
 * Sets horizontal item offsets for the call filter row, with the outer margin at both ends and the
 * space margin between neighbours.
 */
package app.calllist

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.getPixelSize
import kr.co.prinovo.manager.R

class CallFilterSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)

        // Checked first, so in a single-item list that item gets the space margin, not the outer
        // margin, on its right.
        if (itemPosition == 0) {
            outRect.left = getPixelSize(view.context, R.dimen.callFilter_horizontal_margin)
            outRect.right = getPixelSize(view.context, R.dimen.callFilter_space_margin)
        } else if (parent.adapter != null && itemPosition + 1 == parent.adapter!!.itemCount) {
            outRect.right = getPixelSize(view.context, R.dimen.callFilter_horizontal_margin)
        } else {
            outRect.right = getPixelSize(view.context, R.dimen.callFilter_space_margin)
        }
    }
}
