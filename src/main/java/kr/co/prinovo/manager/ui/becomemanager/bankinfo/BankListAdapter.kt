/*
 * Shows a fixed list of banks in a RecyclerView, one data-bound row per bank. Each bind gives the
 * row its item and a click handler that forwards that same item to the BankClickListener.
 */
package kr.co.prinovo.manager.ui.becomemanager.bankinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BankItemBinding
import kr.co.prinovo.manager.api.model.BankItem

class BankListAdapter(
    private val items: List<BankItem>,
    private val clickListener: BankClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passes false for attach because RecyclerView adds the row view itself.
        val binding = BankItemBinding.inflate(inflater, parent, false)
        return BankViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BankViewHolder)?.let {
            with(it.binding) {
                // The binding's item is replaced on every bind, so a recycled row shows the new
                // bank and not the old one.
                setItem(items[position])
                // Applies the new item to the views now, before RecyclerView measures the row.
                executePendingBindings()

                // The listener keeps the position from this bind, so a tap reports items[position]
                // as it was bound.
                rootLayout.setOnClickListener { _ ->
                    clickListener.onBankSelected(items[position])
                }
            }
        }
    }

    class BankViewHolder(
        val binding: BankItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
