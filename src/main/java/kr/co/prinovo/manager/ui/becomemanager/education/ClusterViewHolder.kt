/*
 * Binds one cluster row by setting its name and hiding the divider when it is the last row. Taps
 * on the container and on the arrow image both go to the same ItemClickListener with the bound
 * ClusterView.
 */
package kr.co.prinovo.manager.ui.becomemanager.education

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import databinding.ClusterItemBinding
import kr.co.prinovo.manager.api.model.ClusterView
import listener.ItemClickListener

class ClusterViewHolder(private val viewBinding: ClusterItemBinding) :
    RecyclerView.ViewHolder(viewBinding.rootLayout) {
    fun bind(clusterItem: ClusterView, isLast: Boolean, clickListener: ItemClickListener<ClusterView>) {
        viewBinding.tvClusterName.text = clusterItem.name
        viewBinding.divider.visibility = if (isLast) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // Listeners are set again on each bind, so a reused holder reports its current item.
        viewBinding.container.setOnClickListener {
            clickListener.onItemClick(clusterItem)
        }
        viewBinding.imgArrow.setOnClickListener {
            clickListener.onItemClick(clusterItem)
        }
    }
}
