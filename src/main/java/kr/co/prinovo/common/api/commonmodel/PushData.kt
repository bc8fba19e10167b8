/*
 * Holds a push payload's nullable type, id and url, and is Serializable for Java serialization.
 */
package kr.co.prinovo.common.api.commonmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PushData(
    @SerializedName("type") val type: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("url") val url: String?
) : Serializable
