/*
 * Holds one manager schedule entry and derives its start and end dates and display text from
 * startAt and workTime. Each derived value is cached on its first non-null result and never
 * cleared, so later edits to those fields are not reflected.
 */
package kr.co.prinovo.manager.api.model

import kr.co.prinovo.common.api.commonmodel.CallType
import app.debug.DateFormatter
import java.io.Serializable
import java.util.Date

/**
 * 매니저 일정 base class
 */
class BaseScheduleInfo : Serializable {
    var id: Int = 0
    var startAt: String? = null
    var workTime: Int = 0 // 진행시간 (분)
    var callType: CallType? = null // 콜 타입

    /**
     * A null parse result is not cached, so getStartDate parses again on each call until one
     * succeeds.
     */
    private var startDateCache: Date? = null
    fun getStartDate(): Date? {
        startDateCache?.let { return it }
        startDateCache = DateFormatter.getDate(startAt)
        return startDateCache
    }

    private var endDateCache: Date? = null
    fun getEndDate(): Date? {
        endDateCache?.let { return it }
        // End is start plus workTime minutes: 90 adds 90 × 60000 = 5,400,000 ms; the Long literal
        // keeps the product in Long. This throws if startAt does not parse.
        endDateCache = Date(getStartDate()!!.time + workTime * 60000L)
        return endDateCache
    }

    /**
     * 콜 타입이 없거나 1회성이면 true
     */
    fun isOneTime(): Boolean {
        return callType == null || callType == CallType.ONETIME
    }

    private var startDayCache: String? = null
    fun getStartDay(): String? {
        startDayCache?.let { return it }
        startDayCache = DateFormatter.formatDate(getStartDate()!!, "M.d(E)") + "\n" + DateFormatter.formatRange(getStartDate()!!, getEndDate()!!)
        return startDayCache
    }

    private var displayStartDateCache: String? = null
    fun getDisplayStartDate(): String? {
        displayStartDateCache?.let { return it }
        displayStartDateCache = DateFormatter.formatDate(getStartDate(), "M.d(E)")
        return displayStartDateCache
    }
}
