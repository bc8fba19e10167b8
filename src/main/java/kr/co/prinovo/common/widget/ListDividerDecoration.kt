/*
 * Two passes work in step: getItemOffsets reserves a gap of the divider's size around each item,
 * and onDraw paints the divider into exactly that gap. Both passes apply the same first and last
 * rules, so changing one without the other leaves blank gaps or dividers drawn over items.
 */
package kr.co.prinovo.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws drawableRes between the items of a linear list: under each item for VERTICAL, right of it
 * for HORIZONTAL. The drawable's intrinsic height (or width) is the space it takes.
 *
 * showLastDivider adds one after the last item, showFirstDivider one before the first, and inset
 * (px) shortens every divider at its start.
 */
class ListDividerDecoration(
    context: Context,
    private val orientation: Int,
    @DrawableRes drawableRes: Int,
    private val showLastDivider: Boolean = true,
    private val showFirstDivider: Boolean = false,
    private val inset: Int = 0
) : RecyclerView.ItemDecoration() {

    /**
     * When no drawable comes back, both passes return at once: no space is reserved and nothing is
     * drawn.
     */
    private val divider: Drawable? = ContextCompat.getDrawable(context, drawableRes)

    /**
     * Any orientation other than VERTICAL is laid out as horizontal.
     */
    private val isVertical get() = orientation == LinearLayoutManager.VERTICAL

    private fun dividerSize(divider: Drawable): Int =
        if (isVertical) divider.intrinsicHeight else divider.intrinsicWidth

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        val position = parent.getChildAdapterPosition(view)
        // A view being removed has no adapter position, so it gets no offsets.
        if (position == RecyclerView.NO_POSITION) return
        val size = dividerSize(divider)
        val isFirst = position == 0
        // isLast is judged against state.itemCount, so when items are appended the old last item
        // gets its divider on the next layout.
        val isLast = position == state.itemCount - 1

        val before = if (isFirst && showFirstDivider) size else 0
        // For example, with 10 items, size 2 and showLastDivider false, positions 0 to 8 get 2 px
        // after them and position 9 gets 0. With showFirstDivider also true, position 0 gets 2 px
        // before it too.
        val after = if (!isLast || showLastDivider) size else 0
        if (isVertical) {
            outRect.set(0, before, 0, after)
        } else {
            outRect.set(before, 0, after, 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        val size = dividerSize(divider)
        val bounds = Rect()

        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            // These bounds include the offsets set in getItemOffsets, so their top and bottom
            // edges are the outer edges of the reserved gaps.
            parent.getDecoratedBoundsWithMargins(child, bounds)
            val isLast = position == state.itemCount - 1

            if (isVertical) {
                // The inset moves only the start edge; the divider still ends at the parent's end
                // padding.
                val left = parent.paddingLeft + inset
                val right = parent.width - parent.paddingRight
                if (position == 0 && showFirstDivider) {
                    // Translation is added so the divider moves with an item while it animates.
                    val top = bounds.top + child.translationY.toInt()
                    divider.setBounds(left, top, right, top + size)
                    divider.draw(canvas)
                }
                if (!isLast || showLastDivider) {
                    val bottom = bounds.bottom + child.translationY.toInt()
                    divider.setBounds(left, bottom - size, right, bottom)
                    divider.draw(canvas)
                }
            } else {
                val top = parent.paddingTop + inset
                val bottom = parent.height - parent.paddingBottom
                if (position == 0 && showFirstDivider) {
                    val left = bounds.left + child.translationX.toInt()
                    divider.setBounds(left, top, left + size, bottom)
                    divider.draw(canvas)
                }
                if (!isLast || showLastDivider) {
                    val right = bounds.right + child.translationX.toInt()
                    divider.setBounds(right - size, top, right, bottom)
                    divider.draw(canvas)
                }
            }
        }
    }
}
