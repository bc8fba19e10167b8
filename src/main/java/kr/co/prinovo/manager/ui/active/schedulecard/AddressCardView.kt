/*
 * Shows a schedule's address as two lines, each followed by the detail part, with an optional
 * address guide, and connects two buttons to callbacks set by the owner. The layout is inflated in
 * init, so setUiAndAction can be called any time after construction. Each call rewrites the texts,
 * toggles the guide views and rebinds both buttons to that schedule. Every button tap logs an
 * analytics event before the matching callback runs.
 */
package kr.co.prinovo.manager.ui.active.schedulecard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import analytics.EventLogger
import app.databinding.ViewAddressCardBinding
import app.ui.extensions.setVisibleIf
import kr.co.prinovo.manager.api.model.ScheduleDetailV2
import app.debug.setSafeClickListener

class AddressCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private lateinit var viewBinding: ViewAddressCardBinding
    /**
     * Set by the owner; while null, a tap only logs the event.
     */
    var clickSearchRoute: ((ScheduleDetailV2) -> Unit)? = null
    var clickShowMap: ((ScheduleDetailV2) -> Unit)? = null

    init {
        inflateLayout(context)
    }

    private fun handleSearchRoute(v: ScheduleDetailV2) {
        EventLogger.logEventName("alimi--now--road_find_button")
        clickSearchRoute?.invoke(v)
    }

    private fun handleShowMap(v: ScheduleDetailV2) {
        EventLogger.logEventName("alimi--now--map_view_button")
        // The map callback runs only when both coordinates are present, but the event is logged
        // either way.
        if (v.latitude != null && v.longitude != null) {
            clickShowMap?.invoke(v)
        }
    }

    private fun bindButtons(schedule: ScheduleDetailV2) {
        with(viewBinding) {
            // editButton is wired to route search and deleteButton to the map view.
            editButton.setSafeClickListener { handleSearchRoute(schedule) }
            deleteButton.setSafeClickListener { handleShowMap(schedule) }
        }
    }

    private fun inflateLayout(context: Context) {
        viewBinding = ViewAddressCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun updateAddressGuide(visible: Boolean, v: ScheduleDetailV2) {
        with(viewBinding) {
            // The divider, memoText and phoneText share one visibility, and the guide text is
            // written into phoneText.
            setVisibleIf(divider, visible)
            setVisibleIf(memoText, visible)
            setVisibleIf(phoneText, visible)
            if (visible) {
                phoneText.setText(v.addressGuide)
            }
        }
    }

    fun setUiAndAction(schedule: ScheduleDetailV2) {
        with(viewBinding) {
            nameText.setText(
                schedule.address + " " + schedule.addressDetail
            )
        }
        with(viewBinding) {
            addressText.setText(
                schedule.roadAddress + " " + schedule.addressDetail
            )
        }

        // A null or blank addressGuide hides all three guide views.
        updateAddressGuide(
            !schedule.addressGuide.isNullOrBlank(), schedule
        )
        // Called on every bind, so the listeners are replaced and always hold the latest schedule.
        bindButtons(schedule)
    }
}
