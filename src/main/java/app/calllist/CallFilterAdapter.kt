/*
 * Binds a fixed list of CallFilter items to checkable text rows styled by CallFilterUiType. The
 * adapter keeps the selected CallFilter2 and passes it into each binding so the matching item gets
 * a distinct text color. Clicks report the item and its position; the owner then calls
 * setSelectedFilter, which rebinds every row to move the highlight.
 */
package app.calllist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.debug.setSafeClickListener
import app.databinding.ItemCallTypeFilterBinding
import androidx.core.content.res.ResourcesCompat
import app.ui.extensions.setTextColorIfValid
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.call.CallFilter
import kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallFilter2

class CallFilterAdapter(
    private val filters: List<CallFilter>,
    private val uiType: CallFilterUiType,
    private val clickListener: (item: CallFilter, position: Int) -> Unit
) : RecyclerView.Adapter<CallFilterViewHolder>() {


    /**
     * Starts as ALL, so before any setSelectedFilter call the ALL item is drawn as selected.
     */
    private var selectedFilter: CallFilter2 = CallFilter2.ALL

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallFilterViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val dataBinding = ItemCallTypeFilterBinding.inflate(layoutInflater)
        return CallFilterViewHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: CallFilterViewHolder, position: Int) {

        val itemData = filters[position]
        holder.dataBinding.apply {
            filter = itemData
            itemListener = selectedFilter
            executePendingBindings()

            // Each branch sets its own background and compares the item's filter with the
            // selection: in BLACK_WHITE the selected item gets wh_0 and others b_0_85, while in
            // BLUE_WHITE the selected item gets bl_main and others wh_0.
            val color = when (uiType) {
                CallFilterUiType.BLACK_WHITE -> {
                    checkedTextView.background = ResourcesCompat.getDrawable(checkedTextView.resources, R.drawable.btn_calllistview_filter, null)

                    if (itemData.filter != itemListener) R.color.b_0_85
                    else R.color.wh_0
                }
                CallFilterUiType.BLUE_WHITE -> {
                    checkedTextView.background = ResourcesCompat.getDrawable(checkedTextView.resources, R.drawable.btn_calllistview_filter_blue, null)

                    if (itemData.filter == itemListener) R.color.bl_main
                    else R.color.wh_0
                }
            }

            // 선택 여부에 따라 텍스트 색상 변경
            setTextColorIfValid(checkedTextView, color)

            root.setSafeClickListener {
                clickListener.invoke(itemData, position)
            }
        }
    }

    // 선택한 아이템 갱신
    fun setSelectedFilter(newCallFilter: CallFilter2) {
        selectedFilter = newCallFilter
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return filters.size
    }
}
