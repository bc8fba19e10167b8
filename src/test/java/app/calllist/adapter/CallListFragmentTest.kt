/*
 * Robolectric tests of the calls tab of HomeActivity against ReplacementServer, set up by
 * ServerRule. Each test goes through openCallsTab, which signs in, switches GPS tracking on for
 * that manager and grants location only when asked. It then builds Home, selects tab 1 and polls
 * until the CallListFragment lists card 7001. Cards are matched by their callIds text and clicked
 * by their position in the adapter's current list. Pushes are simulated by sending PushEvents
 * through Analytics.
 */
package app.calllist.adapter

import android.Manifest
import android.app.Activity
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import analytics.Analytics
import app.databinding.CallCardBinding
import app.databinding.CallListBinding2
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.call.CallCard
import kr.co.prinovo.manager.base.fcm.PushEvent
import kr.co.prinovo.manager.base.fcm.PushType
import kr.co.prinovo.manager.ui.active.callcard.CallDetailActivity
import kr.co.prinovo.manager.ui.active.callcard.CallDetailContentFragment
import kr.co.prinovo.manager.ui.active.callcard.CallGroupDetailActivity
import kr.co.prinovo.manager.ui.active.callcard.tapInLatestDialog
import kr.co.prinovo.manager.ui.active.callcard.withText
import kr.co.prinovo.manager.ui.active.home.HomeActivity
import kr.co.prinovo.manager.ui.active.home.tabviews.calllist.all.AllCallListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import testing.latestDialogText
import testing.rowAt
import testing.takeHomesGpsCheck
import testing.tap

@RunWith(RobolectricTestRunner::class)
class CallListFragmentTest {

    @get:Rule
    val server = ServerRule()

    private lateinit var home: HomeActivity
    private lateinit var binding: CallListBinding2
    /**
     * Reads binding on each use, so it is valid only after openCallsTab has assigned it.
     */
    private val list get() = binding.recentListView

    /** Home on the calls tab for a manager whose position the office tracks, the screens Home opens at start passed. */
    private fun openCallsTab(locationAllowed: Boolean): Int {
        val managerId = server.signIn().id
        ReplacementServer.setGpsTracking(managerId, true)
        if (locationAllowed) {
            // Background location is granted as well, so the manager holds every location
            // permission.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }
        home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(RuntimeEnvironment.getApplication()))
            .setup().get()
        home.findViewById<com.google.android.material.tabs.TabLayout>(R.id.bottom_bar).getTabAt(1)!!.select()
        awaitUntil("the calls tab") {
            val fragment = home.supportFragmentManager.fragments.filterIsInstance<CallListFragment>().firstOrNull()
            // binding is reassigned on every poll that finds the view, so it refers to the
            // fragment's current binding when the wait ends.
            fragment?.view != null && "7001" in (fragment.viewBinding as CallListBinding2).cards()
                .also { binding = fragment.viewBinding as CallListBinding2 }
        }
        home.takeHomesGpsCheck()
        return managerId
    }

    private fun CallListBinding2.cards() =
        (recentListView.adapter as CallChildAdapter).currentList.filterIsInstance<CallCard>().map { it.callIds }

    private fun cards() = binding.cards()

    /**
     * The index comes from the adapter's full list, which also holds rows other than cards, so it
     * equals the RecyclerView position.
     */
    private fun click(callIds: String) = list.clickItem((list.adapter as CallChildAdapter).currentList
        .indexOfFirst { it is CallCard && it.callIds == callIds })

