/*
 * Builds a display address from the road address and, when the detail part isn't blank, a comma
 * followed by the detail in bold, returned as an immutable spanned copy.
 */
package app.schedule2

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import kr.co.prinovo.manager.api.model.ScheduleDetailV2

internal fun ScheduleDetailV2.buildAddressText(): SpannedString {
    val fullAddressStringBuilder = SpannableStringBuilder()
    fullAddressStringBuilder.append(roadAddress)
    if(addressDetail.isNotBlank()){
        fullAddressStringBuilder.append(", ")
        // the detail part is shown in bold
        val boldStyle = StyleSpan(Typeface.BOLD)
        // The start is read after the comma is appended, so only the detail is bold; "Main St 5"
        // plus ", " gives start 11.
        val start = fullAddressStringBuilder.length
        fullAddressStringBuilder.append(addressDetail)
        fullAddressStringBuilder.setSpan(boldStyle, start, fullAddressStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    return SpannedString(fullAddressStringBuilder)
}
