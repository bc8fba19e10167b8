/*
 * Drives a manager through registration on Robolectric screens, building each screen from the
 * intent that the screen before it started, while ServerRule supplies a server whose state
 * ReplacementServer reads back. The main test follows the status-routed agreement through address
 * search, the address detail, the last resident digits and the bank choice to the success screen
 * and Home. It checks the server status after the address step and after the account step. Results
 * go back through receiveResult to whichever screen started the next one, and that is how the
 * finishing of the list and search screens is observed. Two shorter tests cover an empty search
 * and a refused account number, the second also recreating the bank sheet.
 */
package kr.co.prinovo.manager.ui.becomemanager.addressinfo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import app.router.IntentRouter
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.ui.active.home.HomeActivity
import kr.co.prinovo.manager.ui.becomemanager.bankinfo.BankDetailInputActivity
import kr.co.prinovo.manager.ui.becomemanager.bankinfo.BankListActivity
import kr.co.prinovo.manager.ui.becomemanager.bankinfo.LastJuminNumberInputActivity
import kr.co.prinovo.manager.ui.becomemanager.registeration.RegistrationSuccessActivity
import kr.co.prinovo.manager.ui.becomemanager.signup.agreement.AgreementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer
import testing.ServerRule
import testing.awaitStartedActivity
import testing.awaitUntil
import testing.clickItem
import testing.latestDialogText
import testing.startedForResult
import testing.tap

@RunWith(RobolectricTestRunner::class)
class ManagerRegistrationTest {

    @get:Rule
    val server = ServerRule()

    /**
     * A getter, so the application is fetched from Robolectric on each use rather than held in a
     * field.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The address list searching for the word through the keyboard's search action. */
    private fun searchList(intent: Intent, word: String): AddressSearchListActivity {
        // setup() takes the list through creation to a resumed, visible state before the text is
        // typed.
        val list = Robolectric.buildActivity(AddressSearchListActivity::class.java, intent).setup().get()
        list.binding.editInput.editText.setText(word)
        // Searching is triggered through the keyboard's search action, so the word must already be
        // in the field.
        list.binding.editInput.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return list
    }

    @Test
    fun managerWhoPassedTheEducationRegistersThroughToHome() {
        // Signs in with this three-part status; statusOf later reads the same kind of list back
        // for the returned id.
        val manager = server.signIn(listOf("REGISTRATION", "EDUCATION", "PASSED"), name = "김하나", idType = "2")
        // The location permissions are granted on the application shadow before any screen is
        // built.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)

        // single() fails the test unless the router maps this status to exactly one intent.
        val agreementIntent = IntentRouter.getIntents(app, ReplacementServer.statusOf(manager.id)).single()
        assertEquals(AgreementActivity::class.java.name, agreementIntent.component?.className)
        val agreement = Robolectric.buildActivity(AgreementActivity::class.java, agreementIntent).setup().get()
        // The terms load asynchronously, so the test polls until all five are in the adapter.
        awaitUntil("the registration terms") { agreement.viewDataBinding.listView.adapter?.itemCount == 5 }
        // Clicking the container ticks every term before submit is tapped.
        agreement.viewDataBinding.container.performClick()
        agreement.viewDataBinding.submitButton.tap()

        val search = Robolectric.buildActivity(AddressSearchActivity::class.java, agreement.awaitStartedActivity()).setup().get()
        search.binding.rootLayout.performClick()
        // The record of the result request is kept, because its intent is needed later to hand the
        // result back to this screen.
        val listIntent = search.startedForResult().intent

        val list = searchList(listIntent, "테헤란로")
        // The query must give exactly one address, and that address is picked at position 0.
        awaitUntil("the addresses") { list.binding.rvChip.adapter?.itemCount == 1 }
        list.binding.rvChip.clickItem(0)

        val detailIntent = list.startedForResult().intent
        val detail = Robolectric.buildActivity(AddressDetailInputActivity::class.java, detailIntent).setup().get()
        // The detail screen shows both forms of the picked address, filled from the intent the
        // list passed on.
        assertEquals("서울특별시 강남구 테헤란로 152", detail.binding.newAddress.text.toString())
        assertEquals("서울특별시 강남구 역삼동 737", detail.binding.oldAddress.text.toString())
        detail.binding.input.editText.setText("7층")
        detail.binding.button.tap()
        val jumin = Robolectric.buildActivity(LastJuminNumberInputActivity::class.java, detail.awaitStartedActivity()).setup().get()
        // The address has been stored by the time the next screen is up, because the status has
        // moved from PASSED to ADDRESS.
        assertEquals(listOf("REGISTRATION", "REGISTER", "ADDRESS"), ReplacementServer.statusOf(manager.id))
        // The detail's OK closes the list and the search screen without a second jumin screen.
        shadowOf(list).receiveResult(detailIntent, Activity.RESULT_OK, null)
        // Receiving OK for the detail intent makes the list finish.
        assertTrue(list.isFinishing)
        shadowOf(search).receiveResult(listIntent, Activity.RESULT_OK, null)
        assertTrue(search.isFinishing)
        // The search screen finishes without starting anything, so only one resident-number screen
        // exists.
        assertNull(shadowOf(search).nextStartedActivity)

        // Five digits are refused with a dialog; the seven digits below go through.
        jumin.binding.juminInput.editText.setText("22345")
        jumin.binding.nextButton.tap()
        assertTrue(latestDialogText().contains(app.getString(R.string.fail_need_full_jumin2)))
        jumin.binding.juminInput.editText.setText("2234567")
        jumin.binding.nextButton.tap()
        val bankListIntent = jumin.startedForResult().intent
        // The controller is kept, not only the activity, so that it can be recreated below.
        val bankList = Robolectric.buildActivity(BankListActivity::class.java, bankListIntent).setup()
        awaitUntil("the banks") { (bankList.get().binding.rvBank.adapter?.itemCount ?: 0) > 0 }
        // Recreated (as on rotation), the list shows the banks it loaded.
        val banks = bankList.recreate().get()
        assertTrue((banks.binding.rvBank.adapter?.itemCount ?: 0) > 0)
        // The second bank is picked, not the first.
        banks.binding.rvBank.clickItem(1)

        val bankDetailIntent = banks.startedForResult().intent
        val bank = Robolectric.buildActivity(BankDetailInputActivity::class.java, bankDetailIntent).setup().get()
        // The binding's nameInput takes the account number, its accountInput the holder.
        bank.binding.nameInput.editText.setText("110-234-567890")
        bank.binding.accountInput.editText.setText("김하나")
        bank.binding.submitButton.tap()
        // Submitting is asynchronous; the screen finishes once the server has answered, and the
        // status is then ACTIVE.
        awaitUntil("the registration") { bank.isFinishing }
        assertEquals(listOf("ACTIVE"), ReplacementServer.statusOf(manager.id))

        // Results are passed back down the chain, and only the OK from the bank list makes the
        // resident-number screen start the success screen.
        shadowOf(banks).receiveResult(bankDetailIntent, Activity.RESULT_OK, null)
        shadowOf(jumin).receiveResult(bankListIntent, Activity.RESULT_OK, null)
        val success = Robolectric.buildActivity(RegistrationSuccessActivity::class.java,
            shadowOf(jumin).nextStartedActivity).setup().get()
        success.binding.button.tap()
        val home = shadowOf(success).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        // Home starts a fresh task, so back from Home leaves the app instead of the registration.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, home.flags)
    }

