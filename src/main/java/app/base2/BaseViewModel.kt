/*
 * Base view model whose LiveData fields are the channels that observeLoadingAndDialog renders:
 * loading toggles, messages, unknown-error signals and dialogs. cleaningScopeLaunch brackets work
 * with loading posts, and handleError turns a failed result into a message event.
 */
package app.base2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.isDevBuild
import app.base.SessionHolder
import app.dialog.DialogContent
import app.error.ErrorHandler
import event.Event2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kr.co.prinovo.common.api.result.ResultError
import kr.co.prinovo.common.api.result.ResultWrapper

abstract class BaseViewModel: ViewModel() {

    val loadingLiveData = MutableLiveData<Event2<Boolean>>()
    val messageLiveData = MutableLiveData<Event2<Any>>()
    val unknownErrorLiveData = MutableLiveData<Event2<Unit>>()
    /**
     * Not wrapped in Event2, so LiveData replays the last dialog to any new observer, such as
     * after the view is recreated.
     */
    val dialogLiveData = MutableLiveData<DialogContent>()

    val booleanStateLiveData = MutableLiveData<Boolean>(false)

    fun cleaningScopeLaunch(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job = viewModelScope.launch(context, start) {
        // Runs in viewModelScope, so it is cancelled when the view model is cleared; the finally
        // still posts the hide.
        try {
            showLoading()
            block()
        } finally {
            hideLoading()
        }
    }

    /**
     * error handling
     */
    fun handleError(error: ResultWrapper.Error) {
        // Errors are ignored entirely on a test device (SessionHolder.isTestLab()).
        if (SessionHolder.isTestLab()) return

        ErrorHandler.getErrorMessage(error)?.let {
            messageLiveData.postValue(Event2(it))
        }
        // An error type other than UN_KNOWN only gets the message post above.
        if (error.type == ResultError.UN_KNOWN) {
            if (isDevBuild()) {
                // setValue must run on the main thread, so an unknown error in a dev build
                // requires handleError to be called there.
                unknownErrorLiveData.value = Event2(Unit)
            }
        }
    }

    protected fun hideLoading() {
        // postValue keeps only the latest pending value, so a show followed quickly by a hide from
        // a background thread can reach observers as just the hide.
        loadingLiveData.postValue(Event2(false))
    }

    protected fun showLoading() {
        loadingLiveData.postValue(Event2(true))
    }
}
