/*
 * Formats the present moment with any DateFormatter pattern.
 */
package util

import app.debug.DateFormatter
import java.util.Date

object DateUtil {
    fun getCurrentTimeString(pattern: String): String = DateFormatter.formatDate(Date(), pattern)
}
