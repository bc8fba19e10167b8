package app.debug

import log.Logger
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The server's date-time form, e.g. "2024-03-05 09:00:00".
 */
private const val DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss"

object DateFormatter {
    fun formatRangeFromDuration(startDate: Date, durationMinutes: Int): String {
        // The product is computed in Int, so it overflows beyond about 35,791 minutes.
        return formatRange(startDate, Date(startDate.time + durationMinutes * 60 * 1000))
    }

    /**
     * @return
     * 오전|오후 h:mm~h:mm 현재 AMPM 표시되는 것이랑 동일
     *
     * @see formatDate
     */
    fun formatRange(startDate: Date, endDate: Date): String {
        val builder = StringBuilder()
        builder.append(formatDate(startDate, "aa h:mm")).append("~")
        // The end meridiem is repeated only when it differs, as in "오전 11:00~오후 1:00" versus "오전
        // 9:00~10:30".
        if (startDate.getAmPm() === endDate.getAmPm()) {
            builder.append(formatDate(endDate, "h:mm"))
        } else {
            builder.append(formatDate(endDate, "aa h:mm"))
        }
        return builder.toString()
    }

    /**
     * A null date gives an empty string.
     */
    fun formatDate(date: Date?, format: String = DATE_TIME_PATTERN): String {
        return if (date == null) "" else SimpleDateFormat(format, Locale.KOREAN).format(date)
    }

    fun parseDate(date: String?, pattern: String = "yyyyMMdd"): Date? {
        return try {
            val sdf = SimpleDateFormat(pattern, Locale.KOREAN)
            // Strict parsing, so a month of 13 fails. Any failure returns null.
            sdf.isLenient = false
            sdf.parse(date)
        } catch (ignore: Exception) {
            null
        }
    }

    /**
     * Lenient parse; unlike [parseDate], a malformed string throws ParseException.
     */
    fun parseDateTime(date: String?, pattern: String = DATE_TIME_PATTERN): Date =
        SimpleDateFormat(pattern, Locale.KOREAN).parse(date)

    /**
     * Parses the server date-time form; null if it doesn't match.
     */
    @JvmStatic
    fun getDate(date: String?): Date? = parseDate(date, DATE_TIME_PATTERN)

    /**
     * Parses the leading "yyyy-MM-dd"; any time part after it is ignored.
     */
    fun getDateDash(date: String?): Date? = parseDate(date, "yyyy-MM-dd")

    /**
     * For example "2024-03" with "yyyy-MM" gives "3".
     */
    fun convertDate(date: String, pattern: String): String = formatDate(parseDateTime(date, pattern), "M")

    fun toDayText(date: Date): String = formatDate(date, "M월 d일")

    fun add(date: Date, field: Int, amount: Int): Date {
        return Calendar.getInstance().apply {
            time = date
            add(field, amount)
        }.time
    }

    fun isToday(date: Date?): Boolean = isDaysAgo(date, 0)

    fun isYesterday(date: Date?): Boolean = isDaysAgo(date, 1)

    private fun isDaysAgo(date: Date?, days: Int): Boolean {
        if (date == null) return false
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -days) }
        val other = Calendar.getInstance().apply { time = date }
        return day.get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
                day.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)
    }

    fun isWeekend(date: Date): Boolean {
        val dayOfWeek = Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_WEEK)
        return dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY
    }

    /**
     * A birth date that failed to parse or lies in the future is invalid.
     */
    fun isInvalidDate(date: Date?): Boolean = date == null || date.after(Date())

    /**
     * Whole minutes from start to end; callers use the value as the work length in minutes.
     */
    fun daysBetween(startDate: Date, endDate: Date): Int = ((endDate.time - startDate.time) / (60 * 1000)).toInt()

    /**
     * An end at or before the start is taken as the next day's time.
     */
    fun adjustEndDate(startDate: Date, endDate: Date): Date {
        return if (endDate.after(startDate)) endDate else add(endDate, Calendar.DAY_OF_MONTH, 1)
    }

    /**
     * Fills [format] (two %s) with the start and end times in [pattern].
     */
    fun formatTimeRange(startAt: Date, endAt: Date, format: String, pattern: String = "aa h:mm"): String {
        return String.format(format, formatDate(startAt, pattern), formatDate(endAt, pattern))
    }

    /**
     * Minutes as Korean hours and minutes: 150 gives "2시간 30분", 60 gives "1시간", 0 gives "0분".
     */
    @JvmStatic
    fun minuteToDisplayString(minutes: Int): String {
        val hour = minutes / 60
        val minute = minutes % 60
        return when {
            hour == 0 -> "${minute}분"
            minute == 0 -> "${hour}시간"
            else -> "${hour}시간 ${minute}분"
        }
    }

    /**
     * Days as "1|3|"-style numbers, 1 = Monday … 7 = Sunday.
     */
    fun toWeekDays(days: Array<String>): List<Int> = days.map { it.trim().toInt() }

    /**
     * Korean weekday initials, e.g. [1, 3] gives "월,수" or "월수" without [comma].
     */
    fun getWeekName(days: List<Int>, comma: Boolean): String = days.joinToString(if (comma) "," else "") { weekName(it) }

    fun getWeekNameWithSpacing(days: List<Int>): String = days.joinToString(", ") { weekName(it) }

    private fun weekName(day: Int): String = "월화수목금토일"[day - 1].toString()
}

/**
 * Logs the date with its time, for tracing schedule time calculations.
 */
fun inspectDate(date: Date) {
    Logger.debug("inspectDate: ${DateFormatter.formatDate(date, DATE_TIME_PATTERN)}")
}
