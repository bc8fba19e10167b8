/*
 * Declares the calendar action that carries a single schedule identifier, with value equality.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.alimi

data class ScheduleCalendar(
    val scheduleId: Int
): CalendarAction()
