/*
 * Gson-mapped response for a group of calls: the manager's coordinates, the call ids joined in one
 * string, each call's details and the combined price.
 */
package kr.co.prinovo.manager.api.model

import com.google.gson.annotations.SerializedName

import kr.co.prinovo.manager.api.model.call.CallDetail
import kr.co.prinovo.manager.api.model.call.TotalPrice

data class CallGroupDetail(
    @SerializedName("manager_latitude")
    val managerLatitude: Double,
    @SerializedName("manager_longitude")
    val managerLongitude: Double,
    @SerializedName("call_ids")
    val callIds: String,
    @SerializedName("list")
    val list: List<CallDetail>,
    @SerializedName("total_price")
    val totalPrice: TotalPrice
)
