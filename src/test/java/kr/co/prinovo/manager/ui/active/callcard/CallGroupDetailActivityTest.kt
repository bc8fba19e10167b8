/*
 * Opens CallGroupDetailActivity for calls 7006 and 7007 and walks the group accept. The first page
 * shows no accept buttons, only one that leads to the second call. The route between the calls
 * opens a web link, since no map app is registered. Tapping that button turns the pager to the
 * second page, whose primary button accepts both calls. After the confirmation the activity
 * finishes with RESULT_OK, the result carries the second call, and the server shows both calls
 * matched to the manager.
 */
package kr.co.prinovo.manager.ui.active.callcard

import android.app.Activity
import android.view.View
import app.databinding.CallCardBinding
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
import testing.ServerRule
import testing.awaitStartedActivity
import testing.awaitUntil
import testing.tap

@RunWith(RobolectricTestRunner::class)
class CallGroupDetailActivityTest {

    @get:Rule
    val server = ServerRule()

    @Test
    fun aGroupIsAcceptedTogetherOnceTheOtherCallIsChecked() {
        val managerId = server.signIn().id
        val activity = Robolectric.buildActivity(CallGroupDetailActivity::class.java,
            CallGroupDetailActivity.createIntent(RuntimeEnvironment.getApplication(), arrayListOf(7006, 7007))).setup().get()
        lateinit var first: CallCardBinding
        // ViewPager2's FragmentStateAdapter tags each page's fragment "f" plus its item id, so
        // "f0" is the first page. The binding is captured first, then its btnThird text must start
        // with the second-call label.
        awaitUntil("the first call's page asking for the second") {
            (activity.supportFragmentManager.findFragmentByTag("f0") as? CallDetailContentFragment)
                ?.takeIf { it.view != null }?.also { first = it.viewBinding } != null &&
                first.btnThird.text.startsWith("두 번째")
        }
        // The first page's button container is hidden, so that call cannot be accepted alone.
        assertEquals(View.GONE, first.btnContainer.visibility)

        // the route from the first call to the second (no Kakao Map app here: its web page)
        activity.findViewById<View>(R.id.search_route).tap()
        ShadowDialog.getLatestDialog().privateBinding<app.databinding.MapDialogBinding>().titleView.tap()
        ShadowDialog.getLatestDialog().privateBinding<app.databinding.FindRootDialogBinding>().tvByCarInfo.tap()
        val route = activity.awaitStartedActivity().dataString!!
        // Without an activity for the kakaomap scheme, the route is an https link that ends with
        // the destination's coordinates.
        assertTrue(route, route.startsWith("https://map.kakao.com/link/to/") && route.endsWith(",37.47935,127.05281"))

        first.btnThird.tap() // the pager turns to the second call, which may now be accepted with the first
        val pager = activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)
        // Tapping btnThird has moved the pager to index 1.
        assertEquals(1, pager.currentItem)
        val second = (activity.supportFragmentManager.findFragmentByTag("f1") as CallDetailContentFragment).viewBinding
        assertEquals(View.VISIBLE, second.btnContainer.visibility)
        assertEquals("첫 번째/두 번째 모두 수락", second.btnPrimary.text.toString())
        second.btnPrimary.tap()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).tap()

        awaitUntil("the accept") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result carries 7007, the call on the page the accept was tapped from.
        assertEquals(7007, (shadowOf(activity).resultIntent.getSerializableExtra("callDetail") as CallDetail).call.id)
        assertEquals("MATCHED:$managerId", ReplacementServer.callStatus(7006, managerId))
        assertEquals("MATCHED:$managerId", ReplacementServer.callStatus(7007, managerId))
    }
}
