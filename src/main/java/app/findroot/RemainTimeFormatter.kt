/*
 * Formats the minutes remaining between two timestamps.
 */
package app.findroot

import app.debug.DateFormatter
import java.util.Date

public object RemainTimeFormatter {
    public fun formatRemainTime(
        now: String,
        start: String
    ):String {
        return formatRemainDuration(
            DateFormatter.parseDateTime(now,"yyyy-MM-dd HH:mm:ss"),
            DateFormatter.parseDateTime(start,"yyyy-MM-dd HH:mm:ss"),
        )
    }

    public fun formatRemainDuration(now: Date, to: Date): String {
        // Long division truncates toward zero, so 150,000 ms gives 2 and -90,000 ms gives -1.
        return DateFormatter.minuteToDisplayString(((to.time-now.time)/(1000*60)).toInt())
    }
}
