/*
 * Sends a call refusal through LazyRepository.rejectCall with blockYn set to true. The call runs
 * between showLoading and a finally-block hideLoading, so loading ends on success, error or
 * exception. Success pushes the returned value into result, which CallRejectActivity observes;
 * Error goes to handleError and emits nothing.
 */
package kr.co.prinovo.manager.ui.active.callcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import address.repository.LazyRepository
import app.base2.BaseViewModel
import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.common.api.result.ResultWrapper

class CallRejectViewModel(val repository: LazyRepository) : BaseViewModel() {

    private val _result = MutableLiveData<Empty>()
    val result: LiveData<Empty> = _result

    fun requestReject(id: Int, reason: String) {
        viewModelScope.launch {
            try {
                showLoading()
                when (val result = repository.rejectCall(id,  message = reason, blockYn = true)) {
                    is ResultWrapper.Success -> {
                        _result.value = result.value
                    }
                    is ResultWrapper.Error -> {
                        handleError(result)
                    }
                    else -> {}
                }
            } finally {
                hideLoading()
            }
        }
    }
}
