package kr.co.prinovo.manager.ui.bonds

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.base2.MenuType
import app.base2.NavigationIconType
import app.base2.observeLoadingAndDialog
import app.databinding.InputFormBinding
import app.debug.setSafeClickListener
import app.dialog.MessageDialog
import kr.co.prinovo.common.widget.InputFieldFullNoClear
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.SignUpInfo
import log.Logger

/**
 * Bank account owner input for the receivables transfer: holder name, birth date (yyyyMMdd) and
 * phone. Valid input is sent with PUT account_info, then the sign screen opens.
 */
class BondsBankInfoActivity : BondsBankInfoActivityBase<InputFormBinding>() {

    companion object IntentFactory {
        fun createIntent(context: Context, bondsId: String, signUpInfo: SignUpInfo): Intent {
            return Intent(context, BondsBankInfoActivity::class.java).apply {
                putExtra("EXTRA_IS_NAVI_TYPE", NavigationIconType.BACK_B.name)
                putExtra("EXTRA_BONDS_ID", bondsId)
                putExtra("EXTRA_SIGNUP_INFO", signUpInfo)
            }
        }

        fun newIntent(context: Context, bondsId: String, signUpInfo: SignUpInfo): Intent =
            createIntent(context, bondsId, signUpInfo)
    }

    private lateinit var signUpInfo: SignUpInfo
    private var bondsId: String = ""

    private val viewModel: BondsViewModel by viewModels()

    override val layoutId: Int
        get() = R.layout.activity_bonds_bank_info
    override val menuType: MenuType
        get() = MenuType.MENU_NONE

    // The layout ids map to the binding fields as inputName -> nameInput, inputPhone -> phoneInput,
    // inputBirth -> emailInput (see InputFormBinding2).
    private val nameField: InputFieldFullNoClear get() = binding.nameInput
    private val birthField: InputFieldFullNoClear get() = binding.emailInput
    private val phoneField: InputFieldFullNoClear get() = binding.phoneInput

    /**
     * RESULT_OK from the sign flow is passed back so the intro screen closes too.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent.hasExtra("EXTRA_SIGNUP_INFO")) {
            signUpInfo = intent.getParcelableExtra<Parcelable>("EXTRA_SIGNUP_INFO") as SignUpInfo
        }
        bondsId = intent.getStringExtra("EXTRA_BONDS_ID") ?: ""

        observeLoadingAndDialog(viewModel)
        observeViewModel()

        binding.submitButton.setSafeClickListener {
            submit()
        }

        // The own account info is used to warn when the holder is the user.
        viewModel.getBankInfo()
    }

    private fun observeViewModel() {
        viewModel.signupResultState.observe(this) {
            resultLauncher.launch(BondsSignActivity.createIntent(this, bondsId, signUpInfo))
        }
    }

    private fun submit() {
        val name = nameField.getText().trim()
        val birth = birthField.getText().trim()
        val phone = phoneField.getText().trim()

        val validity = viewModel.validateBankInfo(name, birth, phone)
        if (validity.valid) {
            viewModel.setBondsBankInfo(signUpInfo.signupToken, bondsId, name, birth, phone)
        } else {
            showInvalidDialog(validity)
        }
    }

    /**
     * Shows the failed check; closing the dialog moves the focus to the field it concerns.
     */
    private fun showInvalidDialog(validity: BondsValid) {
        MessageDialog(this).apply {
            setTitle(title = validity.title)
            setMessage(message = validity.message)
            setSecondaryButton {
                dismiss()
                focusField(validity.action)
            }
            try {
                show()
            } catch (e: Exception) {
                Logger.logError(e)
            }
        }
    }

    private fun focusField(action: ValidityAction) {
        when (action) {
            ValidityAction.Name -> nameField.editText.requestFocus()
            ValidityAction.Birth -> birthField.editText.requestFocus()
            ValidityAction.Phone -> phoneField.editText.requestFocus()
            ValidityAction.None -> {}
        }
    }
}
