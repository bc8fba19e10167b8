/*
 * Gson response with the call cards, the count of calls needing a user response, and a sort key
 * string.
 */
package kr.co.prinovo.manager.api.model.call

import com.google.gson.annotations.SerializedName

data class CallListV2(
    @SerializedName("user_response_need_count") val userResponseNeedCount: Int,
    @SerializedName("list") val list: List<CallCard>,
    @SerializedName("sort_key") val sortKey: String
)