    @Test
    fun searchWithoutMatchesShowsThePlaceholder() {
        server.signIn(listOf("REGISTRATION", "EDUCATION", "PASSED"))
        // The list is opened directly for sign-up with a query the server matches to nothing.
        val list = searchList(AddressSearchListActivity.createIntent(app, AddressType.SIGN_UP, null), "없는동네 999")
        awaitUntil("the empty answer") { list.binding.tvPlaceholder.visibility == View.VISIBLE }
        // With no results the list itself is hidden and only the placeholder shows.
        assertEquals(View.GONE, list.binding.rvChip.visibility)
    }

    @Test
    fun badAccountNumberIsRefusedBeforeSending() {
        val manager = server.signIn(listOf("REGISTRATION", "REGISTER", "ADDRESS"))
        // Built straight from createIntent with the resident digits and a bank whose icon URL
        // points at the test server, so the earlier screens are skipped.
        val bankScreen = Robolectric.buildActivity(BankDetailInputActivity::class.java,
            BankDetailInputActivity.createIntent(app, "2234567",
                kr.co.prinovo.manager.api.model.BankItem("088", "신한은행", server.server.baseUrl + "static/bank/088.png"), intArrayOf(11, 12, 13, 14))).setup()
        val bank = bankScreen.get()
        // The account field gets too short a number; no wait is needed because the dialog comes
        // before any request.
        bank.binding.nameInput.editText.setText("12-3")
        bank.binding.accountInput.editText.setText("김하나")
        bank.binding.submitButton.tap()
        assertTrue(latestDialogText().contains(app.getString(R.string.check_account_number)))
        // The unchanged status shows that nothing reached the server.
        assertEquals(listOf("REGISTRATION", "REGISTER", "ADDRESS"), ReplacementServer.statusOf(manager.id))

        // The bank row opens the banks; recreated (as on rotation) with them open, the screen opens them again.
        bank.binding.formLayout.tap()
        // The sheet is found by its tag, and it counts as open only once its view has been
        // created.
        awaitUntil("the bank sheet") { bank.supportFragmentManager.findFragmentByTag("BankListDialog")?.view != null }
        // recreate() is called on the controller, so the restored activity is a new instance.
        val again = bankScreen.recreate().get()
        // After recreation exactly one fragment is expected, and its bank list must fill again.
        awaitUntil("the banks again") {
            (again.supportFragmentManager.fragments.singleOrNull()?.view?.findViewById<RecyclerView>(R.id.rv_bank)?.adapter?.itemCount ?: 0) > 0
        }
    }
}
