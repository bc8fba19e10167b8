/*
 * Keeps the home screen's notice unread count and work badge as LiveData, and loads the manager's
 * area filters. Creating it starts the status and badge requests and sends the device id. Status
 * comes from the network only when ManagerSettings reports it not yet set; otherwise the stored
 * notice count is used. Each network call shows loading before the request and hides it when done,
 * and passes failures to handleError. Area filters load only when asked, and the "MTWN" entry's
 * codes are then written back as the saved tags.
 */
package kr.co.prinovo.manager.ui.active.home

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.base2.ManagerSettings
import app.state.TagStateAccessor
import address.repository.LazyRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.AreaFilter
import kr.co.prinovo.manager.api.model.AreaFilters
import kr.co.prinovo.manager.api.model.ManagerStatus
import kr.co.prinovo.manager.ui.active.home.tabviews.calllist.areafilter.AreaFilterHelper
import schedule.PushTokenManager
import selection.SelectableItem

class HomeViewModel(
    private val context: Context,
    private val repository: LazyRepository,
    private val managerLocalService: PushTokenManager,
    private val localRepository: TagStateAccessor
) : BaseViewModel() {

    private val _noticeUnreadCount = MutableLiveData(0)
    val noticeUnreadCount: LiveData<Int> = _noticeUnreadCount

    private val _workBadge = MutableLiveData(0)
    val workBadge: LiveData<Int> = _workBadge
    /**
     * Keeps insertion order and is refilled on each successful area filter load.
     */
    private val areaFiltersByCode = linkedMapOf<String, SelectableItem<AreaFilter>>()

    init {
        requestStatus()
        requestWorkBadge()
        sendAdid(context)
    }

    fun requestStatus() {
        // When the status is already set, no request is made and the stored count is set at once.
        if (ManagerSettings.getSetManagerStatus().not()) {
            viewModelScope.launch {
                showLoading()
                try {
                    when (val result = repository.getManagerStatus()) {
                        is ResultWrapper.Success<ManagerStatus> -> {
                            managerLocalService.saveManagerStatus(result.value)
                            _noticeUnreadCount.postValue(result.value.noticeUnreadCount)
                        }
                        is ResultWrapper.Error -> handleError(result)
                        else -> {}
                    }
                } finally {
                    // Runs even if the request throws or the coroutine is cancelled, so each
                    // showLoading has a matching hideLoading.
                    hideLoading()
                }
            }
        } else {
            _noticeUnreadCount.value = ManagerSettings.getManagerNoticeCount()
        }
    }

    fun requestWorkBadge() {
        viewModelScope.launch {
            try {
                showLoading()
                when (val result = repository.getWorkBadge()) {
                    is ResultWrapper.Success<Int> -> _workBadge.postValue(result.value)
                    is ResultWrapper.Error -> handleError(result)
                    else -> {}
                }
            } finally {
                hideLoading()
            }
        }
    }

    fun loadAreaFilters() {
        viewModelScope.launch {
            showLoading()
            try {
                when (val result = repository.getAreaFilter()) {
                    is ResultWrapper.Success<AreaFilters> -> storeAreaFilters(result.value)
                    is ResultWrapper.Error -> handleError(result)
                    else -> {}
                }
            } finally {
                hideLoading()
            }
        }
    }

    private fun storeAreaFilters(filters: AreaFilters) {
        // Clearing first drops codes from an earlier load that are missing from the new response.
        areaFiltersByCode.clear()
        areaFiltersByCode.putAll(
            AreaFilterHelper.buildAreaFilterMap(
                areaFilters = filters,
                selectedSymbols = localRepository.getSavedTags()
            )
        )
        applyAreaCodes()
    }

    private fun applyAreaCodes() {
        val currentSavedCodes = areaFiltersByCode["MTWN"]
        // The label is set even when no "MTWN" entry exists; in that case the previous saved tags
        // stay unchanged.
        localRepository.setLabel("MTWN")
        if (currentSavedCodes != null) {
            localRepository.setSavedTags(currentSavedCodes.item.codes.toSet())
        }
    }

    private fun sendAdid(context: Context) = viewModelScope.launch(Dispatchers.IO) {
        // Runs on the IO dispatcher; a null device id ends the coroutine without sending anything.
        val adId = managerLocalService.getDeviceId(context) ?: return@launch
        repository.sendAdid(adId)
    }
}
