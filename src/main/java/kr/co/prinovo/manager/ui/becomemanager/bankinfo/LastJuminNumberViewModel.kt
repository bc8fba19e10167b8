/*
 * Keeps the jumin text typed by the user and checks it when the user submits. An empty value or a
 * length other than seven posts an error dialog. Otherwise the text is published once as an Event2
 * on validatedJumin, which the activity observes.
 */
package kr.co.prinovo.manager.ui.becomemanager.bankinfo

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.dialog.DialogContent
import event.Event2
import kr.co.prinovo.manager.R

class LastJuminNumberViewModel : BaseViewModel() {

    //region Observables
    private val juminText = MutableLiveData<CharSequence>()

    private val validatedJuminLiveData = MutableLiveData<Event2<CharSequence>>()
    val validatedJumin get() = validatedJuminLiveData
    //endregion

    //region submit
    fun submitJumin() {
        // A value never set is treated as an empty string, so it gets the empty message.
        val jumin = juminText.value?.toString().orEmpty()

        when {
            jumin.isEmpty() -> {
                dialogLiveData.postValue(
                    DialogContent(
                        messageRes = R.string.fail_is_empty_jumin2
                    )
                )
            }
            // Only exactly seven characters pass; for example, six characters show the "need full"
            // message. Characters are not checked to be digits.
            jumin.length != 7 -> {
                dialogLiveData.postValue(
                    DialogContent(
                        messageRes = R.string.fail_need_full_jumin2
                    )
                )
            }
            else -> validatedJuminLiveData.value = Event2(jumin)
        }
    }
    //endregion

    //region setter

    fun setJumin(s: CharSequence) {
        // The latest text replaces the earlier one, and it is read only when submitJumin runs.
        juminText.value = s
    }
    //endregion
}
