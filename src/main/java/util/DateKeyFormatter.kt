package util

import app.debug.DateFormatter
import java.util.Date

object DateKeyFormatter {
    /**
     * The day as "yyyy-MM-dd", the key form of the change-time lists.
     */
    fun format(date: Date): String = DateFormatter.formatDate(date, "yyyy-MM-dd")
}
