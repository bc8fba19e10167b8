/*
 * Lists ModificationDate rows through data binding and passes the tapped date to the listener.
 */
package kr.co.prinovo.manager.ui.active.callorworkchange

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CallAdjustmentItemBinding
import app.debug.setSafeClickListener

class ModificationDateAdapter(private val list: List<ModificationDate>, private val listener: TimeSelectListener) :
    RecyclerView.Adapter<DateViewHolder>() {

    override fun onBindViewHolder(holder: DateViewHolder, i: Int) {
        holder.binding.run {
            setViewModel(list[i])
            // Applies the new view model at once, so a recycled row shows this date and not the
            // date it held before.
            executePendingBindings()

            // The click listener is replaced on every bind, so a recycled row reports the date at
            // the position it was last bound to.
            root.setSafeClickListener {
                listener.onSelect(date = list[i])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        return DateViewHolder(CallAdjustmentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
