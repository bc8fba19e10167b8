/*
 * Gson maps validation_yn and webview_url from JSON into this read-only pair.
 */
package kr.co.prinovo.manager.api.model

import com.google.gson.annotations.SerializedName

data class ManagerResidentValidation(
    @SerializedName("validation_yn") val validationYn: Boolean,
    @SerializedName("webview_url") val webviewUrl: String
)
