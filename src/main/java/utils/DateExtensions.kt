/*
 * Date helpers built on DateFormatter and on Calendar month arithmetic.
 */
package utils

import app.debug.DateFormatter
import java.util.Calendar
import java.util.Date

fun Date.format(pattern: String): String = DateFormatter.formatDate(this, pattern)

/**
 * The month (1–12) [amount] months away from [year]-[month]; (2024, 1, -1) gives 12.
 */
fun shiftMonth(year: Int, month: Int, amount: Int): Int {
    return Calendar.getInstance().apply {
        // clear() comes first so that fields of the current time cannot leak into the result.
        clear()
        set(year, month - 1, 1)
        add(Calendar.MONTH, amount)
    }.get(Calendar.MONTH) + 1
}
