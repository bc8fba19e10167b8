/*
 * Turns schedule detail objects into display strings and dialog data for the work detail screen,
 * and holds no state of its own. Public builders fill WorkChangeOrCancelData for the cancel,
 * change and other-manager dialogs, and RightIconAndMiddleLineData for the complete and schedule
 * boxes. Private helpers choose the completion icon and the one-time or regular date text. Text
 * comes from string resources, project formatters and inline literals, so results depend on the
 * Context passed in.
 */
package kr.co.prinovo.manager.ui.active.workdetail

import android.content.Context
import app.debug.DateFormatter
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.BaseScheduleInfo
import kr.co.prinovo.manager.api.model.ScheduleDetailV2
import kr.co.prinovo.manager.api.model.ScheduleV2
import app.debug.NumberFormatter
import datetime.DateTextFormatter
import servicetype.ServiceTypeIcons
import nc.displayName
import nc.isCountType
import schedule.ScheduleFormatter
import app.dialog.model.RightIconAndMiddleLineData
import workchange.dialog.WorkChangeOrCancelData

object WorkDialogBuilder {

    // ========== Icon Resolution ==========
    private fun getCompleteIconRes(v: ScheduleDetailV2): Int? {
        // Returns null when there is no completeBox. COMPLETED_DONE and COMPLETED each get their
        // own icon, and every other status falls through to the cancel illustration.
        return v.completeBox?.let {
            when(it.type) {
                ScheduleV2.Status.COMPLETED_DONE -> R.drawable.ic_servcie_payment
                ScheduleV2.Status.COMPLETED -> R.drawable.ic_service_completed
                else -> R.drawable.illust_work_cancel_s60
            }
        }
    }

    // ========== Date/Frequency Handling ==========
    private fun buildRegularScheduleText(
        context: Context,
        v: ScheduleDetailV2,
        dateString: String
    ): String {
        return buildString {
            // When callDifferentYn is set, the given date comes first on its own line and the
            // regular text ends with a literal suffix. Otherwise only the period, the weekdays and
            // the regular label are joined with single spaces.
            if (v.callDifferentYn) {
                append(dateString)
                append("\n")
                append(v.period?.title)
                append(" ")
                append(v.daysOfWeek?.let { DateTextFormatter.formatDaysOfWeek(it) })
                append(" ")
                append(context.getString(R.string.regular))
                append(", 1회 변경")
            } else {
                append(v.period?.title)
                append(" ")
                append(v.daysOfWeek?.let { DateTextFormatter.formatDaysOfWeek(it) })
                append(" ")
                append(context.getString(R.string.regular))
            }
        }
    }

