package kr.co.prinovo.common.widget

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A section heading: the title on the left and an optional underlined action text on the right.
 */
class SectionTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Title sizes: T1 is the large bold heading, T3 the small one.
     */
    enum class TitleType(val textSizeSp: Float, val bold: Boolean) {
        T1(20f, true),
        T3(16f, false)
    }

    private val titleView = TextView(context)
    private val actionView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))

        actionView.paintFlags = actionView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        actionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        actionView.visibility = View.GONE
        addView(actionView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        applyType(TitleType.T1)
    }

    /** Underlines the title, for a title that opens more detail when tapped. */
    fun setSmallTitleUnderLine(underline: Boolean) {
        titleView.paintFlags = if (underline) {
            titleView.paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
        } else {
            titleView.paintFlags and android.graphics.Paint.UNDERLINE_TEXT_FLAG.inv()
        }
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    private fun applyType(type: TitleType) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, type.textSizeSp)
        titleView.typeface = if (type.bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    /**
     * A blank action text hides the action, and its listener is then dropped.
     */
    private fun setAction(actionText: CharSequence?, onActionClick: OnClickListener?) {
        if (actionText.isNullOrBlank()) {
            actionView.visibility = View.GONE
            actionView.setOnClickListener(null)
        } else {
            actionView.text = actionText
            actionView.visibility = View.VISIBLE
            actionView.setOnClickListener(onActionClick)
        }
    }

    companion object {
        /**
         * Applies the size of type, the title and the action text with its click listener.
         */
        @JvmStatic
        fun setTitle(
            view: SectionTitleView,
            type: TitleType,
            title: CharSequence?,
            actionText: CharSequence?,
            onActionClick: OnClickListener?
        ) {
            view.applyType(type)
            view.setTitle(title)
            view.setAction(actionText, onActionClick)
        }

        /**
         * The same as setTitle.
         */
        @JvmStatic
        fun setupTitle(
            view: SectionTitleView,
            type: TitleType,
            title: CharSequence?,
            actionText: CharSequence?,
            onActionClick: OnClickListener?
        ) {
            setTitle(view, type, title, actionText, onActionClick)
        }
    }
}
