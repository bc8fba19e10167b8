/*
 * Gson-mapped bonus with remaining minutes and an amount in won; bonusWon divides by 10000 with
 * truncation, so 25000 gives 2.
 */
package kr.co.prinovo.manager.api.model

import com.google.gson.annotations.SerializedName

data class CheerUpBox(
    @SerializedName("bonus_remain_minutes")
    val bonusRemainMinutes: Int,
    @SerializedName("bonus_amount")
    val bonusAmount: Int
) {
    /**
     * 단위 원을 만원으로 환산
     */
    val bonusWon: Int
        get() = bonusAmount / 10000

}
