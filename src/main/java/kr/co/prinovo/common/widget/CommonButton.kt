/*
 * A composite button built on ConstraintLayout, holding an inflated binding with a MaterialButton
 * and a caption view. Setting buttonTopUi changes three things together: the root background,
 * whether the caption is shown, and the button's top margin. setBtnEnabled and enableColor work as
 * a pair. The enabled tint is always read from enableColor, so changing the color while the button
 * is disabled takes effect at the next setBtnEnabled(true). In init, XML attributes supply the
 * starting text and text size.
 */
package kr.co.prinovo.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import com.google.android.material.button.MaterialButton
import databinding.CommonButtonBinding
import app.debug.DimensionUtils
import app.debug.setSafeClickListener
import event.R
import app.ui.extensions.hide
import app.ui.extensions.show
import app.ui.extensions.setMarginsPx

class CommonButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Plain has no background, no caption and a zero top margin. Filled uses the filled background
     * with a 20dp top margin. Caption adds a visible caption and also keeps the 20dp top margin.
     */
    sealed class ButtonTopUi {
        object Plain : ButtonTopUi()
        object Filled : ButtonTopUi()
        data class Caption(val caption: CharSequence) : ButtonTopUi()
    }

    /**
     * A single-method interface so that setClickAction can accept a lambda from Kotlin or from
     * Java.
     */
    fun interface ClickAction {
        fun run()
    }

    /**
     * Passing this as the parent inflates the layout into this view, so the button and caption
     * become its children.
     */
    private val binding = CommonButtonBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The setter runs only on assignment, so the default Filled value never passes through it.
     */
    var buttonTopUi: ButtonTopUi = ButtonTopUi.Filled
        set(value) {
            field = value
            when (value) {
                ButtonTopUi.Plain -> applyPlainStyle()
                ButtonTopUi.Filled -> applyFilledStyle()
                is ButtonTopUi.Caption -> applyCaption(value)
            }
        }

    init {
        // Sets the filled background here, because the Filled default of buttonTopUi skips the
        // setter.
        binding.root.setBackgroundResource(R.drawable.layer_button_filled_background)

        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.CommonButton).apply {
                // -1 means the attribute is missing or is not a resource reference, and the XML
                // text is then skipped.
                val text = getResourceId(R.styleable.CommonButton_text, -1)
                if (text != -1) {
                    binding.button.text = context.getString(text)
                }

                // getDimension turns a dp or sp value into pixels; 16sp is used when the attribute
                // is unset.
                val textSize = getDimension(
                    R.styleable.CommonButton_textSize,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, context.resources.displayMetrics)
                )
                // getDimension already returned pixels, so passing SP here would scale the size a
                // second time. For example, the default 16sp at density 2 becomes 32px and stays
                // 32px.
                binding.button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

            }.recycle()
        }
    }

    /**
     * Enabled uses the current enableColor with the enabled text color. Disabled uses fixed
     * disabled colors.
     */
    fun setBtnEnabled(isEnabled: Boolean) {
        binding.button.isEnabled = isEnabled
        if (isEnabled) {
            binding.button.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    enableColor,
                )
            )
            binding.button.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.enabled_text_color
                )
            )
        } else {
            binding.button.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.disabled_color
                )
            )
            binding.button.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.disabled_text_color
                )
            )
        }
    }

    /**
     * The block may return any type, and its result is discarded.
     */
    fun setCustomClickListener(block: () -> Any) {
        binding.button.setOnClickListener {
            block()
        }
    }

    /**
     * Hands the block to setSafeClickListener, which passes it the MaterialButton.
     */
    fun setDebouncedClickListener(block: (MaterialButton) -> Unit) {
        binding.button.setSafeClickListener(click = block)
    }

    fun setText(text: CharSequence) {
        binding.button.text = text
    }

    /**
     * Expects a string resource id, not literal text.
     */
    fun setTextWithRes(text: Int) {
        binding.button.setText(text)
    }

    fun setTextColor(color: Int) {
        binding.button.setTextColor(color)
    }

    /**
     * The color is a color resource id, and only the icon is tinted, not the background.
     */
    fun setColorTint(color: Int) {
        binding.button.iconTint =
            ContextCompat.getColorStateList(binding.button.context, color)
    }

    fun setLeftIcon(icon: Int) {
        binding.button.setIconResource(icon)
    }

    /**
     * Tints the root background. After applyPlainStyle sets that background to null, the tint has
     * nothing to draw on.
     */
    fun setBackgroundTint(color: Int) {
        binding.root.backgroundTintList =
            ContextCompat.getColorStateList(binding.button.context, color)
    }

    /**
     * Only the top margin changes here. The left, right and bottom margins are read back and
     * passed through unchanged.
     */
    private fun applyCaption(data: ButtonTopUi.Caption) {
        binding.root.setBackgroundResource(R.drawable.layer_button_caption_background)
        binding.caption.text = data.caption
        show(binding.caption)

        setMarginsPx(binding.button,
            left = binding.button.marginLeft,
            top = DimensionUtils.dpToPx(context, 20f),
            right = binding.button.marginRight,
            bottom = binding.button.marginBottom,
        )
    }

    /**
     * Clears the root background and the top margin, so the button sits flush with the top.
     */
    private fun applyPlainStyle() {
        binding.root.background = null
        hide(binding.caption)
        setMarginsPx(binding.button,
            left = binding.button.marginLeft,
            top = 0,
            right = binding.button.marginRight,
            bottom = binding.button.marginBottom,
        )
    }

    /**
     * Restores the look that init sets, and also applies the 20dp top margin that init does not
     * set.
     */
    private fun applyFilledStyle() {
        binding.root.setBackgroundResource(R.drawable.layer_button_filled_background)
        hide(binding.caption)
        setMarginsPx(binding.button,
            left = binding.button.marginLeft,
            top = DimensionUtils.dpToPx(context, 20f),
            right = binding.button.marginRight,
            bottom = binding.button.marginBottom,
        )
    }

    /**
     * Holds a color resource id. The new tint is applied at once only while the button is enabled.
     */
    var enableColor: Int = R.color.default_enable_color
        set(value) {
            field = value
            if(binding.button.isEnabled) {
               binding.button.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        enableColor,
                    )
                )
            }
        }

    /**
     * A view keeps one OnClickListener, so this replaces any listener set by
     * setCustomClickListener.
     */
    companion object {
        // 내부 버튼에 클릭 동작을 연결 (정적 호출용)
        @JvmStatic
        fun setClickAction(view: CommonButton, onClicked: ClickAction) {
            view.binding.button.setOnClickListener {
                onClicked.run()
            }
        }
    }
}
