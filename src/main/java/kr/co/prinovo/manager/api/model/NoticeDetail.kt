/*
 * Holds one notice's detail from JSON, with the body given either as HTML or as a URL, both
 * nullable and mutable.
 */
package kr.co.prinovo.manager.api.model

import com.google.gson.annotations.SerializedName

data class NoticeDetail(
    @SerializedName("id")
    val id: Int,
    @SerializedName("type")
    val noticeDetailType: NoticeDetailType,
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("contents_html")
    var contentsHtml: String? = null,
    @SerializedName("contents_url")
    var contentsUrl: String? = null,
    @SerializedName("read_yn")
    val readYn: Boolean
) {
    /**
     * Gson maps the type string to these constants by name.
     */
    enum class NoticeDetailType {
        TYPE1,
        TYPE2,
        DATE_CHANGE,
    }
}
