/*
 * Holds the item binding for a settlement whose fee type is not NONE.
 */
package kr.co.prinovo.manager.ui.setting.issue

import androidx.recyclerview.widget.RecyclerView
import app.databinding.IssueDetailItemBinding

class SettlementFeeViewHolder(val viewBinding: IssueDetailItemBinding): RecyclerView.ViewHolder(viewBinding.root) {
}
