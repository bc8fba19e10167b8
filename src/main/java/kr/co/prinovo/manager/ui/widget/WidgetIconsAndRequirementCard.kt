/*
 * A linear card that fills a title, a row of icons and an optional guidance block from a schedule
 * detail, in one of three modes: extra info, garbage or members. Each setUiOf method sets the
 * title, hands items built by ScheduleItemFactory to the icon layout, then shows or hides the
 * requirement view through updateRequirement. The footer starts hidden, and only the garbage mode
 * changes it; the other modes leave it as it was. Tapping the value text opens a safety guide
 * dialog.
 */
package kr.co.prinovo.manager.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.schedule.ScheduleItemFactory
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.ScheduleDetailV2
import kr.co.prinovo.manager.ui.active.schedulecard.SafetyGuideDialog
import app.ui.extensions.hide
import app.ui.extensions.show
import app.databinding.IconsAndRequirementBinding
import nc.displayName
import app.debug.setSafeClickListener

class WidgetIconsAndRequirementCard @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  /**
   * Inflated with attachToParent true, so the layout's views become children of this card during
   * construction.
   */
  private val viewBinding = IconsAndRequirementBinding.inflate(
    /* inflater = */ LayoutInflater.from(context),
    /* parent = */ this,
    /* attachToParent = */ true
  )

  init {
    hide(viewBinding.footerLayout)
    viewBinding.valueText.setSafeClickListener {
      val dialog = SafetyGuideDialog(context)
      dialog.show()
    }
  }

  private fun updateRequirement(
    shouldShow: Boolean,
    type: RequirementType,
    guide: String?
  ) {
    // A null or blank guide hides the block even when shouldShow is true, e.g. freeParkingYn true
    // with an empty freeParkingGuide.
    if (!shouldShow || guide.isNullOrBlank()) {
      hide(viewBinding.requirementView)
    } else {
      val view = viewBinding.requirementView
      show(view)
      view.showRequirement(type.title, guide)
    }
  }

  private fun setUiOfCautionIfNeed(detail: ScheduleDetailV2) {
    val service = detail.serviceType?.let { serviceType ->
      serviceType.displayName()
    }
    // The footer is hidden when the service type is null or its display name is blank; otherwise
    // the name fills the caution string's format placeholder.
    if (service.isNullOrBlank()) {
      hide(viewBinding.footerLayout)
      return
    } else {
      show(viewBinding.footerLayout)
      viewBinding.subtitleText.text =
        context.getString(R.string.caution_trash).format(service)
    }
  }

  fun setUiOfExtraInfo(detail: ScheduleDetailV2) {
    viewBinding.titleText.text = "부가 정보"
    ScheduleItemFactory.showItems(
      viewBinding.iconLayout,
      ScheduleItemFactory.buildSummaryItems(context, detail)
    )
    // A null freeParkingYn counts as false, which hides the guide.
    updateRequirement(
      detail.freeParkingYn ?: false,
      RequirementType.EXTRA_INFO,
      detail.freeParkingGuide
    )
  }

  fun setUiOfGarbage(detail: ScheduleDetailV2) {
    viewBinding.titleText.text = "쓰레기 배출"
    setUiOfCautionIfNeed(detail)
    ScheduleItemFactory.showItems(
      viewBinding.iconLayout,
      ScheduleItemFactory.buildServiceItems(context, detail)
    )
    updateRequirement(
      detail.needGarbageGuide(),
      RequirementType.GARBAGE,
      detail.garbageGuide
    )
  }

  fun setUiOfMember(detail: ScheduleDetailV2) {
    viewBinding.titleText.text = "구성원 정보"

    ScheduleItemFactory.showItems(
      viewBinding.iconLayout,
      ScheduleItemFactory.buildPetItems(context, detail)
    )

    updateRequirement(
      detail.petYn,
      RequirementType.HOME,
      detail.petGuide
    )

    // bottomLayout visibility is set apart from the requirement block and does not depend on
    // petYn.
    if (detail.existToBabAndPetGuide()) {
      show(viewBinding.bottomLayout)
    } else {
      hide(viewBinding.bottomLayout)
    }
  }
}
