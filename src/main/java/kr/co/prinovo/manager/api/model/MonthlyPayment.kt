/*
 * Gson-mapped monthly payment summary with totals, expected amount, total work time and a per-day
 * issue list.
 */
package kr.co.prinovo.manager.api.model

import com.google.gson.annotations.SerializedName

data class MonthlyPayment(
    @SerializedName("total_amount") val totalAmount: Int,
    @SerializedName("expected_amount") val expectedAmount: Int,
    @SerializedName("total_worktime") val totalWorktime: Int,
    @SerializedName("issue_list") val issueList: List<Issue>
) {

    /**
     * One day's entry; its status is deserialized into the PaymentStatus type.
     */
    data class Issue(
        @SerializedName("id") val id: Int,
        @SerializedName("day") val day: Int,
        @SerializedName("total_amount") val totalAmount: Int,
        @SerializedName("status") val status: PaymentStatus
    )
}
