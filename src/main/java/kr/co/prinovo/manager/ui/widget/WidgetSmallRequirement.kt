/*
 * A small linear block with a title, a sub text and a value text that shows one requirement. The
 * title and its text appearance can come from XML attributes at construction. setRequirement then
 * picks the content by type: PARTIAL shows two manager messages, while HOME and GARBAGE show one
 * guide through showRequirement, which hides the value text.
 */
package kr.co.prinovo.manager.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import kr.co.prinovo.manager.api.model.ScheduleDetailV2
import app.ui.extensions.TextViewUtil
import app.ui.extensions.hide
import app.ui.extensions.showTextOrHide
import app.databinding.SmallGuideBinding
import app.base.RightArrowButtonStyleable

class WidgetSmallRequirement @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  private val viewBinding = SmallGuideBinding.inflate(
    LayoutInflater.from(context),
    this,
    true
  )

  init {
    context.obtainStyledAttributes(attrs, RightArrowButtonStyleable.WidgetSmallRequirement)
      .run {
        applyAttributes(this)
      }
  }

  private fun applyAttributes(array: TypedArray) {
    with(array) {
      getString(0)
        ?.let(viewBinding.titleText::setText)
      // An appearance of 0 is treated as unset, so the title keeps its layout appearance.
      getInt(1, 0)
        .takeIf { it != 0 }
        ?.also { appearanceResId ->
          TextViewUtil.setTextAppearance(viewBinding.titleText, appearanceResId)
        }
    }
  }

  private fun bindPartialRequirement(
    requirement: RequirementType,
    detail: ScheduleDetailV2
  ) {
    viewBinding.titleText.text = requirement.title
    showTextOrHide(
      viewBinding.subText,
      detail.msgToManager
    )
    showTextOrHide(
      viewBinding.valueText,
      detail.msgToManagerFromCompany
    )
  }

  fun setRequirement(
    requirement: RequirementType,
    detail: ScheduleDetailV2
  ) {
    when(requirement) {
      RequirementType.PARTIAL -> bindPartialRequirement(requirement, detail)
      // EXTRA_INFO changes no view, so earlier content stays.
      RequirementType.EXTRA_INFO -> Unit
      RequirementType.HOME -> showRequirement(requirement.title, detail.petGuide)
      RequirementType.GARBAGE -> showRequirement(requirement.title, detail.garbageGuide)
      else -> Unit
    }
  }

  /**
   * Also called by WidgetIconsAndRequirementCard.updateRequirement, which passes only non-blank
   * guides.
   */
  fun showRequirement(title: String, guide: String?) {
    viewBinding.titleText.text = title
    showTextOrHide(
      viewBinding.subText,
      guide
    )
    hide(viewBinding.valueText)
  }
}
