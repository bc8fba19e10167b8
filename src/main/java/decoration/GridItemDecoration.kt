package decoration

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps between the cells of a grid with spanCount columns: horizontalSpacing (dp) between
 * columns and verticalSpacing (dp) between rows, none along the outer edges.
 */
class GridItemDecoration(
    context: Context,
    private val spanCount: Int,
    horizontalSpacing: Float,
    verticalSpacing: Float
) : RecyclerView.ItemDecoration() {

    private val horizontalSpacingPx = dpToPx(context, horizontalSpacing)
    private val verticalSpacingPx = dpToPx(context, verticalSpacing)

    private fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount

        // Each column gives up the same total width, so the cells stay equally wide.
        outRect.left = column * horizontalSpacingPx / spanCount
        outRect.right = horizontalSpacingPx - (column + 1) * horizontalSpacingPx / spanCount
        outRect.top = if (position >= spanCount) verticalSpacingPx else 0
    }
}
