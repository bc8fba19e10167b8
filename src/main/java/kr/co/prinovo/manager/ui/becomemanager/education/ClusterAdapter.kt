/*
 * Shows a fixed list of ClusterView items with one ClusterViewHolder per row. The list and the
 * click listener are given at construction, and the item count is the list size. Each row is told
 * whether it is the last, so it can drop its divider.
 */
package kr.co.prinovo.manager.ui.becomemanager.education

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ClusterItemBinding
import kr.co.prinovo.manager.api.model.ClusterView
import listener.ItemClickListener

class ClusterAdapter (
    private val clusterList: List<ClusterView>,
    private val clickListener: ItemClickListener<ClusterView>
) : RecyclerView.Adapter<ClusterViewHolder>() {
    /**
     * Holds only the binding inflated most recently and is overwritten on each onCreateViewHolder
     * call. Each holder keeps its own binding.
     */
    private lateinit var itemView: ClusterItemBinding
    override fun onBindViewHolder(holder: ClusterViewHolder, position: Int) {
        val item = clusterList[position]
        // isLast is true only for index size - 1. For example, it is true only at position 4 in a
        // 5-item list.
        holder.bind(
            clusterItem = item,
            isLast = position == clusterList.size - 1,
            clickListener = clickListener
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ClusterViewHolder {
        itemView = ClusterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ClusterViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return clusterList.size
    }
}
