/*
 * Fetches a notice's detail and marks a notice read through LazyRepository, each in its own
 * viewModelScope coroutine. Details are published through the noticeDetail LiveData, while read
 * results go to the callback the caller passes. Errors go to handleError, and other result kinds
 * are ignored.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.notice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.NoticeDetail
import kr.co.prinovo.manager.api.model.NoticeRead
import address.repository.LazyRepository

@HiltViewModel
class NoticeDetailViewModel @Inject constructor(private val lazyRepository: LazyRepository) : BaseViewModel() {

    private val noticeDetailData = MutableLiveData<NoticeDetail>()
    /**
     * Exposed as read-only LiveData so that only this view model posts details.
     */
    val noticeDetail: LiveData<NoticeDetail> = noticeDetailData

    fun fetchNoticeDetail(noticeId: Int) {
        viewModelScope.launch {
            try {
                showLoading()
                when (val result = lazyRepository.getNoticeDetail(noticeId)) {
                    is ResultWrapper.Success -> noticeDetailData.value = result.value
                    is ResultWrapper.Error -> handleError(result)
                    else -> {}
                }
            } finally {
                // Runs even if the call throws or the coroutine is cancelled, so every showLoading
                // is matched by a hideLoading.
                hideLoading()
            }
        }
    }

    /**
     * The callback is invoked only on success, from the viewModelScope coroutine. It is not called
     * on error.
     */
    fun setNoticeRead(noticeId: Int, onSuccessRead: (NoticeRead) -> Unit) {
        viewModelScope.launch {
            try {
                showLoading()
                when (val result = lazyRepository.setNoticeRead(noticeId)) {
                    is ResultWrapper.Success -> onSuccessRead(result.value)
                    is ResultWrapper.Error -> handleError(result)
                    else -> {}
                }
            } finally {
                hideLoading()
            }
        }
    }
}
