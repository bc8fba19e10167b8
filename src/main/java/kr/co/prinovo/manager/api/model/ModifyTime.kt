/*
 * Maps one time option from JSON. Every field carries @Expose, so it is still serialized when Gson
 * excludes fields that lack that annotation.
 */
package kr.co.prinovo.manager.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ModifyTime(
    // 시작시간
    @Expose
    @SerializedName("start_at")
    val startAt: String,

    // 근무시간
    @Expose
    @SerializedName("worktime_range_text")
    val workTimeRange: String,

    @Expose
    @SerializedName("available_yn")
    val availableYn: Boolean,

    @Expose
    @SerializedName("am_yn")
    val amYn: Boolean
)