    private fun buildOneTimeText(context: Context, v: ScheduleDetailV2?): String {
        // The == true check sends a null v or a null serviceType to the plain branch. Only
        // count-type services add their display name and a trailing literal after the one-time
        // label.
        return if (v?.serviceType?.isCountType() == true) {
            "${context.getString(R.string.one_time)}, ${v?.serviceType?.let {
                it.displayName()}}만"
        } else {
            context.getString(R.string.one_time)
        }
    }

    // ========== Dialog Data Builders ==========
    fun createCancelDialogData(scheduleData: ScheduleDetailV2, dateString: String):
            WorkChangeOrCancelData {
        // dateString fills both the title and the date row, while the time row comes from
        // ScheduleFormatter.
        return WorkChangeOrCancelData(
            title = "${dateString}, 하루만 일정을\n취소하시겠습니까?",
            subText1 = dateString,
            subText2 = ScheduleFormatter.formatVisitSchedule(scheduleData),
            subTitle1 = "날짜",
            subTitle2 = "시간",
            buttonText = "업무 취소"
        )
    }

    fun createChangeDialogData(
        scheduleDetail: ScheduleDetailV2,
        dateTimeToChange: String,
        timeDuration: String
    ): WorkChangeOrCancelData {
        // The raw date-time is formatted once and reused in the title and the date row. The time
        // row joins worktime, passed through minuteToDisplayString, and timeDuration with " / ".
        val date = DateTextFormatter.formatDateTime(dateTimeToChange)
        return WorkChangeOrCancelData(
            title = "${date}으로\n일정을 변경하시겠습니까?",
            subText1 = date,
            subText2 = "${DateFormatter.minuteToDisplayString(scheduleDetail.worktime)} / $timeDuration",
            subTitle1 = "날짜",
            subTitle2 = "시간",
            buttonText = "일정 변경"
        )
    }

    fun createCompleteBoxInfo(context: Context,data: ScheduleDetailV2):
            RightIconAndMiddleLineData {
        // Precondition: completeBox must be non-null, or requireNotNull throws
        // IllegalArgumentException before any data is built.
        val completeBox = requireNotNull(data.completeBox)
        // The cancel reason title is set only when cancelReasonToManager exists, so the title and
        // the reason are either both present or both null.
        return RightIconAndMiddleLineData(
            title = completeBox.title,
            middleText = completeBox.description,
            iconRes = getCompleteIconRes(data),
            cancelReasonTitle = if(data.cancelReasonToManager == null) null else context.getString(R.string.cancel_reason),
            cancelReason = data.cancelReasonToManager,
            rightText = completeBox.special
        )
    }

    fun getPriceText(context: Context,data: ScheduleDetailV2): String {
        // A positive premiumFee shows the price through NumberFormatter, then "+", then the
        // premium through fmt_won. For example, price 30000 and premium 5000 give the formatted
        // 30000, a plus, then fmt_won of 5000. A premium of zero or less shows only fmt_won of the
        // price.
        return if (data.premiumFee > 0) {
            "${NumberFormatter.format(data.price)}+${
                context.getString(R.string.fmt_won, data.premiumFee)
            }"
        } else {
            context.getString(R.string.fmt_won, data.price)
        }
    }

    fun getSquareText(context: Context, data: ScheduleDetailV2): String {
        // A null serviceType yields an empty string. A count type with a serviceCount uses
        // formatCount, which falls back to empty if it returns null. Every other case, including a
        // count type with no count, shows square through square_value.
        return data.serviceType?.let {
            if (it.isCountType() && data.serviceCount != null) {
                ServiceTypeIcons.formatCount(it, data.serviceCount) ?: ""
            } else {
                context.getString(
                    R.string.square_value,
                    data.square
                )
            }
        } ?: ""
    }

    fun getScheduleDateText(context: Context, baseData: BaseScheduleInfo, data: ScheduleDetailV2, dateString: String): String {
        // The branch is chosen from baseData, but the text is built from data; dateString is used
        // only for regular schedules.
        return if (baseData.isOneTime()) {
            buildOneTimeText(context, data)
        } else {
            buildRegularScheduleText(context, data, dateString)
        }
    }

    fun getDisplayDateText(data: BaseScheduleInfo):String {
        // The prefix depends only on isOneTime, and both branches use getDisplayStartDate for the
        // date part.
        return if (data.isOneTime()) {
            "1회, ${data.getDisplayStartDate()}"
        } else {
            "정기, ${data.getDisplayStartDate()}"
        }
    }

    fun createOtherManagerChangeData(data: ScheduleDetailV2, dateString: String):
            WorkChangeOrCancelData {
        // Uses the same date and time rows as createCancelDialogData; only the title and the
        // button text differ.
        return WorkChangeOrCancelData(
            title = "${dateString}, 다른 매니저님으로\n변경하시겠습니까?",
            subText1 = dateString,
            subText2 = ScheduleFormatter.formatVisitSchedule(data),
            subTitle1 = "날짜",
            subTitle2 = "시간",
            buttonText = "다른매니저님으로 변경"
        )
    }

    fun createScheduleBoxInfo(context: Context, data: ScheduleDetailV2) : RightIconAndMiddleLineData {
        // As in createCompleteBoxInfo, a null scheduleBox throws. No icon is set, and button
        // visibility follows modifyButtonVisibleYn.
        val scheduleBox = requireNotNull(data.scheduleBox)
        return RightIconAndMiddleLineData(
            title = context.getString(R.string.work_schedule),
            middleText = scheduleBox.message,
            iconRes = null,
            isButtonVisible = scheduleBox.modifyButtonVisibleYn,
            rightText = scheduleBox.specialText
        )
    }
}
