/*
 * Holds the title binding for a settlement whose fee type is NONE.
 */
package kr.co.prinovo.manager.ui.setting.issue

import androidx.recyclerview.widget.RecyclerView
import app.databinding.IssueDetailTitleBinding

class SettlementNoFeeViewHolder(val viewBinding: IssueDetailTitleBinding): RecyclerView.ViewHolder(viewBinding.root) {
}
