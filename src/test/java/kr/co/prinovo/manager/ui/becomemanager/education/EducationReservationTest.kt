/*
 * Books, changes and cancels an education session, and sends a manager with a held status back to
 * booking. centersFrom and placeSheetButton wrap the path that several steps repeat: a cluster
 * list built from any intent, its first cluster clicked, the session list awaited, then a
 * session's place sheet found by tag and its manager button returned. Each step builds the next
 * screen from the intent the previous one started. The outcomes are read back through
 * ReplacementServer.statusOf and educationOf.
 */
package kr.co.prinovo.manager.ui.becomemanager.education

import android.app.Activity
import android.content.Intent
import android.view.View
import app.dialog.EducationPlaceDetailFragment
import app.router.IntentRouter
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.ui.becomemanager.registeration.RegistrationFailActivity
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
import testing.awaitStartedActivity
import testing.awaitUntil
import testing.clickItem
import testing.latestDialogText
import testing.startedForResult
import testing.tap

@RunWith(RobolectricTestRunner::class)
class EducationReservationTest {

    @get:Rule
    val server = ServerRule()

    private val app get() = RuntimeEnvironment.getApplication()

    /** The center list of the first cluster, reached from a cluster list of the given type. */
    private fun centersFrom(clusterIntent: Intent): EducationCenterListActivity {
        // The cluster list is loaded asynchronously, so the first click waits until the adapter
        // has rows.
        val clusters = Robolectric.buildActivity(EducationClusterListActivity::class.java, clusterIntent).setup().get()
        awaitUntil("the clusters") { (clusters.viewDataBinding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        clusters.viewDataBinding.recyclerView.clickItem(0)
        // The center list is built from the intent the cluster click started for a result.
        val centers = Robolectric.buildActivity(EducationCenterListActivity::class.java,
            clusters.startedForResult().intent).setup().get()
        awaitUntil("the sessions") { (centers.viewDataBinding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        return centers
    }

    /** Opens the place sheet of the session at the position; the sheet's button is returned. */
    private fun EducationCenterListActivity.placeSheetButton(position: Int): View {
        viewDataBinding.recyclerView.clickItem(position)
        // Showing a fragment commits later, so the test polls for the tag before casting.
        awaitUntil("the place sheet") { supportFragmentManager.findFragmentByTag("EducationPlaceDetailDialog") != null }
        // The cast fails the test if the tagged fragment is of another type.
        val sheet = supportFragmentManager.findFragmentByTag("EducationPlaceDetailDialog") as EducationPlaceDetailFragment
        return sheet.requireView().findViewById(R.id.managerButton)
    }

    /**
     * Taps the btn_cancel view of the newest dialog; the flows below go ahead only after it is
     * tapped.
     */
    private fun confirmLatestDialog() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel).tap()

    @Test
    fun signedUpManagerBooksChangesAndCancelsASession() {
        // From this status the router yields the education info screen as its single intent.
        val manager = server.signIn(listOf("REGISTRATION", "SIGNUP", "TOKEN_CREATED"))
        val info = Robolectric.buildActivity(EducationInfoActivity::class.java,
            IntentRouter.getIntents(app, ReplacementServer.statusOf(manager.id)).single()).setup().get()
        info.binding.button.tap()
        val centers = centersFrom(info.startedForResult().intent)
        // Booking the first session moves the status to RESERVED.
        centers.placeSheetButton(0).tap()
        val detailIntent = centers.startedForResult().intent
        assertEquals(listOf("REGISTRATION", "EDUCATION", "RESERVED"), ReplacementServer.statusOf(manager.id))
        // The booked session is kept so the change below can be checked against it.
        val booked = ReplacementServer.educationOf(manager.id)

        val detail = Robolectric.buildActivity(EducationReservationDetailActivity::class.java, detailIntent).setup().get()
        assertEquals("프리노보 강남 교육센터", detail.binding.subtitleText.text.toString())
        // Closing the detail opens the cluster list again, which leads into the change.
        detail.binding.closeButton.performClick()
        val change = centersFrom(detail.startedForResult().intent)
        // Picking the second session asks for confirmation before the change is made.
        change.placeSheetButton(1).tap()
        awaitUntil("the changed dialog") { latestDialogText().contains(app.getString(R.string.education_changed_confirm)) }
        confirmLatestDialog()
        val changed = Robolectric.buildActivity(EducationReservationDetailActivity::class.java,
            change.startedForResult().intent).setup().get()
        assertTrue(ReplacementServer.educationOf(manager.id) != booked)

        // The cancellation needs two dialogs confirmed in turn before the next screen starts.
        changed.binding.confirmButton.performClick()
        confirmLatestDialog()
        confirmLatestDialog()
        val next = changed.awaitStartedActivity()
        assertEquals(EducationInfoActivity::class.java.name, next.component?.className)
        // Cancelling restores the status to what it was before booking and leaves no session
        // stored.
        assertEquals(listOf("REGISTRATION", "SIGNUP", "TOKEN_CREATED"), ReplacementServer.statusOf(manager.id))
        assertEquals(null, ReplacementServer.educationOf(manager.id))
    }

    @Test
    fun heldManagerIsSentBackToBookingAndTheScheduleViewShares() {
        val manager = server.signIn(listOf("REGISTRATION", "EDUCATION", "HOLDED"))
        val fail = Robolectric.buildActivity(RegistrationFailActivity::class.java,
            IntentRouter.getIntents(app, ReplacementServer.statusOf(manager.id)).single()).setup().get()
        // The failure message comes from an asynchronous load, so the test waits for it.
        awaitUntil("the missed session") { fail.binding.messageText.text.contains("교육에 참석하지 않아") }
        fail.binding.actionButton.tap()
        // The action button sends the manager back to the booking start.
        assertEquals(EducationInfoActivity::class.java.name, shadowOf(fail).nextStartedActivity.component?.className)

        // Opened directly with type 3, the list shows the add button and hides each sheet's
        // manager button, so sessions can be shared but not booked.
        val schedule = centersFrom(EducationClusterListActivity.createIntent(app, 3))
        assertEquals(View.VISIBLE, schedule.viewDataBinding.addButton.visibility)
        assertEquals(View.GONE, schedule.placeSheetButton(0).visibility)
        schedule.viewDataBinding.addButton.performClick()
        val share = shadowOf(schedule).nextStartedActivity
        // Sharing goes through a chooser, and the text is checked on the intent wrapped in
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertTrue(share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            .contains("교육을 수료하면"))
    }
}
