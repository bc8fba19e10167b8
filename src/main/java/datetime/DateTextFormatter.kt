package datetime

import app.debug.DateFormatter

object DateTextFormatter {
    /**
     * "3|1|" gives "월,수" (1 = Monday … 7 = Sunday).
     */
    fun formatDaysOfWeek(daysOfWeek: String): String {
        val days = daysOfWeek.split("|").filter { it.isNotEmpty() }.sorted().toTypedArray()
        return DateFormatter.getWeekName(DateFormatter.toWeekDays(days), true)
    }

    /**
     * The day of a "yyyy-MM-dd HH:mm:ss" date-time, e.g. "3.5(화)".
     */
    fun formatDateTime(dateTime: String): String {
        return DateFormatter.formatDate(DateFormatter.getDate(dateTime), "M.d(E)")
    }
}
