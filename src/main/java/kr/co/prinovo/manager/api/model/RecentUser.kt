/*
 * Gson-mapped recent visitor entry that can be Java-serialized. visitedDate parses visitedAt on
 * first read and caches the result.
 */
package kr.co.prinovo.manager.api.model

import android.text.TextUtils

import com.google.gson.annotations.SerializedName

import app.debug.DateFormatter

import java.io.Serializable
import java.util.Date

data class RecentUser(
    @SerializedName("name") val name: String,
    @SerializedName("thumbnail_url") val thumbnailUrl: String?,
    @SerializedName("visited_at") val visitedAt: String?,
) : Serializable {
    var visitedDate: Date? = null
        private set
        get() {
            // While the parse result stays null, each access tries again; an empty or null
            // visitedAt skips the parse.
            if (field == null && !TextUtils.isEmpty(visitedAt)) {
                field = DateFormatter.parseDate(visitedAt, "yyyy-MM-dd HH:mm:ss")
            }
            return field
        }
}
