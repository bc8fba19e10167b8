/*
 * Shows each clashing call as one row whose message is its formatted start day followed by its
 * time range. The list is fixed when the adapter is built, and each row's binding is kept in its
 * view holder.
 */
package kr.co.prinovo.manager.ui.active.callcard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ConfirmDuplicateTimeBinding
import kr.co.prinovo.manager.api.model.DuplicateCall
import app.debug.DateFormatter

class DuplicateCallAdapter(private val duplicateCalls: List<DuplicateCall>) : RecyclerView.Adapter<DuplicateCallViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DuplicateCallViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ConfirmDuplicateTimeBinding.inflate(layoutInflater,parent,false)
        return DuplicateCallViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DuplicateCallViewHolder, position: Int) {
        val duplicateCall = duplicateCalls[position]
        // firstStartAt must match this pattern, because the parsed time feeds both the day label
        // and the range built from workTime.
        val date = DateFormatter.parseDateTime(duplicateCall.firstStartAt,pattern = "yyyy-MM-dd HH:mm:ss")
        // The trailing space in the pattern separates the day label from the range once the two
        // are joined.
        val startDate = DateFormatter.formatDate(date,"M.d(E) ")
        val duration = DateFormatter.formatRangeFromDuration(date,duplicateCall.workTime)
        holder.binding.setMessage(startDate + duration)
    }

    override fun getItemCount(): Int {
        return duplicateCalls.size
    }
}
