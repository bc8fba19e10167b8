/*
 * Fetches one page of address search results from the repository and posts it to the screen as
 * LiveData.
 */
package kr.co.prinovo.manager.ui.becomemanager.addressinfo

import address.repository.AddressRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.prinovo.common.api.result.ResultWrapper

class AddressSearchListViewModel @Inject constructor(
    private val repository: AddressRepository,
) : BaseViewModel() {

    val addressResult = MutableLiveData<AddressResult>()
    fun searchAddress(searchWord: String, page: Int, clear: Boolean) {
        viewModelScope.launch {
            // Converts the screen's 0-based page to the repository's 1-based page, with 20 items
            // each: page 0 asks for page 1.
            when (val result = repository.searchAddress(searchWord, page + 1, 20)) {
                is ResultWrapper.Success -> {
                    // Passes the caller's clear flag through so the observer can choose between
                    // replace and append.
                    addressResult.value = AddressResult(result.value, clear = clear)
                }
                is ResultWrapper.Error -> {
                    // Errors go to handleError; any other result is ignored.
                    handleError(result)
                }
                else -> {}
            }
        }
    }
}
