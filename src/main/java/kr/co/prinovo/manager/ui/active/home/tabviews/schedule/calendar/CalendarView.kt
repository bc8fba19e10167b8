/*
 * Shows a swipeable month calendar built on a ViewPager with 240 pages. Each page is a MonthView
 * tagged with its position. Position 120 is the current month, and every other position is offset
 * from it by one month per page. Page selection and moveToMonth report the shown year and month to
 * calendarListener. setData only fills the page currently shown.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.schedule.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.calendar.DayClickListener
import app.calendar.MonthSelectionListener
import app.calendar.MonthView
import app.databinding.ViewCalendarBinding
import kr.co.prinovo.manager.api.model.ScheduleV2
import log.Logger
import java.util.Calendar

class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewCalendarBinding.inflate(LayoutInflater.from(context), this, true)

    private val pagerAdapter: MonthPagerAdapter
    var calendarListener: MonthSelectionListener? = null
    var dayClickListener: DayClickListener? = null

    /**
     * A month count of year*12 plus a 1-based month, e.g. March 2024 is 24291.
     */
    private var baseMonth = Calendar.getInstance().let {
        it.get(Calendar.YEAR) * 12 + it.get(Calendar.MONTH) + 1
    }

    private fun getCurrentMonthView(): MonthView? {
        val currentItem = binding.pager.currentItem
        // Finding the page works only because instantiateItem tags each MonthView with its
        // position.
        return binding.pager.findViewWithTag(currentItem) as MonthView?
    }

    // 캘린더 이동
    fun moveToMonth(year: Int, month: Int) {
        val position = year * 12 + month
        val currentMonthView = getCurrentMonthView()
        currentMonthView?.let {
            val currentMonthPosition = it.year * 12 + it.month
            // The difference in months between the target and the shown page becomes the pager
            // step.
            val offset = position - currentMonthPosition
            Logger.d("--- currentMonthViewNumber : $currentMonthPosition // offset : $offset")
            binding.pager.currentItem = binding.pager.currentItem + offset
            // Setting the same item fires no page selection, so the change is reported directly to
            // still notify the listener.
            if (offset == 0) notifyMonthChanged()
        }
    }

    fun notifyMonthChanged() {

        val currentItem = binding.pager.currentItem
        val monthView = binding.pager.findViewWithTag(currentItem) as MonthView?
        val ym = pagerAdapter.getYearMonth(currentItem)
        // The listener is called only when the current page view exists.
        monthView?.let {
            calendarListener?.onMonthChanged(Pair(ym[0], ym[1]))
        }
    }

    fun showNextMonth() {
        binding.pager.currentItem = binding.pager.currentItem + 1
    }

    fun notifyMonthSelected(yearMonth: String) {
        calendarListener?.onLabelChanged(yearMonth)
    }

    fun showPreviousMonth() {
        binding.pager.currentItem = binding.pager.currentItem - 1
    }

    fun resetToCurrentMonth() {
        binding.pager.currentItem = BASE_SELECTION
    }

    fun setData(map: Map<String, List<ScheduleV2>>) {
        getCurrentMonthView()?.setData(map = map)
    }

    inner class MonthPagerAdapter(private val context: Context, calendarView: CalendarView) :
        PagerAdapter() {
        override fun getCount(): Int {
            // 120 pages before the current month and 119 after it.
            return 240
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return obj === view
        }

        override fun destroyItem(
            container: ViewGroup,
            position: Int,
            item: Any,
        ) {
            // The label comes from the page currently selected, not from the page being removed.
            val ym = getYearMonth(binding.pager.currentItem)
            val label: String = String.format("%04d%02d", ym[0], ym[1])
            // Removing a page reports the current page's month as a yyyyMM label.
            notifyMonthSelected(label)
            container.removeView(item as View)
        }

        override fun instantiateItem(
            container: ViewGroup,
            position: Int,
        ): Any {
            val monthView = MonthView(context)
            val ym = getYearMonth(position)
            monthView.populate(ym[0], ym[1])
            monthView.dayClickListener = dayClickListener
            monthView.tag = position
            container.addView(monthView)
            return monthView
        }

        fun getYearMonth(position: Int): IntArray {
            // Example: baseMonth 24300 (December 2024) at position 120 gives year 24299/12 = 2024
            // and 24300%12 = 0, which is mapped to month 12.
            var num: Int = (baseMonth + position - BASE_SELECTION)
            val year = (num - 1) / 12
            num %= 12
            if (num == 0) num = 12
            return intArrayOf(year, num)
        }
    }

    init {

        pagerAdapter = MonthPagerAdapter(context, this)
        // Keeps one page on each side alive, so neighbouring months stay built.
        binding.pager.offscreenPageLimit = 1
        binding.pager.adapter = pagerAdapter
        // The current item is set before the listener is registered, so the first page does not
        // trigger onMonthChanged.
        binding.pager.currentItem = BASE_SELECTION
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                i: Int,
                v: Float,
                i1: Int,
            ) {
            }

            override fun onPageSelected(pos: Int) {
                notifyMonthChanged()
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })
    }

    companion object {
        private val BASE_SELECTION: Int = 120
    }
}
