/*
 * Callbacks reporting a changed month as a pair of numbers, and a new label text.
 */
package app.calendar

interface MonthSelectionListener {
    fun onMonthChanged(pair: Pair<Int, Int>)
    fun onLabelChanged(label: String)
}
