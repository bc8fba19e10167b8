/*
 * Loads a month's work schedules and holds them for the calendar screen. requestMonthSchedules
 * widens the month into a fetch range and starts requestWorkSchedule in a coroutine. On success,
 * the schedules are sorted, stored in scheduleMap, and posted through the schedules LiveData.
 * selectSchedule separately publishes the schedule the user picked.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.schedule

import address.repository.CallRepository
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.ScheduleV2
import kr.co.prinovo.manager.api.model.Schedules
import kr.co.prinovo.manager.api.model.SchedulesV2
import java.util.Calendar
import java.util.Collections

class ScheduleViewModel constructor(private val callRepository: CallRepository) : BaseViewModel() {

    val schedules = MutableLiveData<Schedules>()
    /**
     * Replaced as a whole by applySchedules after each successful fetch, so it holds only the most
     * recently loaded response.
     */
    val scheduleMap = hashMapOf<String, List<ScheduleV2>>()

    // 월 업무 스케줄
    private fun requestWorkSchedule(
        year: String, month: String, from: String, to: String
    ) =
        cleaningScopeLaunch {

            // statYearMonth is formatted as "yyyy-MM" from the already padded month string, e.g.
            // "2024-01".
            val result = callRepository.getCallScheduleInCalendar(
                fromDate = from,
                toDate = to,
                statYearMonth = year + "-" + month
            )

            when (result) {

                is ResultWrapper.Success -> {
                    // The map is refreshed before the post, so observers of schedules see the same
                    // data already in scheduleMap.
                    applySchedules(
                        response = result.value,
                        yearMonth = "$year-$month"
                    )
                    schedules.postValue(
                        Schedules(
                            year, month, result.value
                        )
                    )
                }
                is ResultWrapper.Error -> handleError(result)
                else -> {}
            }
        }

    // 연월기준 호출 기간 구하기
    fun requestMonthSchedules(context: Context, year: Int, month: Int) {

        // Zero means no month was given, so no request is made.
        if (year == 0 || month == 0) return

        // Example: year 2024, month 1 gives a previous month of 2023-12 and a next month of
        // 2024-02.
        val prevYear = if (month == 1) year - 1 else year
        val prevMonth = if (month == 1) 12 else month - 1
        val nextYear = if (month == 12) year + 1 else year
        val nextMonth = if (month == 12) 1 else month + 1

        // The range runs from the 20th of the previous month to the 13th of the next, e.g.
        // "2023-12-20" to "2024-02-13", covering the days around the month.
        val from = String.format("%04d-%02d-20", prevYear, prevMonth)
        val to = String.format("%04d-%02d-13", nextYear, nextMonth)

        requestWorkSchedule(
            year = year.toString(),
            month = String.format("%02d", month),
            from = from,
            to = to
        )
    }

    private fun clearMatchingSchedules(yearMonth: String) {
        for (key in scheduleMap.keys) {
            // Keys are matched by substring, so any key containing the "yyyy-MM" text qualifies.
            if (key.contains(yearMonth).not()) continue
            (scheduleMap[key] as? MutableList<ScheduleV2>)?.clear()
        }
    }

    private fun applySchedules(response: SchedulesV2, yearMonth: String) {

        // Sorts the response list in place, so getScheduleMap builds its groups from the ordered
        // list.
        Collections.sort(response.scheduleList) { o1, o2 ->
            compareSchedules(
                schedule1 = o1,
                schedule2 = o2
            )
        }

        // The matching lists are emptied in place, so any other holder of those same list objects
        // also sees them emptied.
        clearMatchingSchedules(yearMonth = yearMonth)
        scheduleMap.clear()
        scheduleMap.putAll(response.getScheduleMap())
    }

    fun getCurrentYearMonth(): Pair<Int, Int> {
        val c = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so 1 is added to give months 1 to 12.
        return Pair(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1)
    }

    val selectedSchedule = MutableLiveData<ScheduleV2>()

    fun selectSchedule(data: ScheduleV2) {
        selectedSchedule.value = data
    }

    companion object {

        /**
         * Orders by status ordering ascending, then by startAt for equal status.
         */
        private fun compareSchedules(
            schedule1: ScheduleV2, schedule2: ScheduleV2
        ): Int =
            if (schedule1.status.ordering > schedule2.status.ordering) 1
            else if (schedule1.status.ordering < schedule2.status.ordering) -1
            else schedule1.startAt.compareTo(schedule2.startAt)
    }
}
