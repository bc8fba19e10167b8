/*
 * Backs a screen that fetches a safe phone number for a schedule's user. setScheduleDetail must
 * run before onClickBtnCallToUser. That call loads the number through the repository while a
 * loading indicator shows. A success is published as a one-shot Event2 in safeNumberResult, and an
 * error message goes out through dialogLiveData.
 */
package kr.co.prinovo.manager.ui.active.schedulecard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.dialog.DialogContent
import event.Event2
import kotlinx.coroutines.launch
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.SafeNumberV2
import kr.co.prinovo.manager.api.model.ScheduleDetailV2
import address.repository.LazyRepository

class HowToEntranceViewModel(
    private val repository: LazyRepository
): BaseViewModel() {
    /**
     * lateinit: reading it before setScheduleDetail throws UninitializedPropertyAccessException.
     */
    private lateinit var scheduleDetailV2: ScheduleDetailV2

    val safeNumberResult = MutableLiveData<Event2<SafeNumberV2>>()

    fun setScheduleDetail(_scheduleDetail: ScheduleDetailV2) {
        scheduleDetailV2 = _scheduleDetail
    }

    fun onClickBtnCallToUser(){
        viewModelScope.launch {
            showLoading()
            try {
                val result = repository.getSafePhoneNumber(scheduleDetailV2.id)
                when (result) {
                    is ResultWrapper.Success -> {
                        safeNumberResult.value = Event2(result.value)
                    }
                    is ResultWrapper.Error -> {
                        dialogLiveData.postValue(
                            DialogContent(
                                message = result.throwable?.message
                            )
                        )
                    }
                    else -> {}
                }
            } finally {
                // This sits in finally so the loading indicator is cleared even if the call throws
                // or the coroutine is cancelled.
                hideLoading()
            }
        }
    }
}
