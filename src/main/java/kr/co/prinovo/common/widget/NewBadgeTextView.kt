/*
 * A compound widget showing a label, an optional menu icon and a badge. It is configured once from
 * XML attributes in init and afterwards through three setters. Because init reads the lazy binding
 * immediately, the layout is inflated during construction. Every attribute is optional: the badge
 * shows by default, the icon is 16 dp square unless a size is given, and the label and icon are
 * only set when their attributes are present.
 */
package kr.co.prinovo.common.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.debug.DimensionUtils
import databinding.NewBadgeTextViewBinding
import event.ResourceIdTable
import app.ui.extensions.setTextColorIfValid

class NewBadgeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val viewBinding: NewBadgeTextViewBinding by lazy {
        NewBadgeTextViewBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    init {
        val binding = this.viewBinding
        if (attrs != null) {
            val obtainStyledAttributes =
                context.obtainStyledAttributes(attrs, ResourceIdTable.newBadgeTextView)
            val string: String? =
                obtainStyledAttributes.getString(ResourceIdTable.newBadgeTextViewLabel)
            val resourceId =
                obtainStyledAttributes.getResourceId(ResourceIdTable.newBadgeTextViewMenuIcon, 0)
            // showBadge defaults to true, so the badge is hidden only when the attribute is
            // explicitly false.
            if (!obtainStyledAttributes.getBoolean(
                    ResourceIdTable.newBadgeTextViewShowBadge,
                    true
                )
            ) {
                binding.newBadge.visibility = View.GONE
            }
            // When no icon size attribute is given, the fallback is 16 dp converted to pixels.
            val dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(
                ResourceIdTable.newBadgeTextViewIconSize, DimensionUtils.dpToPx(
                    context, 16.0f
                )
            )
            val layoutParams =
                binding.menuIcon.layoutParams
            layoutParams.width = dimensionPixelSize
            layoutParams.height = dimensionPixelSize
            binding.menuIcon.layoutParams = layoutParams
            // The typed array is recycled after its last read. The label string and resource id
            // were already copied out before this point.
            obtainStyledAttributes.recycle()
            // A null or empty label leaves whatever text the layout already has.
            if (!TextUtils.isEmpty(string)) {
                binding.label.text = string
            }
            // 0 is the fallback for a missing icon attribute, so the icon is only made visible and
            // loaded when a real resource id was given.
            if (resourceId > 0) {
                binding.menuIcon.visibility = View.VISIBLE
                binding.menuIcon.setImageResource(resourceId)
            }
        }
    }

    fun setLabel(str: String, color: Int) {
        val textView = viewBinding.label
        textView.text = str
        // -1 means keep the current colour; any other value goes through setTextColorIfValid.
        if (color != -1) {
            setTextColorIfValid(textView, color)
        }
    }

    fun setIconVisible(visible: Boolean) {
        viewBinding.newBadge.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Unlike the init path, this does not change the icon's visibility.
     */
    fun setMenuIcon(resId: Int) {
        viewBinding.menuIcon.setImageResource(resId)
    }
}
