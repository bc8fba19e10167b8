/*
 * Fills a WidgetLeadingIconCell for one service type with its icon and a formatted count. The
 * title is the plain display name, or, when highlight is set, the name plus a comma and a suffix
 * coloured bl_main.
 */
package schedule

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import kr.co.prinovo.common.widget.WidgetLeadingIconCell
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallFilter2 as ServiceType
import servicetype.ServiceTypeIcons
import nc.displayName
import kr.co.prinovo.manager.ui.active.callcard.getServiceIconRes

fun WidgetLeadingIconCell.bindServiceCell(
    serviceType: ServiceType,
    count: Int,
    highlight: Boolean
) {
    setLeftImage(getServiceIconRes(serviceType))
    setRightText(ServiceTypeIcons.formatCount(serviceType, count))

    if (highlight) {
        val title = SpannableStringBuilder().apply {
            append(serviceType.displayName())
            append(",")

            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.bl_main))
            // start is taken after the comma, so only the appended suffix gets the colour span.
            val start = length
            append(" 진행")
            setSpan(colorSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // SpannedString gives the cell a fixed copy of the builder's styled text.
        setTitle(SpannedString(title))
    } else {
        setTitle(serviceType.displayName())
    }
}
