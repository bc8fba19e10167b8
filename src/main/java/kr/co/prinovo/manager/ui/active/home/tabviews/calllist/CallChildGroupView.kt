/*
 * Inflates its binding on first use and offers setters that the caller drives for each CallCard:
 * top and bottom titles and descriptions whose colour dims for schedule, done or cancelled states,
 * grey or blue status dots, and layout changes chosen by child.isGroup(). setTopDesc and
 * setTitleBetweenMargin both write the top margin of fourthLabel, so the later call decides it.
 * resetDescriptions clears three of the text labels in one step.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.calllist

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.databinding.CallChildGroupBinding
import extensions.bindText
import app.ui.extensions.hide
import app.ui.extensions.show
import app.ui.extensions.setMarginsPx
import extensions.setTextColorRes
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.call.CallCard
import app.debug.DimensionUtils

class CallChildGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * With attachToRoot true, the first setter to touch viewBinding adds the inflated layout to
     * this view, and until then the view has no children.
     */
    private val viewBinding by lazy { CallChildGroupBinding.inflate(LayoutInflater.from(context), this, true) }
    /**
     * Pixel value of 10dp, computed once when the view is constructed.
     */
    private val leftMargin = DimensionUtils.dpToPx(context, 10f)

    fun setTopDesc(desc: String, isSchedule: Boolean = false) {
        viewBinding.fifthLabel.run {
            this.bindText(desc)
            val color = if (isSchedule) R.color.b_0_20 else R.color.b_0_60
            this.setTextColorRes(color)
        }
        // The margin set here belongs to fourthLabel, not fifthLabel, and is read through this
        // ConstraintLayout's LayoutParams type.
        val lp = viewBinding.fourthLabel.layoutParams as LayoutParams
        val desTitleTopHeight = DimensionUtils.dpToPx(context, 20f)
        val desTitleGoneHeight = DimensionUtils.dpToPx(context, 3f)

        // An empty desc gives margins (10dp, 3dp), while any other text gives (10dp, 20dp), so the
        // bottom title moves up when the top description is blank.
        if (TextUtils.isEmpty(desc)) {
            lp.setMargins(leftMargin, desTitleGoneHeight, 0, 0)
        } else {
            lp.setMargins(leftMargin, desTitleTopHeight, 0, 0)
        }
    }

    fun setTopSubDesc(subDesc: String, isSchedule: Boolean = false) {
        viewBinding.sixthLabel.run {
            this.bindText(subDesc)
            val color = if (isSchedule) R.color.b_0_20 else R.color.b_0_60
            this.setTextColorRes(color)
        }
    }

    fun setTopTitle(title: String, isCancelled: Boolean, isSchedule: Boolean) {
        viewBinding.titleText.run {
            this.bindText(title)
            // Cancelled wins over isSchedule, and strike-through is ORed into the current flags.
            // The else branch replaces every flag with anti-alias only, which removes a
            // strike-through left by an earlier cancelled bind.
            if (isCancelled) {
                viewBinding.titleText.setTextColor(ContextCompat.getColor(context, R.color.b_0_20))
                viewBinding.titleText.paintFlags = viewBinding.titleText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                val color = if (isSchedule) R.color.b_0_20 else R.color.b_0_85
                viewBinding.titleText.setTextColor(ContextCompat.getColor(context, color))
                viewBinding.titleText.paintFlags = Paint.ANTI_ALIAS_FLAG
            }
        }
    }

    fun setTopIconDrawable(isDone: Boolean) {
        val firstIcon = if (isDone) {
            R.drawable.solid_grey_circle_10
        } else {
            R.drawable.solid_blue_circle_10
        }
        // Grey when done, blue otherwise.
        return viewBinding.rightIconView.setImageResource(firstIcon)
    }

    fun setBottomIconDrawable(isDone: Boolean) {
        val secondIcon = if (isDone) {
            R.drawable.solid_grey_circle_10
        } else {
            R.drawable.solid_blue_circle_10
        }
        // Uses the same grey or blue rule as the top icon, applied to secondLabel.
        return viewBinding.secondLabel.setImageResource(secondIcon)
    }

    fun setTitleBetweenMargin(child: CallCard) {
        if (child.isGroup()) {
            // Group cards get a top margin of 36 and single cards get 4. These numbers go to
            // setMarginsPx with no dp conversion here, unlike leftMargin.
            setMarginsPx(viewBinding.fourthLabel, 12, 36, 0, 0)
        } else {
            setMarginsPx(viewBinding.fourthLabel, 12, 4, 0, 0)
        }
    }

    fun setLineVisible(child: CallCard) {
        // Exactly one of leftIconView and iconView is visible after this call.
        if (child.isGroup()) {
            hide(viewBinding.leftIconView)
            show(viewBinding.iconView)
        } else {
            show(viewBinding.leftIconView)
            hide(viewBinding.iconView)
        }
    }

    fun setBottomDesc(desc: String, isScheduleDone: Boolean) {
        viewBinding.subtitleText.run {
            this.bindText(desc)
            val color = if (isScheduleDone) R.color.b_0_20 else R.color.b_0_60
            this.setTextColorRes(color)
        }
    }

    fun setBottomSubDesc(subDesc: String, isScheduleDone: Boolean = false) {
        viewBinding.thirdLabel.run {
            this.bindText(subDesc)
            val color = if (isScheduleDone) R.color.b_0_20 else R.color.b_0_60
            this.setTextColorRes(color)
        }
    }

    fun setBottomTitle(title: String, isScheduleDone: Boolean) {
        viewBinding.fourthLabel.run {
            this.bindText(title)
            val color = if (isScheduleDone) R.color.b_0_20 else R.color.b_0_85
            this.setTextColorRes(color)
        }
    }

    /**
     * Also resets their colours to the non-schedule defaults, and setTopDesc("") puts the
     * fourthLabel top margin back to 3dp. The titles and the bottom description are not changed.
     */
    fun resetDescriptions() {
        setTopDesc("")
        setTopSubDesc("")
        setBottomSubDesc("")
    }

    fun setChips(child: CallCard, isSchedule: Boolean) {
        with(CallChips) {
            bindFacility(child, viewBinding.countText, isSchedule)
            // Only the first entry of list is bound, to firstLabel, and a null list leaves
            // firstLabel as it was.
            child.list?.let { flags ->
                bindFacility(flags[0], viewBinding.firstLabel, isSchedule)
            }
        }
    }
}
