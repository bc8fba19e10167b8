/*
 * Compound row that inflates an icon-and-title layout into itself. It exposes setters and a data
 * binding adapter so XML can supply the title and the icon.
 */
package kr.co.prinovo.manager.ui.setting

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import app.databinding.SettingIconTextBinding

class SettingIconTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated views become children of this LinearLayout.
     */
    private val binding = SettingIconTextBinding.inflate(LayoutInflater.from(context), this, true)

    fun setIcon(iconRes: Drawable) {
        binding.icon.setImageDrawable(iconRes)
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

    companion object {
        @JvmStatic
        @BindingAdapter(value = ["custom_title", "custom_icon"], requireAll = false)
        fun bind(tv: SettingIconTextView, title: String?, icRes: Drawable?) {
            title?.also {
                tv.setTitle(it)
            }
            icRes?.also {
                tv.setIcon(it)
            }
        }
    }
}
