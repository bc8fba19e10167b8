/*
 * Holds an inflated CallDetailItemBinding so InfoAdapter can bind rows directly.
 */
package kr.co.prinovo.manager.ui.active.schedulecard

import androidx.recyclerview.widget.RecyclerView
import databinding.CallDetailItemBinding

class InfoViewHolder(
    val binding: CallDetailItemBinding
) : RecyclerView.ViewHolder(binding.root)
