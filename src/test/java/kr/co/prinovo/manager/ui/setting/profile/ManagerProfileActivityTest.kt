/*
 * Tests the profile screen's edits against the replacement server. Each child screen the profile
 * would start is built directly from its recorded intent, driven until it finishes with RESULT_OK,
 * and its result is handed back to the profile, which then reloads. One test changes the home
 * address and opens the badge sheet and the area dialog. The other test changes the bank account
 * through phone verification, identity entry and bank details. The screen field holds the
 * controller from the latest openProfile call, so openProfile must run before recreate uses it.
 */
package kr.co.prinovo.manager.ui.setting.profile

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import java.time.Duration
import kr.co.prinovo.common.api.commonmodel.Address
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.ui.becomemanager.addressinfo.AddressDetailInputActivity
import kr.co.prinovo.manager.ui.becomemanager.addressinfo.AddressSearchActivity
import kr.co.prinovo.manager.ui.becomemanager.addressinfo.AddressType
import kr.co.prinovo.manager.ui.becomemanager.bankinfo.BankDetailInputActivity
import kr.co.prinovo.manager.ui.becomemanager.signup.signupform.NameAndJuminInputActivity
import kr.co.prinovo.manager.ui.becomemanager.signup.signupform.PhoneInputActivity
import kr.co.prinovo.manager.ui.becomemanager.signup.signupform.PhoneVerificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.ServerRule
import testing.startedForResult
import testing.tap
import testing.awaitUntil

@RunWith(RobolectricTestRunner::class)
class ManagerProfileActivityTest {

    @get:Rule
    val server = ServerRule()

    /**
     * Kept so a test can recreate the same activity through its controller later; only openProfile
     * sets it.
     */
    private lateinit var screen: ActivityController<ManagerProfileActivity>

    private fun openProfile(): ManagerProfileActivity {
        val intent = ManagerProfileActivity.createIntent(RuntimeEnvironment.getApplication())
        screen = Robolectric.buildActivity(ManagerProfileActivity::class.java, intent).setup()
        val profile = screen.get()
        // Later clicks and reads need the loaded profile, so this waits until the binding holds
        // one.
        awaitUntil("the profile") { profile.viewDataBinding.profile != null }
        return profile
    }

