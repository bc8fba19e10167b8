/*
 * Maps link-message JSON keys in snake_case onto properties through Gson's SerializedName.
 */
package kr.co.prinovo.common.api.commonmodel

import com.google.gson.annotations.SerializedName

/**
 * Properties are non-null types, but Gson sets fields reflectively, which skips Kotlin's null
 * checks.
 */
data class LinkMessage(
    @SerializedName("title_image_url") val titleImageUrl: String,
    @SerializedName("title_image_width") val titleImageWidth: Int,
    @SerializedName("title_image_height") val titleImageHeight: Int,
    @SerializedName("title") val title: String,
    @SerializedName("contents") val contents: String,
    @SerializedName("button_name") val buttonName: String,
    @SerializedName("app_link") val appLink: String
)
