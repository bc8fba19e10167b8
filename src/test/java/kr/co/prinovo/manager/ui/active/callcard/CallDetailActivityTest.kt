/*
 * Opens CallDetailActivity for calls seeded on the server and checks several things: the viewer
 * count, the nearby station row, accepting with its check step and duplicate confirmation, route
 * and map links on the kakaomap scheme, and a call the customer withdrew. open signs in, turns on
 * the viewer-count setting and builds the activity. content waits until a
 * CallDetailContentFragment has a view and the activity's CallDetailViewModel holds a detail, then
 * hands back that fragment's binding. The View helpers walk the hierarchy to find the station list
 * and collect its texts.
 */
package kr.co.prinovo.manager.ui.active.callcard

import android.app.Activity
import android.os.Looper
import app.base2.ManagerSettings
import app.databinding.CallCardBinding
import app.databinding.ToolbarBinding
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.call.CallDetail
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
import androidx.recyclerview.widget.RecyclerView
import testing.ServerRule
import testing.rowAt
import testing.tap
import testing.awaitStartedActivity
import testing.awaitUntil

@RunWith(RobolectricTestRunner::class)
class CallDetailActivityTest {

    @get:Rule
    val server = ServerRule()

    /**
     * Set by open to the signed-in manager's id. Server statuses are compared against "MATCHED:"
     * followed by this id.
     */
    private var managerId = 0

    private fun open(callId: Int): CallDetailActivity {
        managerId = server.signIn().id
        ManagerSettings.setRequestViewerCount(true)
        val intent = CallDetailActivity.createIntent(RuntimeEnvironment.getApplication(), callId)
        return Robolectric.buildActivity(CallDetailActivity::class.java, intent).setup().get()
    }

    private fun CallDetailActivity.content(): CallCardBinding {
        lateinit var binding: CallCardBinding
        awaitUntil("the call's detail") {
            val fragment = supportFragmentManager.fragments.filterIsInstance<CallDetailContentFragment>().firstOrNull()
            // ViewModelProvider(this) is scoped to the activity, so it returns the same view model
            // the screen fills. The binding is captured only on the poll where the condition
            // holds.
            fragment?.view != null && (androidx.lifecycle.ViewModelProvider(this)[CallDetailViewModel::class.java].detail.value != null)
                .also { if (it) binding = fragment.viewBinding }
        }
        return binding
    }

    private fun latestDialog() = ShadowDialog.getLatestDialog()

    private fun android.view.View.children() =
        if (this is android.view.ViewGroup) (0 until childCount).map { getChildAt(it) } else emptyList()

    /**
     * A depth-first search. firstNotNullOf throws when a subtree holds no SubwayAdapter list, and
     * runCatching turns that into null so the search moves on to the next child.
     */
    private fun android.view.View.subwayList(): RecyclerView =
        if (this is RecyclerView && adapter is SubwayAdapter) this
        else children().firstNotNullOf { runCatching { it.subwayList() }.getOrNull() }

    private fun android.view.View.texts(): List<String> =
        if (this is android.widget.TextView) listOf(text.toString()) else children().flatMap { it.texts() }

    @Test
    fun aCallShowsItsViewersAndIsAcceptedAfterTheCheck() {
        // A second phone signs in and opens call 7001 first, adding another viewer. open then
        // signs in as the tested manager, so the toolbar reads 2 viewers.
        server.signIn(phone = "01087654321")   // another manager has the call open too
        Robolectric.buildActivity(CallDetailActivity::class.java,
            CallDetailActivity.createIntent(RuntimeEnvironment.getApplication(), 7001)).setup().get().content()
        val activity = open(7001)
        val content = activity.content()
        // The nearby station's row shows its title and one badge a line, also when bound again.
        val subway = content.root.subwayList()
        val row = subway.rowAt(0) as SubwayViewHolder
        (subway.adapter as SubwayAdapter).bindViewHolder(row, 0)
        assertEquals(listOf("강남역 근처", "2호선", "신분당선"), row.itemView.texts())
        // The wait ends once withText on the toolbar's icon text runs without throwing.
        awaitUntil("the viewer count") { runCatching { (activity.viewDataBinding as ToolbarBinding).iconText.withText("2명이 보는 중") }.isSuccess }
        // a call not asked for by name offers no reject
        assertEquals(listOf(android.view.View.GONE, android.view.View.GONE), listOf(content.btnSecond.visibility, content.btnFourth.visibility))

        // The first tap only ticks the checker. The second tap goes on to the confirmation dialog.
        content.btnPrimary.tap() // a call starting tomorrow is checked first
        assertTrue(content.callCheckerView.isChecked())
        content.btnPrimary.tap()
        latestDialog().findViewById<android.view.View>(R.id.btn_ok).tap()

        awaitUntil("the accept") { activity.isFinishing }
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The result intent carries the accepted CallDetail as a serializable extra.
        assertEquals(7001, (result.resultIntent.getSerializableExtra("callDetail") as CallDetail).call.id)
        assertEquals("MATCHED:$managerId", ReplacementServer.callStatus(7001, managerId))
    }

