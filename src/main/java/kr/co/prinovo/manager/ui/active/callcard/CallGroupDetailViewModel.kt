package kr.co.prinovo.manager.ui.active.callcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import address.repository.LazyRepository
import kotlinx.coroutines.launch
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.CallGroupDetail

class CallGroupDetailViewModel(
    private val repository: LazyRepository,
) : BaseViewModel() {

    private val _detail = MutableLiveData<CallGroupDetail>()
    val detail: LiveData<CallGroupDetail> = _detail

    private val _error = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = _error

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    private val _expand = MutableLiveData(0)
    val expand: LiveData<Int> = _expand

    /**
     * False once a group is loaded, so each page asks for the other call to be checked; true after
     * confirmDoubleCheck.
     */
    private val _doubleCheckSuccess = MutableLiveData<Boolean>()
    val doubleCheckSuccess: LiveData<Boolean> = _doubleCheckSuccess

    /**
     * The pager page to move to.
     */
    private val _pageIndex = MutableLiveData<Int>()
    val pageIndex: LiveData<Int> = _pageIndex

    fun toggleExpand(state: Int) {
        // 0 maps to 1; any other value, not just 1, maps back to 0.
        _expand.value = if (state == 0) 1 else 0
        _loading.value = false
    }

    fun loadCallDetailList(callIds: ArrayList<Int>) {
        viewModelScope.launch {
            showLoading()
            try {
                val envelope = repository.getCallDetailList(callIds.toTypedArray())

                when (envelope) {
                    is ResultWrapper.Success -> {
                        _detail.value = envelope.value
                        _doubleCheckSuccess.value = false
                    }
                    is ResultWrapper.Error -> {
                        handleError(envelope)
                        // An error without a throwable still goes through handleError but leaves
                        // error unchanged.
                        envelope.throwable?.let {
                            _error.value = it
                        }
                    }

                    else -> {}
                }
            } finally {
                // Runs even when the request throws, so the loading state set by showLoading is
                // always cleared.
                hideLoading()
            }
        }
    }

    /**
     * Confirms the other call of the group from the page at callIndex: moves the pager to that
     * call and lets both be accepted together.
     */
    fun confirmDoubleCheck(callIndex: Int) {
        _pageIndex.value = if (callIndex == 0) 1 else 0
        _doubleCheckSuccess.value = true
    }

    /**
     * 콜 상세 내 전체 콜 ID 배열
     */
    fun getCallIds(): Array<Int> {
        // Yields an empty array until detail is set or when its list is null; ids keep list order.
        return detail.value?.list?.map {
            it.call.id
        }?.toTypedArray() ?: emptyArray()
    }
}
