/*
 * Asks for the last part of the jumin number during manager registration, before the bank screen.
 * When the view model publishes a validated number, it launches the bank list for a result and
 * passes along the agreement IDs it was given. A RESULT_OK reply opens the registration success
 * screen and closes this one.
 */
package kr.co.prinovo.manager.ui.becomemanager.bankinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.base2.ManagerSettings
import app.base2.MenuType
import app.base2.NavigationIconType
import app.base2.observeLoadingAndDialog
import app.databinding.LastJuminNumberBinding
import app.ui.extensions.requestFocusAndShowKeyboard
import event.EventObserver
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.ui.becomemanager.registeration.RegistrationSuccessActivity

class LastJuminNumberInputActivity(
    override val layoutId: Int = R.layout.activity_last_jumin_number_input
) : HiltLastJuminNumberInputBase<LastJuminNumberBinding>() {

    //region variables
    val viewModel: LastJuminNumberViewModel by viewModels()

    /**
     * Agreement IDs chosen earlier, which are forwarded unchanged to the bank list screen, and
     * null when none were passed.
     */
    private var selectedAgreementIds: IntArray? = null
    //endregion

    //region companion
    companion object IntentFactory {
        const val EXTRA_AGREEMENT_IDS = "EXTRA_AGREEMENT_IDS"

        fun newIntent(context: Context, agreementIds: IntArray? = null): Intent {
            val intent = Intent(context, LastJuminNumberInputActivity::class.java)
            // Asks the base screen to show the close-style navigation icon.
            intent.putExtra("EXTRA_IS_NAVI_TYPE", NavigationIconType.CLOSE_B.name)
            intent.putExtra(EXTRA_AGREEMENT_IDS, agreementIds)
            return intent
        }
    }
    //endregion

    //region onCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The back button is turned off on this screen.
        setBackPressEnabled(false)

        // The intent extra is read first and then replaced by the saved copy when the activity is
        // recreated. Both use the same key.
        selectedAgreementIds = intent.getIntArrayExtra(EXTRA_AGREEMENT_IDS)
        savedInstanceState?.getIntArray(EXTRA_AGREEMENT_IDS)?.let {
            selectedAgreementIds = it
        }

        setupLabels()
        binding.apply {
            (this as LastJuminNumberBinding).setViewModel(this@LastJuminNumberInputActivity.viewModel)
            lifecycleOwner = this@LastJuminNumberInputActivity
            executePendingBindings()
        }

        // The base class helper observes the view model's loading and dialog state, which is how
        // its validation error dialogs are shown.
        observeLoadingAndDialog(viewModel)
        observeNameInput()

        with((binding as LastJuminNumberBinding).juminInput) {
            // Focuses the jumin field and opens the keyboard as soon as the screen appears.
            requestFocusAndShowKeyboard(editText, this@LastJuminNumberInputActivity, 100)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // save the selected agreements
        selectedAgreementIds?.let {
            // Nothing is saved when no IDs were given, so after recreation the value from the
            // intent is used.
            outState.putIntArray(EXTRA_AGREEMENT_IDS, it)
        }
        super.onSaveInstanceState(outState)
    }
//endregion

    //region menu
    private fun setupLabels() {
        with(binding as LastJuminNumberBinding) {
            // The description shows the manager's name and the title shows the birthday, both read
            // from ManagerSettings.
            descView.text = ManagerSettings.getManagerName()
            titleView.text = ManagerSettings.getManagerBirthday()
        }
    }

    override val menuType: MenuType get() {

        return MenuType.MENU_MENU
    }
    //endregion

    //region observe
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleRegistrationResult(result)
    }

    private fun handleRegistrationResult(result: ActivityResult) {
        // Any other result code leaves the user on this screen to try again.
        if (result.resultCode == RESULT_OK) {
            startActivity(RegistrationSuccessActivity.FACTORY.createIntent(this))
            finish()
        }
    }

    private fun observeNameInput() {
        viewModel.validatedJumin.observe(this, EventObserver {
            // Sends the validated jumin text together with the saved agreement IDs to the bank
            // list.
            val intent = BankListActivity.createIntent(
                this, it.toString(), selectedAgreementIds
            )
            resultLauncher.launch(intent)
        })
    }
    //endregion

}
