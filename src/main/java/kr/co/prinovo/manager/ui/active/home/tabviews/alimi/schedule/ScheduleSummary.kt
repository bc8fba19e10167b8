/*
 * Holds the display values for one schedule entry and builds them from a ScheduleDetailV2 via
 * fromScheduleDetail, which takes the AM/PM value from the start date, formats the start–end
 * range, builds the address text and leaves bonusText null.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.alimi.schedule

import android.text.SpannedString
import app.schedule2.buildAddressText
import kr.co.prinovo.manager.api.model.ScheduleDetailV2
import kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallFilter2 as ServiceType
import app.debug.getAmPm
import app.debug.DateFormatter

data class ScheduleSummary(
    val scheduleId: Int,
    val dateType: kr.co.prinovo.common.util.Meridiem,
    val dateTimeText: String,
    val address: SpannedString,
    val bonusText: String?,
    val userProfileUrl: String?,
    val userName: String?,
    val showDetailBadge: Boolean,
    val latitude: Double?,
    val longitude: Double?,
    val serviceType: ServiceType?
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString; its type is
     * the nested Meridiem below, not the common one dateType uses.
     */
    var dayPeriod: Meridiem = Meridiem.NONE

    enum class Meridiem { AM, PM, NONE }

    companion object {
        fun fromScheduleDetail(scheduleDetail: ScheduleDetailV2): ScheduleSummary {
            // The badge shows only when userContentsUpdatedAt is neither null nor empty.
            return ScheduleSummary(
                scheduleDetail.id,
                scheduleDetail.startDate.getAmPm(),
                scheduleDetail.startDate.let { DateFormatter.formatRange(scheduleDetail.startDate, scheduleDetail.endDate) },
                scheduleDetail.buildAddressText(),
                null,
                scheduleDetail.userThumbnailUrl,
                scheduleDetail.userName,
                !scheduleDetail.userContentsUpdatedAt.isNullOrEmpty(),
                scheduleDetail.latitude,
                scheduleDetail.longitude,
                scheduleDetail.serviceType
            )
        }
    }
}
