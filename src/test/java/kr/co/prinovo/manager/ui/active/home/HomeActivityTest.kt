package kr.co.prinovo.manager.ui.active.home

import android.view.View
import android.widget.TextView
import app.base2.ManagerSettings
import app.base2.UpdateChecker
import app.gps.GpsAgreementFragment
import com.google.android.material.tabs.TabLayout
import kr.co.prinovo.manager.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.ReplacementServer
import testing.ServerRule
import testing.awaitUntil
import testing.tap

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    @get:Rule
    val server = ServerRule()

    @Test
    fun homeOpensWithItsTabsBadgesAndTheGpsAgreement() {
        val manager = server.signIn()
        ReplacementServer.setGpsAgreed(manager.id, false)
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val tabs = home.findViewById<TabLayout>(R.id.bottom_bar)
        fun tab(i: Int) = tabs.getTabAt(i)!!.customView!!

        assertEquals(listOf("업무알리미", "업무잡기", "스케줄", "공지사항", "메뉴"),
            (0 until tabs.tabCount).map { tab(it).findViewById<TextView>(R.id.txt_title).text.toString() })
        // The unread notices from m/status badge the notice tab.
        awaitUntil("the notice badge") { tab(3).findViewById<View>(R.id.view_badge_count).visibility == View.VISIBLE }
        assertTrue(tab(3).findViewById<TextView>(R.id.txt_badge_count).text.matches(Regex("[1-9][0-9]*")))
        // The calls open to the manager (m/work_badge) badge the calls tab.
        awaitUntil("the calls badge") { tab(1).findViewById<View>(R.id.view_badge_count).visibility == View.VISIBLE }

        // A manager who has not agreed to the location terms gets the agreement, which closes once agreed.
        awaitUntil("the GPS agreement") { home.supportFragmentManager.findFragmentByTag("dialog")?.view != null }
        val agreement = home.supportFragmentManager.findFragmentByTag("dialog") as GpsAgreementFragment
        agreement.requireView().findViewById<View>(R.id.checkbox_gps_agreement).tap()
        agreement.requireView().findViewById<View>(R.id.btn_submit).tap()
        awaitUntil("the agreement to close") { !agreement.isAdded }
        assertTrue(ReplacementServer.isGpsAgreed(manager.id))

        // Every tab opens its page; a page the pager let go of is built anew when its tab comes back.
        val firstAlimi = home.supportFragmentManager.findFragmentByTag("f0")
        listOf(2, 4, 0).forEach { position ->
            tabs.getTabAt(position)!!.select()
            awaitUntil("page $position") { home.supportFragmentManager.findFragmentByTag("f$position")?.view != null }
        }
        assertNotSame(firstAlimi, home.supportFragmentManager.findFragmentByTag("f0"))

        // Back once warns, back again within two seconds leaves.
        home.onBackPressed()
        assertFalse(home.isFinishing)
        assertEquals(home.getString(R.string.confirm_finish_app), ShadowToast.getTextOfLatestToast())
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun aWarningVersionOffersTheUpdateAndALowestVersionAboveTheAppRequiresIt() {
        server.signIn()
        val app = RuntimeEnvironment.getApplication()
        fun updateDialogs() = ShadowDialog.getShownDialogs().filter {
            it.isShowing && it.findViewById<TextView>(R.id.tv_title)?.text == app.getString(R.string.title_app_update)
        }
        // The warning version the last reply stored is checked once a process, when Home opens.
        UpdateChecker::class.java.getDeclaredField("updated").apply { isAccessible = true }.setBoolean(null, false)
        ManagerSettings.setVersionCodeWarning(392)
        Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup()
        awaitUntil("the update dialog") { updateDialogs().isNotEmpty() }
        assertTrue(updateDialogs().all { it.findViewById<TextView>(R.id.btn_ok).text == app.getString(R.string.common_cancel) })
        updateDialogs().forEach { it.dismiss() }

        // Below the office's lowest version every reply is code 2: the update without a way out.
        ReplacementServer.setLowestAppVersion(392)
        Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup()
        awaitUntil("the forced update dialog") { updateDialogs().isNotEmpty() }
        assertTrue(updateDialogs().none { it.findViewById<View>(R.id.btn_ok).isShown })
    }
}
