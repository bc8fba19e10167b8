/*
 * An activity for entering bank account details, driven by a view model that the base class
 * supplies from getViewModelClass. onCreate sets the button text and menu by type, registers
 * observers, binds the view model to the layout and focuses the account input. Tapping the form
 * asks the view model to load banks, and each bank list that arrives opens a picker dialog. The
 * picked bank fills the icon and title. A save result finishes the screen with RESULT_OK, with or
 * without the saved account info.
 */
package kr.co.prinovo.manager.ui.becomemanager.bankinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BankDetailInputBinding
import app.dialog.BankListDialogFragment
import event.EventObserver
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.BankItem
import kr.co.prinovo.manager.api.model.BanksV2
import kr.co.prinovo.manager.api.model.MyBankAccountInfo
import kr.co.prinovo.manager.api.model.SignUpInfo
import app.base2.MenuType
import app.base2.NavigationIconType
import app.ui.extensions.clearFocusAndHideKeyboard
import app.ui.extensions.requestFocusAndShowKeyboard

/**
 * Hilt injects this activity's dependencies, so members it provides are only usable after
 * super.onCreate.
 */
@AndroidEntryPoint
class BankDetailInputActivity(
    override val layoutId: Int = R.layout.activity_bank_detail_input
) : HiltBankDetailInputBase<BankDetailInputBinding, BankDetailInputViewModel>() {

    ////////////////////////////////////////////////////////////
    // Property

    private var bankListDialog: BankListDialogFragment? = null

    /**
     * Handed to the base class through getViewModelClass so it can build the matching view model.
     */
    private val viewModelClass = BankDetailInputViewModel::class

    ////////////////////////////////////////////////////////////
    // Live Data Observe

    private fun bindViewModelObservers() {
        // A null selection clears the title but keeps the last loaded icon, because the image load
        // is skipped for null.
        viewModel.selectedBank.observe(this) { onBankItemChanged(it) }

        // Done returns RESULT_OK with no data, while Modification also returns the account info
        // under EXTRA_MY_BANK_ACCOUNT.
        viewModel.saveResult.observe(this, EventObserver {
            when (it) {
                BankDetailInputViewModel.SaveResult.Done -> finishWithSuccess()
                is BankDetailInputViewModel.SaveResult.Modification -> finishWithAccountInfo(it.myBankAccountInfo)
            }
        })

        // Every emission builds a new dialog and overwrites the stored reference, so onDestroy can
        // dismiss only the most recent one.
        viewModel.banks.observe(this) { showBankListDialog(it) }
    }

    private fun showBankListDialog(banks: BanksV2) {
        // After the dialog closes, focus returns to the input with the keyboard shown
        bankListDialog = BankListDialogFragment(
            onBankClicked = { bankItem -> viewModel.setSelectedBank(bankItem) },
            onDismissCallback = { requestFocusAndShowKeyboard(binding.accountInput.editText, this) },
            banksV2 = banks
        )
        bankListDialog?.show(supportFragmentManager, "BankListDialog")
    }


    private fun onBankItemChanged(it: BankItem?) = with(binding) {
        // The image is fetched asynchronously into iconView from the bank's imgUrl.
        it?.let { Picasso.with(this@BankDetailInputActivity).load(it.imgUrl).into(iconView) }
        titleView.text = it?.simpleBankNameUi()
    }

    /**
     * The whole form layout acts as the confirm target, not only the submit button.
     */
    private fun bindClickListeners() = binding.formLayout.setOnClickListener { onConfirmClicked(it) }

    private fun onConfirmClicked(view: View) {
        if (isKeyboardVisible) {
            // Let the keyboard close before submitting
            clearFocusAndHideKeyboard(binding.accountInput.editText, this, 0L)
            // The 100 ms delay gives the keyboard time to hide before the bank list opens.
            binding.formLayout.postDelayed({ submitInput() }, 100L)
        } else {
            submitInput()
        }
    }

    ////////////////////////////////////////////////////////////
    // Menu

    private fun setupMenu() {
        val type = viewModel.type
        // Type 1 shows "next" with an account title, type 3 shows "change" and drops the menu, and
        // any other value keeps the layout's defaults.
        when (type) {
            1 -> {
                binding.submitButton.setTextWithRes(R.string.common_next)
                setToolbarTitle("계좌정보")
            }

            3 -> {
                setMenuType(MenuType.MENU_NONE)
                binding.submitButton.setTextWithRes(R.string.common_change)
            }

            else -> {

            }
        }
    }

    ////////////////////////////////////////////////////////////
    // Request Page Move

    private fun submitInput() {
        // Nothing opens here directly; the dialog appears only when the view model publishes to
        // banks.
        viewModel.onClickBankList()
    }

    ////////////////////////////////////////////////////////////
    // Result Setup

    private fun finishWithSuccess() {
        setResult(RESULT_OK)
        finish()
    }

    private fun finishWithAccountInfo(it: MyBankAccountInfo) {
        // The caller reads the account info back from this extra.
        val intent = Intent().apply { putExtra(EXTRA_MY_BANK_ACCOUNT, it) }
        setResult(RESULT_OK, intent)
        finish()
    }

    ////////////////////////////////////////////////////////////
    // Etc Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupMenu()
        // Observers are registered before the binding receives the view model.
        bindViewModelObservers()
        binding.run {
            setViewModel(this@BankDetailInputActivity.viewModel)
            lifecycleOwner = this@BankDetailInputActivity
            executePendingBindings()
        }
        // Focus and keyboard are requested after a 30 ms delay.
        requestFocusAndShowKeyboard(binding.accountInput.editText, this, 30L)
        bindClickListeners()
    }

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy so an open dialog does not stay attached
        // to a finishing activity. State loss is allowed, as a recreated screen has saved its
        // state by now.
        bankListDialog?.dismissAllowingStateLoss()
        super.onDestroy()
    }

    ////////////////////////////////////////////////////////////
    // Override base

    override fun getViewModelClass() = viewModelClass
    override val menuType: MenuType get() {
        // EXTRA_TYPE is read straight from the intent. For example, 1 gives the question menu,
        // while 3 or a missing extra (-1) gives none.
        return if (intent.getIntExtra("EXTRA_TYPE", -1) == 1) MenuType.MENU_QUESTION else MenuType.MENU_NONE
    }

    companion object {
        ////////////////////////////////////////////////////////////
        // Result Key

        const val EXTRA_MY_BANK_ACCOUNT = "EXTRA_MY_BANK_ACCOUNT"

        ////////////////////////////////////////////////////////////
        // Companion Fields

        fun createIntent(context: Context, juminNumber: String, bankItem: BankItem, agreementIds: IntArray?) =
            Intent(context, BankDetailInputActivity::class.java).apply {
                // createIntent sets no EXTRA_TYPE, so menuType resolves to MENU_NONE for screens
                // opened this way.
                putExtra("EXTRA_JUMIN_NUMBER", juminNumber)
                putExtra("EXTRA_BANK_ITEM", bankItem)
                putExtra("EXTRA_IS_NAVI_TYPE", NavigationIconType.BACK_B.name)
                putExtra("EXTRA_AGREEMENT_IDS", agreementIds)
            }

        fun createSignUpIntent(context: Context, signUpInfo: SignUpInfo) =
            Intent(context, BankDetailInputActivity::class.java).apply {
                // Type 3 selects the "change" button and removes the menu in setupMenu.
                putExtra("EXTRA_TYPE", 3)
                putExtra("EXTRA_SIGNUP_INFO", signUpInfo)
                putExtra("EXTRA_IS_NAVI_TYPE", NavigationIconType.CLOSE_B.name)
            }
    }
}
