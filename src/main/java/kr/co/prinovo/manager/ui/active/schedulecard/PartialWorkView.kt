/*
 * Shows a partial-work card for a ScheduleDetailV2: a description line, a service icon cell, a
 * title that opens a cleaning-range web page, and a requirement block. The requirement block is
 * hidden when both manager messages are null or blank. Otherwise it is filled with
 * RequirementType.PARTIAL and shown.
 */
package kr.co.prinovo.manager.ui.active.schedulecard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.WorkCardBinding
import schedule.bindServiceCell
import kr.co.prinovo.manager.api.model.ScheduleDetailV2
import kr.co.prinovo.manager.api.model.partialTitleOfAlimiCard
import kr.co.prinovo.manager.ui.setting.ManagerCommonWebViewActivity
import kr.co.prinovo.manager.ui.widget.RequirementType
import kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallFilter2 as ServiceType
import kr.co.prinovo.manager.ui.active.callcard.getServiceIconRes
import app.debug.setSafeClickListener
import app.ui.extensions.hide
import app.ui.extensions.show

class PartialWorkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBinding = WorkCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * True only when both messages are null or blank, so a whitespace-only message next to a null
     * one still counts as no message.
     */
    private fun hasNoMessage(v: ScheduleDetailV2): Boolean {
        return (v.msgToManager == null || v.msgToManager.isBlank())
                && (v.msgToManagerFromCompany == null || v.msgToManagerFromCompany.isBlank())
    }

    fun bind(data: ScheduleDetailV2, onClick: (() -> Any)?) {
        viewBinding.run {
            descText.text = data.partialTitleOfAlimiCard()
            // With no serviceType, the click listener, icon and count are all skipped, so these
            // views keep whatever an earlier bind or the layout gave them.
            data.serviceType?.let { serviceType ->
                titleText.setSafeClickListener {
                    // RESTROOM opens the restroom page, and every other service type opens the
                    // refrigerator page.
                    val url =
                        if (serviceType == ServiceType.RESTROOM) "https://web.example/anyone/manager_cleaning_range/restroom" else "https://web.example/anyone/manager_cleaning_range/refrigerator"
                    // The optional callback runs before the web activity starts, and its return
                    // value is ignored.
                    onClick?.invoke()

                    context.startActivity(
                        ManagerCommonWebViewActivity.createIntent(
                            context,
                            url,
                            "",
                            true
                        )
                    )
                }
                iconCell.setLeftImage(getServiceIconRes(serviceType))
                // A null count skips bindServiceCell, but the icon is still set.
                if(data.serviceCount != null){
                    iconCell.bindServiceCell(
                        serviceType,
                        data.serviceCount,
                        highlight = true
                    )
                }

            }
            if (hasNoMessage(data)) {
                hide(viewBinding.requirement)
            } else {
                viewBinding.requirement.setRequirement(
                    RequirementType.PARTIAL,
                    data
                )
                show(viewBinding.requirement)
            }
        }
    }
}
