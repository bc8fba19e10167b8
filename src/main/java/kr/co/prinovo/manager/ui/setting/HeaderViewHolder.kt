/*
 * Holds a date header row of the review list and exposes its binding.
 */
package kr.co.prinovo.manager.ui.setting

import androidx.recyclerview.widget.RecyclerView
import app.databinding.MyReviewHeaderBinding

class HeaderViewHolder(viewBinding: MyReviewHeaderBinding) : RecyclerView.ViewHolder(viewBinding.root){
    val binding : MyReviewHeaderBinding = viewBinding
}
