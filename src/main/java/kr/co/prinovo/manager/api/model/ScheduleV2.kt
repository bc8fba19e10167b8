/*
 * Models one schedule entry read by Gson from snake_case JSON, with a nested Status enum that
 * gives each state a label, an end flag, an ordering rank and a calendar label. The start and end
 * strings are parsed into Dates only when first read, and those Dates are then kept. simpleDate
 * and getStartDay build their display text from the cached Dates, so they share that state.
 */
package kr.co.prinovo.manager.api.model

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import app.debug.DateFormatter
import dateutil.DateUtils
import java.io.Serializable
import java.util.Date
import kr.co.prinovo.common.api.commonmodel.CallType

data class ScheduleV2(
        @SerializedName("id")
        val id: Int,
        @SerializedName("address")
        val address: String,
        @SerializedName("address_detail")
        val addressDetail: String,
        @SerializedName("road_address")
        val roadAddress: String,
        @SerializedName("call_type")
        val callType: CallType,
        @SerializedName("start_at")
        val startAt: String,
        @SerializedName("worktime")
        val worktime: Int,
        @SerializedName("end_at")
        val endAt: String,
        @SerializedName("status")
        val status: Status,
        @SerializedName("alimi_available_yn")
        val alimiAvailable: Boolean) : Serializable {

    /**
     * ordering ranks MATCHED as 1, CANCELED and MATCH_FAILED as 3, and all others as 2; end is
     * true only for COMPLETED, COMPLETED_DONE and CANCELED.
     */
    enum class Status(val desc: String, val end: Boolean, val ordering: Int) {
        MATCHED("매칭됨", false,1),
        MOVING("이동중", false,2),
        STARTED("청소중", false,2),
        COMPLETED("완료", true,2),
        COMPLETED_DONE("완료", true,2),
        COMPLAIN("확인중", false,2),
        CANCELED("취소", true,3),
        MATCH_FAILED("매칭실패", false,3);

        /**
         * Only COMPLETED, COMPLETED_DONE and CANCELED get their own label. Every other status
         * falls to the default.
         */
        fun getCalendarName(): String {
            return when (this) {
                COMPLETED, COMPLETED_DONE -> "완료"
                CANCELED -> "취소됨"
                else -> "예정"
            }
        }
    }

    val simpleAddress: String
        get() = address

    // Parsed from startAt on first access and cached
    var startDate : Date? = null
        get() {
            // Parses only while the cache is null; if parseDate gives null, the !! below throws a
            // NullPointerException, and the next read tries parsing again.
            if (field == null) {
                field = DateUtils.parseDate(startAt)
            }
            return field!!
        }
        private set

    // Parsed from endAt on first access and cached
    var endDate : Date? = null
        get() {
            if (field == null) {
                field = DateUtils.parseDate(endAt)
            }
            return field!!
        }
        private set

    val simpleDate: String
        get() = DateFormatter.formatRange(startDate!!, endDate!!)

    /**
     * An empty value means not yet formatted, so getStartDay formats again on each call until it
     * gets a non-empty string.
     */
    private var dispStartDay: String = ""

    fun getStartDay(): String {
        if (TextUtils.isEmpty(dispStartDay) && startDate != null) {
            dispStartDay = DateUtils.dateToDisplayStringSimple(startDate)
        }
        return dispStartDay
    }

    companion object {
        /**
         * 60 * 1000 = 60000 milliseconds.
         */
        val ONE_MINUTE_IN_MILLIS = (60 * 1000).toLong()
    }
}
