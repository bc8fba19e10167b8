/*
 * Holds a row's binding so the adapter can set data, listener and colors.
 */
package kr.co.prinovo.manager.ui.setting.issue

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PaymentDetailItemBinding

class IssueViewHolder(val viewBinding: PaymentDetailItemBinding) : RecyclerView.ViewHolder(viewBinding.root) {
}
