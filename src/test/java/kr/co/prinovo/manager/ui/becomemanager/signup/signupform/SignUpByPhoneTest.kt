/*
 * Tests phone sign-up from number input through verification, name and resident-number entry, and
 * agreements. verificationScreen types a number, checks the request code and builds the
 * verification screen. confirm types a code and returns the next intent, and nameAndJumin fills
 * and submits the form. The tests cover a new sign-up with the code filled in by SMS, a refusal
 * from the server, a login to a known account, validation of input, name and visa rules, and a
 * code that survives rotation. Where the device.sms.gateway property is cleared, no SMS arrives,
 * so the code is read from ReplacementServer.lastCode and typed.
 */
package kr.co.prinovo.manager.ui.becomemanager.signup.signupform

import android.content.Intent
import app.base2.ManagerSettings
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.ui.active.home.HomeActivity
import kr.co.prinovo.manager.ui.becomemanager.education.EducationInfoActivity
import kr.co.prinovo.manager.ui.becomemanager.signup.agreement.AgreementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.ReplacementServer
import java.util.TimeZone
import testing.ServerRule
import testing.awaitStartedActivity
import testing.awaitUntil
import testing.latestDialogText
import testing.startedForResult
import testing.tap

@RunWith(RobolectricTestRunner::class)
class SignUpByPhoneTest {

    @get:Rule
    val server = ServerRule()

    private fun text(res: Int) = RuntimeEnvironment.getApplication().getString(res)

    /** Phone input → verification screen started for the number; that screen built and started. */
    private fun verificationFor(phone: String): PhoneVerificationActivity = verificationScreen(phone).get()

    /**
     * The controller is returned rather than the activity, so the rotation test can recreate the
     * screen.
     */
    private fun verificationScreen(phone: String): ActivityController<PhoneVerificationActivity> {
        val input = Robolectric.buildActivity(PhoneInputActivity::class.java,
            PhoneInputActivity.createIntent(RuntimeEnvironment.getApplication(), 1)).setup().get()
        input.binding.phoneInputField.editText.setText(phone)
        input.binding.confirmButton.tap()
        val next = input.startedForResult()
        // The verification screen must be started with request code 1001.
        assertEquals(1001, next.requestCode)
        return Robolectric.buildActivity(PhoneVerificationActivity::class.java, next.intent).setup()
    }

    private fun PhoneVerificationActivity.confirm(code: String): Intent {
        viewDataBinding.editCode.setText(code)
        viewDataBinding.btnNext.tap()
        // Returns the intent of the screen that verification started next.
        return awaitStartedActivity()
    }

    private fun nameAndJumin(intent: Intent, name: String, birth: String, idType: String): NameAndJuminInputActivity {
        val screen = Robolectric.buildActivity(NameAndJuminInputActivity::class.java, intent).setup().get()
        // Each call builds a fresh form from the same intent, so one verification can feed several
        // attempts.
        with(screen.viewDataBinding) {
            nameField.editText.setText(name)
            juminFrontField.editText.setText(birth)
            juminBackField.editText.setText(idType)
            submitButton.tap()
        }
        return screen
    }

    @Test
    fun newPhoneNumberSignsUpThroughTheAgreements() {
        val verification = verificationFor("010-2345-6789")
        // The code comes by SMS from the server and fills the boxes by itself.
        awaitUntil("the SMS code") { verification.viewDataBinding.editCode.text.length == 4 }
        // The server stores the code under digits only, so "010-2345-6789" is looked up as
        // "01023456789".
        assertEquals(ReplacementServer.lastCode("01023456789"), verification.viewDataBinding.editCode.text.toString())
        verification.viewDataBinding.btnNext.tap()
        val form = nameAndJumin(verification.awaitStartedActivity(), "박서연", "950312", "2")

        val agreementIntent = form.awaitStartedActivity()
        assertEquals(AgreementActivity::class.java.name, agreementIntent.component?.className)
        val agreement = Robolectric.buildActivity(AgreementActivity::class.java, agreementIntent).setup().get()
        // Sign-up shows three agreements, not the five shown in registration.
        awaitUntil("the agreements") { agreement.viewDataBinding.listView.adapter?.itemCount == 3 }
        agreement.viewDataBinding.container.performClick()
        // "Agree to all" takes the checked colour.
        awaitUntil("the checked colour") {
            agreement.viewDataBinding.noticeText.currentTextColor == RuntimeEnvironment.getApplication().getColor(R.color.bl_main)
        }
        agreement.viewDataBinding.submitButton.tap()

        val next = agreement.awaitStartedActivity()
        assertEquals(EducationInfoActivity::class.java.name, next.component?.className)
        // The new manager's id is read from ManagerSettings, where the sign-up stored it.
        assertEquals(listOf("REGISTRATION", "SIGNUP", "TOKEN_CREATED"),
            ReplacementServer.statusOf(ManagerSettings.getManagerId()))
    }

