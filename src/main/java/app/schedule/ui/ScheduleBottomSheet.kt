/*
 * Shows one day's schedules in a bottom sheet, grouped into scheduled, completed and canceled
 * sections. The init block filters the passed schedules into scheduleList and inserts a
 * placeholder header schedule with id 0 before each non-empty section. It then attaches
 * ScheduleAdapter, which uses that id to pick header or item rows from the flat list. Tapping an
 * item goes through onScheduleClicked, which either hands the schedule to the view model or opens
 * a detail screen.
 */
package app.schedule.ui

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseListWithCloseBinding
import app.databinding.ScheduleItemBinding
import app.databinding.ScheduleTitleBinding
import app.debug.DateFormatter
import app.debug.DimensionUtils
import app.debug.setSafeClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.ScheduleV2
import kr.co.prinovo.manager.api.model.ScheduleV2.Status
import kr.co.prinovo.manager.api.model.ScheduleV2.Status.CANCELED
import kr.co.prinovo.manager.api.model.ScheduleV2.Status.COMPLETED
import kr.co.prinovo.manager.api.model.ScheduleV2.Status.MATCHED
import kr.co.prinovo.manager.ui.active.home.tabviews.schedule.ScheduleViewModel
import kr.co.prinovo.manager.ui.active.workdetail.WorkDetailActivity
import app.ui.extensions.pxFromDp

class ScheduleBottomSheet(context: Context, date: String, private val schedules: List<ScheduleV2>, private val viewModel: ScheduleViewModel) : BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme) {
    private val binding = BaseListWithCloseBinding.inflate(LayoutInflater.from(context)).also { setContentView(it.root) }
    val scheduleList = ArrayList<ScheduleV2>()
    val scheduledLabel = "예정"
    val completedLabel = "완료"
    val canceledLabel = "취소"

    init {
        val bottomSheet = findViewById<View>(R.id.design_bottom_sheet)
        // Peek height is changed only when the dialog's design_bottom_sheet container is found;
        // otherwise the behavior keeps its default.
        if (bottomSheet != null) { BottomSheetBehavior.from(bottomSheet).peekHeight = pxFromDp(DimensionUtils.getScreenHeight(context), context) }

        // date is parsed with the yyyyMMdd pattern and shown as M.d(E): month and day without
        // leading zeros, followed by the short weekday name.
        val day = DateFormatter.parseDate(date, "yyyyMMdd")
        binding.header.txtDate.text = DateFormatter.formatDate(day, "M.d(E)")
        binding.header.btnClose.setSafeClickListener { dismiss() }
        // Call order sets section order on screen. For example, statuses MATCHED, CANCELED,
        // COMPLETED_DONE give: scheduled header, MATCHED, completed header, COMPLETED_DONE,
        // canceled header, CANCELED.
        addSection(scheduledLabel, MATCHED)
        addSection(completedLabel, COMPLETED)
        addSection(canceledLabel, CANCELED)
        binding.recyclerView.adapter = ScheduleAdapter()
    }

    private fun addSection(title: String, status: Status) {
        val items = schedules.filter {
            // MATCHED falls to else, which takes every status that is not completed,
            // completed-done or canceled. Each schedule therefore lands in exactly one section,
            // and items keep their input order.
            when (status) {
                COMPLETED -> it.status == status || it.status == ScheduleV2.Status.COMPLETED_DONE
                CANCELED -> it.status == status
                else -> it.status != COMPLETED && it.status != ScheduleV2.Status.COMPLETED_DONE && it.status != CANCELED
            }
        }

        // An empty section adds nothing, so a header never appears without rows beneath it.
        if (items.isNotEmpty()) {
            scheduleList.add(createHeader(title))
            scheduleList.addAll(items)
        }
    }

    /**
     * getItemViewType treats id 0 as the header marker.
     */
    private fun createHeader(title: String): ScheduleV2 =
        ScheduleV2(0, title, "", "", CallType.ONETIME, "", 0, "", MATCHED, false)

    /**
     * Schedules with alimiAvailable go to the view model's selection. The others open
     * WorkDetailActivity for the schedule's id, started from the dialog's context.
     */
    fun onScheduleClicked(data: ScheduleV2) {
        if (data.alimiAvailable) {
            viewModel.selectSchedule(data)
        } else {
            context.startActivity(WorkDetailActivity.createIntent(context, data.id))
        }
    }

    inner class ScheduleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // Section headers are placeholder schedules with id 0
        override fun getItemViewType(position: Int): Int {
            // 0 selects the header binding in onCreateViewHolder and 1 selects the item binding.
            return if (scheduleList[position].id == 0) 0 else 1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == 0) HeaderViewHolder(ScheduleTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else ItemViewHolder(ScheduleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = scheduleList[position]
            if (holder is ItemViewHolder) {
                with(holder.viewBinding) {
                    messageView.text = item.simpleDate
                    // Only CANCELED items are struck through and dimmed. The else branch
                    // overwrites paintFlags, so a recycled holder that last showed a canceled item
                    // loses its strike-through.
                    if (item.status == CANCELED) {
                        messageView.paintFlags = messageView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        messageView.setTextColor(ContextCompat.getColor(context, R.color.b_0_40))
                    } else {
                        messageView.paintFlags = Paint.ANTI_ALIAS_FLAG
                        messageView.setTextColor(ContextCompat.getColor(context, R.color.b_0_85))
                    }
                    titleView.text = item.simpleAddress
                    // The listener is set again on every bind, so a recycled row acts on its
                    // current item.
                    button.setOnClickListener { onItemClick(item, it) }
                }
            } else {
                (holder as HeaderViewHolder).viewBinding.titleText.let { bindAddressStyle(it, item.address) }
            }
        }

        override fun getItemCount(): Int = scheduleList.size

        private fun onItemClick(item: ScheduleV2, view: View) {
            onScheduleClicked(item)
        }

        private fun bindAddressStyle(textView: TextView, title: String) {
            textView.text = title
            // Text that matches none of the three labels leaves the background and color as the
            // holder last had them.
            when (title) {
                completedLabel -> {
                    textView.setBackgroundResource(R.drawable.bg_sky_light_circle)
                    textView.setTextColor(ContextCompat.getColor(context, R.color.deep_blue_60))
                }
                scheduledLabel -> {
                    textView.setBackgroundResource(R.drawable.bg_blue_filled_circle_2)
                    textView.setTextColor(ContextCompat.getColor(context, R.color.wh_0))
                }
                canceledLabel -> {
                    textView.setBackgroundResource(R.drawable.bg_grey_circle)
                    textView.setTextColor(ContextCompat.getColor(context, R.color.wh_0))
                }
            }
        }
    }

    class ItemViewHolder(val viewBinding: ScheduleItemBinding) : RecyclerView.ViewHolder(viewBinding.root)
    class HeaderViewHolder(val viewBinding: ScheduleTitleBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
