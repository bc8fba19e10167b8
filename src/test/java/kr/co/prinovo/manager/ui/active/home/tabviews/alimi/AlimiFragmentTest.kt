/*
 * Drives Home's first tab against the replacement server through the whole life of today's seeded
 * work, then through the late notice, the customer call and the map on the work's detail card.
 * openAlimi builds Home, waits for the AlimiFragment's view, takes Home's GPS check and keeps the
 * controller in home, so later steps can pause and resume Home and read the activities it starts.
 * click moves the main looper on three seconds before every tap, and awaitDialog and awaitSheet
 * poll until a matching showing dialog or tagged fragment view exists. Each step waits on the
 * server's status and the screen together, rather than assuming either changes at once after a
 * tap.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.alimi

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.databinding.AlimiScheduleBinding
import app.dialog.BottomSheetMessageDialog
import app.dialog.MessageDialog
import kr.co.prinovo.common.permission.PermissionActivity
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.ui.active.home.HomeActivity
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import server.ReplacementServer
import testing.ServerRule
import testing.awaitStartedActivity
import testing.awaitUntil
import testing.takeHomesGpsCheck
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AlimiFragmentTest {

    @get:Rule
    val server = ServerRule()

    /**
     * Set only by openAlimi; reading it before openAlimi has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var home: ActivityController<HomeActivity>

    /** Home tab 0 with the signed-in manager's seeded work: today's starts in 40-50 minutes. */
    private fun openAlimi(): AlimiScheduleBinding {
        home = Robolectric.buildActivity(HomeActivity::class.java,
            HomeActivity.createIntent(RuntimeEnvironment.getApplication())).setup()
        var fragment: AlimiFragment? = null
        // The fragment is looked up inside the poll because the pager may not have created it yet;
        // the wait ends only once its view exists, so the binding returned below is usable.
        awaitUntil("the alimi tab") {
            fragment = home.get().supportFragmentManager.fragments.filterIsInstance<AlimiFragment>().firstOrNull()
            fragment?.view != null
        }
        // Done before the binding is returned, so every test starts from the tab with Home's GPS
        // check already taken.
        home.get().takeHomesGpsCheck()
        return fragment!!.binding
    }

    private fun click(view: View) {
        // Moving the clock three seconds forward puts each tap outside the debounce window of the
        // one before; two taps in the same instant of looper time could otherwise be dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))  // the app's click debounce
        view.performClick()
    }

    /**
     * Yields "" when the dialog has no such view, so a contains() check inside a poll fails and
     * the poll goes on instead of throwing.
     */
    private fun dialogText(dialog: Dialog, id: Int): String =
        dialog.findViewById<TextView>(id)?.text?.toString() ?: ""

    private fun awaitSheet(fragments: FragmentManager, tag: String): View {
        var view: View? = null
        // The last polled view is kept, so the result needs no second lookup after the wait.
        awaitUntil(tag) { view = fragments.findFragmentByTag(tag)?.view; view != null }
        return view!!
    }

    private fun <T : Dialog> awaitDialog(type: Class<T>, what: String, test: (T) -> Boolean): T {
        var found: T? = null
        awaitUntil(what) {
            // lastOrNull takes the newest showing match, since older dialogs of the same type stay
            // in the shown list; the test runs inside the poll, so text set after the dialog
            // appears is still seen.
            found = ShadowDialog.getShownDialogs().filterIsInstance(type).lastOrNull { it.isShowing && test(it) }
            found != null
        }
        return found!!
    }

    @Test
    fun todaysWorkGoesFromMovingToStartedToCompleted() {
        val manager = server.signIn()
        // Index 3 of the seeded ids is the work the tab shows as today's, the one openAlimi's doc
        // says starts in 40-50 minutes.
        val id = ReplacementServer.scheduleIds(manager.id)[3]
        val alimi = openAlimi()

        // The need-moving text must appear first; the move-now sheet is then looked for among the
        // shown dialogs.
        awaitUntil("the need-moving state") { alimi.statusText.text.contains("이동을 시작") }
        val moveSheet = awaitDialog(BottomSheetMessageDialog::class.java, "the move-now sheet") {
            it.viewDataBinding.messageText.text.contains("이동해 주세요")
        }
        click(moveSheet.viewDataBinding.confirmButton.findViewById(R.id.button))
        awaitUntil("moving on the server and the start button") {
            ReplacementServer.scheduleStatus(id) == "MOVING" && alimi.summaryFooterLayout.visibility == View.VISIBLE
        }

        click(alimi.summaryFooterLayout)
        awaitUntil("started on the server and the complete button") {
            ReplacementServer.scheduleStatus(id) == "STARTED" && alimi.summaryBodyLayout.visibility == View.VISIBLE
        }

        // Too early: the server's "more time needed" message is shown and the work stays open.
        click(alimi.summaryBodyLayout)
        awaitDialog(MessageDialog::class.java, "the more-time message") {
            dialogText(it, R.id.tv_title).contains("분 남았습니다")
        }
        // The refusal leaves the server's status at STARTED.
        assertEquals("STARTED", ReplacementServer.scheduleStatus(id))

        // The clock jump alone changes nothing on screen; the pause and resume that follow are
        // what bring up the please-complete dialog, now that the server allows completion.
        ReplacementServer.advanceClock(240 * 60)
        home.pause().resume()
        val ask = awaitDialog(MessageDialog::class.java, "the please-complete dialog") {
            dialogText(it, R.id.tv_title).contains("업무완료")
        }
        // btn_cancel is the dialog's button that leads on to WorkCompleteActivity, as the next
        // assertion checks.
        click(ask.findViewById(R.id.btn_cancel))
        val next = home.get().awaitStartedActivity()
        assertEquals(WorkCompleteActivity::class.java.name, next.component?.className)

        // The message goes with the completion, then the device's location.
        System.setProperty("device.location", "37.5001,127.0365")
        // Both location permissions are granted before the completion screen is built, so the
        // location read from the device.location property can reach the server after completion.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Built from the very intent Home started, so the screen carries the same schedule.
        val complete = Robolectric.buildActivity(WorkCompleteActivity::class.java, next).setup().get()
        complete.viewDataBinding.editSearch.setText("주방 후드까지 청소했습니다.")
        click(complete.viewDataBinding.btnSearch.findViewById(R.id.button))
        awaitUntil("completed on the server") { ReplacementServer.scheduleStatus(id) == "COMPLETED" }
        // Completion starts PermissionActivity; building it lets the location step run, after
        // which the completion screen finishes.
        Robolectric.buildActivity(PermissionActivity::class.java, complete.awaitStartedActivity()).setup()
        awaitUntil("the completion screen to close") { complete.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(complete).resultCode)
        // The latitude must match the property's value exactly, to within 1e-9.
        assertEquals(37.5001, ReplacementServer.trackedLocation(id)!![0], 1e-9)
        System.clearProperty("device.location")
    }

    @Test
    fun lateNoticeOffersTheCallsAndCustomerIsCalledOnTheSafeNumberAndTheMapOpensAtTheHome() {
        server.signIn()
        val alimi = openAlimi()
        awaitUntil("today's work") { alimi.statusText.text.contains("이동을 시작") }
        // The detail fragment lives in the AlimiFragment's child manager and is found by its
        // container id, not by a tag.
        val detail = home.get().supportFragmentManager.fragments.filterIsInstance<AlimiFragment>().first()
            .childFragmentManager.findFragmentById(R.id.schedule_detail)
            as kr.co.prinovo.manager.ui.active.home.tabviews.alimi.schedule.AlimiScheduleDetailFragment
        // A width above zero shows the row was actually measured and laid out, not only inflated.
        assertTrue("the contact row lays out its call-customer word", detail.binding.textIconLeftB.width > 0)

        // Late: once the server takes the notice, the sheet to call the centre or the customer opens.
        click(detail.binding.cardLeftImageRightB.viewDataBinding.actionButton)
        // The late notice goes through a confirm sheet in Home's manager first; LateCallDialog
        // opens in the detail's own child manager only after the server takes the notice.
        click(awaitSheet(home.get().supportFragmentManager, "BottomMessageDialog").findViewById(R.id.button_ok))
        click(awaitSheet(detail.childFragmentManager, "LateCallDialog").findViewById(R.id.button_call_to_company))
        assertEquals("tel:15550000", home.get().awaitStartedActivity().dataString)

        click(detail.binding.cardLeftImageRight.viewDataBinding.actionButton)
        val call = awaitDialog(MessageDialog::class.java, "the safe-number dialog") {
            dialogText(it, R.id.tv_message).contains("안심번호")
        }
        // btn_cancel in this dialog is the one that dials, as the next lines check.
        click(call.findViewById(R.id.btn_cancel))
        val dial = home.get().awaitStartedActivity()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dialled number must start with the safe-number prefix, never the customer's own
        // number.
        assertTrue(dial.dataString!!.startsWith("tel:0504-"))

        click(detail.binding.cardAddress.findViewById(R.id.show_map))
        val map = home.get().awaitStartedActivity()
        assertEquals(ManagerCommonWebViewActivity::class.java.name, map.component?.className)
        assertTrue(map.extras.toString().contains("map.kakao.com/link/map/"))
    }
}
