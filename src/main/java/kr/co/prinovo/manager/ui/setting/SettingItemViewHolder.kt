/*
 * Wraps one row inflated from ViewDebugItemBinding and keeps that binding so callers can reach its
 * views.
 */
package kr.co.prinovo.manager.ui.setting

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewDebugItemBinding

class SettingItemViewHolder(viewBinding: ViewDebugItemBinding) : RecyclerView.ViewHolder(viewBinding.root){
    val binding: ViewDebugItemBinding = viewBinding
}
