/*
 * Turns schedule fields into display values: extra work time, visit day and time ranges, a
 * coloured suffix, a profile image or placeholder, and a visit label. Timestamps are parsed
 * through DateFormatter with the fixed pattern yyyy-MM-dd HH:mm:ss. CustomerInfoFactory uses
 * several of these helpers to fill its cards.
 */
package schedule

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.debug.DateFormatter
import app.debug.TextSpanUtils.formatMinutes
import app.debug.inspectDate
import java.util.Date
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.ScheduleDetailV2

object ScheduleFormatter {

    fun formatExtraWorkTime(context: Context, workTimeExtra: Int): String? {
        // Zero or negative minutes give null. For example, 90 is passed through formatMinutes into
        // the extra_work_time template.
        return if (workTimeExtra > 0)
            String.format(context.getString(R.string.extra_work_time), formatMinutes(workTimeExtra)) else null
    }

    fun formatVisitSchedule(data: ScheduleDetailV2): String {
        // The result of daysBetween is used as a count of minutes, both for the end time and for
        // the day label.
        val diffMinutes = DateFormatter.daysBetween(data.startDate, data.endDate)
        val timeRange = formatTimeRange(data, diffMinutes)
        val dayLabel = DateFormatter.minuteToDisplayString(diffMinutes)
        return "$dayLabel / $timeRange"
    }

    fun formatTimeRange(data: ScheduleDetailV2, diffMinutes: Int, includeAmPm: Boolean = false): String {
        val startDate = DateFormatter.parseDateTime(data.startAt, "yyyy-MM-dd HH:mm:ss")
        // The end time is the start plus diffMinutes in milliseconds. For example, a 10:00 start
        // with 90 gives 11:30, which shows as 10:00~11:30 with the default h:mm pattern.
        val endTime = Date(startDate.time + diffMinutes * 60 * 1000)
        val pattern = if (includeAmPm) "a h:mm" else "h:mm"
        val sb = StringBuilder(DateFormatter.formatDate(startDate, pattern)).append("~")
        inspectDate(startDate)
        inspectDate(endTime)
        return sb.append(DateFormatter.formatDate(endTime, pattern)).toString()
    }

    fun highlightTarget(context: Context, common: String, target: String): SpannedString {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(common)
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.bl_main))
        // start marks where target begins, so only target gets the bl_main colour.
        val start = spannableStringBuilder.length
        spannableStringBuilder.append(target)
        spannableStringBuilder.setSpan(colorSpan, start, spannableStringBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return SpannedString(spannableStringBuilder)
    }

    /**
     * Returns either a drawable resource Int or the URL String. grayscale also forces a
     * placeholder, even when a URL is present.
     */
    fun getProfileIcon(userThumbnailUrl: String?, grayscale: Boolean): Any {
        // Without a thumbnail, one of four placeholder avatars is picked at random
        return if (grayscale || userThumbnailUrl == null) {
            // A new pick is made on every call, so the same customer can get a different avatar
            // each time.
            when (kotlin.random.Random.nextInt(4)) {
                0 -> R.drawable.customer_a_s30
                1 -> R.drawable.customer_b_s30
                2 -> R.drawable.customer_c_s30
                else -> R.drawable.customer_d_s30
            }
        } else userThumbnailUrl
    }

    fun formatFirstVisit(recentVisitedAt: String?): String {
        // Null means no recorded visit and gives the first-visit label. Otherwise the timestamp
        // shows as month.day(weekday) followed by the visit suffix.
        return if (recentVisitedAt != null) {
            val date = DateFormatter.parseDateTime(recentVisitedAt, "yyyy-MM-dd HH:mm:ss")
            val dateString = DateFormatter.formatDate(date, "M.d(E)")
            "$dateString 방문"
        } else {
            "첫 방문"
        }
    }
}
