/*
 * Holds one month's issue summary from JSON and derives calendar facts from its yyyy-MM yearMonth
 * string. month and isCurrentYear share a lazily built Calendar, while moveMonth parses yearMonth
 * again on each call.
 */
package kr.co.prinovo.manager.api.model

import com.google.gson.annotations.SerializedName

import app.debug.DateFormatter

import log.Logger

import java.util.Calendar

data class MonthlyIssue(
    @SerializedName("year_month")
    val yearMonth: String,
    @SerializedName("graph_y_max")
    val graphYMax: Int,
    @SerializedName("graph_data")
    val graphData: Map<String, Int>,
    @SerializedName("next_yn")
    val nextYn: Boolean,
    @SerializedName("list")
    val list: List<IssueData>
) {

    /**
     * Built on first use; as a body property it is left out of the data class's equals, hashCode
     * and copy.
     */
    private var calendar: Calendar? = null
    val month: Int
        get() {
            val date = DateFormatter.parseDateTime(yearMonth, "yyyy-MM")
            if (calendar == null) {
                calendar = Calendar.getInstance().apply {
                    time = date
                }
            }
            Logger.log("----- month : ${checkNotNull(calendar).get(Calendar.MONTH)}")
            // Calendar.MONTH counts from 0, so a yearMonth ending in -03 gives 2 here and 3 is
            // returned.
            return checkNotNull(calendar).get(Calendar.MONTH) + 1
        }

    fun isCurrentYear(): Boolean {
        val date = DateFormatter.parseDateTime(yearMonth, "yyyy-MM")
        val calendarCur = Calendar.getInstance()

        if (calendar == null) {
            calendar = Calendar.getInstance().apply {
                time = date
            }
        }

        // Compares with the device's current year at the moment of the call.
        return checkNotNull(calendar).get(Calendar.YEAR) == calendarCur.get(Calendar.YEAR)
    }

    /**
     * Shifts yearMonth by addMonth months and formats the result as yyyyMM, without the hyphen of
     * the input.
     */
    fun moveMonth(addMonth: Int): String {
        return DateFormatter.formatDate(
            DateFormatter.add(DateFormatter.parseDateTime(yearMonth, "yyyy-MM"), Calendar.MONTH, addMonth),
            "yyyyMM"
        )
    }
}
