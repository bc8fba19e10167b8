/*
 * Gson-mapped page of customer reviews, together with the sort key that the response carries.
 */
package kr.co.prinovo.manager.api.model

import com.google.gson.annotations.SerializedName

data class CustomerReviewList(
    @SerializedName("list")
    val list: List<CustomerReview>,

    @SerializedName("sort_key")
    val sortKey: String
)
