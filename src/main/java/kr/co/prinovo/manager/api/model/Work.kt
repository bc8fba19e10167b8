/*
 * Describes a work item read from JSON, including its duration in minutes and a run flag that the
 * run property turns into one of two display labels. It is Serializable, so it can be passed
 * whole.
 */
package kr.co.prinovo.manager.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Work(
        @SerializedName("type")
        val type: String,
        @SerializedName("icon_url")
        val iconUrl: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("minutes")
        val minutes: Int,
        @SerializedName("manager_description_html")
        val managerDescriptionHtml: String?,
        @SerializedName("run_yn")
        val runYn: Boolean
) : Serializable {
        companion object {
                const val LAUNDRY = "LAUNDRY"
        }

        /**
         * Recomputed from runYn on every read: true gives 진행 and false gives 진행안함.
         */
        val run : String
                get() = if (runYn) {
                        "진행"
                } else {
                        "진행안함"
                }
}
