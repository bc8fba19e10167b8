/*
 * Keeps a clashing-call row's binding so the adapter can set its message.
 */
package kr.co.prinovo.manager.ui.active.callcard

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ConfirmDuplicateTimeBinding

class DuplicateCallViewHolder(val binding: ConfirmDuplicateTimeBinding) : RecyclerView.ViewHolder(binding.root) {
}
