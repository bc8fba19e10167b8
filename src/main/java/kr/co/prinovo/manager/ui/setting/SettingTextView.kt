/*
 * Settings row with a title, an icon and an optional description line. A data binding adapter maps
 * three custom attributes onto its setters, and the description is hidden whenever no text is
 * given.
 */
package kr.co.prinovo.manager.ui.setting

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import app.databinding.SettingTextBinding
import app.ui.extensions.hide
import app.ui.extensions.setTextColorIfValid
import app.ui.extensions.show

class SettingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = SettingTextBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A null desc hides the description view, while any string, even an empty one, sets the text
     * and shows it.
     */
    fun setDesc(desc: String?) {
        if (desc == null) {
            hide(binding.settingDesc)
        } else {
            binding.settingDesc.text = desc
            show(binding.settingDesc)
        }
    }
    /**
     * Despite the parameter name, this int is passed to setTextColorIfValid for the description
     * view.
     */
    fun setDescColor(desc: Int) {
        setTextColorIfValid(binding.settingDesc,desc)
    }

    fun setIcon(iconRes: Drawable) {
        binding.icon.setImageDrawable(iconRes)
    }

    fun setTitle(title: String) {
        binding.settingTitle.text = title
    }

    companion object {
        @JvmStatic
        @BindingAdapter(value = ["custom_title", "custom_icon", "custom_desc"], requireAll = false)
        fun bind(tv: SettingTextView, title: String?, icRes: Drawable?, desc: String?) {
            title?.also {
                tv.setTitle(it)
            }
            icRes?.also {
                tv.setIcon(it)
            }
            // This is called even when custom_desc is unset, so a row without that attribute gets
            // null here and its description is hidden.
            tv.setDesc(desc)
        }
    }
}
