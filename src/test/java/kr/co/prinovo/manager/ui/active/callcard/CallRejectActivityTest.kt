/*
 * Covers what a call detail's other buttons lead to: rejecting with a reason, accepting or
 * refusing a customer's change of schedule, rejecting a regular call after a confirm, sending an
 * adjustment comment or a new time, and the list of calls waiting for the customer's answer.
 * tapOnDetail signs in once, opens the detail, waits for its content and taps the chosen button.
 * fromDetail returns the intent that tap started, and the test builds that activity itself, since
 * Robolectric does not launch started activities. Server state builds up within a test, so the
 * waiting list holds 7008 and 7009 only after both requests before it.
 */
package kr.co.prinovo.manager.ui.active.callcard

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.calllist.adapter.CallChildAdapter
import app.databinding.ButtonEditBinding
import app.databinding.FormExpandableBinding
import app.databinding.ListHeaderBinding
import app.databinding.RecyclerListBinding
import kr.co.prinovo.manager.api.model.call.CallCard
import kr.co.prinovo.manager.ui.active.callorworkchange.CallOrWorkChangeActivity
import kr.co.prinovo.manager.ui.active.callorworkchange.CallOrWorkChangeViewModel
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
import server.ReplacementServer
import testing.ServerRule
import testing.latestDialogText
import testing.tap
import testing.awaitStartedActivity
import testing.awaitUntil
import testing.clickItem

/** Rejecting and adjusting calls, and the calls waiting for the customer's answer. */
@RunWith(RobolectricTestRunner::class)
class CallRejectActivityTest {

    @get:Rule
    val server = ServerRule()

    /**
     * JUnit creates a new instance for each test, so this starts at 0 and tapOnDetail signs in
     * only on its first call within a test.
     */
    private var managerId = 0

    /** The screen a button of the call's detail opens. */
    private fun fromDetail(callId: Int, button: (app.databinding.CallCardBinding) -> android.view.View): Intent =
        tapOnDetail(callId, button).awaitStartedActivity()

    /** The call's detail once [button] of it is tapped. */
    private fun tapOnDetail(callId: Int, button: (app.databinding.CallCardBinding) -> android.view.View): CallDetailActivity {
        if (managerId == 0) managerId = server.signIn().id
        val intent = CallDetailActivity.createIntent(RuntimeEnvironment.getApplication(), callId)
        val detail = Robolectric.buildActivity(CallDetailActivity::class.java, intent).setup().get()
        lateinit var content: app.databinding.CallCardBinding
        awaitUntil("the call's detail") {
            val fragment = detail.supportFragmentManager.fragments.filterIsInstance<CallDetailContentFragment>().firstOrNull()
            // Same readiness condition as in CallDetailActivityTest: the fragment has a view and
            // the activity-scoped view model holds the detail.
            fragment?.view != null && (ViewModelProvider(detail)[CallDetailViewModel::class.java].detail.value != null)
                .also { if (it) content = fragment.viewBinding }
        }
        button(content).tap()
        return detail
    }

    private fun dialogShows(text: String) = text in latestDialogText()

