/*
 * Card view with two setups for a schedule: a cleaning-supplies-location card or the manager
 * requirement messages. setupCleaningSuppliesLocation decides visibility itself, while
 * setupRequirement only fills text and shows icon and descText.
 */
package kr.co.prinovo.manager.ui.active.schedulecard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.RequirementCardBinding
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.ScheduleDetailV2
import app.ui.extensions.hide
import app.ui.extensions.setTextOrHide
import app.ui.extensions.setVisibleIf
import app.ui.extensions.show

class RequirementCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = RequirementCardBinding.inflate(LayoutInflater.from(context), this, true)

    fun setupCleaningSuppliesLocation(schedule: ScheduleDetailV2) = with(binding) {
        // When showCleaningGuide is false the whole card is hidden. Otherwise the card is shown,
        // but the binding root is still hidden if cleaningGuide is null or empty.
        if(schedule.showCleaningGuide()){
            show(this@RequirementCardView)
            setVisibleIf(root, !schedule.cleaningGuide.isNullOrEmpty())
            titleText.text = context.getString(R.string.title_cleaning_supplies_location)
            hide(icon)
            hide(descText)
            hintText.setTextOrHide(schedule.cleaningGuide)
            hide(valueText)
        }else{
            hide(this@RequirementCardView)
        }
    }

    /**
     * Leaves the card's own visibility untouched, so it stays as an earlier call left it.
     */
    fun setupRequirement(data: ScheduleDetailV2) = with(binding) {
        hintText.setTextOrHide(data.msgToManager)
        valueText.setTextOrHide(data.msgToManagerFromCompany)
        show(icon)
        show(descText)
    }

}
