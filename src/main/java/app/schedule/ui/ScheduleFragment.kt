/*
 * Shows a month calendar of schedules with a summary header and a strip that leads back to the
 * current month. Every month change, whether from the calendar, its side buttons or a resume, goes
 * through bindMonth, which records selectedMonth, relabels the header and asks the view model for
 * that month; the schedules LiveData then drives onSchedulesChanged, which fills the summary and
 * hands scheduleMap to the calendar. Push events can reload the month, jump to a month and open a
 * day's bottom sheet once its data arrives, open a work detail screen, or close the sheet.
 * bindMonth reads thisMonth, which the first onResume sets.
 */
package app.schedule.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import app.calendar.DayClickListener
import app.calendar.MonthSelectionListener
import app.databinding.CalendarScreenBinding
import analytics.Analytics
import extensions.formatPrice
import app.ui.extensions.hide
import app.ui.extensions.show
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.ScheduleV2
import kr.co.prinovo.manager.api.model.Schedules
import kr.co.prinovo.manager.base.fcm.PushEvent
import kr.co.prinovo.manager.base.fcm.PushType
import kr.co.prinovo.manager.base.fcm.ScheduleDate
import kr.co.prinovo.manager.base.fcm.innerGoTab
import kr.co.prinovo.manager.ui.active.home.tabviews.schedule.ScheduleViewModel
import kr.co.prinovo.manager.ui.active.workdetail.WorkDetailActivity
import log.Logger
import app.debug.TextSpanUtils.colorWords
import app.debug.TextSpanUtils.formatMinutes
import app.debug.DimensionUtils
import app.debug.setSafeClickListener
import utils.shiftMonth

class ScheduleFragment : BaseFragment<CalendarScreenBinding, ScheduleViewModel>(), DayClickListener {
    /**
     * Year and month from the view model, set once on the first resume; bindMonth compares against
     * it to choose the year label, arrow and header animation.
     */
    private lateinit var thisMonth: Pair<Int, Int>
    /**
     * Month last passed to bindMonth; it is lateinit, so other readers check isInitialized first.
     */
    private lateinit var selectedMonth: Pair<Int, Int>
    /**
     * Footer's on-screen Y minus the toolbar height, computed by layoutChangeListener only while
     * it is below 1.
     */
    private var toolbarOffset = 0
    /**
     * Sheet of the last clicked day; it is closed when the view is destroyed, on a dismiss push
     * and on a quick alimi request.
     */
    private var dialog: ScheduleBottomSheet? = null
    override fun getLayoutId(): Int = R.layout.fragment_schedule

    /**
     * ScheduleViewModel is built by the Hilt component of the activity this tab sits in. Its saved
     * state is kept in this fragment, so a new instance of the tab gets a view model of its own.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        HiltViewModelFactory.createInternal(requireActivity(), this, arguments, super.getDefaultViewModelProviderFactory())

    /**
     * ViewModelProvider(this) uses this fragment's default factory, so the view model comes from
     * the Hilt factory above.
     */
    override fun createViewModel(): ScheduleViewModel {
        return ViewModelProvider(this).get(ScheduleViewModel::class.java)
    }

    /**
     * Day key waiting for its month's data, made of year, month and day joined with no separator;
     * an empty string means nothing is waiting. It must match scheduleMap's key format to ever
     * open.
     */
    private var pendingDate = ""

    override fun onDestroyView() {
        dialog?.dismiss()
        super.onDestroyView()
    }

    /**
     * Stays true until the first onResume, so the current month is fetched only once.
     */
    private var initialLoad = true

    override fun onResume() {
        super.onResume()
        if (initialLoad) {
            initialLoad = false
            thisMonth = viewModel.getCurrentYearMonth()
            bindMonth(thisMonth)
        }

        // On the first resume, bindMonth has just set selectedMonth, so this also runs then; later
        // resumes rebind the month the user left on and reload it.
        if (::selectedMonth.isInitialized) {
            bindMonth(selectedMonth)
            viewModel.requestMonthSchedules(requireActivity(), selectedMonth.first, selectedMonth.second)
        }

    }

