/*
 * Holds a NoticeChildBinding so an adapter can reach a notice row's views.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.notice

import androidx.recyclerview.widget.RecyclerView
import app.databinding.NoticeChildBinding

class NoticeViewHolder(val binding: NoticeChildBinding) : RecyclerView.ViewHolder(binding.root) {}
