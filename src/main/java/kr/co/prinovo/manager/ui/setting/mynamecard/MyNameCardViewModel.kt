/*
 * Fetches the name card once, when the view model is built, and publishes both the card and its
 * banner image URL through two LiveData fields.
 */
package kr.co.prinovo.manager.ui.setting.mynamecard

import address.repository.LazyRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import kotlinx.coroutines.launch
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.namecard.NameCard

class MyNameCardViewModel(private val repository: LazyRepository) : BaseViewModel() {

    val nameCard = MutableLiveData<NameCard>()
    val bannerUrl = MutableLiveData<String>()

    init {
        loadNameCard()
    }

    private fun loadNameCard() {
        viewModelScope.launch {
            showLoading()
            try {
                // Only Success fills the fields; Error goes to handleError, and any other result
                // leaves both fields unchanged.
                when (val result = repository.getNameCard()) {
                    is ResultWrapper.Success -> {
                        nameCard.value = result.value
                        bannerUrl.value = result.value.banner.imageUrl
                    }
                    is ResultWrapper.Error -> handleError(result)
                    else -> {}
                }
            } finally {
                // This is in finally so the loading indicator is hidden even if the call throws or
                // the scope is cancelled.
                hideLoading()
            }
        }
    }
}
