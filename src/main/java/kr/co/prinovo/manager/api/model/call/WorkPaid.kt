/*
 * Describes one work entry with a type, icon URL, title, an integer minutes count and HTML
 * descriptions, mapped from JSON keys by Gson. The manager description and contents URL are
 * nullable, and the class is Serializable.
 */
package kr.co.prinovo.manager.api.model.call

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WorkPaid(
    @SerializedName("type")
    val type: String,
    @SerializedName("icon_url")
    val iconUrl: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("minutes")
    val minutes: Int,
    @SerializedName("manager_description_html")
    val managerDescriptionHtml: String?,
    @SerializedName("description_html")
    val descriptionHtml: String,
    @SerializedName("contents_url")
    val contentsUrl: String?
) : Serializable {
}
