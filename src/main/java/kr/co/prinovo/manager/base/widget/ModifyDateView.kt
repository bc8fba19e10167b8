/*
 * Shows an old date and time, struck through, beside a new date, time and regular-from text taken
 * from a ModifyDateTitle. showDateTitle() must run first to inflate the layout. setDateFrom() then
 * fills the texts. The optional texts are set to GONE when they are null or empty.
 */
package kr.co.prinovo.manager.base.widget

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ModifyViewBinding
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.ui.active.callcard.ModifyDateTitle
import app.ui.extensions.setTextColorIfValid

class ModifyDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Null until showDateTitle() runs; every setter below does nothing before that.
     */
    private var binding: ModifyViewBinding? = null

    /**
     * Unlike the time and regular-from setters, the date setters never change visibility, so an
     * empty date still takes up its view.
     */
    private fun setBeforeDateText(text: String?) {
        binding?.firstText?.text = text
    }

    private fun setBeforeTimeText(text: String?) {
        // Null or empty text gives GONE, so the view takes no space in the layout.
        binding?.secondText?.visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
        binding?.secondText?.text = text
    }

    private fun setModifyDateText(text: String?) {
        binding?.thirdText?.text = text
    }

    private fun setModifyRegularDateText(text: String?) {
        binding?.fifthText?.visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
        binding?.fifthText?.text = text
    }

    private fun setModifyTimeText(text: String?) {
        binding?.fourthText?.visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
        binding?.fourthText?.text = text
    }

    fun setDateFrom(title: ModifyDateTitle) {
        // Shown on every call, even before showDateTitle(), when no text can be set yet.
        visibility = View.VISIBLE
        setBeforeDateText(title.beforeDate)
        setBeforeTimeText(title.beforeTime)
        setModifyDateText(title.afterDate)
        setModifyTimeText(title.afterTime)
        setModifyRegularDateText(title.regularFrom)
    }

    /**
     * Each call inflates and attaches a new copy of the layout, and binding points to the latest
     * copy.
     */
    fun showDateTitle() {
        binding = ModifyViewBinding.inflate(LayoutInflater.from(context), this, true).apply {
            // The strike-through flag is OR-ed into the current paint flags, so any flags already
            // set stay set.
            setTextColorIfValid(firstText, R.color.call_detail_text_color).also {
                firstText.paintFlags = firstText.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
            }
            setTextColorIfValid(secondText, R.color.call_detail_text_color).also {
                secondText.paintFlags = secondText.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
            }
        }
    }
}
