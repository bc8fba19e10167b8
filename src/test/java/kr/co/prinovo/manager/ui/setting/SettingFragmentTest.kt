/*
 * Drives the settings screen against the replacement server. One test taps every menu entry and
 * checks the screen or web page each one starts, then checks the terms screen's three links, the
 * banner pager's wrap-around and a banner's web view. The other test fills the debug menu's host
 * entry and checks the saved address. Each tap uses the shared tap helper, which idles the main
 * looper past the app's click lock, so entries can be tapped back to back. Started intents are
 * read off the activity's shadow one per tap.
 */
package kr.co.prinovo.manager.ui.setting

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.debug.DebugHostDialog
import app.dialog.CompanyContactFragment
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import event.SettingsStore
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.ui.becomemanager.education.EducationClusterListActivity
import kr.co.prinovo.manager.ui.setting.issue.IssueMainActivity
import kr.co.prinovo.manager.ui.setting.mynamecard.MyNameCardActivity
import kr.co.prinovo.manager.ui.setting.profile.ManagerProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ServerRule
import testing.awaitUntil
import testing.clickItem
import testing.tap

@RunWith(RobolectricTestRunner::class)
class SettingFragmentTest {

    @get:Rule
    val server = ServerRule()

    @Test
    fun menuShowsTheManagerAndEveryEntryOpensItsScreenOrPage() {
        val manager = server.signIn(name = "김하나")
        val activity = Robolectric.buildActivity(SettingActivity::class.java,
            SettingActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.setting_container) as SettingFragment
        val b = fragment.binding
        // Both values depend on server replies, so the loop idles the main looper until both are
        // shown before any entry is tapped.
        awaitUntil("the profile hint and the card qualification") {
            b.footerText.text.contains("김하나") && b.settingPolicy.visibility == View.VISIBLE
        }
        // the greeting sits in the header that opens the profile
        assertTrue(b.headerLayout.height > 0)
        val base = server.server.baseUrl
        // Taps a view and returns the oldest started intent not yet read, which is the one this
        // tap started as long as every earlier start has been read.
        val opened = { v: View ->
            v.tap()
            shadowOf(activity).nextStartedActivity
        }
        // Intents are only recorded, not launched, so each entry is checked by the class name of
        // the component it targets.
        val screens = mapOf(b.settingPolicy to MyNameCardActivity::class.java, b.headerLayout to ManagerProfileActivity::class.java,
            b.settingFaq to IssueMainActivity::class.java, b.settingLogin to MyReviewActivity::class.java,
            b.settingNotice to EducationClusterListActivity::class.java,
            b.settingLicense to OssLicensesMenuActivity::class.java)
        screens.forEach { (view, screen) -> assertEquals(screen.name, opened(view).component?.className) }
        // These entries start a page screen that gets its address in the intent_url extra. The
        // recommend page carries the code PV followed by the seeded manager's id, so a manager
        // with id 7 gets code=PV7.
        val pages = mapOf(b.settingAddress to "${base}m/notices.html", b.settingLogout to "${base}m/faq.html",
            b.settingEmail to "${base}web/company_info.html", b.settingPhone to SettingFragment.URL_PHONE,
            b.settingBank to "${base}web/recommend.html?code=PV${manager.id}")
        pages.forEach { (view, url) -> assertEquals(url, opened(view).getStringExtra("intent_url")) }
        // settingName opens the system's notification settings for the app through that action
        // rather than a screen of the app.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, opened(b.settingName).action)
        b.settingIcon.tap()
        // The contact entry shows a dialog fragment in the settings fragment's child manager
        // instead of starting an activity, so it is found by its tag.
        assertTrue(fragment.childFragmentManager.findFragmentByTag("ContactToCompanyDialog") is CompanyContactFragment)

        // The terms screen lists the three agreement pages.
        val terms = Robolectric.buildActivity(SettingTermsActivity::class.java, opened(b.settingTerms)).setup().get()
        // Each group opens its page under the base address: groupThird the signup terms,
        // groupFirst the GPS page and groupSecond the privacy page.
        listOf(terms.binding.groupThird to "agreement/RegistrationSignup/terms.html", terms.binding.groupFirst to "agreement/Registration/gps.html",
            terms.binding.groupSecond to "agreement/Etc/privacy_out_manager.html").forEach { (view, path) ->
            view.tap()
            assertEquals(base + path, shadowOf(terms).nextStartedActivity.getStringExtra("intent_url"))
        }

        // The banners roll on: after the last one comes the first again.
        fragment.scrollBannerTo(1)
        // Idling runs whatever the call left queued on the main looper before the next step reads
        // or moves the pager.
        shadowOf(Looper.getMainLooper()).idle()
        // Called with no argument while on item 1, the pager wraps to item 0, which the assertion
        // checks.
        fragment.scrollBannerTo()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, b.bannerPager.currentItem)

        // A rolling banner opens its page in the app's web view.
        b.bannerPager.getChildAt(0).tap()
        val banner = shadowOf(activity).nextStartedActivity
        assertEquals("${base}web/event/recommend.html", banner.getStringExtra("intent_url"))
        // The banner's intent is launched here so the test can check that the web view loads the
        // address it was handed.
        val web = Robolectric.buildActivity(ManagerCommonWebViewActivity::class.java, banner).setup().get()
        assertEquals("${base}web/event/recommend.html", shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun theDebugMenusHostEntrySavesTheServerAddress() {
        server.signIn()
        val activity = Robolectric.buildActivity(SettingActivity::class.java,
            SettingActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        // the debug list as a dev build fills it
        val list = activity.findViewById<RecyclerView>(R.id.debug)
        list.adapter = DebugFeatureHelper(activity).buildMenuModel()
        // Position 3 counts from zero, so this is the menu's fourth row. It shows DebugHostDialog,
        // which is then found by its tag.
        list.clickItem(3) // Debug Host
        val sheet = activity.supportFragmentManager.findFragmentByTag("DebugHostDialog") as DebugHostDialog
        sheet.requireView().findViewById<EditText>(R.id.address_input).setText("http://127.0.0.1:1/")
        sheet.requireView().findViewById<View>(R.id.save_button).tap()
        // The rule's before() already set the debug host to the running server's address, so this
        // passes only if saving replaced it with the typed one.
        assertEquals("http://127.0.0.1:1/", SettingsStore.getDebugHost())
    }
}
