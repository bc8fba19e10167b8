/*
 * Custom horizontal row that shows a call's total fare, a bonus badge and a leading icon, greying
 * them out when the call is removed. setPrice first sums the call and its extra entries into a
 * PriceBreakdown. It then uses that one breakdown both to choose the badge and to build the price
 * text.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.calllist

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.calllist.adapter.PriceBreakdown
import app.databinding.ViewCallPriceBinding
import app.debug.TextSpanUtils
import app.debug.NumberFormatter
import app.ui.extensions.setTextColorIfValid
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.call.CallCard

/**
 * 콜 가격과 프리미엄 정보를 표시하는 커스텀 뷰
 * 주요 기능:
 * 1. 콜 가격 표시
 * 2. 프리미엄/보너스 배지 표시
 */
class CallPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the binding's views become children of this
     * LinearLayout.
     */
    private val viewBinding = ViewCallPriceBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = HORIZONTAL
    }

    /**
     * 가격 정보 컴포넌트 설정
     */
    fun setPrice(call: CallCard) {
        // 1. 전체 가격 계산
        val breakdown = calculateBreakdown(call)

        // 2. 프리미엄 배지 표시
        updatePremiumBadge(breakdown, call.removed)
        viewBinding.imgLeft.isVisible = true
        // The icon is always shown; for a removed call it stays visible at 20% opacity instead of
        // being hidden.
        viewBinding.imgLeft.alpha = if (call.removed) 0.2f else 1.0f
        // 3. 가격 텍스트 생성 및 설정
        val priceText = buildPriceText(viewBinding.tvExtraComment.context, breakdown, call.removed)
        viewBinding.tvExtraComment.text = priceText
        setTextColorIfValid(
            viewBinding.tvExtraComment,
            if (call.removed) R.color.b_0_20 else R.color.b_0_85
        )
    }

    private fun calculateBreakdown(call: CallCard): PriceBreakdown {
        var price = call.price
        var premiumFee = call.premiumFee
        // A missing regular bonus counts as zero, while price and premiumFee are used as they are.
        var regularBonusFee = call.regularBonusFee ?: 0

        // Adds every extra entry onto the base amounts; e.g. price 10000, premium 2000 and no
        // bonus, plus one extra of 5000, 1000 and 500, gives 15000, 3000 and 500.
        call.list?.takeIf { it.isNotEmpty() }?.forEach { extra ->
            price += extra.price
            premiumFee += extra.premiumFee
            extra.regularBonusFee?.let { regularBonusFee += it }
        }

        return PriceBreakdown(price, premiumFee, regularBonusFee)
    }

    private fun updatePremiumBadge(breakdown: PriceBreakdown, removed: Boolean) {
        // The badge appears when either fee is positive; a premium fee takes the label even if a
        // regular bonus is also present, so "정기 보너스" shows only for a bonus alone.
        val hasPremiumOrBonus = breakdown.premiumFee > 0 || breakdown.regularBonusFee > 0
        viewBinding.txtPremium.isVisible = hasPremiumOrBonus

        viewBinding.txtPremium.text = if (breakdown.premiumFee > 0) {
            "보너스" // 프리미엄
        } else {
            "정기 보너스"
        }

        // 제거 상태에 따른 스타일 설정
        setTextColorIfValid(
            viewBinding.txtPremium,
            if (removed) R.color.b_0_20 else R.color.bl_main
        )
        viewBinding.txtPremium.setBackgroundResource(
            if (removed) R.drawable.bg_rectangle_light_grey
            else R.drawable.bg_rectangle_light_blue
        )
    }

    private fun buildPriceText(
        context: Context,
        breakdown: PriceBreakdown,
        removed: Boolean
    ): SpannableStringBuilder {
        // With the breakdown 15000, 3000 and 500, the text gets the formatted base amount plus two
        // " + ...원" segments, and plusText ends as the 500 segment.
        val text = StringBuilder("${NumberFormatter.format(breakdown.price)}원")
        // 마지막으로 붙은 추가 금액만 강조 색으로 표시된다
        var plusText = ""
        if (breakdown.premiumFee > 0) {
            plusText = " + ${NumberFormatter.format(breakdown.premiumFee)}원"
            text.append(plusText)
        }

        if (breakdown.regularBonusFee > 0) {
            plusText = " + ${NumberFormatter.format(breakdown.regularBonusFee)}원"
            text.append(plusText)
        }

        // Removed calls get plain text without any color span; when neither fee is positive,
        // plusText is still empty when passed to colorWords.
        return if (removed) {
            SpannableStringBuilder(text.toString())
        } else {
            TextSpanUtils.colorWords(
                context,
                text.toString(),
                R.color.bl_main,
                plusText
            )
        }
    }
}
