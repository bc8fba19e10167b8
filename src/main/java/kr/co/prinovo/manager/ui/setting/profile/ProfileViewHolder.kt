/*
 * Holds a BadgeViewBinding so the adapter can reach each badge cell's views.
 */
package kr.co.prinovo.manager.ui.setting.profile

import androidx.recyclerview.widget.RecyclerView
import app.databinding.BadgeViewBinding

class ProfileViewHolder(val viewBinding: BadgeViewBinding) : RecyclerView.ViewHolder(viewBinding.root)
