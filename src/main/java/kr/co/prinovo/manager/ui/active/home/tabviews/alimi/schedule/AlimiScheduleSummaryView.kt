/*
 * Lists schedule summaries in a vertical RecyclerView, marking where the morning and afternoon
 * groups start. setSchedules turns each ScheduleDetailV2 into a ScheduleSummary and gives them to
 * a new ScheduleAdapter, which needs mapManager, so the caller must set mapManager first.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.alimi.schedule

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ScheduleSummaryBinding
import app.findroot.MapManager
import app.schedule2.ScheduleAdapter
import kr.co.prinovo.common.util.Meridiem
import kr.co.prinovo.manager.api.model.ScheduleDetailV2

class AlimiScheduleSummaryView : RelativeLayout {
    /**
     * Left null until the owner sets it; while null, setSchedules builds summaries but attaches no
     * adapter.
     */
    var mapManager: MapManager? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        binding = ScheduleSummaryBinding.inflate(LayoutInflater.from(context), this, true)
        val layoutManager = LinearLayoutManager(context)
        binding.scheduleList.layoutManager = layoutManager
    }

    /**
     * Only the first AM and first PM item, in input order, get dayPeriod set: for [AM, AM, PM, PM]
     * items 0 and 2 are marked and the rest keep their default. Each call replaces the adapter.
     */
    fun setSchedules(scheduleList: List<ScheduleDetailV2>, onClick: ((position: Int) -> Any)?) {
        var hasAm = false
        var hasPm = false

        // 오전/오후 각각 첫 항목에만 구분 표시
        val summaryList = scheduleList.map {
            val summary = ScheduleSummary.fromScheduleDetail(it)

            if (summary.dateType == Meridiem.AM && !hasAm) {
                summary.dayPeriod = ScheduleSummary.Meridiem.AM
                hasAm = true
            } else if (summary.dateType == Meridiem.PM && !hasPm) {
                summary.dayPeriod = ScheduleSummary.Meridiem.PM
                hasPm = true
            }
            summary
        }

        mapManager?.let {
            val adapter = ScheduleAdapter(context, it, onClick)
            adapter.setItems(summaryList)
            binding.scheduleList.adapter = adapter
        }
    }

    private val binding: ScheduleSummaryBinding
}
