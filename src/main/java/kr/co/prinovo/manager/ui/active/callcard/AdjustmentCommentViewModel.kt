/*
 * Submits a call's adjustment reason through repository.rejectCall on viewModelScope, with the
 * loading indicator shown around the request. Success posts the returned Empty to result, which
 * the activity observes; an Error goes to handleError and emits nothing.
 */
package kr.co.prinovo.manager.ui.active.callcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import kotlinx.coroutines.launch
import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.common.api.result.ResultWrapper
import address.repository.LazyRepository

class AdjustmentCommentViewModel constructor(
    val repository: LazyRepository
) : BaseViewModel() {

    private val resultData = MutableLiveData<Empty>()
    val result: LiveData<Empty> = resultData

    fun request(callId: Int, reason: String) {
        viewModelScope.launch {
            try {
                showLoading()
                val response = repository.rejectCall(callId, reason, false)

                if (response is ResultWrapper.Success) {
                    resultData.value = response.value
                } else if (response is ResultWrapper.Error) {
                    handleError(response)
                }
            } finally {
                // Runs in finally, so loading is hidden even if the request throws or the
                // coroutine is cancelled.
                hideLoading()
            }
        }
    }
}
