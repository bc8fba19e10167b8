/*
 * Builds a Sunday-first grid of 42 Day cells for one month. The grid holds the trailing days of
 * the previous month, every day of the month, then days of the next month until six weeks are
 * filled. The list is complete once the constructor returns.
 */
package app.calendar

import java.util.ArrayList
import java.util.Calendar

class MonthHelper(
    private val year: Int,
    private val month: Int
) {
    private val calendar: Calendar = Calendar.getInstance()
    private val firstDayOfWeek: Int
    private val daysInMonth: Int
    private val daysInPrevMonth: Int
    val days = ArrayList<Day>()

    init {
        calendar.set(year, month - 1, 1, 0, 0)
        firstDayOfWeek = calendar[Calendar.DAY_OF_WEEK]
        daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Leaves calendar on the previous month, so fillDays reads that month's year and month
        // number from it.
        calendar.add(Calendar.MONTH, -1)
        daysInPrevMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        fillDays()
    }

    private fun fillDays() {
        // add previous month
        for (d in firstDayOfWeek - 2 downTo 0) {
            // Adds firstDayOfWeek - 1 earlier days, oldest first. A month starting on Wednesday
            // (4) after a 30-day month gets 28, 29 and 30, and a Sunday start adds none.
            days.add(
                Day(
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH] + 1, daysInPrevMonth - d, thisMonth = false
                )
            )
        }
        // add this month
        for (i in 1..daysInMonth) {
            days.add(Day(year, month, i, true))
        }
        // add next month
        val nextMonth = Calendar.getInstance()
        nextMonth.set(year, month - 1, 1, 0, 0)
        nextMonth.add(Calendar.MONTH, 1)
        // With 3 leading days and a 31-day month, 34 cells exist, so 8 next-month days complete
        // the grid.
        val missingDays = 6 * 7 - days.size
        if (missingDays > 0) {
            for (i in 1..missingDays) {
                days.add(
                    Day(
                        nextMonth[Calendar.YEAR], nextMonth[Calendar.MONTH] + 1,
                        i, thisMonth = false
                    )
                )
            }
        }
    }
}
