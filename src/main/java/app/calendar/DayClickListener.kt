/*
 * Callback that receives the yyyyMMdd key of a tapped day cell.
 */
package app.calendar

interface DayClickListener {
    fun onDayClick(key: String)
}
