/*
 * Gson fills this schedule message box from snake_case JSON keys, where specialText and
 * errorMessage may be null; implementing Serializable lets it be put into an Intent or Bundle
 * extra.
 */
package kr.co.prinovo.manager.api.model.schedule

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ScheduleBox(@SerializedName("message") val message: String,
                       @SerializedName("special_text") val specialText: String?,
                       @SerializedName("error_message") val errorMessage: String?,
                       @SerializedName("modify_button_visible_yn") val modifyButtonVisibleYn: Boolean): Serializable
