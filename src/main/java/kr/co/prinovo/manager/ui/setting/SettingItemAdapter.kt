/*
 * Shows a list of strings as RecyclerView rows, inflating one debug-item binding per row and
 * filling its text on bind; tapping a row passes that row's string to the shared click listener.
 */
package kr.co.prinovo.manager.ui.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewDebugItemBinding
import listener.ItemClickListener

class SettingItemAdapter(val list: List<String>, val commonClickListener: ItemClickListener<String>) :
    RecyclerView.Adapter<SettingItemViewHolder>() {

    override fun onBindViewHolder(holder: SettingItemViewHolder, position: Int) {
        holder.binding.debugText.text = list[position]
        holder.binding.root.setOnClickListener {
            // The listener gets the row's text, not its index, so callers tell rows apart by their
            // strings.
            commonClickListener.onItemClick(list[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingItemViewHolder {
        val binding = ViewDebugItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SettingItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
