package viewext

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Pull-to-refresh for a bare RecyclerView: a drag that starts while the list is already at its top
 * and ends there without the list moving runs the refresh action.
 */
object RecyclerViewHelper {

    /**
     * The list gets a vertical LinearLayoutManager when it has none. A drag is counted as a pull only
     * when the first visible row is within the first [spanCount] rows.
     */
    fun setupPullRefresh(recyclerView: RecyclerView, spanCount: Int, onRefresh: () -> Unit) {
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var pulling = false

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        val first = (recyclerView.layoutManager as? LinearLayoutManager)
                            ?.findFirstVisibleItemPosition() ?: 0
                        pulling = !recyclerView.canScrollVertically(-1) && first < spanCount
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (pulling && !recyclerView.canScrollVertically(-1)) {
                            onRefresh()
                        }
                        pulling = false
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Any real movement means the drag was a scroll, not a pull.
                if (dy != 0) pulling = false
            }
        })
    }
}
