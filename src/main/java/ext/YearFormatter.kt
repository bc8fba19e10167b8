package ext

import app.debug.DateFormatter

object YearFormatter {
    /**
     * The year of a "yyyy-MM" month, e.g. "2024-03" gives "2024".
     */
    fun yearOf(yearMonth: String): String {
        return DateFormatter.formatDate(DateFormatter.parseDateTime(yearMonth, "yyyy-MM"), "yyyy")
    }
}
