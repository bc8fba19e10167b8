/*
 * Holds the item binding so CallFilterAdapter can set its variables when binding.
 */
package app.calllist

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCallTypeFilterBinding

class CallFilterViewHolder(val dataBinding: ItemCallTypeFilterBinding) : RecyclerView.ViewHolder(dataBinding.root)
