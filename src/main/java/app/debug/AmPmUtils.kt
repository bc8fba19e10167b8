/*
 * Formats the date's AM/PM marker with US symbols and returns the Meridiem constant of that name.
 */
package app.debug

import kr.co.prinovo.common.util.Meridiem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Date.getAmPm(): Meridiem {
    return Meridiem.valueOf(SimpleDateFormat("aa", Locale.US).format(this))
}
