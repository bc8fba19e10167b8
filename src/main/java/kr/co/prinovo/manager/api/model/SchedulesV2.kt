/*
 * Holds a Gson-mapped schedule summary, with the entry list, totals and a cheer-up box that may be
 * null. getScheduleMap regroups the entries by their display day.
 */
package kr.co.prinovo.manager.api.model

import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class SchedulesV2(
        @SerializedName("list")
        val scheduleList: List<ScheduleV2>,
        @SerializedName("title")
        val title: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("total_minutes")
        val totalMinutes: Int,
        @SerializedName("matched_count")
        val matchedCount: Int,
        @SerializedName("completed_count")
        val completedCount: Int,
        @SerializedName("cheerup_box")
        val cheerUpBox: CheerUpBox?
) {
    /**
     * Keys come from each entry's getStartDay(), so entries with the same day string share one
     * list and keep their scheduleList order. The HashMap gives no key order, and an empty list
     * yields an empty map.
     */
    fun getScheduleMap(): Map<String, List<ScheduleV2>> {
        val map : MutableMap<String, MutableList<ScheduleV2>> = HashMap()

        for(schedule in scheduleList) {
            val scheduleListByDay = map.getOrPut(schedule.getStartDay()) { mutableListOf() }
            scheduleListByDay.add(schedule)
        }

        return map
    }


}
