/*
 * Gson model of the notifier response: a status, GPS and critical flags, a schedule list and an
 * optional banner. The first schedule in the list is treated as the current one. The extension
 * functions format its end time and decide from the status whether a late notice shows.
 */
package kr.co.prinovo.manager.api.model

import com.google.gson.annotations.SerializedName
import java.util.Date
import app.debug.DateFormatter

/**
 * 알리미 정보 데이터 객체입니다.
 */
data class Alimi(
        @field:SerializedName("status") val status: Status,
        @field:SerializedName("msg") val msg: String,
        @field:SerializedName("real_gps_active_yn") val realGpsActiveYn: Boolean,
        @field:SerializedName("gps_agreed_yn") val gpsAgreedYn: Boolean,
        @field:SerializedName("schedule_list") val scheduleList: List<ScheduleDetailV2>?,
        @field:SerializedName("description") val description: String?,
        @field:SerializedName("critical_yn") val criticalYn: Boolean,
        @field:SerializedName("now") val now: String?,
        @field:SerializedName("banner") val banner: AlimiBanner?
) {

    /**
     * A null or empty list gives null. Otherwise the server's list order alone decides which
     * schedule is current.
     */
    val currentSchedule: ScheduleDetailV2?
        get() = if (scheduleList == null || scheduleList.size == 0) {
            null
        } else scheduleList[0]

    val commingStartDate: Date?
        get() = if (scheduleList == null || scheduleList.size == 0) {
            null
        } else scheduleList[0].startDate

    fun getSchedule(id: Int): ScheduleDetailV2? {
        // Throws NullPointerException when scheduleList is null. A missing id returns null, and
        // with duplicate ids the first match wins.
        for (v in scheduleList!!) {
            if (v.id == id) {
                return v
            }
        }
        return null
    }

    /**
     * working is false only for BEFORE.
     */
    enum class Status(val working: Boolean) {
        BEFORE(false),
        BEFORE_NEED_MOVING(true),
        NEED_MOVING(true),
        MOVING(true),
        NEED_START(true),
        CLEANING(true),
        NEED_COMPLETE(true);
    }
}

fun Alimi.getCurrentScheduleEndTime(): String {
    // Throws IllegalArgumentException when there is no current schedule.
    val currentSchedule = requireNotNull(currentSchedule)
    val endAtDate = DateFormatter.parseDate(currentSchedule.endAt, "yyyy-MM-dd HH:mm:ss")
    // With a Korean locale, 19:00 formats as "오후 7시 0분" and loses " 0분" below. 19:05 stays "오후 7시
    // 5분", and " 10분" is untouched because a digit precedes the 0.
    val endAtTime = DateFormatter.formatDate(endAtDate, "aa h시 m분")

    // 오후 7시 0분 같은 형태를 오후 7시로 변환
    return endAtTime.replace(" 0분", "")
}

fun Alimi.Status.hideLateNotice(): Boolean {
    return this == Alimi.Status.CLEANING || this == Alimi.Status.NEED_COMPLETE
}

/**
 * Always the exact negation of hideLateNotice.
 */
fun Alimi.Status.lateNoticeVisible(): Boolean {
    return this != Alimi.Status.CLEANING && this != Alimi.Status.NEED_COMPLETE
}
