/*
 * Card view that lists paid works as icon rows in layoutFirst. setWorkDetail and setData each
 * clear layoutFirst, map their model's paid works to LeadingIconCellUiData, and hand them to
 * ScheduleItemFactory. setData also hides layoutSecond. Minutes on each row go through
 * formatMinutes.
 */
package kr.co.prinovo.manager.ui.active.schedulecard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.schedule.ScheduleItemFactory
import app.databinding.GuidePurchaseBinding
import schedule.ScheduleFormatter
import kr.co.prinovo.common.widget.LeadingIconCellUiData
import kr.co.prinovo.manager.api.model.ScheduleDetailV2
import kr.co.prinovo.manager.api.model.Work
import kr.co.prinovo.manager.api.model.call.CallDetail
import kr.co.prinovo.manager.api.model.call.WorkPaid
import app.debug.TextSpanUtils.formatMinutes
import app.ui.extensions.hide

class PaidWorkCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val viewBinding = GuidePurchaseBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Maps call-detail paid works straight through: title and icon are unchanged, and the minutes
     * become the formatted right-hand text.
     */
    private fun toPaidWorkItems(list: List<WorkPaid>): List<LeadingIconCellUiData> {
        return list.map {
            LeadingIconCellUiData(
                title = it.title,
                url = it.iconUrl,
                rightTitle = formatMinutes(it.minutes)
            )
        }
    }

    private fun toWorkItems(list: List<Work>): List<LeadingIconCellUiData> {
        // Each title gets ", " appended, and "진행" is highlighted through ScheduleFormatter.
        // Minutes go through formatMinutes.
        return list.map {
            LeadingIconCellUiData(
                title = ScheduleFormatter.highlightTarget(context, "${it.title}, ", "진행"),
                url = it.iconUrl,
                rightTitle = formatMinutes(it.minutes)
            )
        }
    }

    /**
     * isPaidWorksEmpty hides the card first, but a non-empty paidWorks list then shows it again,
     * so the list check wins. When neither applies, visibility is left as it was.
     */
    fun setWorkDetail(workDetail: ScheduleDetailV2, visible: Boolean = true) = with(viewBinding) {
        if(workDetail.isPaidWorksEmpty){
            this@PaidWorkCardView.setVisibility(View.GONE)
        }

        // Cleared on every call so that rebinding doesn't append duplicate rows.
        layoutFirst.removeAllViews()
        if(!workDetail.paidWorks.isNullOrEmpty()){
            this@PaidWorkCardView.setVisibility(View.VISIBLE)
            ScheduleItemFactory.showItems(layoutFirst, toWorkItems(workDetail.paidWorks))
        }
    }

    fun setData(callDetail: CallDetail) = with(viewBinding) {
        layoutFirst.removeAllViews()
        hide(layoutSecond)
        // An empty list only leaves layoutFirst cleared; the card's visibility is not changed
        // here.
        if(!callDetail.paidWorks.isEmpty()){
            this@PaidWorkCardView.setVisibility(View.VISIBLE)
            ScheduleItemFactory.showItems(layoutFirst, toPaidWorkItems(callDetail.paidWorks))
        }
    }
}
