/*
 * Loads customer reviews in pages from the repository and toggles a review's visibility,
 * publishing both results as LiveData. Each successful load stores the sortKey from the response
 * as the cursor for the next request. loadMoreIfNeeded only starts another load while that cursor
 * is non-empty and no load is in progress.
 */
package kr.co.prinovo.manager.ui.setting

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import address.repository.CallRepository
import app.base2.BaseViewModel
import kotlinx.coroutines.launch
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.CustomerReview
import kr.co.prinovo.manager.api.model.ToggleCustomReview
import log.Logger

class MyReviewViewModel(private val repository: CallRepository) : BaseViewModel() {

    private val mutableReviews = MutableLiveData<List<CustomerReview>>()
    val reviews: LiveData<List<CustomerReview>>
        get() = mutableReviews


    private val mutableToggleResult = MutableLiveData<ToggleCustomReview>()
    val toggleResult: LiveData<ToggleCustomReview>
        get() = mutableToggleResult

    fun loadCustomerReviews() = viewModelScope.launch {
        try {
            isLoading = true
            showLoading()
            repository.getCustomerReview(sortKey, pageSize).apply {
                when (this) {
                    is ResultWrapper.Success -> {
                        // Each success replaces the published list with the page just received.
                        mutableReviews.value = value.list
                        sortKey = value.sortKey
                    }
                    is ResultWrapper.Error -> handleError(this)

                    else -> {}
                }
            }
        } finally {
            // Runs in finally so the loading indicator and the isLoading guard are reset even when
            // the request throws.
            hideLoading()
            isLoading = false
        }
    }

    fun toggleVisible(reviewId: Int, position: Int) = cleaningScopeLaunch {
        repository.toggleCustomReview(reviewId).apply {
            when (this) {
                is ResultWrapper.Success -> {
                    // Stamps the adapter position onto the result so observers know which row
                    // changed.
                    this.value.position = position
                    mutableToggleResult.value = this.value
                }
                is ResultWrapper.Error -> handleError(this)
                else -> {}
            }
        }
    }

    private var sortKey = ""
    private val pageSize = 10
    private var isLoading = false

    fun loadMoreIfNeeded(total: Int, lastVisibleItem: Int) {
        // An empty cursor stops paging, whether no load has run yet or a response came back
        // without a sortKey.
        if (TextUtils.isEmpty(sortKey)) {
            return
        }
        Logger.log("--------- total:" + total + ", lastVisibleItem: " + lastVisibleItem + ", sum : " + (lastVisibleItem + pageSize));
        // Loads when the last visible item is within one page of the end. For example, with total
        // 25 and lastVisibleItem 16, 16 + 10 = 26 is at least 25, so a load starts.
        if (!isLoading && total <= lastVisibleItem + pageSize) {
            loadCustomerReviews()
        }
    }
}
