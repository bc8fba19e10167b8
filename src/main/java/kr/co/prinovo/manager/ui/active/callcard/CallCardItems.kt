/*
 * Converts a CallDetail into the card item shown for a call. Modified calls become a
 * ModifyDateTitle that pairs the old schedule with the new one. All other calls become a DateTitle
 * holding the date, the time range with its duration, and an extra line. The private helpers
 * format the period-plus-weekday text and the time-range text.
 */
package kr.co.prinovo.manager.ui.active.callcard

import android.content.Context

import java.util.Date

import app.debug.DateFormatter
import app.debug.TextSpanUtils

import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.Call
import kr.co.prinovo.manager.api.model.call.CallDetail

fun CallDetail.createCallCardItem(context: Context): CallCardItem {
    // Regular-change calls compare period and weekdays, while other modifications compare single
    // dates. regularTitle is set only for regular changes.
    if (isModifyYn) {
        var regularTitle: String? = null
        if (call.isRegularChange) {
            regularTitle = DateFormatter.formatDate(call.firstStartDate, "M.d(E)") + "부터"
        }

        // For regular changes, modifyBeforePeriod and modifyBeforeDaysOfWeek must be non-null, or
        // the !! throws.
        var beforeDate = if (call.isRegularChange)
            formatPeriodDays(call.modifyBeforePeriod!!, call.modifyBeforeDaysOfWeek!!)
        else
            DateFormatter.formatDate(call.modifyBeforeStartDate, "M.d(E)")
        var afterDate = if (call.isRegularChange)
            formatPeriodDays(call.period, call.daysOfWeek)
        else
            DateFormatter.formatDate(firstStartDate, "M.d(E)")

        // The old time range falls back to the current workTime when no modifyBeforeWorkTime was
        // recorded.
        return ModifyDateTitle(beforeDate,
            formatStartTime(modifyBeforeStartDate, call.modifyBeforeWorkTime ?: call.workTime),
            afterDate,
            formatStartTime(call.firstStartDate, call.workTime), regularTitle)
    } else {
        var startDate = if (isOnetimeYn())
            startAt
        else
            Call.Companion.getRegularTitle(call)
        // Produces the range from firstStartDate over workTime, followed by the duration text in
        // parentheses.
        var startTime = DateFormatter.formatRangeFromDuration(call.firstStartDate, call.workTime) + "(" + DateFormatter.minuteToDisplayString(call.workTime) + ")"
        var providedText: CharSequence? = null
        // One-time calls show a colored 정기원함 line only when regularWantCall exists. Regular calls
        // show startAt there instead.
        if (isOnetimeYn()) {
            val regular = regularWantCall
            if (regular != null) {
                providedText = TextSpanUtils.colorWords(
                    context,
                    "${Call.getRegularTitle(regular)} 정기원함", R.color.cornflower, "정기원함")
            }
        }
        else
            providedText = startAt
        return DateTitle(startDate, startTime, providedText)

    }
}

/**
 * Joins the period title and the unspaced weekday display with a single space.
 */
private fun formatPeriodDays(period: Period, daysOfWeek: String) : String {
    return "${period.title} ${Call.getDaysOfWeekDisplay(daysOfWeek)}"
}
private fun formatStartTime(startDate: Date, workTime: Int) : String {
    return DateFormatter.formatRangeFromDuration(startDate, workTime)
}
