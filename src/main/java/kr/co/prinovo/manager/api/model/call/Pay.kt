/*
 * Gson model of a pay line: title, content, type, and optional nested sub lines that have the same
 * shape.
 */
package kr.co.prinovo.manager.api.model.call

import com.google.gson.annotations.SerializedName

data class Pay(
    @SerializedName("title") val title: String,
    @SerializedName("content") val content: String,
    @SerializedName("type") val type: String,
    @SerializedName("sub") val sub: List<Pay>?
) : PayItem()
