/*
 * Holds one cleaning call decoded from JSON, plus lazily parsed Date views of its timestamp
 * strings and flags derived from its modify and adjustment fields. The three date getters parse a
 * string with the pattern yyyy-MM-dd HH:mm:ss on first read and keep the result in a private cache
 * field, so later reads reuse that Date. The companion splits a pipe-separated day string into a
 * sorted array and passes it to DateFormatter to build a display label. getRegularTitle puts the
 * period title in front of that label.
 */
package kr.co.prinovo.manager.api.model

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.api.commonmodel.ModifyAction
import kr.co.prinovo.common.api.commonmodel.PaidType
import kr.co.prinovo.common.api.commonmodel.Period
import app.debug.DateFormatter
import java.io.Serializable
import java.util.Date

data class Call(

    @SerializedName("id") val id: Int,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("user_address_id") val userAddressId: Int,

    @SerializedName("call_type") val callType: CallType,
    @SerializedName("status") val status: String,
    @SerializedName("first_start_at") val firstStartAt: String,
    @SerializedName("last_start_at") val lastStartAt: String,
    @SerializedName("manager_id") val managerId: Int,

    @SerializedName("targeted_yn") val targetedYn: Boolean,
    @SerializedName("period") val period: Period,
    @SerializedName("days_of_week") val daysOfWeek: String,

    @SerializedName("worktime") val workTime: Int,
    @SerializedName("worktime_extra") val workTimeExtra: Int, // 추가작업
    @SerializedName("worktime_user") val workTimeUser: Int,

    @SerializedName("regular_want_yn") val regularWantYn: Boolean,

    @SerializedName("modify_before_period") val modifyBeforePeriod: Period?, // 변경전 정기청소 주기
    @SerializedName("modify_before_days_of_week") val modifyBeforeDaysOfWeek: String?, // 변경전 정기청소 요일들
    @SerializedName("modify_action") val modifyAction: ModifyAction?, // 변경하려는 액션
    @SerializedName("modify_before_start_at") val modifyBeforeStartAt: String?, // 변경전 날짜
    @SerializedName("modify_before_worktime") val modifyBeforeWorkTime: Int? = 0, // 변경전 작업 시간
    @SerializedName("modify_reason") val modifyReason: String, // 변경사유

    @SerializedName("targeted_adjustment_yn") val targetedAdjustmentYn: Boolean, // 지정청소에 조정을 하고 있는지
    @SerializedName("targeted_adjustment_reason") val targetedAdjustmentReason: String, // 조정사유
    @SerializedName("targeted_adjustment_start_at") val targetedAdjustmentStartAt: String?, // 조정 날짜: optional
    @SerializedName("premium_fee") val premiumFee: Int, // 프리미엄 청소 추가금액
    @SerializedName("ironing_type") val ironingType: PaidType // 다리미질 종류
) : Serializable {
    // These caches are filled on the first read of the matching getter, and null means not parsed
    // yet. If a parse gives null, the next read tries again.
    private var firstStartDateCache: Date? = null
    private var modifyBeforeStartDateCache: Date? = null
    private var targetedAdajustmentStartDate: Date? = null

    // If parsing leaves the cache null, the !! read throws, so firstStartAt must always be
    // parseable.
    val firstStartDate: Date
        get() {
            if (firstStartDateCache == null) {
                firstStartDateCache = DateFormatter.parseDate(firstStartAt, "yyyy-MM-dd HH:mm:ss")
            }
            return firstStartDateCache!!
        }

    // requireNotNull throws IllegalArgumentException when modifyBeforeStartAt gives no date, so
    // callers need a parseable value before reading this.
    val modifyBeforeStartDate: Date
        get() {
            if (modifyBeforeStartDateCache == null) {
                modifyBeforeStartDateCache = DateFormatter.parseDate(modifyBeforeStartAt, "yyyy-MM-dd HH:mm:ss")
            }
            return requireNotNull(modifyBeforeStartDateCache)
        }

    // Unlike the two getters above, a missing string returns null instead of throwing. The cache
    // is only consulted when targetedAdjustmentStartAt exists.
    val targetedAdjustmentStartDate: Date?
        get() {
            return if (targetedAdjustmentStartAt == null) null else {
                if (targetedAdajustmentStartDate == null) {
                    targetedAdajustmentStartDate = DateFormatter.parseDate(targetedAdjustmentStartAt, "yyyy-MM-dd HH:mm:ss")
                }

                targetedAdajustmentStartDate
            }
        }

    // True as soon as any one of the listed modify values is non-null. No value is compared, so a
    // present but unchanged value still counts.
    val isModify: Boolean
        get() {
            return modifyBeforeDaysOfWeek != null || modifyBeforeStartDateCache != null || modifyBeforePeriod != null || modifyBeforeStartAt != null || modifyBeforeWorkTime != null
        }

    val isRegularChange: Boolean
        get() {
            return callType == CallType.REGULAR && daysOfWeek != null
        }

    /**
     * 정기청소인데 변경사항이 아직 조정되지 않은 상태
     */
    val isRegularNotAdjusted: Boolean
        get() = (callType == CallType.REGULAR && !targetedYn)
                || (callType == CallType.REGULAR && !targetedAdjustmentYn && !isModify)

    // The display helpers share one parsing path, so a change to the day-string format only needs
    // handling in getDaysOfWeekArray.
    companion object {
        // Empty input returns an empty array. Otherwise the input is split on a literal pipe,
        // trailing empty pieces are dropped and the rest is sorted as strings. For example, "3|1|"
        // gives ["1","3"].
        private fun getDaysOfWeekArray(daysOfWeek: String): Array<String> {
            return if (daysOfWeek.isEmpty()) {
                // guard case
                emptyArray()
            } else {
                // 뒤쪽의 빈 항목은 제외
                val dates = daysOfWeek.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }
                dates.toTypedArray().sortedArray()
            }
        }

        // This and getDaysOfWeekDisplayWithSpacing differ only in the final DateFormatter call.
        // This one passes true to getWeekName.
        fun getDaysOfWeekDisplay(daysOfWeek: String): String {
            val dates = getDaysOfWeekArray(daysOfWeek)
            val daysList = DateFormatter.toWeekDays(dates)
            return DateFormatter.getWeekName(daysList, true)
        }

        fun getDaysOfWeekDisplayWithSpacing(daysOfWeek: String): String {
            val dates = getDaysOfWeekArray(daysOfWeek)
            val daysList = DateFormatter.toWeekDays(dates)
            return DateFormatter.getWeekNameWithSpacing(daysList)
        }

        // Joins call.period.title and the day label with a single space.
        fun getRegularTitle(call: Call): String {
            return call.period.title + " " + getDaysOfWeekDisplay(call.daysOfWeek)
        }

    }
}
