package kr.co.prinovo.common.widget

import androidx.annotation.DrawableRes

/**
 * One row of [WidgetLeadingIconCell]. The icon is iconRes when set, otherwise the image at url;
 * with neither, the row has no icon. A null rightTitle leaves the right side empty.
 */
data class LeadingIconCellUiData(
    val title: CharSequence?,
    @DrawableRes val iconRes: Int? = null,
    val url: String? = null,
    val rightTitle: String? = null
)
