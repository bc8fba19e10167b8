package app.findroot

import android.content.Context
import android.text.SpannableStringBuilder
import app.debug.TextSpanUtils
import app.debug.ResourceStrings.getString
import kr.co.prinovo.manager.R

/**
 * 비자 관련 텍스트에 대해 스팬(span)을 적용
 */
object VisaDescriptionBuilder {

    /**
     * 비자 안내 문구 세 개를 이어 붙이고 스팬을 적용한 SpannableStringBuilder 반환
     */
    fun buildVisaDescription(context: Context): SpannableStringBuilder {
        // 리소스 문자열 취합
        val visaText =
            getString(context, R.string.desc_visa_1) +
                    getString(context, R.string.desc_visa_2) +
                    getString(context, R.string.desc_visa_3)

        // 첫 번째 문구 하이라이트
        val spannableBuilder = TextSpanUtils.highlightWords(
            source = visaText,
            getString(context, R.string.desc_visa_1)
        )

        // 세 번째 문구 빨간색 적용
        return TextSpanUtils.applyColor(
            context = context,
            sb = spannableBuilder,
            source = visaText,
            colorId = R.color.red,
            getString(context, R.string.desc_visa_3)
        )
    }
}