    @Test
    fun aCallAskedForByNameIsRejectedWithAReason() {
        val intent = fromDetail(7009) { it.btnFourth }
        val reject = Robolectric.buildActivity(CallRejectActivity::class.java, intent).setup().get()
        val form = reject.viewDataBinding as FormExpandableBinding

        // Submitting with no reason chosen shows a prompt, checked by its first line.
        form.submitButton.tap() // no reason yet
        assertEquals("사유를 선택해 주세요.", latestDialogText().lines().first())
        tapInLatestDialog("확인")
        // Once the prompt is dismissed, the test expects the latest dialog text to be empty.
        assertEquals("", latestDialogText())

        // performItemClick with the adapter's view at position 1 chooses the second reason,
        // passing id 0.
        form.optionList.performItemClick(form.optionList.adapter.getView(1, null, form.optionList), 1, 0)
        form.submitButton.tap()
        tapInLatestDialog("거절")

        awaitUntil("the result") { dialogShows("지정요청을 거절하였습니다.") }
        assertEquals("REJECTED", ReplacementServer.callStatus(7009, managerId))
        tapInLatestDialog("확인")
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(reject).resultCode)
        assertTrue(reject.isFinishing)
    }

    @Test
    fun aCustomersChangeOfScheduleMovesTheWorkOrIsRefusedAtTheCostOfIt() {
        managerId = server.signIn().id
        // The two schedules get different time offsets. works records their count before the
        // change is accepted.
        val moved = ReplacementServer.addSchedule(managerId, 0, 3 * 24 * 60L, 240)
        val given = ReplacementServer.addSchedule(managerId, 1, 4 * 24 * 60L, 240)
        val works = ReplacementServer.scheduleIds(managerId).size

        // requestChange returns a call id, and that call's detail is opened with its primary
        // button tapped.
        val detail = tapOnDetail(ReplacementServer.requestChange(moved, 5 * 24 * 60L, "AFTER_REMATCHING")) { it.btnPrimary }
        assertTrue(latestDialogText(), "일정 변경을 수락하시겠습니까?" in latestDialogText())
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(kr.co.prinovo.manager.R.id.btn_ok).tap()
        awaitUntil("the accept") { detail.isFinishing }
        val accepted = shadowOf(detail).resultIntent.getSerializableExtra("callDetail") as kr.co.prinovo.manager.api.model.call.CallDetail
        assertEquals("일정 변경이\n완료되었습니다.", accepted.successToAcceptMsg)
        // The count is unchanged and moved appears exactly once, so accepting moved the schedule
        // instead of booking a new one.
        assertEquals(listOf(works, 1), listOf(ReplacementServer.scheduleIds(managerId).size,
            ReplacementServer.scheduleIds(managerId).count { it == moved })) // moved, not booked again

        val refused = ReplacementServer.requestChange(given, 6 * 24 * 60L, "AFTER_REMATCHING")
        val reject = Robolectric.buildActivity(CallRejectActivity::class.java, fromDetail(refused) { it.btnFourth }).setup().get()
        val form = reject.viewDataBinding as FormExpandableBinding
        // The first reason is chosen and a free-text reason is typed before submitting.
        form.optionList.performItemClick(form.optionList.adapter.getView(0, null, form.optionList), 0, 0)
        form.inputField.setText("그 시간에는 다른 업무가 있습니다.")
        form.submitButton.tap()
        assertTrue(latestDialogText(), latestDialogText().startsWith("변경 요청을\n거절하시겠습니까?"))
        tapInLatestDialog("거절")
        awaitUntil("the result") { dialogShows("변경요청 거절로\n예약이 취소되었습니다.") }
        // Refusing the customer's change cancels the given schedule on the server.
        assertEquals("CANCELED", ReplacementServer.scheduleStatus(given))
    }

    @Test
    fun aRegularCallVisitedOnceIsRejectedApartAfterAConfirm() {
        // On regular call 7010, btnSecond opens a confirm dialog rather than another screen, so
        // tapOnDetail's return value is kept.
        val detail = tapOnDetail(7010) { it.btnSecond }
        assertEquals("정말 거절하시겠습니까?", latestDialogText().lines().first())
        tapInLatestDialog("확인")

        awaitUntil("the reject") { detail.isFinishing }
        assertEquals("REJECTED", ReplacementServer.callStatus(7010, managerId))
    }

    @Test
    fun adjustmentsWaitForTheCustomer() {
        // On call 7009, btnSecond opens AdjustmentCommentActivity with the intent the tap started.
        val adjust = Robolectric.buildActivity(AdjustmentCommentActivity::class.java, fromDetail(7009) { it.btnSecond }).setup().get()
        (adjust.viewDataBinding as ButtonEditBinding).txtComment.setText("화요일 오후로 옮길 수 있을까요?")
        (adjust.viewDataBinding as ButtonEditBinding).confirmButton.tap()
        awaitUntil("the sent comment") { dialogShows("스케줄 조정을 사유를 보냈습니다.") }
        // The server records the adjustment as "ADJUST:" followed by the comment text.
        assertEquals("ADJUST:화요일 오후로 옮길 수 있을까요?", ReplacementServer.callStatus(7009, managerId))

        val change = Robolectric.buildActivity(CallOrWorkChangeActivity::class.java, fromDetail(7008) { it.btnSecond }).setup().get()
        awaitUntil("the offered times") { ((change.viewDataBinding as ListHeaderBinding).recyclerView.adapter?.itemCount ?: 0) > 0 }
        // The slot is the ISO date four days from today followed by " 14:00:00", and it must come
        // back in the server's MODIFY status.
        val slot = java.time.LocalDate.now().plusDays(4).toString() + " 14:00:00"
        // The time is set on the view model directly instead of through the list. Idling the
        // looper then lets the confirm dialog appear.
        ViewModelProvider(change)[CallOrWorkChangeViewModel::class.java].setTime(slot, "14:00 ~ 18:00")
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = ShadowDialog.getLatestDialog()
        confirm.privateBinding<app.databinding.CallTimeChangeDialogBinding>("binding")
            .negativeButton.tap() // the dialog's negative button runs its positive listener
        awaitUntil("the request to the customer") { dialogShows("고객님에게 스케줄 조정 요청을 보냈습니다.") }
        // The server records the request as "MODIFY:" followed by the chosen slot.
        assertEquals("MODIFY:$slot", ReplacementServer.callStatus(7008, managerId))

        val waiting = Robolectric.buildActivity(UserResponseNeedActivity::class.java,
            UserResponseNeedActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val list = (waiting.viewDataBinding as RecyclerListBinding).recyclerView
        awaitUntil("the calls waiting for the customer") {
            (list.adapter as CallChildAdapter).currentList.filterIsInstance<CallCard>().map { it.id }.toSet() == setOf(7008, 7009)
        }
        val rows = (list.adapter as CallChildAdapter).currentList
        // Clicking the first CallCard row must start a detail whose EXTRA_CALL_ID is that card's
        // id.
        val first = rows.indexOfFirst { it is CallCard }
        list.clickItem(first)
        assertEquals((rows[first] as CallCard).id, waiting.awaitStartedActivity().getIntExtra("EXTRA_CALL_ID", 0))
    }
}
