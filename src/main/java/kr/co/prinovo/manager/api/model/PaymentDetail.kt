/*
 * Holds one Gson-parsed payment record and its settlement list. It turns the raw date and amount
 * fields into display strings through DateFormatter and NumberFormatter. The companion builds a
 * title-style Settlement that carries only an amount and a description.
 */
package kr.co.prinovo.manager.api.model

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import app.debug.NumberFormatter
import app.debug.DateFormatter

data class PaymentDetail(
        @SerializedName("date") val date: String,
        @SerializedName("total_amount") val totalAmount: Int,
        @SerializedName("status") val status: PaymentStatus,
        @SerializedName("settlement_list") val settlementList: List<Settlement>
) {

    /**
     * The raw date string is parsed first and then re-formatted with a fixed year-month-day
     * pattern.
     */
    fun getDateString(): String = DateFormatter.formatDate(DateFormatter.parseDate(date), "yyyy년 MM월 dd일")

    data class Settlement(
            @SerializedName("fee_type") val feeType: FeeType,
            @SerializedName("manager_amount") val managerAmount: Int,
            @SerializedName("call_schedule_id") val callScheduleId: Int?,
            @SerializedName("start_at") val startAt: String?,
            @SerializedName("end_at") val endAt: String?,
            @SerializedName("description") val description: String
    ) {

        fun getTotalAmount(): String = NumberFormatter.format(managerAmount)

        // Returns "" when startAt or endAt is null or empty. Otherwise it returns a "M.d(E) " day
        // prefix and a start~end range. The end time is passed through adjustEndDate with the
        // start time before formatting.
        fun getWorkingTime(): String = if (!TextUtils.isEmpty(startAt) && !TextUtils.isEmpty(endAt)) {
            val startDate = DateFormatter.parseDateTime(startAt)
            val endDate = DateFormatter.parseDateTime(endAt)
            StringBuilder().apply {
                append(DateFormatter.formatDate(startDate, "M.d(E) "))
                append(DateFormatter.formatTimeRange(startDate,
                        DateFormatter.adjustEndDate(startDate, endDate), "%s~%s"))
            }.toString()
        } else ""
    }

    companion object {
        /**
         * Schedule id 0 and empty start and end values make getWorkingTime return "" for this row.
         */
        fun newTitleSettlement(totalAmount: Int, desc: String) = Settlement(
                FeeType.NONE, totalAmount, 0, "", "", desc)
    }
}
