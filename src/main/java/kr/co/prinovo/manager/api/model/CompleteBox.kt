/*
 * Gson-mapped completion message holding a title, a description, a nullable status type and
 * nullable special text.
 */
package kr.co.prinovo.manager.api.model

import com.google.gson.annotations.SerializedName

data class CompleteBox(
    @SerializedName("type") val type: ScheduleV2.Status?, @SerializedName(
        "title"
    ) val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("special") val special: String?
)
