/*
 * Renders a pay breakdown inside a ConstraintLayout. It either lists several call details, each
 * under a generated title row, or shows one price table with an optional bonus row. Both bind
 * paths flatten nested Pay items depth-first into a single list, hand that list to a new
 * CallCardAdapter and write the formatted total. They also show the optional note below the total,
 * with highlighted words given both a color and a font.
 */
package kr.co.prinovo.manager.ui.active.callcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ViewCallDetailPayBinding
import app.debug.NumberFormatter
import app.ui.extensions.pxFromDp
import app.ui.extensions.show
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.call.CallDetail
import kr.co.prinovo.manager.api.model.call.Pay
import kr.co.prinovo.manager.api.model.call.PayItem
import kr.co.prinovo.manager.api.model.call.TitleItem
import kr.co.prinovo.manager.api.model.call.TotalPrice
import app.debug.TextSpanUtils

class CallDetailPayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this view.
     */
    private val binding = ViewCallDetailPayBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only ever shows views. When bonus is 0 or less, their visibility is left as the layout sets
     * it.
     */
    private fun setBonus(price: TotalPrice) {
        if (price.bonus > 0) {
            show(binding.payTypeText)
            show(binding.amountText)
            show(binding.topDivider)
            // For example, a bonus of 5000 shows as "+" plus the formatted 5000 plus the won
            // suffix.
            binding.amountText.text = "+${NumberFormatter.format(price.bonus)}원"
        }
    }

    private fun setTotalPriceBelowText(price: TotalPrice) {
        // Null or blank text leaves totalText untouched.
        if (!price.totalPriceBelowText.isNullOrBlank()) {
            show(binding.totalText)
            val priceBelowText = price.totalPriceBelowText
            val highlight = price.totalPriceBelowTextHighlight
            if (highlight == null) {
                binding.totalText.text = priceBelowText
            } else {
                // applyTypeface receives the already colored text, so the highlighted words end up
                // colored and set in the medium font.
                val highlightFormat = TextSpanUtils.colorWords(context, priceBelowText, R.color.bl_main, highlight)
                binding.totalText.text = TextSpanUtils.applyTypeface(
                    context,
                    highlightFormat,
                    priceBelowText,
                    R.font.noto_sans_medium,
                    highlight
                )
            }
        }
    }

    fun bindCallDetails(callDetailList: List<CallDetail>, totalPrice: TotalPrice) {
        val sidePadding = pxFromDp(24, context)
        // Only bottom padding is applied on this path, while bindPriceTable also adds top padding.
        setPadding(0, 0, 0, sidePadding)

        val payList = arrayListOf<PayItem>()
        callDetailList.forEachIndexed { index, detail ->
            val orderText = if (index == 0) "첫" else "두"
            val title = "${orderText}번째 업무"
            payList.add(TitleItem(title))
            payList.addAll(collectPayItems(detail.priceTable))
        }

        binding.itemsList.adapter = CallCardAdapter(context, payList)

        binding.dateText.text = "${NumberFormatter.format(totalPrice.totalPrice)}원"

        // On this path the bonus appears in the separate bonus views rather than as a list row.
        setBonus(totalPrice)
        setTotalPriceBelowText(totalPrice)
    }

    fun bindPriceTable(priceTable: List<PayItem>, totalPrice: TotalPrice) {
        val sidePadding = pxFromDp(24, context)
        setPadding(0, sidePadding, 0, pxFromDp(24, context))

        binding.dateText.text = "${NumberFormatter.format(totalPrice.totalPrice)}원"

        val payItems = collectPayItems(priceTable)
        if (totalPrice.bonus > 0) {
            // The bonus row goes after all flattened items and has no sub-items.
            payItems.add(Pay("보너스", "+${NumberFormatter.format(totalPrice.bonus)}원", "bonus", null))
        }
        binding.itemsList.adapter = CallCardAdapter(context, payItems)

        setTotalPriceBelowText(totalPrice)
    }

    private fun collectPayItems(items: List<PayItem>): ArrayList<PayItem> {
        val payList = arrayListOf<PayItem>()
        flattenPayItems(items, payList)
        return payList
    }

    // Adds each item followed by its sub-items, recursively.
    private fun flattenPayItems(items: List<PayItem>, output: ArrayList<PayItem>) {
        // For example, [A(sub=[B, C]), D] becomes A, B, C, D.
        items.forEach { item ->
            output.add(item)
            // Only Pay items can carry sub-items; every other PayItem is added without descending.
            if (item is Pay) {
                item.sub?.let { flattenPayItems(it, output) }
            }
        }
    }
}
