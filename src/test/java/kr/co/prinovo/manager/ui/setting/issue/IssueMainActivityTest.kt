/*
 * Exercises the monthly settlement screen against the server's seeded work: the month shown, the
 * payment list and its total, stepping between months with the arrow images, and a payment's
 * detail lines. openIssues builds a fresh screen and returns its binding as DetailFormBinding.
 * showMonth waits until the header shows that month's number and year, which is how the arrival of
 * each step is detected. The local click first idles 500 ms of looper time so the app's click
 * guard lets each arrow tap through. Expected values follow today's date, so the first test
 * branches where a month boundary falls between the seeded days.
 */
package kr.co.prinovo.manager.ui.setting.issue

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.BaseListBinding
import app.databinding.DetailFormBinding
import java.time.Duration
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kr.co.prinovo.manager.ui.active.workdetail.WorkDetailActivity
import kr.co.prinovo.manager.ui.setting.ManagerCommonWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer
import testing.ServerRule
import testing.awaitStartedActivity
import testing.awaitUntil
import testing.clickItem

@RunWith(RobolectricTestRunner::class)
class IssueMainActivityTest {

    @get:Rule
    val server = ServerRule()

    private fun openIssues(): Pair<IssueMainActivity, DetailFormBinding> {
        val intent = IssueMainActivity.createIntent(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(IssueMainActivity::class.java, intent).setup().get()
        return screen to screen.viewDataBinding as DetailFormBinding
    }

    private fun DetailFormBinding.showMonth(month: YearMonth) =
        awaitUntil("$month") { hintText.text == "${month.monthValue}월" && noteText.text == "${month.year}년" }

    private fun View.click() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        performClick()
    }

    @Test
    fun showsTheMonthsPaymentsAndTheLinesOfOne() {
        server.signIn()
        val (screen, month) = openIssues()
        month.showMonth(YearMonth.now())
        // the work of two days ago is paid yesterday, which is last month on the 1st
        val paid = LocalDate.now().minusDays(1)
        // On the 1st, yesterday lies in the month before, so the screen steps back with
        // imageRight, which moves to earlier months, before the list is read.
        if (YearMonth.from(paid) != YearMonth.now()) {
            month.imageRight.click()
            month.showMonth(YearMonth.from(paid))
        }
        awaitUntil("the payments") { (month.listView.adapter?.itemCount ?: 0) > 0 }
        assertEquals(View.GONE, month.txtEmpty.visibility)
        // the bars are drawn to the graph's height
        assertTrue(month.rootLayout.height > 0)
        // the work of six days ago was paid five days ago, in the same month or the one before
        val bothPaid = YearMonth.from(LocalDate.now().minusDays(5)) == YearMonth.from(paid)
        // If today is the 10th, yesterday is the 9th and five days ago the 5th, both in this
        // month, so the total is 101,000. If today is the 3rd, five days ago falls in the previous
        // month, leaving only yesterday's payment of 45,000. On the 1st the screen has moved back
        // a month, and both count again.
        assertEquals(if (bothPaid) "101,000원" else "45,000원", month.totalText.text.toString())

        // Payment ids are the paid day's yyyyMMdd digits read as an Int. The row is found by that
        // id in the view model's loaded list, because its position depends on the month's other
        // payments.
        val paidId = paid.format(DateTimeFormatter.BASIC_ISO_DATE).toInt()
        month.listView.clickItem(ViewModelProvider(screen)[IssueMainViewModel::class.java].monthlyIssue.value!!.list
            .indexOfFirst { it.id == paidId })
        // The detail intent is only recorded, so it is launched here by hand.
        val detail = Robolectric.buildActivity(IssueDetailActivity::class.java, screen.awaitStartedActivity()).setup().get()
        val lines = (detail.viewDataBinding as BaseListBinding).list
        // the title row and the work's fee, which opens the work
        awaitUntil("the settlement lines") { lines.adapter?.itemCount == 2 }
        // Row 1 is the work's fee, whose click starts the work detail screen.
        lines.clickItem(1)
        assertEquals(WorkDetailActivity::class.java.name, detail.awaitStartedActivity().component?.className)
    }

    @Test
    fun anEarlierMonthWithoutWorkIsEmptyAndTheCurrentOneIsTheLast() {
        server.signIn()
        val (_, month) = openIssues()
        month.showMonth(YearMonth.now())

        // The current month is the latest one, so imageLeft leaves the screen on it. The extra
        // idle lets any reload settle before the month is checked again.
        month.imageLeft.click()
        shadowOf(Looper.getMainLooper()).idle()
        month.showMonth(YearMonth.now())
        month.imageRight.click()
        // Each imageRight tap steps one month back. Two months back there are no payments, so the
        // empty text is visible.
        month.showMonth(YearMonth.now().minusMonths(1))
        month.imageRight.click()
        month.showMonth(YearMonth.now().minusMonths(2))
        assertEquals(View.VISIBLE, month.txtEmpty.visibility)
    }

    @Test
    fun settlementTermsNotYetAgreedOpenTheirPage() {
        val manager = server.signIn(listOf("REGISTRATION", "EDUCATION", "PASSED"))
        // The status becomes ACTIVE only on the server, after signing in with a list that stops at
        // PASSED. The screen then starts the agreement page by itself, with no tap.
        ReplacementServer.setStatus(manager.id, listOf("ACTIVE"))
        val (screen, _) = openIssues()

        val page = screen.awaitStartedActivity()
        assertEquals(ManagerCommonWebViewActivity::class.java.name, page.component?.className)
        assertTrue(page.getStringExtra("intent_url")!!.endsWith("m/settlement_agreement.html"))
    }
}