    /**
     * Only PushEvent objects are acted on; anything else is just logged.
     */
    override fun onEventReceived(eventObject: Any) {
        Logger.log("---- eventObject: $eventObject")
        if (eventObject is PushEvent) {
            val data = eventObject.data
            when (eventObject.type) {
                // These push types only reload the bound month, and are skipped if no month has
                // been bound yet.
                PushType.REFRESH_CALENDAR,
                PushType.REFRESH_ALIMI,
                PushType.SCHEDULE,
                PushType.REFRESH_CALL -> {
                    if (::selectedMonth.isInitialized) {
                        viewModel.requestMonthSchedules(requireActivity(), selectedMonth.first, selectedMonth.second)
                    }
                }
                // Sets the pending day before moving the calendar; onSchedulesChanged opens the
                // sheet once scheduleMap holds that key. A year or month that isn't numeric makes
                // toInt throw.
                PushType.INNER_SHOW_SCHEDULE_DIALOG -> {
                    var date = data?.get("manager_date") as? ScheduleDate?
                    if (date != null) {
                        val( year, month) = date
                        setPendingDate(year, month, date.day)
                        binding.calendarView.moveToMonth(year.toInt(), month.toInt())
                    }
                }
                PushType.INNER_GO_SCHEDULE_AND_DETAIL -> {
                    // An id that isn't an Int casts to null, and no screen opens.
                    val scheduleId  = data?.get("id") as? Int
                    if (scheduleId != null) {
                        startActivity(WorkDetailActivity.createIntent(requireContext(), scheduleId))
                    }
                }
                PushType.INNER_SCHEDULE_DIALOG_DISMISS -> {
                    dialog?.dismiss()
                }
                else -> {}
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        binding.executePendingBindings()

        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.schedules.observe(viewLifecycleOwner, this::onSchedulesChanged)
        viewModel.selectedSchedule.observe(viewLifecycleOwner, this::onQuickAlimiRequested)

        setupListeners()
    }


    /**
     * buttonToday moves back a month, buttonNext forward, the header strip returns to the current
     * month, and buttonPrevious only logs an analytics event.
     */
    private fun setupListeners() = with(binding) {
        calendarView.calendarListener = object : MonthSelectionListener {
            override fun onMonthChanged(yearMonth: Pair<Int, Int>) {
                Logger.log("---- onMonthChanged! $yearMonth")
                bindMonth(yearMonth)
            }

            override fun onLabelChanged(yearMonth: String) {

            }

        }
        calendarView.dayClickListener = this@ScheduleFragment
        buttonToday.setSafeClickListener {
            calendarView.showPreviousMonth()
        }
        buttonNext.setSafeClickListener {
            calendarView.showNextMonth()
        }
        layoutHeader.setSafeClickListener {
            calendarView.resetToCurrentMonth()
        }

        buttonPrevious.setSafeClickListener {
            Analytics.log(innerGoTab(1))
        }
    }

    /**
     * For example y "Y", m "05", d "09" gives "Y0509".
     */
    private fun setPendingDate(y: String, m: String, d: String) {
        pendingDate = "$y$m$d"
    }

    private fun bindMonth(month: Pair<Int, Int>) = with(binding) {
        selectedMonth = month

        textTuesday.text = month.first.toString() // 년
        textMonday.text = getString(R.string.month, month.second.toString()) // 달

        // The side buttons are labelled with the months one step before and after the shown month.
        buttonToday.text = getString(R.string.month, shiftMonth(month.first, month.second, -1).toString()) // 달
        buttonNext.text = getString(R.string.month, shiftMonth(month.first, month.second, 1).toString()) // 달

        viewModel.requestMonthSchedules(requireActivity(), month.first, month.second)

        // The year label shows only when the shown year differs from the current year.
        textTuesday.visibility = if (month.first != thisMonth.first) View.VISIBLE else View.GONE

        val dimen11dp = DimensionUtils.dpToPx(requireContext(), 11f)
        val dimen13dp = DimensionUtils.dpToPx(requireContext(), 13f)
        val dimen14dp = DimensionUtils.dpToPx(requireContext(), 14f)
        val dimen18dp = DimensionUtils.dpToPx(requireContext(), 18f)

        // layoutHeader appears only away from the current month. The arrow and the wider 18dp padding
        // go on the side that points back toward thisMonth.
        if (month != thisMonth) {
            // With thisMonth (Y, 5) and month (Y, 3) the years match and 5 > 3, so the next arrow
            // shows and 18dp goes on the left.
            if (thisMonth.isMonthAfter(month)) {
                show(imageMonthNext)
                hide(imageMonthPrev)
                layoutHeader.setPadding(dimen18dp, dimen11dp, dimen14dp, dimen13dp)
            } else {
                hide(imageMonthNext)
                show(imageMonthPrev)
                layoutHeader.setPadding(dimen14dp, dimen11dp, dimen18dp, dimen13dp)
            }

            layoutHeader.slideInView()
        } else {
            layoutHeader.slideOutView()
        }
    }

    private fun View.slideInView() {
        // Animates only on a real state change, so binding the same state again does not replay
        // the animation.
        if (visibility == View.GONE) {
            startAnimation(AnimationUtils.loadAnimation(this@ScheduleFragment.context, R.anim.bottom_up))
            show(this)
        }
    }

    private fun View.slideOutView() {
        if (visibility == View.VISIBLE) {
            startAnimation(AnimationUtils.loadAnimation(this@ScheduleFragment.context, R.anim.bottom_down))
            hide(this)
        }
    }

    /**
     * Compares years first, then months; equal pairs give false.
     */
    private fun Pair<Int, Int>.isMonthAfter(other: Pair<Int, Int>): Boolean {
        return first > other.first || (first == other.first && second > other.second)
    }

    override fun onDayClick(date: String) {
        // A day with no entry in scheduleMap opens nothing.
        viewModel.scheduleMap[date]?.let { schedules ->
            dialog = ScheduleBottomSheet(requireContext(), date, schedules, viewModel).apply { show() }

        }
    }

    private val layoutChangeListener = View.OnLayoutChangeListener { _: View, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int ->
        if (toolbarOffset < 1) {
            val location = IntArray(2)
            binding.layoutFooter.getLocationOnScreen(location)
            val toolbarHeight = resources.getDimensionPixelSize(R.dimen.toolbar_height)

            toolbarOffset = location[1] - toolbarHeight
        }
    }

    private fun observeLayoutChanges() {
        // Removing first keeps repeated bindSchedules calls from stacking the same listener.
        binding.scrollContent.removeOnLayoutChangeListener(layoutChangeListener)
        binding.scrollContent.addOnLayoutChangeListener(layoutChangeListener)
    }

    private fun onSchedulesChanged(schedules: Schedules) {
        bindSchedules(schedules)

        binding.calendarView.setData(viewModel.scheduleMap)
        // The pending day opens only once the loaded month contains it, then is cleared so later
        // reloads do not reopen it; until then it stays pending across loads.
        if (TextUtils.isEmpty(pendingDate).not() && viewModel.scheduleMap.keys.contains(pendingDate)) {
            onDayClick(pendingDate)
            pendingDate = ""
        }
    }

    private fun onQuickAlimiRequested(v: ScheduleV2) {
        // Logs the schedule id as a quick alimi event, then closes any open sheet.
        Analytics.log(PushEvent(PushType.INNER_MAYBE_ALIMI_QUICK, mapOf("id" to v.id)))
        dialog?.dismiss()
    }

    private fun bindSchedules(schedules: Schedules) = with(binding) {
        textFriday.text = schedules.schedulesV2.title

        // Hides the description when it is empty or null.
        if (TextUtils.isEmpty(schedules.schedulesV2.description)) {
            hide(textWednesday)
        } else {
            textWednesday.text = schedules.schedulesV2.description
            show(textWednesday)
        }

        textSaturday.text = "총 " + formatMinutes(schedules.schedulesV2.totalMinutes)
        textThursday.text = "예정 " + schedules.schedulesV2.matchedCount
        textSunday.text = "완료 " + schedules.schedulesV2.completedCount

        val cheerUpBox = schedules.schedulesV2.cheerUpBox

        // With no cheer up box the whole layoutRoot is hidden; otherwise it shows the remaining
        // bonus minutes and bonus amount.
        if (cheerUpBox == null) {
            hide(binding.layoutRoot)
        } else {
            show(binding.layoutRoot)

            val title1 = getString(R.string.title_cheer_up_1, formatMinutes(cheerUpBox.bonusRemainMinutes))
            val title2 = getString(R.string.title_cheer_up_2, formatPrice(cheerUpBox.bonusWon))
            binding.textMonth.text = colorWords(
                requireContext(),
                title1 + title2,
                R.color.bl_main, title2
            )
        }

        // Re-attaches the layout listener after the summary content has changed.
        observeLayoutChanges()
    }
}