    @Test
    fun aRefusedSignUpShowsTheServersMessage() {
        val verification = verificationFor("010-2345-6780")
        awaitUntil("the SMS code") { verification.viewDataBinding.editCode.text.length == 4 }
        verification.viewDataBinding.btnNext.tap()
        val form = nameAndJumin(verification.awaitStartedActivity(), "박서연", "950312", "2")
        val agreement = Robolectric.buildActivity(AgreementActivity::class.java, form.awaitStartedActivity()).setup().get()
        awaitUntil("the agreements") { agreement.viewDataBinding.listView.adapter?.itemCount == 3 }
        agreement.viewDataBinding.container.performClick()
        // Meanwhile the office stopped an account on this number, so the server refuses.
        ReplacementServer.addManager("01023456780", "박서연", "950312", "2", listOf("NONE"))
        agreement.viewDataBinding.submitButton.tap()

        awaitUntil("the refusal") { latestDialogText().contains("이용이 중지된 계정입니다.") }
        // A refused sign-up starts no further screen.
        assertEquals(null, shadowOf(agreement).nextStartedActivity)
    }

    @Test
    fun knownAccountLogsInOnceNameMatches() {
        server.signIn(listOf("ACTIVE"), phone = "01023451234", name = "김하나", birth = "900101", idType = "2")
        // The stored id is reset to 0; the login below must raise it above zero again.
        ManagerSettings.setManagerId(0)
        val verification = verificationFor("010-2345-1234")
        // The code request is asynchronous, so confirm waits until the server has a code.
        awaitUntil("the code request") { ReplacementServer.lastCode("01023451234") != null }
        val formIntent = verification.confirm(ReplacementServer.lastCode("01023451234"))

        // Another name than the account's: the sign-up error dialog, no screen.
        val wrong = nameAndJumin(formIntent, "김두나", "900101", "2")
        // A name that does not match the account gets only the error dialog.
        awaitUntil("the error dialog") { latestDialogText().contains(text(R.string.common_sign_up_error)) }

        val right = nameAndJumin(formIntent, "김하나", "900101", "2")
        val next = right.awaitStartedActivity()
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        // A matching name logs in straight to Home and stores an id above zero.
        assertTrue(ManagerSettings.getManagerId() > 0)
        // The screen with the wrong name started nothing.
        assertEquals(null, shadowOf(wrong).nextStartedActivity)
    }

    @Test
    fun emptyOrShortNumberAndWrongCodeAreRefused() {
        val input = Robolectric.buildActivity(PhoneInputActivity::class.java,
            PhoneInputActivity.createIntent(RuntimeEnvironment.getApplication(), 1)).setup().get()
        // An empty field and a too-short number each get their own message.
        input.binding.confirmButton.tap()
        assertTrue(latestDialogText().contains(text(R.string.fail_phone_number_1)))
        input.binding.phoneInputField.editText.setText("010-12")
        input.binding.confirmButton.tap()
        assertTrue(latestDialogText().contains(text(R.string.fail_phone_number_2)))
        assertEquals(null, shadowOf(input).nextStartedActivity)

        System.clearProperty("device.sms.gateway")   // no SMS comes; the code is typed
        val verification = verificationFor("010-5555-0000")
        awaitUntil("the code request") { ReplacementServer.lastCode("01055550000") != null }
        // Picks a code that cannot match: if the server's code is "1234" the test types "4321",
        // otherwise "1234".
        val wrong = if (ReplacementServer.lastCode("01055550000") == "1234") "4321" else "1234"
        verification.viewDataBinding.editCode.setText(wrong)
        verification.viewDataBinding.btnNext.tap()
        awaitUntil("the mismatch dialog") { latestDialogText().contains("인증번호가 일치하지 않습니다") }
        assertEquals(null, shadowOf(verification).nextStartedActivity)
    }

    @Test
    fun nameMustBeKoreanAndVisaHoldersSeeTheVisaDialog() {
        val verification = verificationFor("010-7777-1234")
        awaitUntil("the code request") { ReplacementServer.lastCode("01077771234") != null }
        val formIntent = verification.confirm(ReplacementServer.lastCode("01077771234"))

        // A Latin name is refused at once, without waiting for the server.
        nameAndJumin(formIntent, "Kim", "950312", "2")
        assertTrue(latestDialogText().contains(text(R.string.fail_not_hangeul)))

        // With the back field "6" instead of "2", the visa dialog shows and no screen starts.
        val visa = nameAndJumin(formIntent, "응우옌반", "950312", "6")
        awaitUntil("the visa dialog") { latestDialogText().contains(text(R.string.title_visa)) }
        assertEquals(null, shadowOf(visa).nextStartedActivity)
    }

    @Test
    fun theSentCodeOutlivesARotationAndTheCountdownReadsTheSameInEveryZone() {
        // The default zone is saved and restored in finally, so later tests do not run in the
        // changed zone.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))   // UTC+05:30
        try {
            System.clearProperty("device.sms.gateway")   // no SMS comes; the code is typed
            val screen = verificationScreen("010-3456-7890")
            // The first reading is "02:00" even with a +05:30 default zone.
            assertEquals("02:00", screen.get().viewDataBinding.tvSubTitle.text.toString())
            awaitUntil("the code request") { ReplacementServer.lastCode("01034567890") != null }
            val code = ReplacementServer.lastCode("01034567890")
            // the countdown starts once the answer is back; a turn before that asks again
            awaitUntil("the countdown") { screen.get().viewDataBinding.tvSubTitle.text.toString() != "02:00" }

            screen.recreate()   // the phone is turned
            // The sleep and the idle let the recreated screen's pending main-thread work run
            // before checking.
            Thread.sleep(500)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            // The same code means that the rotation sent no new request, and the old code still
            // confirms.
            assertEquals(code, ReplacementServer.lastCode("01034567890"))
            assertEquals(NameAndJuminInputActivity::class.java.name, screen.get().confirm(code).component?.className)
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
