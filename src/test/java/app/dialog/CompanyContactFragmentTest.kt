/*
 * Robolectric test of the contact sheet that the question menu of PhoneInputActivity opens. The
 * call-centre number and the help desk's KakaoTalk id are placed in SettingsStore beforehand.
 * Started intents are read one at a time from the activity's shadow.
 */
package app.dialog

import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Looper
import android.net.Uri
import android.view.View
import org.robolectric.RuntimeEnvironment
import event.SettingsStore
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.ui.becomemanager.signup.signupform.PhoneInputActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ServerRule

@RunWith(RobolectricTestRunner::class)
class CompanyContactFragmentTest {

    @get:Rule
    val server = ServerRule()

    @Test
    fun theQuestionMenuDialsTheCallCentreOrOpensKakaoTalk() {
        // Stored without a dash, yet the dial intent below carries it as tel:1600-1234, so the
        // sheet formats the number.
        SettingsStore.setCallCenterNumber("16001234")
        SettingsStore.setAskId("@prinovo-help")
        val activity = Robolectric.buildActivity(PhoneInputActivity::class.java,
            PhoneInputActivity.createIntent(RuntimeEnvironment.getApplication(), 1)).setup().get()
        activity.findViewById<View>(R.id.menu_question).performClick()
        // Idling runs the pending fragment transaction so the sheet can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("ContactToCompanyDialog") as CompanyContactFragment
        val shadow = shadowOf(activity)
        val kakaoTalk = sheet.requireView().findViewById<View>(R.id.btn_kakaotalk_company)

        sheet.requireView().findViewById<View>(R.id.btn_call_company).performClick()
        val dial = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to Uri.parse("tel:1600-1234"), dial.action to dial.data)

        // Without KakaoTalk its store page opens; with it, the help desk's plus-friend page.
        kakaoTalk.performClick()
        // No app in the package manager answers for com.kakao.talk yet, so the click falls back to
        // the store page.
        assertEquals("market://details?id=com.kakao.talk", shadow.nextStartedActivity.dataString)
        val kakaoMain = ComponentName("com.kakao.talk", "com.kakao.talk.Main")
        // Registering a launcher activity for the package makes KakaoTalk count as installed for
        // the next click.
        shadowOf(activity.packageManager).addActivityIfNotPresent(kakaoMain)
        shadowOf(activity.packageManager).addIntentFilterForActivity(kakaoMain,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        kakaoTalk.performClick()
        assertEquals("kakaoplus://plusfriend/friend/@prinovo-help", shadow.nextStartedActivity.dataString)
    }
}
