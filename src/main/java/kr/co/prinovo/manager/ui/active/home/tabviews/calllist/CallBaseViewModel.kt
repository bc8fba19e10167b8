/*
 * Keeps the call list's cards in a map keyed by call id and republishes the list after every
 * change. Adding, removing, dimming and bulk loading each edit the map and then call
 * emitCallListForUi. That method rebuilds the list through CallListSourceFactory, using the stored
 * response-need count, and posts the result to callListLiveData. passesFilter combines the current
 * filter with the saved tags to decide whether a card passes.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.calllist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import calldata.CallListSourceFactory
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import kr.co.prinovo.manager.api.model.call.CallCard
import kr.co.prinovo.manager.api.model.call.CallListV2
import kr.co.prinovo.manager.api.model.call.ClientCall
import order.OrderGroup
import app.state.TagStateAccessor

open class CallBaseViewModel(private val localRepository: TagStateAccessor) : BaseViewModel() {
    /**
     * Keyed by callIds, so a card whose key is already stored replaces the old card instead of
     * adding another entry.
     */
    private val callCards = mutableMapOf<String, CallCard>()
    var callListSource: Deferred<List<ClientCall>>? = null
    val callListLiveData: MutableLiveData<List<ClientCall>> = MutableLiveData()
    var filter: CallFilter2 = CallFilter2.ALL
    /**
     * Set only when processCallList runs with needClear; merging loads keep the previous count.
     */
    private var userResponseNeedCount = 0

    private fun getBlockedCodes(): Set<String>? {
        // 인스턴스 메모리에 저장해두지 않고 접근할 때마다 현재 상태를 가져와서 사용.
        return localRepository.getSavedTags()
    }

    fun removeCalls(callIds: List<String>) {
        // Emits only if at least one id was stored: for ["a", "x"] with only "a" present, one emit
        // follows, and none if neither is present.
        var needsEmit = false
        callIds.forEach { callId ->
            if (callCards.contains(callId)) {
                callCards.remove(callId)
                needsEmit = true
            }
        }
        if (needsEmit) {
            viewModelScope.launch {
                emitCallListForUi()
            }
        }
    }

    fun setToDim(blockCodeList: List<String>?) = viewModelScope.launch {
        if (blockCodeList == null) return@launch
        blockCodeList.forEach { code ->
            callCards.keys.forEach {
                // The code is matched as a substring of the key, so one code can dim several
                // cards. Each match is replaced by a copy marked removed rather than being taken
                // out of the map.
                if (it.contains(code)) {
                    val cloneCard = callCards[it]!!.copyFrom()
                    cloneCard.removed = true
                    callCards[it] = cloneCard
                }
            }
        }
        emitCallListForUi()
    }

    protected fun addOnCallForUi(call: CallCard) = viewModelScope.launch {
        callCards[call.callIds] = call
        emitCallListForUi()
    }


    protected fun isBlocked(call: CallCard): Boolean {
        // 저장된 코드 목록이 없으면 통과
        (getBlockedCodes() ?: return true).forEach {
            if (call.bcode?.contains(it) == true) {
                return true
            }
        }
        return false
    }

    protected suspend fun emitCallListForUi() {
        // Cancels any earlier build still in progress before starting a new one from a snapshot of
        // the map's values.
        callListSource?.cancel()
        callListSource = CallListSourceFactory.create(userResponseNeedCount, callCards.values.toList())
        callListLiveData.value = callListSource?.await()?.toList()
    }

    protected fun getCallCardsMap() = callCards


    protected fun passesFilter(call: CallCard): Boolean {
        // 1. 타입 필터 체크: 전체이거나 해당 타입이거나 매니저 응답 필요 상태이면 통과
        val isTypeMatch = filter.isAll() ||
                call.filterType == filter ||
                call.orderGroup == OrderGroup.MANAGER_RESPONSE_NEED

        // 2. 코드 필터 체크: bcode가 저장된 코드 중 하나를 포함하거나 매니저 응답 필요 상태이면 통과
        val isNotBlockedOrNeeded = isBlocked(call) || call.orderGroup == OrderGroup.MANAGER_RESPONSE_NEED

        // 두 조건이 모두 참이어야 최종적으로 true 반환
        return isTypeMatch && isNotBlockedOrNeeded
    }

    protected suspend fun processCallList(callList: CallListV2, needClear: Boolean = false) {
        if (needClear) {
            callCards.clear()
            userResponseNeedCount = callList.userResponseNeedCount
        }
        callList.list.forEach { call ->
            callCards[call.callIds] = call
        }
        emitCallListForUi()
    }

}
