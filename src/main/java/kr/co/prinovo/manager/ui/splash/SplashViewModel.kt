/*
 * Supplies the splash screen with two inputs as LiveData: the device id, read on the IO
 * dispatcher, and the manager status fetched from the repository. A successful status is saved
 * through PushTokenManager before it is posted.
 */
package kr.co.prinovo.manager.ui.splash

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import address.repository.LazyRepository
import app.base2.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.ManagerStatus
import schedule.PushTokenManager

class SplashViewModel @Inject constructor(
    val repository: LazyRepository,
    val managerLocalService: PushTokenManager
) : BaseViewModel() {

    val managerStatusLiveData = MutableLiveData<ManagerStatus>()

    private fun saveManagerStatus(status: ManagerStatus) {
        managerLocalService.saveManagerStatus(status)
    }

    val adidLiveData = MutableLiveData<String>()

    /**
     * postValue is needed because this runs off the main thread; the returned Job lets a caller
     * cancel or wait for the read.
     */
    fun fetchAdid(context: Context): Job = viewModelScope.launch(Dispatchers.IO) {
        adidLiveData.postValue(managerLocalService.getDeviceId(context))
    }

    fun requestManagerStatus() {
        viewModelScope.launch {
            // Errors go to the base class's handleError, and any other result posts nothing.
            when (val wrapper = repository.getManagerStatus()) {
                is ResultWrapper.Success -> {
                    saveManagerStatus(wrapper.value)
                    managerStatusLiveData.postValue(wrapper.value)
                }
                is ResultWrapper.Error -> handleError(wrapper)
                else -> {}
            }
        }
    }

}
