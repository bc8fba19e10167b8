/*
 * Holds a NoticeHeaderBinding so an adapter can reach the header row's views.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.notice

import androidx.recyclerview.widget.RecyclerView
import app.databinding.NoticeHeaderBinding

class NoticeDetailViewHolder(val binding: NoticeHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
}
