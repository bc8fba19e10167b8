/*
 * Holds one inflated date-row binding that ModificationDateAdapter binds a ModificationDate into.
 */
package kr.co.prinovo.manager.ui.active.callorworkchange

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CallAdjustmentItemBinding

class DateViewHolder(viewBinding: CallAdjustmentItemBinding) : RecyclerView.ViewHolder(viewBinding.root) {
    val binding = viewBinding
}
