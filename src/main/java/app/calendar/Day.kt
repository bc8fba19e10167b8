/*
 * Works out a calendar cell's weekday, holiday and weekend flags and its lookup key from its date.
 * MonthView attaches the cell's view holder afterwards.
 */
package app.calendar

import app.debug.DateFormatter
import java.util.Calendar

data class Day(private val year: Int, private val month: Int, val day: Int, val thisMonth: Boolean) {
    val dayOfWeek: Int
    val holiday: Boolean
    val weekend: Boolean
    val key: String
    var holder: MonthView.DayViewHolder? = null

    init {
        val calendar = Calendar.getInstance()
        // Calendar months are zero-based, so the one-based month is shifted down by one.
        calendar.set(year, month - 1, day)
        dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        holiday = DateFormatter.isToday(calendar.time)
        weekend = DateFormatter.isWeekend(calendar.time)

        // yyyyMMdd, used to look up the day's schedules
        key = String.format("%04d%02d%02d", year, month, day)
    }
}
