/*
 * Holds a section header's binding for the adapter to title and pad.
 */
package kr.co.prinovo.manager.ui.active.callcard

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CallPayTitleBinding

class TitleViewHolder(val viewBinding: CallPayTitleBinding) : RecyclerView.ViewHolder(viewBinding.root)
