package kr.co.prinovo.common.api.commonmodel

import com.google.gson.annotations.SerializedName

/**
 * A selectable debug server: name is what the list shows, host the address it stands for.
 */
data class DebugAddress(
    @SerializedName("name") val name: String,
    @SerializedName("host") val host: String?
) {

    /**
     * Returns only name, so list adapters show the name.
     */
    override fun toString(): String {
        return name
    }
}
