/*
 * Gson record of an issued amount with its date and payment status, plus two helpers that format
 * those values for display.
 */
package kr.co.prinovo.manager.api.model

import com.google.gson.annotations.SerializedName
import app.debug.NumberFormatter
import app.debug.DateFormatter

data class IssueData(
    @SerializedName(value = "id") val id: Int,
    @SerializedName(value = "issue_date") val issueDate: String,
    @SerializedName(value = "total_amount") val totalAmount: Int,
    @SerializedName(value = "status") val status: PaymentStatus
) {

    /**
     * Expects issueDate as "yyyy-MM-dd" and returns a Korean month and day without zero padding.
     */
    fun getIssueDay(): String = DateFormatter.formatDate(
        DateFormatter.parseDate(
            issueDate,
            "yyyy-MM-dd"
        ),
        "M월 d일"
    )

    /**
     * Appends the won suffix 원 to whatever NumberFormatter produces for totalAmount.
     */
    fun getTotalPrice(): String = NumberFormatter.format(totalAmount) + "원"

}
