/*
 * A RelativeLayout that inflates its own layout as a child and offers setters for an icon, a title
 * and a button label. The static show() applies all three in one call, but skips a null title or
 * label, so the earlier text stays.
 */
package kr.co.prinovo.manager.base.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.databinding.FindRootDialogBinding2

class FindRootDialogTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated in the property initializer and attached to this view, so the child views exist as
     * soon as construction ends.
     */
    private val binding: FindRootDialogBinding2 =
        FindRootDialogBinding2.inflate(LayoutInflater.from(context), this, true)

    companion object {
        @JvmStatic
        fun show(
            findRootDialogTextView: FindRootDialogTextView, imageRes: Drawable,
            title: String?, buttonLabel: String?
        ) {
            findRootDialogTextView.setImage(imageRes)
            if (title != null)
                findRootDialogTextView.setTitle(title)
            findRootDialogTextView.setButtonLabel(buttonLabel)
        }
    }

    fun setButtonLabel(buttonLabel: String?) {
        if (buttonLabel != null) {
            binding.primaryText.text = buttonLabel
        }
    }

    fun setImage(drawable: Drawable) {
        binding.icon.setImageDrawable(drawable)
    }

    fun setImageResource(resid: Int) {
        binding.icon.setImageResource(resid)
    }

    fun setTitle(title: String) {
        binding.secondaryText.text = title
    }

    /**
     * This overload keeps any spans in the title, such as colors or styles.
     */
    fun setTitle(titleStringBuilder: SpannableStringBuilder) {
        binding.secondaryText.text = titleStringBuilder
    }
}
