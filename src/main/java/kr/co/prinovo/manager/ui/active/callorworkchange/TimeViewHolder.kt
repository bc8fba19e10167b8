/*
 * Holds one inflated time-slot binding that ModifyTimeAdapter fills and attaches clicks to.
 */
package kr.co.prinovo.manager.ui.active.callorworkchange

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemChangeTimeBinding

class TimeViewHolder(viewBinding: ItemChangeTimeBinding) : RecyclerView.ViewHolder(viewBinding.root) {
    val binding = viewBinding
}
