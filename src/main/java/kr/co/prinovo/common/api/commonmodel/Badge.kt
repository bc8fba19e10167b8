/*
 * Badge record parsed from JSON that also carries a mutable selection flag.
 */
package kr.co.prinovo.common.api.commonmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Badge(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("icon_url") val iconUrl: String,
    @SerializedName("icon_selected_url") val iconSelectedUrl: String,
    @SerializedName("count") val count: Int
) : Serializable {

    /**
     * Outside the constructor, so equals, hashCode and copy ignore it; starts false.
     */
    var selected: Boolean = false

    /**
     * Anything that stringifies a Badge gets just its name.
     */
    override fun toString(): String {
        return name
    }

}
