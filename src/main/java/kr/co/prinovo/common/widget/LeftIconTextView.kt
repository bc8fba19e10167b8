/*
 * A compound widget that inflates an icon-plus-text layout into itself and exposes setters that
 * forward either to the icon image view or to the text view. The binding is lazy, so the layout is
 * inflated only when the first setter runs, not at construction. Icon size and icon top margin are
 * given in dp and converted to pixels, while text size is given in sp. The companion's setLeftIcon
 * applies a group of optional values in one call and skips each null.
 */
package kr.co.prinovo.common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.debug.DimensionUtils
import databinding.LeftIconTextViewBinding
import androidx.core.content.res.ResourcesCompat

class LeftIconTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Inflation attaches the layout as children of this view. Every setter goes through this
     * property, so whichever setter is called first triggers the inflation.
     */
    private val viewBinding: LeftIconTextViewBinding by lazy {
        LeftIconTextViewBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    fun setDrawable(drawable: Drawable) {
        viewBinding.iconView.setImageDrawable(drawable)
    }

    fun setIconMarginTop(top: Float) {
        // The cast requires the icon's parent in the inflated layout to be a LinearLayout; any
        // other parent type throws ClassCastException here. Only the top margin changes, and the
        // other three margins are copied back unchanged.
        val layoutParams: LinearLayout.LayoutParams = viewBinding.iconView.layoutParams as LinearLayout.LayoutParams
        layoutParams.setMargins(
            layoutParams.leftMargin,
            DimensionUtils.dpToPx(getContext(), top),
            layoutParams.rightMargin,
            layoutParams.bottomMargin
        )
        // Reassigning the params is what makes the view lay out again with the new margin.
        viewBinding.iconView.layoutParams = layoutParams
    }

    fun setIconSize(dp: Float) {
        val layoutParams: LinearLayout.LayoutParams = viewBinding.iconView.layoutParams as LinearLayout.LayoutParams
        // Width and height both get the same converted value, so the icon is always square.
        layoutParams.width = DimensionUtils.dpToPx(getContext(), dp)
        layoutParams.height = DimensionUtils.dpToPx(getContext(), dp)
        viewBinding.iconView.layoutParams = layoutParams
    }

    fun setSpannableStringBuilder(spannableStringBuilder: SpannableStringBuilder) {
        viewBinding.textView.text = spannableStringBuilder
    }

    fun setText(resId: Int) {
        viewBinding.textView.setText(resId)
    }

    fun setTextColor(color: Int) {
        viewBinding.textView.setTextColor(color)
    }

    fun setTextFontFamily(fontId: Int) {
        viewBinding.textView.typeface =
            ResourcesCompat.getFont(getContext(), fontId)
    }

    fun setTextFontStyle(style: Int) {
        // setTextAppearance(int) without a Context exists only from API 23, so on older devices
        // the style is not applied at all.
        if (Build.VERSION.SDK_INT >= 23) {
            viewBinding.textView.setTextAppearance(style)
        }
    }

    fun setTextSize(size: Float) {
        // The unit is sp, so the size follows the user's font scale.
        viewBinding.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
    }

    fun setText(str: String) {
        viewBinding.textView.text = str
    }

    fun setText(spannableStringBuilder: SpannableStringBuilder) {
        viewBinding.textView.text = spannableStringBuilder
    }

    companion object {
        // Applies only the values that are given; null arguments leave the view unchanged.
        @JvmStatic
        fun setLeftIcon(
            leftIconTextView: LeftIconTextView,
            text: String?,
            drawable: Drawable?,
            fontSize: Float?,
            textColor: Int?,
            paddingTop: Int?,
            spannableStringBuilder: SpannableStringBuilder?,
            iconSize: Float?,
            iconMarginTop: Float?,
            fontFamily: Int?
        ) {
            // Both text and spannableStringBuilder write the same text view. The spannable one is
            // applied later, so it wins when both are given.
            if (text != null) {
                leftIconTextView.setText(text)
            }
            if (drawable != null) {
                leftIconTextView.setDrawable(drawable)
            }
            if (fontSize != null) {
                leftIconTextView.setTextSize(fontSize)
            }
            if (textColor != null) {
                leftIconTextView.setTextColor(textColor)
            }
            if (paddingTop != null) {
                // This replaces all four paddings of the whole widget, setting left, right and
                // bottom to zero, not just adding space above the icon.
                leftIconTextView.setPadding(0, paddingTop.toInt(), 0, 0)
            }
            if (spannableStringBuilder != null) {
                leftIconTextView.setSpannableStringBuilder(spannableStringBuilder)
            }
            if (iconSize != null) {
                leftIconTextView.setIconSize(iconSize)
            }
            if (iconMarginTop != null) {
                leftIconTextView.setIconMarginTop(iconMarginTop)
            }
            if (fontFamily != null) {
                leftIconTextView.setTextFontFamily(fontFamily)
            }
        }
    }
}
