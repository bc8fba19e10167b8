/*
 * Holds a user's name and thumbnail URL, mapped from JSON by Gson.
 */
package kr.co.prinovo.manager.api.model.call

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class User(
    @SerializedName("name")
    val name: String,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String
) : Serializable {
}
