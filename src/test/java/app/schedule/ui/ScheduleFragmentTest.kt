/*
 * Drives the home screen to its schedule tab with a signed-in manager. It checks the month header,
 * the calendar's week layout and the bonus line, then taps a day's work in the bottom sheet. Work
 * on a later day starts the detail activity, and the current work sends the pager back to its
 * first tab. Both taps go through openDayAndTapWork, which opens a day by its date key, waits for
 * the sheet's list to hold a row at position 1, and clicks that row's button.
 */
package app.schedule.ui

import android.os.Looper
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.base.fcm.innerGoTab
import analytics.Analytics
import kr.co.prinovo.manager.ui.active.home.HomeActivity
import kr.co.prinovo.manager.ui.active.home.tabviews.alimi.AlimiFragment
import kr.co.prinovo.manager.ui.active.workdetail.WorkDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.ServerRule
import testing.awaitStartedActivity
import testing.awaitUntil
import testing.takeHomesGpsCheck
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class ScheduleFragmentTest {

    @get:Rule
    val server = ServerRule()

    /** Taps the day on the calendar, then the day's work in the sheet. */
    private fun openDayAndTapWork(fragment: ScheduleFragment, day: LocalDate) {
        // The day goes in as BASIC_ISO_DATE text: eight digits, year then month then day, with no
        // separators, the same form as the keys of the view model's scheduleMap.
        fragment.onDayClick(day.format(DateTimeFormatter.BASIC_ISO_DATE))
        val sheet = ShadowDialog.getLatestDialog() as ScheduleBottomSheet
        val list = sheet.findViewById<RecyclerView>(R.id.list)!!
        // The work row is taken at adapter position 1, not 0. The wait ends only once the
        // RecyclerView has bound a holder there.
        awaitUntil("the day's work in the sheet") { list.findViewHolderForAdapterPosition(1) != null }
        // Runs three seconds of the main looper's virtual time, so any main-thread work delayed by
        // up to that long has run before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        (list.findViewHolderForAdapterPosition(1) as ScheduleBottomSheet.ItemViewHolder).viewBinding.button.performClick()
    }

    @Test
    fun monthShowsTheWorkAndADayOpensTodaysWorkOrTheDetail() {
        server.signIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            HomeActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val pager = home.findViewById<ViewPager2>(R.id.fragment_viewpager)
        // The GPS check and the tab switch below come only after the first tab's fragment has a
        // view.
        awaitUntil("the alimi tab") { home.supportFragmentManager.fragments.any { it is AlimiFragment && it.view != null } }
        home.takeHomesGpsCheck()
        // The switch to tab 2 goes through Analytics.log with the event innerGoTab builds, not
        // through the pager directly.
        Analytics.log(innerGoTab(2))
        var fragment: ScheduleFragment? = null
        awaitUntil("the month's work") {
            // The fragment is looked up again on every poll, since it is found only once the tab
            // switch has happened. A non-empty header text marks the month's data as shown.
            fragment = home.supportFragmentManager.fragments.filterIsInstance<ScheduleFragment>().firstOrNull()
            fragment?.view != null && fragment!!.binding.textFriday.text.isNotEmpty()
        }
        // The header is the current month number followed by a fixed suffix, so in the third month
        // it reads "3월 업무".
        assertEquals("${LocalDate.now().monthValue}월 업무", fragment!!.binding.textFriday.text.toString())
        val week = fragment!!.binding.calendarView.findViewById<LinearLayout>(R.id.month_view_0)
        // Each of the seven children of the first week row must have a positive width once laid
        // out.
        assertTrue("a week shows its seven days side by side", (0 until 7).all { week.getChildAt(it).width > 0 })
        // The office's 50,000-won bonus (bonusWon is in 10,000s), after the hours still to work.
        assertTrue(fragment!!.binding.textMonth.text.toString(), fragment!!.binding.textMonth.text.endsWith(" 더 일하면 보너스 5만원 지급!"))

        // Work three days ahead is not today's: its detail opens.
        openDayAndTapWork(fragment!!, LocalDate.now().plusDays(3))
        val detail = home.awaitStartedActivity()
        assertEquals(WorkDetailActivity::class.java.name, detail.component?.className)

        // The current work (seeded 40 minutes ahead, so after midnight late in the evening): the alimi tab opens.
        val current = fragment!!.viewModel.scheduleMap.entries.first { (_, day) -> day.any { it.alimiAvailable } }.key
        openDayAndTapWork(fragment!!, LocalDate.parse(current, DateTimeFormatter.BASIC_ISO_DATE))
        // Pager index 0 is the alimi tab, so reaching it shows that this tap took the current-work
        // path rather than opening a detail.
        awaitUntil("back on the alimi tab") { pager.currentItem == 0 }
    }
}
