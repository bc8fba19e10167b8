/*
 * Loads recommended call cards page by page from CallRepository and passes them to the inherited
 * list handling. It also fetches single calls and the calls needing a user response.
 * getFirstCallList resets the sortKey cursor, fetches the first page and then chains straight into
 * getMoreCallList, which keeps reusing the sortKey from the last response. The loading flag and
 * moreJob together stop overlapping page requests, and a fresh first load cancels any page request
 * still in flight.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.calllist

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import address.repository.CallRepository
import app.state.TagStateAccessor
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.call.CallCard

class CallListViewModel(
    private val callRepository: CallRepository,
    localRepository: TagStateAccessor
) : CallBaseViewModel(localRepository) {
    private var loading = false
    private var moreJob: Job? = null
    /**
     * Paging cursor from the last response; while it is empty, getMoreCallList returns at once, so
     * it must be non-empty before paging can happen.
     */
    var sortKey = ""
    private val callListData = MutableLiveData<List<CallCard>>()
    val callList: LiveData<List<CallCard>> = callListData
    private var currentFilter: CallFilter2 = CallFilter2.ALL

    // The inherited filter property's setter already has the JVM name setFilter.
    @JvmName("applyFilter")
    fun setFilter(filter: CallFilter2) {
        // The filter is only stored and nothing reloads here, so it takes effect on the next
        // getFirstCallList or getMoreCallList call.
        currentFilter = filter
    }

    fun refresh() = getFirstCallList()

    fun reload() = getFirstCallList()

    fun loadCallCard(callId: Int) = getOneCall(callId)

    fun loadCalls() = getUserResponseNeed()

    // 처음 목록 가져오기
    fun getFirstCallList() {
        // Cancelling the pending page job and clearing loading lets the chained getMoreCallList
        // below start, even if an older page request was running.
        moreJob?.cancel()
        moreJob = null
        loading = false
        viewModelScope.launch {
            showLoading()
            sortKey = ""
            callListLiveData.value = emptyList()
            try {
                // 현재 필터 기억
                filter = currentFilter

                // 요청
                val result = callRepository.getRecommendCalls(currentFilter)
                if (result is ResultWrapper.Success) {
                    sortKey = result.value.sortKey
                    processCallList(result.value, needClear = true)
                    // Fetches the next page right away, using the sortKey just stored from the
                    // first response.
                    getMoreCallList()
                } else if (result is ResultWrapper.Error) {
                    handleError(result)
                }
            } finally {
                hideLoading()
            }
        }
    }

    // 페이징 처리 목록 가져오기
    fun getMoreCallList() {
        if (TextUtils.isEmpty(sortKey)) return
        if (loading) return
        moreJob = viewModelScope.launch {
            try {
                showLoading()
                loading = true

                // 요청
                val result = callRepository.getMoreRecommendCalls(currentFilter, sortKey)
                if (result is ResultWrapper.Success) {
                    processCallList(result.value)
                    sortKey = result.value.sortKey
                    filter = currentFilter
                } else if (result is ResultWrapper.Error) {
                    handleError(result)
                }
            } finally {
                hideLoading()
                // Only the job still recorded in moreJob clears the flag, so a cancelled older job
                // finishing late cannot unlock paging while a newer page request runs.
                if (moreJob === coroutineContext[Job]) loading = false
            }
        }
    }

    fun getOneCall(callId: Int) {
        viewModelScope.launch {
            try {
                // 요청
                val result = callRepository.getOneCall(callId)
                // A non-success result, a call rejected by passesFilter, or any thrown exception
                // leaves the list unchanged.
                if (result is ResultWrapper.Success &&
                    passesFilter(result.value) // 필터 통과 조건
                ) {
                    addOnCallForUi(result.value)
                }
            } catch (_: Exception) {
                // 예외 무시
            }
        }
    }

    fun getUserResponseNeed(): Job = cleaningScopeLaunch {
        when (val result = callRepository.getUserResponseNeed()) {
            is ResultWrapper.Success -> {
                // Replaces the whole list behind callList, which is a different LiveData from the
                // list emptied in getFirstCallList; results other than Success and Error are
                // ignored.
                callListData.value = result.value
            }

            is ResultWrapper.Error -> {
                handleError(result)
            }
            else -> {}
        }
    }

}
