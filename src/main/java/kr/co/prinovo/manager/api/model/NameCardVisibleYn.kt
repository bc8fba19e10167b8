/*
 * Holds one Gson-mapped boolean read from the JSON key qualified.
 */
package kr.co.prinovo.manager.api.model

import com.google.gson.annotations.SerializedName

data class NameCardVisibleYn(
    @SerializedName("qualified")
    val qualified: Boolean
)
