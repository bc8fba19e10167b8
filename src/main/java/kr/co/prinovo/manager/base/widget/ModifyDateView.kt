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
     * Null until inflateViews() runs; every setter below does nothing before that.
     */
    private var binding: ModifyViewBinding? = null

    private fun setBeforeDateText(text: String?) {
        binding?.txtBeforeDate?.text = text
    }

    private fun setBeforeTimeText(text: String?) {
        // Null or empty time hides this view with GONE so it takes no space, while the date views
        // stay visible even when empty.
        binding?.txtBeforeTime?.visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
        binding?.txtBeforeTime?.text = text
    }

    private fun setModifyDateText(text: String?) {
        binding?.txtModifyDate?.text = text
    }

    private fun setModifyRegularDateText(text: String?) {
        binding?.txtModifyRegularDate?.visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
        binding?.txtModifyRegularDate?.text = text
    }

    private fun setModifyTimeText(text: String?) {
        binding?.txtModifyTime?.visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
        binding?.txtModifyTime?.text = text
    }

    fun setDateFrom(title: ModifyDateTitle) {
        // Shown on every call, even before inflateViews(), when no text can be set yet.
        visibility = View.VISIBLE
        setBeforeDateText(title.beforeDate)
        setBeforeTimeText(title.beforeTime)
        setModifyDateText(title.afterDate)
        setModifyTimeText(title.afterTime)
        setModifyRegularDateText(title.regularFrom)
    }

    fun inflateViews() {
        binding = ModifyViewBinding.inflate(LayoutInflater.from(context), this, true).apply {
            setTextColorIfValid(txtBeforeDate, R.color.call_detail_text_color).also {
                // The flag is OR-ed in, so the paint flags already set are kept and the before
                // values are drawn struck through.
                txtBeforeDate.paintFlags = txtBeforeDate.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
            }
            setTextColorIfValid(txtBeforeTime, R.color.call_detail_text_color).also {
                txtBeforeTime.paintFlags = txtBeforeTime.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
            }
        }
    }
}
