/*
 * Runs the call-card actions for the detail screen and exposes their outcomes as LiveData. Each
 * action launches in viewModelScope, shows loading, calls one LazyRepository method and hides
 * loading in a finally block, so the indicator clears even when the coroutine fails or is
 * cancelled. Successful results go to their own LiveData, and failures go to errors, except for
 * the reject path, which uses handleError. It also builds a label for a pending schedule
 * adjustment and fires one-shot Event2 signals for closing the screen and confirming a reject.
 */
package kr.co.prinovo.manager.ui.active.callcard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import event.Event2
import kotlinx.coroutines.launch
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.Call
import kr.co.prinovo.manager.api.model.DuplicateCall
import address.repository.LazyRepository
import app.debug.DateFormatter
import app.debug.DateFormatter.formatDate

class CallDetailContentViewModel(
    private val repository: LazyRepository,
    stateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * Both accept methods post here, so an observer cannot tell a single accept from a group
     * accept.
     */
    val successEvent = MutableLiveData<Unit>()
    val rejectResult = MutableLiveData<Event2<Unit>>()
    val duplicateCalls = MutableLiveData<List<DuplicateCall>>()
    val errors = MutableLiveData<Throwable>()

    /**
     * Read once from the saved state and falls back to 0 when the "call_index" key is absent.
     */
    val callIndex: Int = stateHandle.get<Int>("call_index") ?: 0

    fun requestAcceptCallCard(index: Int, unavailableCallIndexList: Array<Int>?) {
        viewModelScope.launch {
            showLoading()
            try {
                // A null unavailable list is sent as an empty array. An Error whose throwable is
                // null is dropped, and any other result kind is ignored.
                when (val result = repository.acceptCallCard(index, unavailableCallIndexList ?: emptyArray())) {
                    is ResultWrapper.Success -> successEvent.value = Unit
                    is ResultWrapper.Error -> result.throwable?.let { errors.value = it }
                    else -> {}
                }
            } finally {
                // Inside finally, so loading is hidden even if the repository call throws or the
                // coroutine is cancelled.
                hideLoading()
            }
        }
    }

    fun requestAcceptGroupCall(ids: Array<Int>, unavailableCallIndexList: Array<Int>?) {
        viewModelScope.launch {
            showLoading()
            try {
                when (val result = repository.acceptGroupCallCard(ids, unavailableCallIndexList ?: emptyArray())) {
                    is ResultWrapper.Success -> successEvent.value = Unit
                    is ResultWrapper.Error -> result.throwable?.let { errors.value = it }
                    else -> {}
                }
            } finally {
                hideLoading()
            }
        }
    }

    /**
     * On success the fetched list replaces duplicateCalls as a whole; nothing is merged with
     * earlier results.
     */
    fun requestDuplicateCalls(ids: Array<Int>) {
        viewModelScope.launch {
            showLoading()
            try {
                when (val result = repository.getDuplicateCalls(ids)) {
                    is ResultWrapper.Success -> duplicateCalls.value = result.value
                    is ResultWrapper.Error -> result.throwable?.let { errors.value = it }
                    else -> {}
                }
            } finally {
                hideLoading()
            }
        }
    }

    /**
     * Failures go through handleError rather than the errors LiveData. showLoading runs inside the
     * try here, while the other actions call it before the try.
     */
    fun setRejectToSeparatedRegular(index: Int) {
        viewModelScope.launch {
            try {
                showLoading()
                when (val result = repository.setSeparateCallReject(index)) {
                    is ResultWrapper.Success -> {
                        rejectResult.value = Event2(Unit)
                    }

                    is ResultWrapper.Error -> handleError(result)
                    else -> {}
                }
            } finally {
                hideLoading()
            }
        }
    }

    /**
     * Returns null when no targeted adjustment is flagged. With a start date, it returns the
     * formatted date, the time range computed from that date and workTime, and a fixed two-line
     * suffix. Without a start date, it returns a fixed short message.
     */
    fun buildAdjustmentLabel(call: Call): String? {
        if (!call.targetedAdjustmentYn) {
            return null
        }

        return if (call.targetedAdjustmentStartDate != null) {
            buildString {
                append(formatDate(call.targetedAdjustmentStartDate, "M.d(E) "))
                append(
                    DateFormatter.formatRangeFromDuration(
                        requireNotNull(call.targetedAdjustmentStartDate),
                        call.workTime
                    )
                )
                append("로\n시간 조정을 요청 중입니다.")
            }
        } else {
            "일정 조정 요청 중"
        }
    }

    /**
     * Wrapped in Event2 so each close request is delivered as a separate event rather than as
     * lasting state.
     */
    val closeEvent = MutableLiveData<Event2<Unit>>()

    fun emitCloseEvent() {
        closeEvent.value = Event2(Unit)
    }

    /**
     * Asks the screen to confirm a reject before setRejectToSeparatedRegular is requested.
     */
    val rejectConfirmEvent = MutableLiveData<Event2<Unit>>()

    /**
     * Only signals the screen. The reject request itself is sent only when
     * setRejectToSeparatedRegular is called afterwards.
     */
    fun confirmReject() {
        rejectConfirmEvent.value = Event2(Unit)
    }
}