    @Test
    fun recommendedCallsByFilterAndPushOpenTheirDetailAndAnAcceptLeadsToTheSchedule() {
        openCallsTab(locationAllowed = true)

        // the first page and at once the next one (sort_key): the manager's district and the calls asked for them by name
        awaitUntil("both pages of recommended calls") { cards().size == 8 }
        assertEquals(setOf("7001", "7003", "7005", "7006,7007", "7008", "7009", "7010", "7012"), cards().toSet())
        assertEquals(setOf("7008", "7009", "7010"), cards().take(3).toSet()) // asked for by name first

        // The list is scrolled first so the row at position 2 is laid out before it is clicked;
        // the wait then shows that this item leaves only the regular calls.
        binding.listView.scrollToPosition(2)
        binding.listView.clickItem(2)
        awaitUntil("regular calls only") { cards().toSet() == setOf("7003", "7009", "7010", "7012") }

        // This push brings the eight unfiltered cards back, and a CALL_CARD push carrying an id
        // adds that card.
        Analytics.send(PushEvent(PushType.INNER_SHOW_SCHEDULE_DIALOG))
        awaitUntil("all calls again") { cards().size == 8 }
        Analytics.send(PushEvent(PushType.CALL_CARD, mapOf("id" to "7002")))
        awaitUntil("the pushed card") { "7002" in cards() }

        click("7006,7007")
        // A grouped card opens CallGroupDetailActivity with its ids as an integer list.
        val group = home.awaitStartedActivity()
        assertEquals(CallGroupDetailActivity::class.java.name, group.component?.className)
        assertEquals(arrayListOf(7006, 7007), group.getIntegerArrayListExtra(CallGroupDetailActivity.PARAM_CALL_IDS))

        // a call accepted on its detail: after a moment the list offers the schedule of that day
        click("7001")
        val opened = home.awaitStartedActivity()
        // The recorded intent is built into a real activity here, since Robolectric only records
        // activity starts.
        val detail = Robolectric.buildActivity(CallDetailActivity::class.java, opened).setup().get()
        lateinit var content: CallCardBinding
        awaitUntil("the call's detail") {
            detail.supportFragmentManager.fragments.filterIsInstance<CallDetailContentFragment>().firstOrNull()
                ?.takeIf { it.view != null && it.viewBinding.btnPrimary.isEnabled }?.also { content = it.viewBinding } != null
        }
        content.btnPrimary.tap()
        content.btnPrimary.tap()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_ok).tap()
        awaitUntil("the accept") { detail.isFinishing }
        // The result is handed to Home by hand because the detail activity was built apart from
        // it.
        shadowOf(home).receiveResult(opened, Activity.RESULT_OK, shadowOf(detail).resultIntent)
        // Idles 900 ms of main-looper time so the delayed booking dialog is shown.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(900))
        assertTrue(latestDialogText(), latestDialogText().startsWith("업무 예약이\n완료되었습니다."))
        tapInLatestDialog(home.getString(R.string.show_schedule))
        // Page 2 of the pager is where the show-schedule button lands.
        assertEquals(2, home.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.fragment_viewpager).currentItem)
    }

    @Test
    fun aWithdrawnCardOpensNothingATrackedManagerWithoutLocationIsAskedForItAndTheHeaderOpensAllCalls() {
        val managerId = openCallsTab(locationAllowed = false)

        // A deleted card stays in the list with removed set rather than disappearing.
        Analytics.send(PushEvent(PushType.CALL_CARD_DELETED, mapOf("ids" to "7001,7003")))
        awaitUntil("the card dimmed") {
            (list.adapter as CallChildAdapter).currentList.filterIsInstance<CallCard>().single { it.callIds == "7001" }.removed
        }
        // Tapping a removed card only shows the cancel notice, and no activity starts.
        click("7001")
        assertEquals("고객님이 취소한 업무입니다.\n확인", latestDialogText())
        assertNull(shadowOf(home).nextStartedActivity)

        // With tracking on and no location granted, opening 7005 is held back for the GPS
        // permission dialog.
        click("7005")
        assertTrue(latestDialogText(), latestDialogText().contains(home.getString(R.string.title_gps_permission)))
        assertNull(shadowOf(home).nextStartedActivity)

        // a customer's change of the manager's work: its card shows the old time and the new one
        val change = ReplacementServer.requestChange(ReplacementServer.addSchedule(managerId, 0, 3 * 24 * 60L, 240), 5 * 24 * 60L, "REMATCHING")
        Analytics.send(PushEvent(PushType.CALL_CARD, mapOf("id" to "$change")))
        awaitUntil("the change request's card") { "$change" in cards() }
        val card = (list.adapter as CallChildAdapter).currentList.filterIsInstance<CallCard>().single { it.callIds == "$change" }
        val position = (list.adapter as CallChildAdapter).currentList.indexOf(card)
        // Scrolled into view first so rowAt finds a bound holder for that position.
        list.scrollToPosition(position)
        val row = list.rowAt(position) as CallGroupHolder
        row.itemView.withText(card.modifyBefore)
        row.itemView.withText(card.modifyTarget)

        binding.headerLayout.tap()
        assertEquals(AllCallListActivity::class.java.name, home.awaitStartedActivity().component?.className)
    }
}
