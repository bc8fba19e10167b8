/*
 * Loads the bank list once, when the view model is created, and exposes it as LiveData. A
 * successful result is published wrapped in Event2, and an error result goes to the base class
 * error handling.
 */
package kr.co.prinovo.manager.ui.becomemanager.bankinfo

import address.repository.BankRepository
import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import event.Event2
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.BanksV2

class BankListViewModel(
    private val bankRepo: BankRepository
) : BaseViewModel() {

    private val bankListLiveData = MutableLiveData<Event2<BanksV2>>()
    val bankList get() = bankListLiveData

    init {
        // Runs at construction, so observers get the list without having to ask for it.
        loadBankList()
    }

    private fun loadBankList() {
        cleaningScopeLaunch {
            when (val result = bankRepo.getBankList()) {
                is ResultWrapper.Success -> {
                    // The value is set directly and not posted.
                    bankList.value = Event2(result.value)
                }
                is ResultWrapper.Error -> {
                    // Any result that is neither Success nor Error is dropped.
                    handleError(result)
                }
                else -> {}
            }
        }
    }
}