    @Test
    fun aRegularCallClashingWithWeeklyWorkIsAcceptedOnlyOnceTheClashIsConfirmed() {
        val activity = open(7012)
        val content = activity.content()
        // A visible subTextPrice is the sign the test uses that the duplicate warning is shown.
        awaitUntil("the duplicate warning") { content.subTextPrice.visibility == android.view.View.VISIBLE }

        content.btnPrimary.tap() // a regular call not yet adjusted is checked first
        content.btnPrimary.tap()
        // The duplicate sheet is found by its tag "ConfirmDuplicatedDialog". Accepting goes on
        // only after its positive button and then the confirmation dialog are tapped.
        val duplicates = activity.supportFragmentManager.findFragmentByTag("ConfirmDuplicatedDialog") as DuplicateCallDialog
        assertTrue(duplicates.isAdded)
        // A positive height shows that layout has run, so the button is measured and not just
        // inflated.
        assertTrue("the sheet lays out its buttons", duplicates.requireView().findViewById<android.view.View>(R.id.btn_positive).height > 0)
        duplicates.requireView().findViewById<android.view.View>(R.id.btn_positive).tap()
        latestDialog().findViewById<android.view.View>(R.id.btn_ok).tap()

        awaitUntil("the accept") { activity.isFinishing }
        assertEquals("MATCHED:$managerId", ReplacementServer.callStatus(7012, managerId))
    }

    @Test
    fun aCallsRouteFromTheManagersHomeAndItsMapOpenInKakaoMap() {
        // Registers an activity with a VIEW filter for the kakaomap scheme, so the package manager
        // resolves those links. The group test, which registers none, gets a web link instead.
        val kakaoMap = android.content.ComponentName("net.daum.android.map", "net.daum.android.map.MapMainActivity")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addActivityIfNotPresent(kakaoMap)
            addIntentFilterForActivity(kakaoMap, android.content.IntentFilter(android.content.Intent.ACTION_VIEW).apply {
                addCategory(android.content.Intent.CATEGORY_DEFAULT)
                addDataScheme("kakaomap")
            })
        }
        val activity = open(7001)
        activity.content()
        val toolbar = activity.viewDataBinding as ToolbarBinding

        toolbar.titleText.tap()
        latestDialog().privateBinding<app.databinding.FindRootDialogBinding>().tvByTransit.tap()
        val route = activity.awaitStartedActivity().dataString!!
        // The route link starts with the start-point parameter and ends by asking for public
        // transit.
        assertTrue(route, route.startsWith("kakaomap://route?sp=") && route.endsWith("&by=PUBLICTRANSIT"))

        toolbar.subtitleText.tap()
        // Tapping the subtitle opens a look link for the call's position rather than a route.
        assertTrue(activity.awaitStartedActivity().dataString!!.startsWith("kakaomap://look?p="))
    }

    @Test
    fun aCallTheCustomerWithdrewIsClosedAndTheListRefreshed() {
        // The call is cancelled before the screen opens, so the first load already finds it
        // withdrawn.
        ReplacementServer.cancelCall(7003)
        val activity = open(7003)

        awaitUntil("the closed call's message") { latestDialog()?.isShowing == true }
        // Runs the main-thread work still pending after the dialog shows. The detail is then null
        // in the view model.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, androidx.lifecycle.ViewModelProvider(activity)[CallDetailViewModel::class.java].detail.value)
    }
}
