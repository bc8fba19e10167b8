/*
 * Checklist row for a required notice that starts with no content. showCheckContents inflates and
 * attaches the layout with the given text and keeps its binding. Until then, isChecked returns
 * false and setChecked and setErrorVisible do nothing.
 */
package kr.co.prinovo.manager.ui.active.callcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.CallCheckerBinding
import app.ui.extensions.vibrate

/**
 * 필수 안내사항 체크리스트
 */
class CallCheckerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var binding: CallCheckerBinding? = null

    fun showCheckContents(checkContents: String) {
        // Each call inflates and attaches another copy of the layout, and binding then points only
        // at the newest one.
        CallCheckerBinding.inflate(LayoutInflater.from(context), this, true)
            .also {
                it.subtitleText.text = checkContents
            }
            .also {
                binding = it
            }
    }

    fun isChecked(): Boolean {
        return if (binding == null) {
            false
        } else {
            binding!!.checkBox.isChecked
        }
    }

    /**
     * Does nothing until showCheckContents has inflated the layout.
     */
    fun setChecked(checked: Boolean) {
        binding?.checkBox?.isChecked = checked
    }

    fun setErrorVisible(visible: Boolean) {
        if (binding == null) return
        binding!!.titleText.visibility = if (visible) View.VISIBLE else View.GONE

        // Showing the error also vibrates for 100; hiding it does not.
        if (visible) context.vibrate(100)
    }

}
