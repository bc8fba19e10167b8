/*
 * Four RecyclerView holders. Each keeps a row's binding in viewBinding and hands its root view to
 * ViewHolder, so an adapter reaches a row's views through the binding rather than by findViewById.
 */
package app.calllist.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CallCardItemBinding
import app.databinding.CallGroupItemBinding
import app.databinding.CallResponseBinding
import app.databinding.RecyclerSectionHeaderBinding

class CallCardHolder(val viewBinding: CallCardItemBinding) : RecyclerView.ViewHolder(viewBinding.root)

class CallGroupHolder(val viewBinding: CallGroupItemBinding) : RecyclerView.ViewHolder(viewBinding.root)

class HeaderHolder(val viewBinding: RecyclerSectionHeaderBinding) : RecyclerView.ViewHolder(viewBinding.root)

class ResponseHolder(val viewBinding: CallResponseBinding) : RecyclerView.ViewHolder(viewBinding.root)
