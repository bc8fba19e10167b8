/*
 * Opens WorkDetailActivity for work on the replacement server and checks the detail it shows, the
 * safe-number call, the never-go-again switch and the change sheet's time change, cancel and
 * hand-over to another manager. book signs in and adds a schedule a chosen number of minutes
 * ahead, and open builds the screen, keeps its controller in screen and waits until
 * WorkDetailViewModel holds the detail. changeBy walks the sheet in a fixed order: the schedule
 * box's button, the customer-check tick, next, the chosen option and, if given, the confirm
 * button. Activities the screen starts are built by hand and their results are handed back with
 * receiveResult.
 */
package kr.co.prinovo.manager.ui.active.workdetail

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.dialog.CompanyContactFragment
import app.dialog.MessageDialog
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.ui.active.callorworkchange.CallOrWorkChangeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.ReplacementServer
import testing.ServerRule
import testing.awaitStartedActivity
import testing.awaitUntil
import testing.rowAt
import testing.tap
import view.DataBoundLayout
import workchange.WorkChangeDialog
import workchange.dialog.SimpleMessageDialog
import workchange.dialog.WorkChangeOrCancelDialog

@RunWith(RobolectricTestRunner::class)
class WorkDetailActivityTest {

    @get:Rule
    val server = ServerRule()

    /** Work booked three days ahead (changeable), or [startsInMinutes] from now. */
    private fun book(startsInMinutes: Long = 3 * 24 * 60): Int =
        ReplacementServer.addSchedule(server.signIn().id, 0, startsInMinutes, 240)

    /**
     * Kept so cancelCancelsTheWork can recreate the activity the last open built.
     */
    private lateinit var screen: ActivityController<WorkDetailActivity>

    private fun open(scheduleId: Int): WorkDetailActivity {
        val intent = WorkDetailActivity.createIntent(RuntimeEnvironment.getApplication(), scheduleId)
        screen = Robolectric.buildActivity(WorkDetailActivity::class.java, intent).setup()
        val activity = screen.get()
        // The screen counts as open only once the view model holds a detail, so every later step
        // reads loaded data.
        awaitUntil("the work detail") { viewModel(activity).getScheduleDetail().value != null }
        return activity
    }

    /**
     * ViewModelProvider with the same activity returns the instance the activity already uses, so
     * reads here see the screen's own state.
     */
    private fun viewModel(activity: WorkDetailActivity) = ViewModelProvider(activity)[WorkDetailViewModel::class.java]

    private fun startAt(activity: WorkDetailActivity) = viewModel(activity).getScheduleDetail().value!!.startAt

    /**
     * Depth-first, first match in child order; gives null when nothing matches, so callers can
     * poll with != null or fail on !!.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /**
     * Takes the newest fragment of type F that already has a view, so a sheet still inflating is
     * not returned.
     */
    private inline fun <reified F : Fragment> Activity.awaitFragment(): F {
        var found: F? = null
        awaitUntil("${F::class.java.simpleName} to show") {
            found = (this as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
                .filterIsInstance<F>().lastOrNull()?.takeIf { it.view != null }
            found != null
        }
        return found!!
    }

    /** The schedule box's change button (the second card the screen adds). */
    private fun tapScheduleBox(activity: WorkDetailActivity) =
        (activity.binding.contentLayout.getChildAt(1) as DataBoundLayout).getViewDataBinding().actionButton.tap()

    /**
     * The schedule box's change button, then the sheet: the talk with the customer confirmed, its
     * choice [choice], and the confirming sheet's [confirm] button if given.
     */
    private fun changeBy(activity: WorkDetailActivity, choice: String, confirm: String? = null) {
        tapScheduleBox(activity)
        val sheet = activity.awaitFragment<WorkChangeDialog>()
        // The sheet fills its pages after it opens, so the wait is on the choice's text before the
        // tick and next are tapped.
        awaitUntil("the sheet's pages") { sheet.requireView().withText(choice) != null }
        sheet.requireView().withText(activity.getString(R.string.work_change_client_check))!!.tap()
        sheet.requireView().withText(activity.getString(R.string.work_change_next))!!.tap()
        // A height above zero shows the choice is laid out on the current page, since a tap on a
        // view that is not laid out would still go through.
        assertTrue("$choice is laid out in the sheet", sheet.requireView().withText(choice)!!.height > 0)
        sheet.requireView().withText(choice)!!.tap()
        // With confirm null the second sheet is not looked for at all.
        confirm?.let { activity.awaitFragment<WorkChangeOrCancelDialog>().requireView().withText(it)!!.tap() }
    }

    @Test
    fun detailShowsTheWorkAndCallsTheCustomerBySafeNumber() {
        val activity = open(book())

        val title = activity.findViewById<TextView>(R.id.toolbar_title).text.toString()
        assertTrue(title, title.startsWith("1회, "))
        assertEquals("24평", activity.binding.statusText.text.toString())
        assertEquals("56,000원", activity.binding.summaryView.text.toString())
        // Child 2 of contentLayout is the customer card, below the schedule box at child 1.
        val customer = activity.binding.contentLayout.getChildAt(2)
        assertTrue(customer.withText("김지현 고객님") != null)
        // Idling runs layout, so the width and top checked next are real measurements.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("the customer card is laid out below the schedule box", customer.width > 0 && customer.top > 0)

        customer.withText(activity.getString(R.string.common_calling))!!.tap()
        awaitUntil("the safe number dialog") { (ShadowDialog.getLatestDialog() as? MessageDialog)?.isShowing == true }
        ShadowDialog.getLatestDialog().window!!.decorView.withText(activity.getString(R.string.phone))!!.tap()
        assertTrue(shadowOf(activity).nextStartedActivity.data.toString().startsWith("tel:0504-"))
    }

    @Test
    fun neverGoAgainBlocksTheCustomerOfACompletedOneTimeWork() {
        val manager = server.signIn()
        // the seeded one-time work done two days ago (after a regular one done last week)
        val completedOneTime = ReplacementServer.scheduleIds(manager.id).last { ReplacementServer.scheduleStatus(it) == "COMPLETED" }
        val activity = open(completedOneTime)
        assertEquals(View.VISIBLE, activity.binding.cardView.visibility)
        assertEquals(false, activity.binding.switchView.isChecked)

        activity.binding.switchView.performClick()

        // Each poll opens a fresh screen, so the checked state comes from the server's reply, not
        // from the switch just clicked.
        awaitUntil("the block to reach the server") { open(completedOneTime).binding.switchView.isChecked }
    }

    @Test
    fun changeTimeMovesTheWorkToTheChosenStart() {
        val activity = open(book())
        val before = startAt(activity)

        changeBy(activity, activity.getString(R.string.work_change_time))
        // WorkDetailActivity only records the start, so CallOrWorkChangeActivity is built from
        // that intent by hand.
        val toChange = activity.awaitStartedActivity()
        val change = Robolectric.buildActivity(CallOrWorkChangeActivity::class.java, toChange).setup().get()
        val days = change.findViewById<RecyclerView>(R.id.recycler_view)
        awaitUntil("the days to change to") { days.childCount > 0 }
        // only the work's own day carries the label
        assertEquals(1, (0 until days.adapter!!.itemCount).count { days.rowAt(it).itemView.withText("기존일정")?.visibility == View.VISIBLE })
        // The last day offered is past the seeded work, so its mornings are free whatever the hour now.
        days.rowAt(days.adapter!!.itemCount - 1).itemView.tap()
        val times = change.awaitFragment<kr.co.prinovo.manager.ui.active.callorworkchange.ChangeTimeDialog>()
        val morning = times.requireView().findViewById<ViewGroup>(R.id.recycler_morning)
        awaitUntil("the starts of that day") { morning.childCount > 0 }
        (0 until morning.childCount).map { morning.getChildAt(it) }.first { it.findViewById<View>(R.id.txt_time).isEnabled }.tap()
        change.awaitFragment<WorkChangeOrCancelDialog>().requireView().withText("일정 변경")!!.tap()

        awaitUntil("the change to be done") { change.isFinishing }
        val result = shadowOf(change).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(change).resultCode)
        assertTrue(result.getStringExtra("EXTRA_SNACKBAR_LABEL")!!.endsWith("로 일정 변경되었습니다."))
        // The change screen's result is handed back by hand; only then does the detail reload and
        // show the new start.
        shadowOf(activity).receiveResult(toChange, Activity.RESULT_OK, result)
        awaitUntil("the moved work") { startAt(activity) != before }
    }