    /**
     * A click (on a CommonButton, on its inner button) once the app's one-click-per-500-ms guard
     * (ClickDebouncer) lets clicks through again.
     */
    private fun View.click() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        (findViewById<View>(R.id.button) ?: this).performClick()
    }

    /** Starts the screen the intent names, waits until it finishes, and gives back its result. */
    private fun <T : Activity> finishWithResult(type: Class<T>, intent: Intent, act: (T) -> Unit): Intent {
        val screen = Robolectric.buildActivity(type, intent).setup().get()
        act(screen)
        // The result is read only after finish has been called, so the code and intent are final.
        awaitUntil("${type.simpleName} to finish") { screen.isFinishing }
        // A screen that finished without RESULT_OK fails the test here instead of passing its
        // result on.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        return shadowOf(screen).resultIntent
    }

    /** Hands a finished screen's result back to the profile and waits for the reloaded profile. */
    private fun ManagerProfileActivity.receive(request: Intent, result: Intent) {
        val before = viewDataBinding.profile
        shadowOf(this).receiveResult(request, Activity.RESULT_OK, result)
        // An identity check waits for any new profile object, even one whose content equals the
        // old one.
        awaitUntil("the reloaded profile") { viewDataBinding.profile !== before }
    }

    @Test
    fun changesTheHomeAddressAndOpensTheBadgesAndTheAreaDialog() {
        server.signIn()
        val profile = openProfile()

        profile.viewDataBinding.badgeButton.click()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(profile.supportFragmentManager.findFragmentByTag("BadgeBottomDialog"))

        profile.viewDataBinding.hopeAreaView.click()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        profile.viewDataBinding.homeAddressView.click()
        // The home address click starts the search for a result. The test skips the search list
        // and hands a found address straight to the detail input.
        val search = shadowOf(profile).nextStartedActivityForResult.intent
        assertEquals(AddressSearchActivity::class.java.name, search.component?.className)
        assertEquals(AddressType.MODIFICATION.name, search.getStringExtra("EXTRA_ADDRESS_TYPE"))
        // The address the search list hands to the detail input (a row of m/address/find.v4).
        val found = Address("서울특별시 강남구 대치동 316", "서울특별시 강남구 삼성로 212", "1168010600", "06284",
            "1168010600103160000000003", true)
        val result = finishWithResult(AddressDetailInputActivity::class.java,
            AddressDetailInputActivity.createIntent(profile, found, AddressType.MODIFICATION, null)) {
            it.binding.input.editText.setText("은마아파트 2동 304호")
            it.binding.button.click()
        }

        // The result goes back against the search intent, the request that the profile itself
        // started.
        profile.receive(search, result)
        val address = profile.viewDataBinding.profile!!.address!!
        assertEquals("서울특별시 강남구 삼성로 212", address.roadAddress)
        assertEquals("은마아파트 2동 304호", address.detail)
        // The building number carries over from the found address into the saved profile.
        assertEquals("1168010600103160000000003", address.buildNo)

        // Recreated (as on rotation) with the badges open, the screen comes back without the sheet.
        assertNotNull(profile.supportFragmentManager.findFragmentByTag("BadgeBottomDialog"))
        // recreate destroys and rebuilds the activity through the controller. The restored
        // fragment manager brings the sheet back, and the screen then closes it.
        val again = screen.recreate().get()
        awaitUntil("the restored sheet to close") { again.supportFragmentManager.findFragmentByTag("BadgeBottomDialog") == null }
    }

    @Test
    fun changesTheBankAccountAfterVerifyingThePhoneAgain() {
        // The number typed below, 010-2345-1234, is this number written with dashes.
        server.signIn(phone = "01023451234")
        val profile = openProfile()

        profile.viewDataBinding.accountView.click()
        // In this dialog btn_cancel goes on into the change flow, as the request started next
        // shows.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel).performClick()
        val phoneRequest = profile.startedForResult()
        // The request code is checked as sent, 1007; the same intent is handed back with the phone
        // result further down.
        assertEquals(1007, phoneRequest.requestCode)
        val input = Robolectric.buildActivity(PhoneInputActivity::class.java, phoneRequest.intent).setup().get()
        input.binding.phoneInputField.editText.setText("010-2345-1234")
        input.binding.confirmButton.tap()
        val verifyRequest = input.startedForResult()
        val verified = finishWithResult(PhoneVerificationActivity::class.java, verifyRequest.intent) {
            // The code comes by SMS from the server and fills the boxes by itself.
            awaitUntil("the SMS code") { it.viewDataBinding.editCode.text.length == 4 }
            it.viewDataBinding.btnNext.tap()
        }
        // Feeding the verification result back makes phone input finish, and its own result intent
        // is then relayed to the profile.
        shadowOf(input).receiveResult(verifyRequest.intent, Activity.RESULT_OK, verified)
        assertTrue(input.isFinishing)

        shadowOf(profile).receiveResult(phoneRequest.intent, Activity.RESULT_OK, shadowOf(input).resultIntent)
        // Each accepted result makes the profile start the next step for a result: identity input,
        // then bank input.
        val nameInput = profile.startedForResult().intent
        val identified = finishWithResult(NameAndJuminInputActivity::class.java, nameInput) {
            it.viewDataBinding.nameField.editText.setText("김하나")
            it.viewDataBinding.juminFrontField.editText.setText("900101")
            it.viewDataBinding.juminBackField.editText.setText("2")
            it.viewDataBinding.submitButton.tap()
        }

        shadowOf(profile).receiveResult(nameInput, Activity.RESULT_OK, identified)
        val bankInput = profile.startedForResult().intent
        // The extra must read 3; 0 is only the fallback when the extra is missing.
        assertEquals(3, bankInput.getIntExtra("EXTRA_TYPE", 0))
        val changed = finishWithResult(BankDetailInputActivity::class.java, bankInput) {
            awaitUntil("the bank of the account") { it.binding.titleView.text.isNotEmpty() }
            // The binding's nameInput takes the account number, its accountInput the holder.
            it.binding.nameInput.editText.setText("3333012345678")
            it.binding.accountInput.editText.setText("김하나")
            it.binding.submitButton.tap()
        }

        profile.receive(bankInput, changed)
        // Thirteen digits were typed. The first nine are kept and the last four are shown as ****,
        // after the bank name that titleView loaded.
        assertEquals("KB국민은행 333301234****", profile.viewDataBinding.profile!!.accountText)
    }
}
