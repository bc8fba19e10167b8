/*
 * Fetches notice pages and marks notices read through the repository, each call in its own
 * viewModelScope coroutine wrapped in the base class's loading indicator. Fetched pages are
 * published through notices, while read results go straight to the caller's callback.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.notice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import kotlinx.coroutines.launch
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.NoticeRead
import kr.co.prinovo.manager.api.model.Notices
import address.repository.LazyRepository

class NoticeViewModel(val repository: LazyRepository) : BaseViewModel() {
    private val mutableNotices = MutableLiveData<Notices>()
    /**
     * Read-only view of mutableNotices; each successful fetch replaces the whole value rather than
     * appending to it.
     */
    val notices: LiveData<Notices> = mutableNotices

    fun getNotices(keyword: String, page: Int) {
        viewModelScope.launch {
            try {
                showLoading()

                val wrapper = repository.getNotices(keyword, page)
                if (wrapper is ResultWrapper.Success) {
                    mutableNotices.value = (wrapper as ResultWrapper.Success<Notices>).value
                } else if (wrapper is ResultWrapper.Error) {
                    handleError(wrapper)
                }
            } finally {
                // Placed in finally so the indicator is hidden even when the request throws or the
                // coroutine is cancelled.
                hideLoading()
            }
        }
    }

    fun setNoticeRead(noticeId: Int, onSuccessRead: (NoticeRead) -> Unit) {
        viewModelScope.launch {
            try {
                showLoading()

                val wrapper = repository.setNoticeRead(noticeId)
                if (wrapper is ResultWrapper.Success) {
                    // Runs only on success; errors go to handleError, and any other result is
                    // ignored.
                    onSuccessRead.invoke((wrapper as ResultWrapper.Success<NoticeRead>).value)
                } else if (wrapper is ResultWrapper.Error) {
                    handleError(wrapper)
                }
            } finally {
                hideLoading()
            }
        }
    }
}
