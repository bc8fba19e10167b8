/*
 * Tests the account screen and the leave flow against the replacement server. It covers the
 * marketing switch and logout, then leaving refused for an active manager and accepted for one
 * still in registration. leave fills the reason, ticks the box, presses confirm and accepts the
 * dialog. Each test then waits for the outcome dialog's title that the server's answer brings.
 * Server state is read back through ReplacementServer's static status lookup.
 */
package kr.co.prinovo.manager.ui.setting.profile

import android.content.Intent
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import event.SettingsStore
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.ui.becomemanager.signup.signupform.PhoneInputActivity
import kr.co.prinovo.manager.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.ReplacementServer
import testing.ServerRule
import testing.awaitStartedActivity
import testing.awaitUntil
import testing.tap

@RunWith(RobolectricTestRunner::class)
class AccountSettingActivityTest {

    @get:Rule
    val server = ServerRule()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun marketingSwitchTogglesOnTheServerAndLogoutStartsOverAtThePhoneInput() {
        server.signIn()
        val account = Robolectric.buildActivity(AccountSettingActivity::class.java,
            AccountSettingActivity.newIntent(app, false)).setup().get()

        account.binding.switchMarketing.tap()
        // The toast may carry more text after the agreed message, hence startsWith rather than
        // equality.
        awaitUntil("the marketing toast") { ShadowToast.getTextOfLatestToast()?.startsWith(app.getString(R.string.marketing_agreed)) == true }
        assertTrue(account.binding.switchMarketing.isChecked)

        account.binding.logoutItem.tap()
        // In this dialog btn_cancel confirms the logout: the next started screen is phone input
        // and the token is cleared.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel).tap()
        val next = shadowOf(account).nextStartedActivity
        assertEquals(PhoneInputActivity::class.java.name, next.component?.className)
        // The flags are compared for equality, so exactly these two must be set, which starts
        // phone input in a new task and clears the old one.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        assertTrue(SettingsStore.getAuthToken().isNullOrEmpty())
    }

    private fun leave(): UnregisterActivity {
        val unregister = Robolectric.buildActivity(UnregisterActivity::class.java, UnregisterActivity.createIntent(app)).setup().get()
        unregister.binding.contentEdit.setText("이사를 가게 되었습니다.")
        unregister.binding.checkBox.tap()
        unregister.binding.confirmButton.tap()
        // This accepts the confirmation. The outcome dialog only appears once the server answers,
        // so callers poll the latest dialog's title.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel).tap()
        return unregister
    }

    @Test
    fun leavingIsRefusedWhileWorkIsBooked() {
        val manager = server.signIn()   // an active manager has work booked ahead
        leave()
        awaitUntil("the refusal") { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_title).text == "탈퇴 불가" }
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_message).text.contains("예정된 업무"))
        // The refusal leaves the manager's status list on the server unchanged.
        assertEquals(listOf("ACTIVE"), ReplacementServer.statusOf(manager.id))
    }

    @Test
    fun leavingEndsTheAccountAndRestartsTheApp() {
        // A manager whose statuses stop at RESERVED is let go, unlike the default ACTIVE one in
        // the test above.
        val manager = server.signIn(listOf("REGISTRATION", "EDUCATION", "RESERVED"))
        val unregister = leave()
        awaitUntil("the goodbye") { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_title).text == "탈퇴 완료" }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel).tap()
        assertEquals(SplashActivity::class.java.name, unregister.awaitStartedActivity().component?.className)
        assertTrue(SettingsStore.getAuthToken().isNullOrEmpty())
        // statusOf fails for a manager the server no longer holds, so the failure shows that the
        // account was removed there too.
        assertTrue(runCatching { ReplacementServer.statusOf(manager.id) }.isFailure)
    }
}
