/*
 * Serializable record of one issue text with its date and two display flags, next and bold.
 */
package kr.co.prinovo.manager.api.model

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import app.debug.DateFormatter

data class Issue(
    @SerializedName(value = "text") val text: String,
    @SerializedName(value = "date_at") val dateAt: String,
    @SerializedName(value = "is_next") val isNext: Boolean,
    @SerializedName(value = "is_bold") val isBold: Boolean
) : Serializable {

    /**
     * Returns null when dateAt is null or empty; otherwise it parses the date-time and converts it
     * to day text through DateFormatter.
     */
    fun getIssueDay(): String? {
        return if (!TextUtils.isEmpty(dateAt)) {
            DateFormatter.toDayText(DateFormatter.parseDateTime(dateAt))
        } else {
            null
        }
    }

}
