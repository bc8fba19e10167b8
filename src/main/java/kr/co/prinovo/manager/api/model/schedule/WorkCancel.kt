/*
 * Holds the ids of a cancelled schedule and call, which Gson reads from "cancel_schedule_id" and
 * "cancel_call_id".
 */
package kr.co.prinovo.manager.api.model.schedule

import com.google.gson.annotations.SerializedName

data class WorkCancel(
    @SerializedName("cancel_schedule_id")
    val cancelScheduleId: Int,
    @SerializedName("cancel_call_id")
    val cancelCallId: Int
)
