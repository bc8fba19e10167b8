/*
 * Turns one schedule into an ordered list of icon-and-title cells: a task cell when the first task
 * id is recognised, an always-present laundry cell, then one cell per running extra work.
 */
package kr.co.prinovo.manager.ui.active.schedulecard

import android.content.Context
import kr.co.prinovo.common.widget.LeadingIconCellUiData
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.ScheduleDetailV2
import schedule.ScheduleFormatter
import task.TaskType

object ScheduleItemBuilder {
    fun buildScheduleItems(
        context: Context,
        scheduleDetailV2: ScheduleDetailV2
    ): List<LeadingIconCellUiData> {
        val items = mutableListOf<LeadingIconCellUiData>()

        // 1. 꼼꼼함
        TaskType.find(scheduleDetailV2.firstTaskId)?.let { task ->
            val highlightWords = "꼼꼼히"
            val description = "${task.label()}, "
            items.add(
                LeadingIconCellUiData(
                    title = ScheduleFormatter.highlightTarget(context, description, highlightWords),
                    iconRes = task.iconResId
                )
            )
        }

        // 2. 세탁/진행안함
        LeadingIconCellUiData(
            title = if (scheduleDetailV2.laundryYn) {
                val highlightWords = "진행"
                val description = "세탁, "
                val highlight = ScheduleFormatter.highlightTarget(context, description, highlightWords)
                highlight
            } else {
                "세탁, 진행안함"
            },
            iconRes = R.drawable.ic_dowashing_s48
        ).also { items.add(it) }


        // 3. 스페셜 케어
        scheduleDetailV2.freeWorks?.filter {
            // Laundry has its own cell, so it is filtered out here; null freeWorks adds nothing.
            // For example, [running A, running LAUNDRY, stopped B] adds one cell, for A, whose
            // icon comes from a URL.
            it.runYn && it.type != "LAUNDRY"
        }?.forEach { work ->
            items.add(
                LeadingIconCellUiData(
                    title = ScheduleFormatter.highlightTarget(context, work.title + ", ", "진행"),
                    url = work.iconUrl
                )
            )
        }

        return items
    }
}
