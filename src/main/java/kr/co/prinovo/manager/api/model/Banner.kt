/*
 * Describes one banner parsed by Gson from banner_id, url, push_data and delay; push data may be
 * absent, and it implements Serializable.
 */
package kr.co.prinovo.manager.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Banner(
    @SerializedName("banner_id") val bannerId: Int,
    @SerializedName("url") val imageUrl: String,
    @SerializedName("push_data") val pushData: ManagerPushData?,
    @SerializedName("delay") val delay: Int
) : Serializable
