/*
 * A constraint-layout card with a data-bound layout and an action button. It is styled once from
 * XML attributes during construction and later filled by bindClientInfo. Attributes with no value
 * are skipped, except the subtitle colour and font, which fall back to fixed defaults.
 */
package kr.co.prinovo.manager.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialog.model.LeftImageAndRightButtonData
import kr.co.prinovo.manager.R
import app.ui.extensions.setButtonBackgroundRes
import app.ui.extensions.setButtonTextColorRes
import app.ui.extensions.setTextColorIfValid
import app.ui.extensions.setTypefaceRes
import app.ui.extensions.show
import app.databinding.LeftImageRightButtonCardBinding
import app.debug.setSafeClickListener
import app.base.RightArrowButtonStyleable

class WidgetLeftImageAndRightButtonCard @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Defaults for the subtitle's colour and font; they are declared above init so that they are set
   * before init reads them.
   */
  private val subTextColorRes = R.color.b_0_40
  private val subTextFontRes = R.font.notosans_regular

  /**
   * The binding is created lazily, but init is its first user, so inflation still happens during
   * construction.
   */
  val viewDataBinding: LeftImageRightButtonCardBinding by lazy {
    LeftImageRightButtonCardBinding.inflate(LayoutInflater.from(context), this, true)
  }

  fun bindClientInfo(
    clientInfo: LeftImageAndRightButtonData,
    onButtonClick: (() -> Any)?) {
    // executePendingBindings applies the model right away instead of on the next frame.
    viewDataBinding.setModel(clientInfo)
    viewDataBinding.executePendingBindings()
    // A null callback still leaves a listener in place, but the listener does nothing.
    viewDataBinding.actionButton.setSafeClickListener { onButtonClick?.invoke() }
  }

  init {
    context.obtainStyledAttributes(attrs, RightArrowButtonStyleable.LeftImageAndRightButtonCardView)
      .run {
        // Each optional lookup uses -1 to mean absent, so only declared attributes are applied.
        getResourceId(
          1,
          -1
        )
          .takeIf { it != -1 }
          ?.apply { setButtonBackgroundRes(viewDataBinding.actionButton, this) }

        getResourceId(
          0,
          -1
        ).takeIf { it != -1 }
          ?.apply { setButtonTextColorRes(viewDataBinding.actionButton, this) }

        getResourceId(
          5,
          -1
        ).takeIf { it != -1 }
          ?.apply {
            viewDataBinding.titleView.text = context.getString(this)
            // The title view is made visible only when a title resource is given.
            show(viewDataBinding.titleView)
          }

        getResourceId(
          3,
          subTextColorRes
        )
          .also { setTextColorIfValid(viewDataBinding.subtitleView, it) }

        getResourceId(
          4,
          subTextFontRes
        )
          .also { setTypefaceRes(viewDataBinding.subtitleView, it) }

        // recycle releases the TypedArray once every attribute has been read.
        recycle()
      }
  }
}
