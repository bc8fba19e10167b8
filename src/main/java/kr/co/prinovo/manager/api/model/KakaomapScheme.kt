/*
 * Serializable pair of a scheme string and a failure scheme read from JSON; create() builds an
 * instance with both set to empty strings, without any server data.
 */
package kr.co.prinovo.manager.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class KakaomapScheme(
    @SerializedName("scheme") val scheme: String,
    @SerializedName("failure_scheme") val failureScheme: String,

    ) : Serializable {

    companion object {
        fun create(): KakaomapScheme {
            return KakaomapScheme("", "")
        }
    }

}
