/*
 * Hosts NoticeFragment in SettingActivity, after a schedule notice is posted for the manager's
 * tomorrow work, and checks the day-grouped list, the unread count kept in ManagerSettings and the
 * two ways a notice becomes read. The count falls from 7 to 6 when the schedule notice opens
 * WorkDetailActivity, and from 6 to 5 when another notice is confirmed on NoticeDetailActivity.
 * Started activities are only recorded by the host's shadow, so the detail screen is built by hand
 * from the recorded intent.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.notice

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.base2.ManagerSettings
import app.dialog.MessageDialog
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.Notice
import kr.co.prinovo.manager.ui.active.workdetail.WorkDetailActivity
import kr.co.prinovo.manager.ui.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.ReplacementServer
import testing.ServerRule
import testing.awaitUntil
import testing.tap

@RunWith(RobolectricTestRunner::class)
class NoticeFragmentTest {

    @get:Rule
    val server = ServerRule()

    @Test
    fun noticesAreGroupedByDateAndReadingThemLowersTheUnreadCount() {
        val manager = server.signIn()
        // Index 4 of the seeded ids is the work the posted notice points at; the test later
        // expects that id in the opened schedule's extras.
        val tomorrows = ReplacementServer.scheduleIds(manager.id)[4]
        ReplacementServer.postScheduleNotice(manager.id, tomorrows, "일정 변경 안내", "고객님이 내일 일정을 오후 2시로 바꾸었습니다.")
        // The tab runs in one of the app's Hilt activities, apart from Home's other tabs.
        val host = Robolectric.buildActivity(SettingActivity::class.java, SettingActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val notices = NoticeFragment()
        // commitNow makes the fragment's view exist before requireView on the next line.
        host.supportFragmentManager.beginTransaction().replace(R.id.setting_container, notices).commitNow()
        val list = notices.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        awaitUntil("the notices") { (list.adapter?.itemCount ?: 0) > 0 }
        // 7 notices on 5 days: each day's header, then its notices, newest first.
        assertEquals(listOf(0, 1, 1, 0, 1, 1, 0, 1, 0, 1, 0, 1), (0 until list.adapter!!.itemCount).map { list.adapter!!.getItemViewType(it) })
        assertEquals(7, ManagerSettings.getManagerNoticeCount())

        // The schedule notice opens the schedule and is marked read.
        list.getChildAt(1).findViewById<android.view.View>(R.id.card).tap()
        val schedule = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(WorkDetailActivity::class.java.name, schedule.component?.className)
        assertEquals(tomorrows, schedule.getIntExtra("EXTRA_SCHEDULE_ID", 0))
        awaitUntil("the read schedule notice") { ManagerSettings.getManagerNoticeCount() == 6 }

        // Any other notice opens its page, where confirming marks it read.
        list.getChildAt(2).findViewById<android.view.View>(R.id.card).tap()
        val open = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(NoticeDetailActivity::class.java.name, open.component?.className)
        val detail = Robolectric.buildActivity(NoticeDetailActivity::class.java, open).setup().get()
        awaitUntil("the notice page") { detail.binding.notice != null }
        detail.binding.confirmButton.tap()
        awaitUntil("the read dialog") { ShadowDialog.getShownDialogs().any { it is MessageDialog } }
        // single() fails if more than one MessageDialog is shown, so the tap cannot land on a
        // stale dialog.
        ShadowDialog.getShownDialogs().single { it is MessageDialog }.findViewById<android.view.View>(R.id.btn_cancel).tap()
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        // The returned notice must come back marked read, which the list uses to lower the count
        // to 5.
        assertTrue((shadowOf(detail).resultIntent.getSerializableExtra("notice") as Notice).readYn!!)
        assertEquals(5, ManagerSettings.getManagerNoticeCount())
    }
}
