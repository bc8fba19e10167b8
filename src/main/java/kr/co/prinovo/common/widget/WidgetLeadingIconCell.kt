package kr.co.prinovo.common.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.squareup.picasso.Picasso

/**
 * A row with a leading icon, a title that takes the remaining width and an optional text on the
 * right.
 */
class WidgetLeadingIconCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val iconView = ImageView(context)
    private val titleView = TextView(context)
    private val rightTextView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val vertical = dp(6)
        setPadding(0, vertical, 0, vertical)

        iconView.scaleType = ImageView.ScaleType.FIT_CENTER
        addView(iconView, LayoutParams(dp(24), dp(24)).apply { marginEnd = dp(8) })

        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        titleView.setTextColor(Color.BLACK)
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))

        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        rightTextView.setTextColor(Color.GRAY)
        rightTextView.visibility = View.GONE
        addView(rightTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    fun setUi(data: LeadingIconCellUiData) {
        setTitle(data.title)
        setRightText(data.rightTitle)
        val iconRes = data.iconRes
        val url = data.url
        Picasso.with(context).cancelRequest(iconView)
        when {
            iconRes != null -> setLeftImage(iconRes)
            !url.isNullOrBlank() -> {
                iconView.visibility = View.VISIBLE
                Picasso.with(context).load(url).into(iconView)
            }
            else -> iconView.visibility = View.GONE
        }
    }

    fun setLeftImage(@DrawableRes resId: Int) {
        iconView.setImageResource(resId)
        iconView.visibility = View.VISIBLE
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    /**
     * A null or empty text hides the right side.
     */
    fun setRightText(text: CharSequence?) {
        rightTextView.text = text
        rightTextView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
