package dateutil

import app.debug.DateFormatter
import java.util.Date

object DateUtils {
    /**
     * Reads the leading "yyyy-MM-dd" of [inputDate] (a time after it is ignored) and writes it in
     * [format]; an unreadable date gives an empty string.
     */
    fun format(inputDate: String, format: String = "M.d(E)"): String {
        return DateFormatter.formatDate(DateFormatter.getDateDash(inputDate), format)
    }

    /**
     * Null when [date] doesn't match [pattern].
     */
    fun parse(date: String, pattern: String): Date? = DateFormatter.parseDate(date, pattern)

    /**
     * Parses the server form "yyyy-MM-dd HH:mm:ss"; null when it doesn't match.
     */
    fun parseDate(date: String?): Date? = DateFormatter.getDate(date)

    /**
     * The day key of the schedule calendar, yyyyMMdd (app.calendar.Day.key, ScheduleBottomSheet).
     */
    fun dateToDisplayStringSimple(date: Date?): String = DateFormatter.formatDate(date, "yyyyMMdd")
}
