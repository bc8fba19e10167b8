/*
 * Describes one work entry with a type, icon URL, title and HTML descriptions, each mapped from
 * snake_case JSON keys by Gson. The manager description and contents URL are nullable. A boolean
 * flag is read from the run_yn key.
 */
package kr.co.prinovo.manager.api.model.call

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WorkFree(
    @SerializedName("type")
    val type: String,
    @SerializedName("icon_url")
    val iconUrl: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("manager_description_html")
    val managerDescriptionHtml: String?,
    @SerializedName("description_html")
    val descriptionHtml: String,
    @SerializedName("contents_url")
    val contentsUrl: String?,
    @SerializedName("run_yn")
    val runYn: Boolean
) : Serializable {
}
