/*
 * Shows time slots as items that are disabled when unavailable. Tapping an enabled slot sends its
 * start time and label to TimeSelectListener2. Tapping a disabled slot shows a snackbar saying
 * that the time is already booked.
 */
package kr.co.prinovo.manager.ui.active.callorworkchange

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemChangeTimeBinding
import app.findroot.DialogUtils
import app.debug.setSafeClickListener

class ModifyTimeAdapter(private val timeList: List<ModificationTime>, private val listener: TimeSelectListener2) :
    RecyclerView.Adapter<TimeViewHolder>() {
    override fun onBindViewHolder(holder: TimeViewHolder, i: Int) {
        val time = timeList[i]
        holder.binding.run {
            timeText.text = time.time
            timeText.isEnabled = time.isActive
        }

        holder.binding.root.setSafeClickListener {
            // The check reads the view's enabled state rather than time.isActive. Both hold the
            // same value because the enabled state is set from this slot just above.
            if (holder.binding.timeText.isEnabled) {
                listener.onTimeSelected(startDateTime = time.startDateTime, time = time.time)
            } else {
                // The snackbar is anchored to the root view of the window that holds this row.
                DialogUtils.showSnackbar(holder.binding.root.rootView, message = "선택하신 시간은 이미 일정이 있습니다.")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeViewHolder {
        return TimeViewHolder(
            viewBinding = ItemChangeTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return timeList.size
    }
}
