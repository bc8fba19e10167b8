/*
 * Holds one call offered to a manager, with each constructor field bound to a JSON key through
 * Gson's @SerializedName, and derives status, dates and Korean display text from the nested call
 * and user. The start dates are parsed on first read and cached in private fields, so later reads
 * reuse the same Date. The CallFlags overrides expose schedule and service-type flags that code
 * working against that interface can read.
 */
package kr.co.prinovo.manager.api.model.call

import android.text.TextUtils
import app.calllist.adapter.CallFlags
import app.debug.DateFormatter
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.manager.api.model.Call
import kr.co.prinovo.manager.api.model.CallCurrent
import kr.co.prinovo.manager.api.model.CallSchedule
import kr.co.prinovo.manager.api.model.RecentUser
import kr.co.prinovo.manager.api.model.RegularPriorityDuplicateCalls
import kr.co.prinovo.manager.api.model.UserAddress
import kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallFilter2 as ServiceType

/**
 * Only the String?, Call? and UserAddress? fields are declared nullable; isRegularWant and the
 * modify checks test these for absence.
 */
@Suppress("SpellCheckingInspection")
data class CallDetail(

    @SerializedName("accept_text")
    val acceptText: String?,

    @SerializedName("sigungu_name")
    val sigunguName: String?,

    @SerializedName("near_home_yn")
    val nearHomeYn: Boolean,

    @SerializedName("near_am_yn")
    val nearAmYn: Boolean,

    @SerializedName("near_pm_yn")
    val nearPmYn: Boolean,

    @SerializedName("user")
    val user: RecentUser,

    @SerializedName("call")
    val call: Call,

    @SerializedName("regular_want")
    val regularWantCall: Call?,

    @SerializedName("call_schedule")
    val callSchedule: CallSchedule,

    @SerializedName("user_address")
    val userAddress: UserAddress,

    @SerializedName("regular_bonus")
    val regularBonus: Int,

    @SerializedName("regular_bonus_text")
    val regularBonusText: String?,

    @SerializedName("paid_worktime")
    val paidWorkTime: Int,

    @SerializedName("paid_works")
    val paidWorks: List<WorkPaid>,

    @SerializedName("free_works")
    val free: List<WorkFree>,

    @SerializedName("expired_soon_yn")
    val expiredSoonYn: Boolean,

    @SerializedName("today_expired_soon_yn")
    val todayExpiredSoonYn: Boolean,

    @SerializedName("button_accept_yn")
    val buttonAcceptYn: Boolean,

    @SerializedName("button_adjustment_yn")
    val buttonAdjustmentYn: Boolean,

    @SerializedName("before_user_address")
    val beforeUserAddress: UserAddress?,

    @SerializedName("button_reject_yn")
    val buttonRejectYn: Boolean,

    @SerializedName("manager_address")
    val managerAddress: ManagerAddress,

    @SerializedName("near_subway")
    val nearSubway: List<Subway>,

    @SerializedName("regular_priority_duplicate_list")
    val regularPriorityDuplicateCall: List<RegularPriorityDuplicateCalls?>,

    @SerializedName("partialcleaning_yn")
    val partialCleaningYn: Boolean,

    @SerializedName("price_with_regular_bonus")
    val priceWithRegularBonus: Int,

    @SerializedName("service_type")
    val serviceType: ServiceType,

    @SerializedName("service_count")
    val serviceCount: Int,

    @SerializedName("once_visited_yn")
    val onceVisitedYn: Boolean,

    @SerializedName("far_home_yn")
    val farHomeYn: Boolean,

    @SerializedName("price_table")
    val priceTable: List<Pay>,

    @SerializedName("total_price")
    val totalPrice: TotalPrice
) : Serializable, CallFlags {

    /*
    * Virtual Fields
    * */

    val current: CallCurrent
        get() {
            // The first matching branch wins, so precedence runs top to bottom: a call that is
            // both modified and targeted reports MODIFIED. Because isGroup here is constant false,
            // GROUPING is never returned by this class.
            return when {
                isGroup() -> CallCurrent.GROUPING
                isModifyYn -> CallCurrent.MODIFIED
                call.targetedAdjustmentYn -> CallCurrent.TARGETED_ADJUSTMENT
                isTargetedYn -> CallCurrent.TARGETED
                onceVisitedYn -> CallCurrent.ONCE_VISITED
                todayExpiredSoonYn -> CallCurrent.EXPIRED_SOON_TODAY
                expiredSoonYn -> CallCurrent.EXPIRED_SOON
                else -> CallCurrent.NONE
            }
        }

    // Cache for firstStartDate; null means not parsed yet.
    private var _firstStartDate: Date? = null
    val firstStartDate: Date
        get() {
            if (_firstStartDate == null) {
                // call.firstStartAt is parsed once with the "yyyy-MM-dd HH:mm:ss" pattern, and the
                // !! below requires the result to be non-null.
                _firstStartDate = DateFormatter.parseDateTime(call.firstStartAt, "yyyy-MM-dd HH:mm:ss")
            }
            return _firstStartDate!!
        }

    // The day, month and year getters format the cached date as zero-padded "dd", "MM" and "yyyy"
    // strings, e.g. a fifth day gives "05".
    val firstStartDay: String
        get() = DateFormatter.formatDate(firstStartDate, "dd")

    val firstStartMonth: String
        get() = DateFormatter.formatDate(firstStartDate, "MM")

    val firstStartYear: String
        get() = DateFormatter.formatDate(firstStartDate, "yyyy")

    // Same lazy parse-and-cache scheme as firstStartDate, applied to call.modifyBeforeStartAt.
    private var _modifyBeforeStartDate: Date? = null
    val modifyBeforeStartDate: Date
        get() {
            if (_modifyBeforeStartDate == null) {
                _modifyBeforeStartDate = DateFormatter.parseDateTime(call.modifyBeforeStartAt, "yyyy-MM-dd HH:mm:ss")
            }
            return _modifyBeforeStartDate!!
        }

    // These three getters format call.modifyBeforeStartDate, not the cached modifyBeforeStartDate
    // property above.
    val modifyBeforeStartDay: String
        get() = DateFormatter.formatDate(call.modifyBeforeStartDate, "dd")

    val modifyBeforeStartMonth: String
        get() = DateFormatter.formatDate(call.modifyBeforeStartDate, "MM")

    val modifyBeforeStartYear: String
        get() = DateFormatter.formatDate(call.modifyBeforeStartDate, "yyyy")

    val startAt: String
        get() {
            // "M.d(E)" gives unpadded month and day plus the weekday, e.g. "3.5(화)"; regular calls
            // also get "부터 시작" appended, marking the first visit of a series.
            return DateFormatter.formatDate(firstStartDate, "M.d(E)") + if(call.callType == CallType.REGULAR) "부터 시작" else ""
        }

    // Chooses between a schedule-change-completed and a booking-completed message, each split over
    // two lines.
    val successToAcceptMsg: String
        get() = if (isModifyYn) "일정 변경이\n완료되었습니다." else "업무 예약이\n완료되었습니다."

    val userName: String
        get() {
            val s = StringBuilder(user.name + "고객님")
            // An empty or null visitedAt means no prior visit, so "(첫 방문)" is added; otherwise the
            // last visit date is added in "yy.M.d" form.
            if (!TextUtils.isEmpty(user.visitedAt)) s.append("(" + DateFormatter.formatDate(user.visitedDate, "yy.M.d") + " 방문)") else s.append("(첫 방문)")
            return s.toString()
        }

    // A call counts as modified whenever modifyBeforeStartAt is non-empty; current,
    // successToAcceptMsg and isModifiedAndDifferentServiceTime all rely on this.
    val isModifyYn: Boolean
        get() = !TextUtils.isEmpty(call.modifyBeforeStartAt)

    val isNearHome: Boolean
        get() = nearHomeYn

    val isNearAm: Boolean
        get() = nearAmYn

    val isNearPm: Boolean
        get() = nearPmYn

    val isRegular: Boolean
        get() = call.callType == CallType.REGULAR

    val isModifiedAndDifferentServiceTime: Boolean
        get() {
            // A null modifyBeforeWorkTime falls back to workTime, so the comparison is false; with
            // a before value of 3 and a current value of 4 it is true.
            return (isModifyYn) && ((call.modifyBeforeWorkTime ?: call.workTime) != call.workTime)
        }

    override fun isRegularWant() =
        regularWantCall != null

    override fun isRegularEveryWeekYn() =
        call.period == Period.EVERY_WEEK

    // True for any call that is not a regular change, and also for a ONETIME call even when
    // isRegularChange is set.
    override fun isOnetimeYn() =
        !call.isRegularChange || call.callType == CallType.ONETIME

    override fun isRefrigerator() =
        serviceType == ServiceType.REFRIGERATOR

    override fun isRestRoom() =
        serviceType == ServiceType.RESTROOM

    // Both are constant here, so isOnceVisited stays false even when onceVisitedYn is true;
    // current reads onceVisitedYn directly instead.
    override fun isGroup() = false
    override fun isOnceVisited() = false

    override fun isExpiredSoon(): Boolean =
        expiredSoonYn

    override fun isExpiredToday(): Boolean =
        todayExpiredSoonYn

    val isTargetedYn: Boolean
        get() = call.targetedYn

}
