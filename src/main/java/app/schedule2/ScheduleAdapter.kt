/*
 * Shows a list of schedule summaries as RecyclerView rows, each with a header, time, address,
 * profile image, customer name, badge and optional service title. The list is replaced whole
 * through setItems, and each bind wires two buttons to the bound position. The detail button
 * reports the schedule id to onItemClick when the badge is shown and then opens
 * WorkDetailActivity. The route button opens a navigation dialog that also passes the previous
 * row's location when it has one.
 */
package app.schedule2

import analytics.EventLogger
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemScheduleSummaryBinding
import app.findroot.DialogUtils
import app.findroot.FindRootDialogTitle
import app.findroot.MapManager
import image.loadImage
import app.ui.extensions.hide
import app.ui.extensions.setVisibleIf
import app.ui.extensions.show
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.Location
import nc.titleSpannableString
import kr.co.prinovo.manager.ui.active.home.tabviews.alimi.schedule.ScheduleSummary
import kr.co.prinovo.manager.ui.active.workdetail.WorkDetailActivity

class ScheduleAdapter(
    private val context : Context,
    private val mapManager: MapManager,
    private val onItemClick: ((Int) -> Any)?,)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Public but meant to be filled through setItems so the adapter is notified of each change.
     */
    val items: ArrayList<ScheduleSummary> = ArrayList()

    fun setItems(_items : List<ScheduleSummary>) {
        items.clear()
        items.addAll(_items)
        // Every row is rebound, so the header and click positions are recomputed for the new list.
        notifyDataSetChanged()
    }

    /**
     * Resolves the tapped row's location and, for any row after the first, the row above it, then
     * picks the dialog labels by whether a previous location exists.
     */
    private fun searchRoute(scheduleSummary: ScheduleSummary, position: Int) {
        // A tapped item without both coordinates opens no route.
        val currentLocation = Location(scheduleSummary.latitude ?: return, scheduleSummary.longitude ?: return)
        // The first row has no predecessor, so the dialog gets only the current location.
        val previousLocation = if (position > 0) {
            try {
                // A missing coordinate in the row above throws on !!, and the catch turns that
                // into no previous location rather than a crash.
                Location(items[position - 1].latitude!!, items[position - 1].longitude!!)
            } catch (e : Exception){
                null
            }
        } else {
            null
        }

        EventLogger.sendEvent("alimi--later--road_find_button")
        // With a previous location, all three travel labels switch to their _morning string
        // variants; the title and button label stay the same.
        val dialogTitle = FindRootDialogTitle(
            title = context.getString(R.string.search_route),
            titleSpannableString = null,
            titleByFoot = context.getString(if (previousLocation == null) R.string.search_root_foot else R.string.search_root_foot_morning),
            titleByPublicTransit = context.getString(if (previousLocation == null) R.string.search_root_public else R.string.search_root_public_morning),
            titleByCar = context.getString(if (previousLocation == null) R.string.search_root_car else R.string.search_root_car_morning),
            buttonLabel = context.getString(R.string.search_route),
            showBeforeWorkWarning = false,
        )

        DialogUtils.showNavigationDialog(context, mapManager, dialogTitle, currentLocation, previousLocation)

    }

    private fun openWorkDetail(scheduleSummary: ScheduleSummary) {
        EventLogger.sendEvent("alimi--later--work_detail")
        // The callback runs before the activity starts and only for rows showing the badge.
        if (scheduleSummary.showDetailBadge) {
            onItemClick?.invoke(scheduleSummary.scheduleId)
        }
        val intent = WorkDetailActivity.createIntent(context, scheduleSummary.scheduleId)
        context.startActivity(intent)
    }

    private fun onDetailClick(position: Int, ignored : View) {
        val scheduleSummary = items[position]
        openWorkDetail(scheduleSummary)
    }

    private fun onRouteClick(position: Int, ignored : View) {
        val scheduleSummary = items[position]
        searchRoute(scheduleSummary, position)
    }

    /**
     * Click listeners capture the position at bind time and read items[position] when clicked, so
     * the list must still hold that index.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ScheduleViewHolder)?.apply {
            // A single-row list gets a fixed header instead of an ordinal one.
            val isOneItem = items.size == 1
            val scheduleSummary = items[position]

            bind(isOneItem, scheduleSummary, position)
            binding.btnShowSchedule.setOnClickListener {
                onDetailClick(position, it)
            }
            binding.btnSearchRoute.setOnClickListener {
                onRouteClick(position, it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemScheduleSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ScheduleViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ScheduleViewHolder(val binding : ItemScheduleSummaryBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Maps a zero-based position to a Korean ordinal word for positions 0 to 11, and to null
         * for any other value.
         */
        private fun getOrdinalTitle(process : Int) : String?{
            val result = when(process){
                0 -> "첫"
                1 -> "두"
                2 -> "세"
                3 -> "네"
                4 -> "다섯"
                5 -> "여섯"
                6 -> "일곱"
                7 -> "여덟"
                8 -> "아홉"
                9 -> "열"
                10 -> "열한"
                11 -> "열두"
                else -> null
            }

            // Position 2 yields "세 번째 업무"; position 12 yields null, so bindOrdinalTitle hides the
            // header.
            return result?.let { "$it 번째 업무" }
        }

        /**
         * Shows or hides the divider and the title together, so they never disagree.
         */
        private fun bindOrdinalTitle(process: Int){
            val title = getOrdinalTitle(process)
            if(title != null){
                show(binding.dividerHeader)
                show(binding.titleHeader)
                binding.titleHeader.text = title
            } else {
                hide(binding.dividerHeader)
                hide(binding.titleHeader)
            }
        }

        /**
         * Header, text, image and visibility are set on every bind, so a recycled row keeps
         * nothing from its previous item.
         */
        fun bind(isOneItem : Boolean, item: ScheduleSummary, position : Int) = with(binding){
            if(isOneItem){
                show(dividerHeader)
                show(titleHeader)
                titleHeader.text = "예정된 업무"
            } else {
                bindOrdinalTitle(position)
            }

            tvTime.text = item.dateTimeText
            tvAddress.text = item.address
            loadImage(imgUserProfile, item.userProfileUrl)
            // The customer_name resource is used as a format pattern with the user name filled in.
            val fullName = String.format(
                root.context.getString(R.string.customer_name),
                item.userName
            )
            tvUserName.text = fullName
            // The badge visibility follows the same flag that decides whether a detail click calls
            // onItemClick.
            setVisibleIf(imgBadge, item.showDetailBadge)

            // The title row is hidden when there is no service type or it has no spannable title.
            val title = item.serviceType?.titleSpannableString
            if(title != null){
                titlePartial.text = title
                show(titlePartial)
            } else {
                hide(titlePartial)
            }
        }
    }
}
