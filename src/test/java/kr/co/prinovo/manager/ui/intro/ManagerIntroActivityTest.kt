/*
 * Walks the manager intro pages, then the apply guide, to phone input. The intro is built without
 * an intent, and its next button is tapped until it leaves the pager. The guide is then built from
 * the intent the intro started. Phone input is started for a result, and an OK result closes the
 * guide.
 */
package kr.co.prinovo.manager.ui.intro

import android.app.Activity
import android.content.Intent
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.ui.becomemanager.signup.ManagerApplyGuideActivity
import kr.co.prinovo.manager.ui.becomemanager.signup.signupform.PhoneInputActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ServerRule
import testing.startedForResult
import testing.tap

@RunWith(RobolectricTestRunner::class)
class ManagerIntroActivityTest {

    @get:Rule
    val server = ServerRule()

    @Test
    fun introPagesLeadThroughTheGuideToPhoneInput() {
        val intro = Robolectric.buildActivity(ManagerIntroActivity::class.java).setup().get()
        val next = intro.findViewById<android.view.View>(R.id.btn_next)

        // The first two taps only turn pages; page index 2 is the last before leaving.
        next.tap()
        next.tap()
        assertNull(shadowOf(intro).nextStartedActivity)
        assertEquals(2, intro.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager).currentItem)

        next.tap()
        val guideIntent = shadowOf(intro).nextStartedActivity
        assertEquals(ManagerApplyGuideActivity::class.java.name, guideIntent.component?.className)
        // Only the CLEAR_TASK bit is checked, so other flags may also be set.
        assertTrue(guideIntent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)

        val guide = Robolectric.buildActivity(ManagerApplyGuideActivity::class.java, guideIntent).setup().get()
        guide.findViewById<android.view.View>(R.id.btn_next).tap()
        val phone = guide.startedForResult()
        assertEquals(PhoneInputActivity::class.java.name, phone.intent.component?.className)
        // The default of 0 makes a missing extra fail as well as a different value.
        assertEquals(1, phone.intent.getIntExtra("EXTRA_TYPE", 0))

        // Signing in (phone input answering OK) closes the guide.
        shadowOf(guide).receiveResult(phone.intent, Activity.RESULT_OK, null)
        assertTrue(guide.isFinishing)
    }
}
