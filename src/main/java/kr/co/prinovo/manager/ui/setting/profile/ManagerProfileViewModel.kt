/*
 * Holds the manager profile screen's state. Each public method runs a repository call in a
 * coroutine and publishes the result into a private MutableLiveData that is exposed read-only,
 * while errors go to the base class's handleError. The leave stream reports the withdrawal outcome
 * to the unregister screen.
 */
package kr.co.prinovo.manager.ui.setting.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.common.api.result.ResultWrapper
import address.repository.LazyRepository
import address.repository.ManagerInfoRepository
import kr.co.prinovo.manager.api.model.BooleanValue
import kr.co.prinovo.manager.api.model.Leave
import kr.co.prinovo.manager.api.model.ProfileV2
import app.base2.BaseViewModel

class ManagerProfileViewModel(
    private val repository: LazyRepository,
    private val managerInfoRepository: ManagerInfoRepository
) : BaseViewModel() {

    private val profileData = MutableLiveData<ProfileV2>()
    val profile: LiveData<ProfileV2> = profileData

    private val marketingData = MutableLiveData<BooleanValue>()
    val marketing: LiveData<BooleanValue> = marketingData

    private val leaveData = MutableLiveData<Leave>()
    val leave: LiveData<Leave> = leaveData

    fun requestProfile() {
        // Unlike the other methods, this one launches on viewModelScope itself and pairs
        // showLoading with hideLoading in finally. That way the indicator is cleared even if
        // getProfile throws or the coroutine is cancelled.
        viewModelScope.launch {
            showLoading()
            try {
                when (val response = repository.getProfile()) {
                    is ResultWrapper.Success<ProfileV2> -> {
                        profileData.value = response.value
                    }
                    is ResultWrapper.Error -> {
                        handleError(response)
                    }
                    else -> {}
                }
            } finally {
                hideLoading()
            }
        }
    }

    fun toggleReceiveMarketingMessageOption() = cleaningScopeLaunch {
        when (val response = managerInfoRepository.toggleReceiveMarketingMessageOption()) {
            is ResultWrapper.Success<BooleanValue> -> {
                // Publishes the flag value the repository returned after the toggle, rather than
                // inverting the previous local value.
                marketingData.value = response.value
            }
            is ResultWrapper.Error -> {
                handleError(response)
            }
            else -> {}
        }
    }

    fun leave(reason: String) = cleaningScopeLaunch {
        when (val response = managerInfoRepository.leave(reason)) {
            is ResultWrapper.Success<Any?> -> {
                // The success payload is ignored, and only a success flag is published.
                leaveData.value = Leave(success = true)
            }
            is ResultWrapper.Error -> {
                // ResponseException errors reach the screen as a failed Leave carrying the
                // exception, so its message can be shown there. Any other error takes the generic
                // handleError path.
                if (response.throwable is ResponseException) {
                    leaveData.value = Leave(success = false, throwable = response.throwable)
                } else {
                    handleError(response)
                }
            }
            else -> {}
        }
    }
}
