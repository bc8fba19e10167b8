/*
 * Shows a fixed list of IssueData as PaymentDetailItemBinding rows, each bound through data
 * binding to its item and to the one shared click listener. The row's status text and date are
 * then colored, or the status text hidden, by the item's payment status. The three colors are
 * resolved from the context once, when the adapter is built, and reused on every bind.
 */
package kr.co.prinovo.manager.ui.setting.issue

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PaymentDetailItemBinding
import app.ui.extensions.hide
import app.ui.extensions.show
import listener.ItemClickListener
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.IssueData
import kr.co.prinovo.manager.api.model.PaymentStatus

class IssueListAdapter(private val context: Context, private val list: List<IssueData>, private val clickListener: ItemClickListener<IssueData>) : RecyclerView.Adapter<IssueViewHolder>() {
    private var neutralTextColor = ContextCompat.getColor(context, R.color.b_0_30)
    private var alertTextColor = ContextCompat.getColor(context, R.color.rd_main)
    private var mutedTextColor = ContextCompat.getColor(context, R.color.b_0_85)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IssueViewHolder {
        return IssueViewHolder(PaymentDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: IssueViewHolder, position: Int) {
        val data = list[position]
        holder.viewBinding.setIssue(data)
        holder.viewBinding.setListener(clickListener)
        // amountText gets the status description, not an amount, and it is set before the branch
        // so every status writes it.
        holder.viewBinding.amountText.setText(data.status.desc)

        // Each branch sets dateText's color so recycled rows never keep an old one. READY shows
        // the text in the neutral color with a muted date. FAIL or CANCEL shows it in the alert
        // color with a neutral date. Any other status hides it, so its stale color does not
        // matter.
        when (data.status) {
            PaymentStatus.READY -> {
                show(holder.viewBinding.amountText)
                holder.viewBinding.amountText.setTextColor(neutralTextColor)
                holder.viewBinding.dateText.setTextColor(mutedTextColor)
            }
            PaymentStatus.FAIL, PaymentStatus.CANCEL -> {
                show(holder.viewBinding.amountText)
                holder.viewBinding.amountText.setTextColor(alertTextColor)
                holder.viewBinding.dateText.setTextColor(neutralTextColor)
            }
            else -> {
                hide(holder.viewBinding.amountText)
                holder.viewBinding.dateText.setTextColor(mutedTextColor)
            }
        }
    }
}
