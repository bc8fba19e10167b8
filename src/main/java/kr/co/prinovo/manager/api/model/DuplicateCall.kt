/*
 * Serializable Gson-mapped call with an id, a first start time kept as a string and an integer
 * work time.
 */
package kr.co.prinovo.manager.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DuplicateCall(
    @SerializedName("id")
    val id: Int,
    @SerializedName("first_start_at")
    val firstStartAt: String,
    @SerializedName("worktime")
    val workTime: Int
) : Serializable
