/*
 * Shows a month as six rows of day cells and later paints each cell with its schedules. populate
 * must run before setData, since setData reads the lateinit monthHelper. populate inflates one
 * DayViewBinding per Day into its week row and keeps the holder on that Day. setData then looks up
 * each Day's key in the schedule map and binds its text, badges and click handler.
 */
package app.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.databinding.DayViewBinding
import app.databinding.MonthViewBinding
import app.debug.ContextUtils
import androidx.core.content.res.ResourcesCompat
import log.Logger
import app.ui.extensions.hide
import app.ui.extensions.invisible
import app.ui.extensions.show
import java.util.Calendar
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.ScheduleV2

class MonthView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    var year: Int = 0
    var month: Int = 0
    var dayClickListener: DayClickListener? = null

    private lateinit var monthHelper: MonthHelper

    init {
        MonthViewBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = VERTICAL
    }

    ////////////////////////////////////////////////
    // calendar tile binder
    ////////////////////////////////////////////////

    data class DayViewHolder(
        val viewBinding: DayViewBinding,
    )

    /**
     * A holiday day is blue and shows the fixed label in medium weight instead of its number.
     * Otherwise Sundays are red and other days use the default colour, with faded shades for days
     * outside the month.
     */
    private fun styleDayText(view: TextView, day: Day) {
        val colorId =
            if (day.holiday) R.color.bl_main
            else if (day.dayOfWeek == Calendar.SUNDAY) {
                if (day.thisMonth) R.color.rd_main else R.color.rd_main_20
            } else {
                if (day.thisMonth) R.color.b_0_85 else R.color.b_0_10
            }
        view.setTextColor(ContextCompat.getColor(context, colorId))
        if (day.holiday) {
            view.text = "오늘"
            view.typeface = ResourcesCompat.getFont(context, R.font.notosans_medium)
        } else {
            view.text = day.day.toString()
            view.typeface = ResourcesCompat.getFont(context, R.font.notosans_regular)
        }
    }

    /**
     * When active, the badge gets a blue or grey filled background with white bold text. Otherwise
     * it gets the light sky background with regular text, whatever blue is.
     */
    private fun bindBadge(view: TextView, text: String, active: Boolean, blue: Boolean) {
        view.text = text
        if (active) {
            if (blue) {
                view.setBackgroundResource(R.drawable.calendar_day_bg_blue)
            } else {
                view.setBackgroundResource(R.drawable.calendar_day_bg_grey)
            }
            view.setTextColor(ContextCompat.getColor(context, R.color.wh_0))
            view.typeface = ResourcesCompat.getFont(context, R.font.noto_sans_bold)
        } else {
            view.setBackgroundResource(R.drawable.calendar_day_bg_sky_light)
            view.setTextColor(ContextCompat.getColor(context, R.color.deep_blue_60))
            view.typeface = ResourcesCompat.getFont(context, R.font.notosans_regular)
        }
    }

    /**
     * CANCELED and MATCH_FAILED schedules count as canceled and every other status as done. For
     * example, three schedules with one CANCELED give a done badge of 2 and a canceled badge of 1.
     * A null or empty list leaves both badges hidden, and the weekend flag decides whether badges
     * are drawn active.
     */
    private fun bindDay(holder: DayViewHolder, day: Day, list: List<ScheduleV2>?) {
        val viewBinding = holder.viewBinding
        styleDayText(viewBinding.timeText, day)

        list?.run {
            var done = 0
            var canceled = 0
            forEach {
                if (it.status == ScheduleV2.Status.CANCELED || it.status == ScheduleV2.Status.MATCH_FAILED) {
                    ++canceled
                } else {
                    ++done
                }
            }

            if (done > 0) {
                show(viewBinding.statusText)
                bindBadge(viewBinding.statusText, "${done}건", day.weekend, true)
            } else hide(viewBinding.statusText)
            if (canceled > 0) {
                show(viewBinding.dayText)
                bindBadge(viewBinding.dayText, "취소 ${canceled}", day.weekend, false)
            } else invisible(viewBinding.dayText)
        } ?: run {
            hide(viewBinding.statusText)
            invisible(viewBinding.dayText)
        }

        // The listener is read at click time, so a later dayClickListener assignment still applies
        // to cells already bound.
        viewBinding.container.setOnClickListener {
            dayClickListener?.onDayClick(day.key)
        }
    }

    /**
     * Each call appends a fresh set of cells to the rows without clearing them first.
     */
    fun populate(year: Int, month: Int) {
        Logger.debug("--- $year, $month")
        this.year = year
        this.month = month
        monthHelper = MonthHelper(year, month)
        monthHelper.days.forEachIndexed { index, day ->
            val layoutId = resources.getIdentifier(
                "month_view_${index / 7}", "id", ContextUtils.getPackageName(context)
            )
            // Indexes 0 to 6 go to month_view_0, 7 to 13 to month_view_1, and so on up to
            // month_view_5 for 35 to 41. The id is resolved by name at runtime.
            val weekView = findViewById<LinearLayout>(layoutId)
            val dayViewBinding = DayViewBinding.inflate(LayoutInflater.from(context), weekView, false)
            val dayHolder = DayViewHolder(dayViewBinding)
            dayHolder.viewBinding.timeText.text = day.day.toString()
            weekView.addView(dayHolder.viewBinding.root)
            // setData reaches each cell only through this reference.
            day.holder = dayHolder
        }
    }

    fun setData(map: Map<String, List<ScheduleV2>>) {
        monthHelper.days.forEach { day ->
            val list = map[day.key]
            // A day missing from the map gets a null list, which clears both badges.
            day.holder?.let {
                bindDay(it, day, list)
            }
        }
    }
}
