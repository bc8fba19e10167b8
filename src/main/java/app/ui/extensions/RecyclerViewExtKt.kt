/*
 * Adds two behaviours to a RecyclerView: a decoration that puts fixed gaps between items and below
 * the last one, and a scroll listener that asks for more items as the end comes near.
 */
package app.ui.extensions

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.addItemSpacing(spacingPx: Int) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val itemPosition = parent.getChildAdapterPosition(view)
            // Every item but the first gets a top gap, so the gaps fall only between items;
            // NO_POSITION (-1), which a view being removed can report, gets none.
            if (itemPosition > 0) outRect.top = spacingPx
            if (itemPosition == state.itemCount - 1) outRect.bottom = spacingPx
        }
    })
}

fun RecyclerView.addLoadMoreListener(threshold: Int, onNeedMoreItemEvent: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val layoutManager = recyclerView.layoutManager
            // Other layout managers are ignored; GridLayoutManager counts, as it is a
            // LinearLayoutManager subclass.
            when (layoutManager) {
                is LinearLayoutManager -> {
                    val totalItemCount = layoutManager.itemCount
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    // With 20 items, threshold 5 and the last visible item at 15, the test is 20
                    // <= 20 and fires; it fires again on every scroll event while it holds.
                    if (totalItemCount <= (lastVisibleItem + threshold)) {
                        onNeedMoreItemEvent()
                    }
                }
            }
        }
    })
}
