/*
 * Row holder that keeps the subway item binding, so SubwayAdapter can fill the title and the badge
 * row.
 */
package kr.co.prinovo.manager.ui.active.callcard

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SubwayItemBinding

class SubwayViewHolder(viewHolder: SubwayItemBinding): RecyclerView.ViewHolder(viewHolder.root) {
    val binding: SubwayItemBinding = viewHolder
}
