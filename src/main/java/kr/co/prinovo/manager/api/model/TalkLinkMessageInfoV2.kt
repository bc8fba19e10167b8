/*
 * Carries a title image URL, contents, an app link and a button name from JSON, all as required
 * strings.
 */
package kr.co.prinovo.manager.api.model

import com.google.gson.annotations.SerializedName

class TalkLinkMessageInfoV2(
    @SerializedName("title_image_url")
    val titleImageUrl: String,

    @SerializedName("contents")
    val contents: String,

    @SerializedName("app_link")
    val appLink: String,

    @SerializedName("button_name")
    val buttonName: String
)
