package kr.co.prinovo.manager.ui.active.callcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.ViewCallDateBinding
import app.view.setCharSequenceOrHide

/**
 * 배정 - 배정일
 */

class CallDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        orientation = VERTICAL
    }

    private var binding: ViewCallDateBinding? = null

    fun bindDateTime(date: String, time: String) {
        // The first call inflates and attaches the layout; later calls reuse it. setSubTime before
        // the first call has no effect.
        if (binding == null) binding = ViewCallDateBinding.inflate(LayoutInflater.from(context), this, true)
        binding!!.textView1.text = date
        binding!!.textView2.text = time
    }

    fun setSubTime(sequence: CharSequence?) {
        binding?.let {
            setCharSequenceOrHide(it.textView3, sequence)
        }
    }
}
