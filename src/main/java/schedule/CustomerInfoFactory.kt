/*
 * Builds card data for the customer and work-time panels, either from an Alimi's current schedule
 * or from a ScheduleDetailV2. The text and images come from ScheduleFormatter and DateFormatter.
 * The Alimi-based builders need currentSchedule to be non-null.
 */
package schedule

import android.content.Context
import app.debug.DateFormatter
import app.dialog.model.LeftImageAndRightButtonData
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.Alimi
import kr.co.prinovo.manager.api.model.ScheduleDetailV2
import kr.co.prinovo.manager.api.model.ScheduleV2
import kr.co.prinovo.manager.api.model.hideLateNotice

object CustomerInfoFactory {

    fun createCustomerCard(alimi: Alimi): LeftImageAndRightButtonData {
        // The !! throws a NullPointerException when the Alimi has no current schedule.
        val schedule = alimi.currentSchedule!!
        return LeftImageAndRightButtonData(
            "고객정보",
            "${schedule.userName} 고객님",
            ScheduleFormatter.formatFirstVisit(schedule.recentVisitedAt),
            R.string.common_calling,
            ScheduleFormatter.getProfileIcon(schedule.userThumbnailUrl, false)
        )
    }

    /**
     * Unlike the Alimi variant, this builder also sets blackModeImage, and it is true only for
     * canceled schedules.
     */
    fun createCustomerCardFromSchedule(data: ScheduleDetailV2): LeftImageAndRightButtonData {
        return LeftImageAndRightButtonData(
            title = "고객정보",
            mainText = "${data.userName} 고객님",
            subText = ScheduleFormatter.formatFirstVisit(data.recentVisitedAt),
            buttonTextRes = R.string.common_calling,
            someThingImage = ScheduleFormatter.getProfileIcon(data.userThumbnailUrl, false),
            blackModeImage = data.status == ScheduleV2.Status.CANCELED
        )
    }

    fun createWorkTimeCard(alimi: Alimi, context: Context): LeftImageAndRightButtonData {
        val schedule = alimi.currentSchedule!!
        val dateRange = DateFormatter.formatRange(schedule.startDate, schedule.endDate)
        // The fourth argument is the button label: null when the Alimi status hides late notices,
        // otherwise the late-notice string.
        return LeftImageAndRightButtonData(
            "업무시간",
            dateRange,
            ScheduleFormatter.formatExtraWorkTime(context, schedule.workTimeExtra),
            if (alimi.status.hideLateNotice()) null else R.string.late_notice
        )
    }
}
