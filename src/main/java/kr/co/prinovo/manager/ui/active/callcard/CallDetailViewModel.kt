/*
 * Loads one call's details by an id taken from saved state and exposes the detail, a viewer count
 * and any error as LiveData. A successful detail load calls startTick, which polls the viewer
 * count in a loop with random pauses until stopTick runs or the view model is cleared. Polling
 * starts only when the detail is loaded, is not targeted, the viewer-count setting is on, and no
 * loop is already active.
 */
package kr.co.prinovo.manager.ui.active.callcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.base2.ManagerSettings
import log.Logger
import address.repository.LazyRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.ViewerCount
import kr.co.prinovo.manager.api.model.call.CallDetail

class CallDetailViewModel(
    private val repository: LazyRepository,
    private val stateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Falls back to 0 when saved state has no id; every repository request uses this value.
     */
    val callId = stateHandle.get<Int>("EXTRA_CALL_ID") ?: 0
    /**
     * Empty until the detail loads; afterwards holds only the loaded call's id.
     */
    val callIds: Array<Int> get() { return (detail.value ?: return emptyArray()).run { arrayOf(call.id) } }

    private val _viewerCount = MutableLiveData<Int>()
    val viewerCount: LiveData<Int> get() = _viewerCount

    private val _detail = MutableLiveData<CallDetail>()
    val detail: LiveData<CallDetail> get() = _detail

    private val _error = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> get() = _error

    private var tickJob: Job? = null
    // 조회수 갱신
    fun startTick() {
        // Does nothing while detail is unset, so it takes effect only after a successful
        // loadCallDetail.
        detail.value?.let { detail ->
            if(detail.isTargetedYn) return

            if (ManagerSettings.isRequestViewerCount().not() ) return

            if (tickJob?.isActive == true) return
            // Runs in viewModelScope, so stopTick or clearing the view model ends this loop.
            tickJob = viewModelScope.launch(Dispatchers.IO) {
                fetchViewerCount()
                while (true) {
                    // Waits a random 800 to 4999 ms, since until excludes 5000.
                    delay((800 until 5000).random().toLong())
                    fetchViewerCount()
                }
            }
        }
    }

    fun stopTick() {
        tickJob?.cancel()
    }

    private suspend fun fetchViewerCount() {
        // Uses postValue because this runs off the main thread; error results and exceptions are
        // dropped, keeping the last count.
        withContext(Dispatchers.IO) {
            try {
                val result = repository.getViewerCount(callId)
                when (result) {
                    is ResultWrapper.Success<ViewerCount> -> {
                        _viewerCount.postValue(result.value.viewerCount)
                    }
                    else -> {}
                }
            } catch (e: Exception) {
            }
        }
    }

    // 호상세 호출
    fun loadCallDetail() {
        viewModelScope.launch {
            showLoading()
            try {
                val result = repository.getCallDetail(callId)
                when (result) {
                    is ResultWrapper.Success<CallDetail> -> {
                        // Must be set before startTick, which reads detail.value.
                        _detail.value = result.value
                        startTick()
                    }
                    is ResultWrapper.Error -> {
                        handleError(result)
                        result.throwable?.let {
                            _error.value = it
                        }

                    }
                    else -> {}
                }

            } catch (e: Exception) {
                Logger.e(e)
            } finally {
                // Runs after success, error or exception, so loading is cleared in each case.
                hideLoading()
            }
        }
    }
}
