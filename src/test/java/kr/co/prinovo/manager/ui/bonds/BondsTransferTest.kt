/*
 * Tests the bond transfer that opens from a push. homeWithPush builds Home carrying a
 * TRANSFER_BONDS event for a transfer id. verifiedPhone gets sign-up info by posting straight to
 * the server's phone verification endpoints, and awaitStarted skips any starts that are not of the
 * wanted class. The main test feeds that info back for re-authentication, then passes through
 * intro, bank info and signature, and checks that the transfer is stored as signed. The second
 * test shows that another manager's transfer ends in an error dialog whose button opens the splash
 * screen.
 */
package kr.co.prinovo.manager.ui.bonds

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.dialog.MessageDialog
import com.github.gcacace.signaturepad.views.SignaturePad
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.SignUpInfo
import kr.co.prinovo.manager.base.fcm.PushEvent
import kr.co.prinovo.manager.base.fcm.PushType
import kr.co.prinovo.manager.ui.active.home.HomeActivity
import kr.co.prinovo.manager.ui.becomemanager.signup.signupform.NameAndJuminInputActivity
import kr.co.prinovo.manager.ui.becomemanager.signup.signupform.PhoneInputActivity
import kr.co.prinovo.manager.ui.splash.SplashActivity
import kr.co.prinovo.common.widget.InputFieldFullNoClear
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.ReplacementServer
import testing.ServerRule
import testing.awaitStartedActivity
import testing.awaitUntil
import testing.tap
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class BondsTransferTest {

    @get:Rule
    val server = ServerRule()

    private fun homeWithPush(transferId: Int): HomeActivity {
        val intent = HomeActivity.createIntent(RuntimeEnvironment.getApplication())
        // The transfer id is passed as text in the push data, together with the NEW action type.
        HomeActivity.putPushEvent(intent, PushEvent(PushType.TRANSFER_BONDS, mapOf("id" to "$transferId", "action_type" to "NEW")))
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    }

    /** The phone network and the server's answer to the code the manager typed: a sign-up token. */
    private fun verifiedPhone(phone: String): SignUpInfo {
        // Posts a form-encoded body to the test server and returns the response body as text.
        fun post(path: String, body: String): String =
            (URL(server.server.baseUrl + path).openConnection() as HttpURLConnection).run {
                requestMethod = "POST"
                doOutput = true
                setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                outputStream.use { it.write(body.toByteArray()) }
                inputStream.bufferedReader().readText()
            }
        // The code has to be requested first, so that lastCode has a value to confirm.
        post("m/signup/phone/verification", "phone=$phone")
        val reply = post("m/signup/phone/verification_confirm", "phone=$phone&code=${ReplacementServer.lastCode(phone)}")
        // Pulls the token out of the JSON text, e.g. "signup_token":"abc" gives abc; !! fails the
        // test if it is missing.
        return SignUpInfo(Regex("\"signup_token\":\"([^\"]+)\"").find(reply)!!.groupValues[1])
    }

    /** The next screen of this class started (Home's own GPS permission request may come between). */
    private fun Activity.awaitStarted(screen: Class<*>): Intent {
        var next = awaitStartedActivity()
        // Each awaitStartedActivity consumes one start, so unwanted starts are skipped until one
        // of the wanted class arrives.
        while (next.component?.className != screen.name) next = awaitStartedActivity()
        return next
    }

    @Test
    @Config(qualifiers = "xxhdpi")  // a phone's pixel density: the signature pad is wider than 400 px
    fun transferPushLeadsToTheSignedTransfer() {
        val manager = server.signIn()
        // The transfer belongs to the signed-in manager, so Home opens its sheet rather than an
        // error.
        val transferId = ReplacementServer.addTransfer(manager.id)
        val home = homeWithPush(transferId)
        awaitUntil("the transfer sheet") { home.supportFragmentManager.findFragmentByTag("BondsDialog")?.view != null }
        val sheet = home.supportFragmentManager.findFragmentByTag("BondsDialog") as DialogFragment

        // Re-authentication: the phone step and then the name step each hand the sign-up info back.
        val signUp = Intent().putExtra("EXTRA_SIGNUP_INFO", verifiedPhone("01012345678"))
        sheet.requireView().findViewById<TextView>(R.id.btn_confirm).tap()
        val phoneStep = home.awaitStarted(PhoneInputActivity::class.java)
        shadowOf(home).receiveResult(phoneStep, Activity.RESULT_OK, signUp)
        val nameStep = home.awaitStarted(NameAndJuminInputActivity::class.java)
        shadowOf(home).receiveResult(nameStep, Activity.RESULT_OK, signUp)

        val intro = Robolectric.buildActivity(BondsIntroActivity::class.java, home.awaitStarted(BondsIntroActivity::class.java)).setup().get()
        intro.findViewById<TextView>(R.id.btnInput).tap()
        val bankInfo = Robolectric.buildActivity(BondsBankInfoActivity::class.java, intro.awaitStarted(BondsBankInfoActivity::class.java)).setup().get()
        bankInfo.findViewById<InputFieldFullNoClear>(R.id.inputName).editText.setText("박서준")
        bankInfo.findViewById<InputFieldFullNoClear>(R.id.inputBirth).editText.setText("19850312")
        bankInfo.findViewById<InputFieldFullNoClear>(R.id.inputPhone).editText.setText("01098765432")
        bankInfo.findViewById<TextView>(R.id.btnInput).tap()

        val sign = Robolectric.buildActivity(BondsSignActivity::class.java, bankInfo.awaitStarted(BondsSignActivity::class.java)).setup().get()
        // Submitting the bank info moves the transfer to ACCOUNT_INFO before signing.
        assertEquals("ACCOUNT_INFO", ReplacementServer.transfer(transferId)["status"])
        sign.findViewById<TextView>(R.id.btnNext).tap()
        awaitUntil("the signature pad") { sign.supportFragmentManager.findFragmentByTag("BondsSignDialog")?.view != null }
        val pad = sign.supportFragmentManager.findFragmentByTag("BondsSignDialog")!!.requireView()
        // An 800×400 black bitmap is set directly on the pad in place of a drawn signature.
        pad.findViewById<SignaturePad>(R.id.signature).signatureBitmap =
            Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }
        pad.findViewById<TextView>(R.id.btnNext).tap()

        sign.awaitStarted(BondsSignCompleteActivity::class.java)
        val transfer = ReplacementServer.transfer(transferId)
        assertEquals("SIGNED", transfer["status"])
        assertEquals("박서준", transfer["holder"])
        // The server records a signature width of 400 for this 800-pixel-wide bitmap.
        assertEquals(400, transfer["signature_width"])
    }

    @Test
    fun anotherManagersTransferOffersToAsk() {
        // The transfer is made for a second manager, and a different manager is signed in.
        val other = ReplacementServer.addManager("01055556666", "이두리", "880202", "2", listOf("ACTIVE"))
        server.signIn()
        val home = homeWithPush(ReplacementServer.addTransfer(other.id))

        // Only a showing MessageDialog with this exact title counts, so earlier dialogs are
        // ignored.
        fun errorDialog() = ShadowDialog.getShownDialogs().firstOrNull {
            it is MessageDialog && it.isShowing && it.findViewById<TextView>(R.id.tv_title).text.toString() == "채권양도 요청을 확인할 수 없습니다."
        }
        awaitUntil("the transfer's error dialog") { errorDialog() != null }
        val ask = errorDialog()!!.findViewById<TextView>(R.id.btn_cancel)
        // The dialog's cancel button carries the ask label, and tapping it opens the splash
        // screen.
        assertEquals("문의하기", ask.text.toString())
        ask.performClick()

        home.awaitStarted(SplashActivity::class.java)
    }
}
