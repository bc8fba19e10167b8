/*
 * Collects the bank, account number and account holder for one bank account, then either registers
 * the user as a manager or changes an existing account. The screen type is read from saved state
 * in init. Type 1 carries a preselected bank and a resident number. Type 3 carries sign-up info
 * and loads the current account so its bank shows as selected. The UI writes input through the
 * setters, and onClickSave validates it before sending it to the server for the current type. A
 * successful save is reported through saveResult, and every failed server call goes to
 * handleError.
 */
package kr.co.prinovo.manager.ui.becomemanager.bankinfo

import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import address.repository.BankRepository
import address.repository.RegisterRepository

import app.base2.BaseViewModel

import app.dialog.DialogContent

import event.Event2

import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.BankItem
import kr.co.prinovo.manager.api.model.BanksV2
import kr.co.prinovo.manager.api.model.MyBankAccountInfo
import kr.co.prinovo.manager.api.model.SignUpInfo

import util.text

class BankDetailInputViewModel @ViewModelInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val bankRepo: BankRepository,
    private val registerRepo: RegisterRepository
) : BaseViewModel() {

    /**
     * Read once at construction and used only by the registration request, which requires the
     * array to be present.
     */
    private val agreementIds = savedStateHandle.get<IntArray>("EXTRA_AGREEMENT_IDS")

    // 3: modifying an existing bank account, otherwise registering as a manager
    var type: Int = 1
        private set

    /**
     * onClickBankList serves this copy when it is non-null instead of calling the server.
     */
    private var cachedBanks: BanksV2? = null
    /**
     * Set each time the bank list is requested; the screen observes it to show the choices.
     */
    val banks: MutableLiveData<BanksV2> = MutableLiveData()
    private val accountNumber: MutableLiveData<CharSequence> = MutableLiveData()
    private val accountHolder: MutableLiveData<CharSequence> = MutableLiveData()
    val accountNumberError = MutableLiveData<Boolean>()
    val accountHolderError = MutableLiveData<Boolean>()
    /**
     * Modification carries the saved account details for type 3, while Done marks a finished
     * registration.
     */
    val saveResult: MutableLiveData<Event2<SaveResult>> = MutableLiveData()
    val selectedBank = MutableLiveData<BankItem?>()

    private var signUpInfo: SignUpInfo? = null
    private var initialBankItem: BankItem? = null
    private var juminNumber: String? = null

    init {
        // Without the extra the default 1 stays, so registration is the default. A type other than
        // 1 or 3 loads nothing here but still saves through registration.
        type = savedStateHandle.get<Int>("EXTRA_TYPE") ?: type
        when (type) {
            1 -> {
                initialBankItem = savedStateHandle.get("EXTRA_BANK_ITEM")
                juminNumber = savedStateHandle.get("EXTRA_JUMIN_NUMBER")
                selectedBank.postValue(initialBankItem)
                if (initialBankItem != null && juminNumber != null) {
                    selectedBank.postValue(initialBankItem)
                }
            }
            3 -> {
                signUpInfo = savedStateHandle.get("EXTRA_SIGNUP_INFO")
                // Only the bank is taken from the fetched account; the number and holder fields
                // stay empty until the user types them.
                requestMyBankInfo()
            }
        }

    }

    /**
     * Built from the current input after the server accepted the change; requireNotNull throws if
     * any of the three values was never set.
     */
    private fun buildMyBankAccountInfo() = MyBankAccountInfo(
        account = requireNotNull(accountNumber.value).toString(),
        holder = requireNotNull(accountHolder.value).toString(),
        bank = requireNotNull(selectedBank.value)
    )

    /**
     * Needs signUpInfo, which only type 3 sets in init, and a selected bank. Both are
     * force-unwrapped when the request is built.
     */
    private fun modifyToMyBankAccountInfo() {
        cleaningScopeLaunch {
            val res = bankRepo.modifyBankAccount(
                bearerToken = signUpInfo!!.signupToken,
                birthNumber = signUpInfo!!.birthday,
                authNumberToken = signUpInfo!!.idType,
                name = signUpInfo!!.name,
                bankCode = selectedBank.value!!.code,
                bankAccountNumber = accountNumber.value.toString(),
                accountHolder = accountHolder.value.toString()
            )
            when (res) {
                is ResultWrapper.Success -> {
                    saveResult.value = Event2(SaveResult.Modification(buildMyBankAccountInfo()))
                }
                is ResultWrapper.Error -> {
                    handleError(res)
                }
                else -> {}
            }
        }
    }

    private fun requestMyBankInfo() {
        cleaningScopeLaunch {
            when (val res = bankRepo.getBankAccount()) {
                is ResultWrapper.Success -> {
                    selectedBank.value = res.value.bank
                }
                is ResultWrapper.Error -> {
                    handleError(res)
                }
                else -> {}
            }
        }
    }

    private fun setToRegisterManager() {
        // Without a resident number or a bank code, the save does nothing and shows no dialog.
        if (juminNumber != null && selectedBank.value?.code != null) {
            cleaningScopeLaunch {
                when (
                    val res = registerRepo.registerManager(
                        juminNumber!!,
                        selectedBank.value!!.code,
                        accountNumber.text(),
                        accountHolder.text(),
                        agreementIds?.toTypedArray()!!
                    )
                ) {
                    is ResultWrapper.Success -> {
                        saveResult.value = Event2(SaveResult.Done)
                    }
                    is ResultWrapper.Error -> {
                        handleError(res)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, so one save raises at
     * most one error flag and one dialog. For example, an empty number and an empty holder flag
     * only the number.
     */
    private fun validateInput(): Boolean {
        val accountNumber = accountNumber.text()
        val accountHolder = accountHolder.text()

        if (accountNumber.isEmpty()) {
            accountNumberError.value = true
            dialogLiveData.postValue(DialogContent(messageRes = R.string.input_account_number_please))
            return false
        }

        if (!AccountValidator.isValidAccountNumber(accountNumber)) {
            accountNumberError.value = true
            dialogLiveData.postValue(DialogContent(messageRes = R.string.check_account_number))
            return false
        }

        if (accountHolder.isEmpty()) {
            accountHolderError.value = true
            dialogLiveData.postValue(DialogContent(messageRes = R.string.input_account_holder_please))
            return false
        }

        if (!AccountValidator.isValidAccountHolder(accountHolder)) {
            accountHolderError.value = true
            dialogLiveData.postValue(DialogContent(messageRes = R.string.check_account_holder))
            return false
        }

        return true
    }

    fun setAccountHolder(s: CharSequence) {
        accountHolder.value = s
    }

    fun setAccountNumber(s: CharSequence) {
        accountNumber.value = s
    }

    /**
     * postValue applies the bank on the main thread later, so a read of selectedBank right after
     * this call may still see the old bank.
     */
    fun setSelectedBank(_bankItem: BankItem) {
        selectedBank.postValue(_bankItem)
    }

    fun onClickBankList() {
        val cachedBanks = cachedBanks
        if (cachedBanks == null) {
            cleaningScopeLaunch {
                when (val res = bankRepo.getBankList()) {
                    is ResultWrapper.Success -> {
                        banks.value = res.value
                    }
                    is ResultWrapper.Error -> {
                        handleError(res)
                    }
                    else -> {}
                }
            }
        } else {
            banks.value = cachedBanks
        }
    }

    /**
     * Validation runs first. Type 3 modifies the account, and every other type registers a
     * manager.
     */
    fun onClickSave() {
        if (!validateInput()) {
            return
        }

        if (type == 3) {
            modifyToMyBankAccountInfo()
        } else {
            setToRegisterManager()
        }
    }

    sealed class SaveResult {
        data class Modification(val myBankAccountInfo: MyBankAccountInfo) : SaveResult()
        object Done : SaveResult()
    }
}
