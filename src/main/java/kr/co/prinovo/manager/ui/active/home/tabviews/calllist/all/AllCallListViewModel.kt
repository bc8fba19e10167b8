/*
 * Loads calls from the call repository into the inherited call view model, filtered by `filter`
 * and the saved tags from local storage. getFirstCallList resets sortKey and stores the key
 * returned with the first page. getMoreCallList then pages forward from that key, ten calls at a
 * time, until the repository returns an empty or null key. getOneCall adds a single call by id.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.calllist.all

import android.text.TextUtils
import address.repository.CallRepository
import kotlinx.coroutines.launch
import app.state.TagStateAccessor
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import event.Event2
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.call.CallCard
import kr.co.prinovo.manager.api.model.call.CallListV2
import kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallBaseViewModel

@HiltViewModel
class AllCallListViewModel @Inject constructor(
  private val callRepository: CallRepository,
  localRepository: TagStateAccessor
) : CallBaseViewModel(localRepository) {

  val cardLiveData = MutableLiveData<Event2<CallCard>>()

  /**
   * An empty or null value means no further page can be requested, so getMoreCallList returns
   * early.
   */
  var sortKey: String? = ""
  /**
   * Set inside each launched request and cleared in finally, so it resets even when the request
   * throws.
   */
  var loading = false

  private val localStore = localRepository

  fun getFirstCallList() {
    viewModelScope.launch {
      try {
        showLoading()
        loading = true
        // Cleared before the request, so a failed first load leaves paging disabled.
        sortKey = ""

        when (val result = callRepository.getAllCalls(
            filter,
            localStore.getSavedTags()?.toList()
        )) {
          is ResultWrapper.Success -> {
            sortKey = result.value.sortKey
            processCallList(result.value, true)
          }
          is ResultWrapper.Error -> handleError(result)
          else -> {}
        }
      } finally {
        loading = false
        hideLoading()
      }
    }
  }

  fun getMoreCallList() {
    if (TextUtils.isEmpty(sortKey) || loading) {
      return
    }
    viewModelScope.launch {
      try {
        showLoading()
        loading = true
        when (val result = callRepository.getMoreAllCalls(filter, sortKey, 10, localStore.getSavedTags()?.toList())) {
          is ResultWrapper.Success -> {
            processCallList(result.value)
            sortKey = result.value.sortKey
          }
          is ResultWrapper.Error -> handleError(result)
          else -> {}
        }
      } finally {
        hideLoading()
        loading = false
      }
    }
  }

  fun getOneCall(callIds: String) {
    // Skips the request when the id is already in the card map, so an existing card is not added
    // twice.
    if (getCallCardsMap()[callIds] == null) {
      viewModelScope.launch {
        try {
          // A non-numeric id makes toInt throw NumberFormatException, which the empty catch below
          // absorbs like any other failure.
          when (val result = callRepository.getOneCall(callIds.toInt())) {
            is ResultWrapper.Success -> {
              if (passesFilter(result.value)) {
                addOnCallForUi(result.value)
              }
            }
            is ResultWrapper.Error -> {
              // errors for a single call are ignored
            }
            else -> {}
          }
        } catch (e: Exception) {
        }
      }
    }
  }

  fun getSelectedTags(): Set<String> {
    return localStore.getSelectedTags() ?: emptySet()
  }

  fun getSavedCallIds(): String {
    // Returns an empty string when no label is stored.
    return localStore.getLabel() ?: ""
  }

  companion object
}
