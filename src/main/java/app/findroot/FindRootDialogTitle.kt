/*
 * Holds the texts of the route dialog, where a spannable title overrides the plain one.
 */
package app.findroot

import android.content.Context
import android.text.SpannableStringBuilder
import kr.co.prinovo.manager.R

data class FindRootDialogTitle(
    val title: String,
    val titleSpannableString: SpannableStringBuilder? = null,
    val titleByFoot: String,
    val titleByPublicTransit: String,
    val titleByCar: String,
    val buttonLabel: String? = null,
    val showBeforeWorkWarning: Boolean = false
) { companion object {
    /**
     * Default set: title and button label share one resource, and the three option titles are
     * fixed literals.
     */
    fun createDefault(context: Context) = FindRootDialogTitle(
        title = context.getString(R.string.search_route),
        titleByFoot = "집에서 걸어서",
        titleByPublicTransit = "집에서 대중교통으로",
        titleByCar = "집에서 자차로",
        buttonLabel = context.getString(R.string.search_route)
    )
}}