    @Test
    fun cancelCancelsTheWork() {
        val id = book()
        // The sheet is opened before recreating, so the recreated screen has a sheet to restore.
        tapScheduleBox(open(id))
        // Recreated (as on rotation) with the change sheet open, the screen shows one whole sheet again.
        screen.get().awaitFragment<WorkChangeDialog>()
        val activity = screen.recreate().get()
        awaitUntil("the one sheet") { activity.supportFragmentManager.fragments.filterIsInstance<WorkChangeDialog>().size == 1 }
        // The restored sheet is dismissed so that changeBy's own tap opens the sheet it walks
        // through.
        activity.awaitFragment<WorkChangeDialog>().dismiss()

        changeBy(activity, activity.getString(R.string.work_change_cancel), "업무 취소")

        // A completeBox on the detail marks the work as no longer open, here because it was
        // cancelled.
        awaitUntil("the cancelled work") { viewModel(activity).getScheduleDetail().value!!.completeBox != null }
        assertEquals("CANCELED", ReplacementServer.scheduleStatus(id))
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().endsWith("업무 취소되었습니다."))
    }

    @Test
    fun otherManagerHandsTheWorkOverAndShowsTheCancelledCopy() {
        val id = book()
        val activity = open(id)

        changeBy(activity, activity.getString(R.string.work_change_other_manager), "다른매니저님으로 변경")

        // After the hand-over the view model holds a different id: the manager's copy, which the
        // server keeps as CANCELED.
        awaitUntil("the handed-over work") { viewModel(activity).getScheduleDetail().value!!.id != id }
        val copy = viewModel(activity).getScheduleDetail().value!!.id
        assertEquals("CANCELED", ReplacementServer.scheduleStatus(copy))
        assertEquals("일정이 다른 매니저님으로 변경되었습니다.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun workStartingWithinADayCannotBeChangedAndLeadsToTheCompany() {
        // 120 minutes ahead is within 24 hours, so the change button leads to the refusal instead
        // of the sheet.
        val activity = open(book(startsInMinutes = 120))

        tapScheduleBox(activity)

        val notPossible = activity.awaitFragment<SimpleMessageDialog>()
        assertTrue(notPossible.requireView().withText(
            "업무 시작 24시간 전부터는 일정을 변경할 수 없습니다. 고객센터로 문의해 주세요.") != null)
        notPossible.requireView().withText(activity.getString(R.string.work_change_contact_company))!!.tap()
        // The contact button must bring up CompanyContactFragment; the wait fails if it never
        // shows.
        activity.awaitFragment<CompanyContactFragment>()
    }
}
