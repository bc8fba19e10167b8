/*
 * Loads two profile settings from the repository as soon as the view model is built and publishes
 * them through LiveData. Each load runs in viewModelScope, brackets the request with showLoading
 * and hideLoading, writes the value on success and passes errors to handleError.
 */
package kr.co.prinovo.manager.ui.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.ViewModelBase
import kotlinx.coroutines.launch
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.ProfileHint
import address.repository.LazyRepository

class SettingViewModel(private val repository: LazyRepository) : ViewModelBase() {

    val nameCardVisibleData: MutableLiveData<Boolean> = MutableLiveData()

    fun getNameCardVisibleYn() {
        viewModelScope.launch {
            showLoading()
            try {
                // Any result other than Success or Error leaves the LiveData unchanged, and the
                // finally block still calls hideLoading if the call throws or the coroutine is
                // cancelled.
                when (val response = repository.getNameCardVisibleYn()) {
                    is ResultWrapper.Success -> {
                        nameCardVisibleData.value = response.value.qualified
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

    private val profileHintData: MutableLiveData<ProfileHint> = MutableLiveData()
    /**
     * Read-only view of profileHintData, so only this class can set the hint.
     */
    val profileHintLiveData: LiveData<ProfileHint> = profileHintData

    fun getProfileHint() {
        viewModelScope.launch {
            showLoading()
            try {
                when (val response = repository.getProfileHint()) {
                    is ResultWrapper.Success -> {
                        profileHintData.value = response.value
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

    /**
     * Both requests start at construction and run side by side, so observers may receive either
     * value first.
     */
    init {
        getProfileHint()
        getNameCardVisibleYn()
    }
}
