/*
 * Holds an integer total price and bonus plus two nullable strings read from the
 * total_price_below_text keys. Gson maps each field from its snake_case key, and the class is
 * Serializable.
 */
package kr.co.prinovo.manager.api.model.call

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TotalPrice(
    @SerializedName("total_price")
    val totalPrice: Int,
    @SerializedName("bonus")
    val bonus: Int,
    @SerializedName("total_price_below_text")
    val totalPriceBelowText: String?,
    @SerializedName("total_price_below_text_highlight")
    val totalPriceBelowTextHighlight: String?
) : Serializable {
}
