/*
 * Shows settlements as two kinds of row chosen by fee type. FeeType.NONE gives view type 0, a
 * title layout bound only to the settlement. Every other fee type gives view type 1, an item
 * layout that also gets the click listener. onBindViewHolder tells the kinds apart by holder
 * class, so it relies on onCreateViewHolder pairing each type with its holder.
 */
package kr.co.prinovo.manager.ui.setting.issue

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IssueDetailItemBinding
import app.databinding.IssueDetailTitleBinding
import listener.ItemClickListener
import kr.co.prinovo.manager.api.model.FeeType
import kr.co.prinovo.manager.api.model.PaymentDetail

class SettlementAdapter(val list: List<PaymentDetail.Settlement>, val clickListener: ItemClickListener<PaymentDetail.Settlement>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        list[position].apply {
            // A NONE settlement yields 0, and a settlement with any other fee type yields 1.
            return when (feeType) {
                FeeType.NONE -> 0
                else -> 1
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SettlementNoFeeViewHolder) {
            holder.viewBinding.setSettlement(list[position])
        } else {
            (holder as SettlementFeeViewHolder).apply {
                viewBinding.setSettlement(list[position])
                // The click listener goes into the binding's viewModel variable, and only fee rows
                // receive it.
                viewBinding.setViewModel(clickListener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = IssueDetailTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SettlementNoFeeViewHolder(binding)
            }
            else -> {
                val binding = IssueDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SettlementFeeViewHolder(binding)
            }
        }
    }
}
