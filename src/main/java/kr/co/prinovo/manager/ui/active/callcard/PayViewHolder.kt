/*
 * Holds a pay row's binding for the adapter to fill on bind.
 */
package kr.co.prinovo.manager.ui.active.callcard

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CallPayItemBinding

class PayViewHolder(val viewBinding: CallPayItemBinding) : RecyclerView.ViewHolder(viewBinding.root)
