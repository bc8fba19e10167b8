/*
 * Shows area filters as rows with a name, a description and a check icon, and reports row taps to
 * the given ItemClickListener. setItems replaces the whole list and rebinds every row.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.calllist.areafilter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AreaFilterItemBinding
import app.ui.extensions.setBackgroundByState
import kr.co.prinovo.manager.api.model.AreaFilter
import listener.ItemClickListener
import selection.SelectableItem

class AreaFilterAdapter(
    private val clickListener: ItemClickListener<SelectableItem<AreaFilter>>
) : RecyclerView.Adapter<AreaFilterAdapter.ViewHolder>() {

    private val items = ArrayList<SelectableItem<AreaFilter>>()

    class ViewHolder(val binding: AreaFilterItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        with(holder.binding) {
            areaName.text = item.item.text
            areaCount.text = item.item.description
            checkIcon.setBackgroundByState(item.isSelected)

            root.setOnClickListener {
                // isSelected is read at tap time and the icon shows its opposite at once, because
                // the flag itself is flipped by the listener's handler, not here.
                checkIcon.setBackgroundByState(item.isSelected.not())
                clickListener.onItemClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = AreaFilterItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the size of newItems do
     * not reach the adapter.
     */
    fun setItems(newItems: List<SelectableItem<AreaFilter>>) {
        items.apply {
            clear()
            addAll(newItems)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
