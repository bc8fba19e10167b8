/*
 * Shows the basic required cleaning tasks for a schedule. bindProcess does the work: it makes the
 * card visible, clears contentLayout and sets a subtitle with its middle phrase in bold. It then
 * fills contentLayout with items from ScheduleItemBuilder, shown through ScheduleItemFactory, and
 * finally shows or hides the laundry guide. The binding is inflated in init together with a
 * lifecycle owner looked up from the context. setUiOfMargin sets pixel margins for the fixed
 * views, with the side margins chosen by one flag.
 */
package kr.co.prinovo.manager.ui.active.schedulecard

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.BasicWorkCardBinding
import app.ui.extensions.hide
import app.ui.extensions.show
import app.ui.extensions.setMarginsPx
import app.debug.TextViewUtils
import kr.co.prinovo.manager.api.model.ScheduleDetailV2
import app.schedule.ScheduleItemFactory

class BasicWorkCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var viewBinding: BasicWorkCardBinding

    init {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        viewBinding = BasicWorkCardBinding.inflate(LayoutInflater.from(context), this, true)
        // The binding gets a lifecycle owner so that data-bound expressions in the layout can
        // follow it.
        viewBinding.lifecycleOwner = TextViewUtils.findLifecycleOwner(context)
    }

    /**
     * The guide appears only when laundryYn is true and laundryGuide is non-empty. In every other
     * case amountText is hidden, so text from an earlier bind cannot stay on screen.
     */
    private fun updateLaundryGuide(v: ScheduleDetailV2, isCompleted: Boolean) {
        when {
            v.laundryYn && !v.laundryGuide.isNullOrEmpty() -> {
                show(viewBinding.amountText)
                viewBinding.amountText.setText(v.laundryGuide)
            }

            else -> {
                hide(viewBinding.amountText)
            }
        }
    }

    private fun buildTitleText(): SpannedString {
        return SpannedString(SpannableStringBuilder().apply {
            append("기본 필수 업무인 ")
            val boldSpan = StyleSpan(Typeface.BOLD)
            // start is the length before the phrase is appended, so the bold span covers exactly
            // the list of rooms and not the text around it.
            val start = length
            append("주방, 화장실, 방, 거실, 현관 청소를")
            // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the span's start becomes bold, but
            // the sentence ending appended after it stays plain.
            setSpan(boldSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            append(" 진행해주세요.")
        })
    }

    private fun setUiOfMargin(isFindRoute: Boolean) {
        // Side margins are 20 px when isFindRoute is true and 24 px otherwise; the top and bottom
        // values are fixed per view.
        val scrollPadding = if (isFindRoute) {
            20
        } else {
            24
        }
        setMarginsPx(viewBinding.titleText,
            left = scrollPadding,
            top = 20,
            right = scrollPadding,
            bottom = 0
        )
        setMarginsPx(viewBinding.subtitleText,
            left = scrollPadding,
            top = 48,
            right = scrollPadding,
            bottom = 0
        )
        setMarginsPx(viewBinding.divider,
            left = scrollPadding,
            top = 24,
            right = scrollPadding,
            bottom = 32
        )

        setMarginsPx(viewBinding.valueText,
            left = scrollPadding,
            top = 0,
            right = scrollPadding,
            bottom = 0
        )
        setMarginsPx(viewBinding.amountText,
            left = scrollPadding,
            top = 8,
            right = scrollPadding,
            bottom = 16
        )
    }

    fun bindProcess(process: ScheduleDetailV2, isCompleted: Boolean) {
        viewBinding.apply {
            show(root)
            // The list is cleared first so that binding again does not add the items twice.
            contentLayout.removeAllViews()

            subtitleText.setText(buildTitleText())

            // run makes the Context the receiver, so this@run passes it to the item builder.
            context.run {
                ScheduleItemFactory.showItems(
                    contentLayout, ScheduleItemBuilder.buildScheduleItems(this@run, process)
                )
            }

            updateLaundryGuide(process, isCompleted)
        }
    }
}
