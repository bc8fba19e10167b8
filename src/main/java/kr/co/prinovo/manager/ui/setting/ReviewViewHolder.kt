/*
 * Holds one review row and exposes its binding for data and click setup.
 */
package kr.co.prinovo.manager.ui.setting

import androidx.recyclerview.widget.RecyclerView
import app.databinding.MyReviewItemBinding

class ReviewViewHolder(viewBidng: MyReviewItemBinding) : RecyclerView.ViewHolder(viewBidng.root) {
    val binding: MyReviewItemBinding = viewBidng
}
