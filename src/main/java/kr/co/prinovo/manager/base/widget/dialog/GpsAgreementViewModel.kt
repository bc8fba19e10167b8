/*
 * Sends the GPS terms agreement through the repository while a loading indicator is shown. It
 * posts true to agreed only when the result is a success.
 */
package kr.co.prinovo.manager.base.widget.dialog

import repository.GPSRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import kotlinx.coroutines.launch
import kr.co.prinovo.common.api.result.ResultWrapper

class GpsAgreementViewModel(val repository: GPSRepository) : BaseViewModel() {
    val agreed = MutableLiveData<Boolean>()

    fun agreeWithGpsTerms() {
        viewModelScope.launch {
            showLoading()

            val result = repository.agreeWithGpsTerms()
            when (result) {
                is ResultWrapper.Success -> {
                    agreed.postValue(true)
                }

                else -> {}
            }
        }.invokeOnCompletion {
            hideLoading()
        }
    }
}
