/*
 * Gson fills this banner's image URL and push payload from the JSON keys "image_url" and
 * "push_data".
 */
package kr.co.prinovo.manager.api.model.namecard

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.manager.api.model.ManagerPushData

data class BannerOfNameCard(@SerializedName("image_url") val imageUrl: String,
                            @SerializedName("push_data") val pushData: ManagerPushData)
