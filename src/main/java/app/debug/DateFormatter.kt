package app.debug

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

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

    fun formatDate(date: Date, format: String): String {
        return SimpleDateFormat(format, Locale.KOREAN).format(date)
    }

    fun parseDate(date: String): Date? {
        return try {
            val sdf = SimpleDateFormat("yyyyMMdd", Locale.KOREAN)
            // Strict parsing, so a month of 13 fails. Any failure returns null.
            sdf.isLenient = false
            sdf.parse(date)
        } catch (ignore: Exception) {
            null
        }
    }
}
