/*
 * Collects a name and two identity-number parts from the screen, checks them, and then, depending
 * on step, either signs in through the repository or runs an identity check. verify is the entry
 * point: it reads the three live data values and stops with a dialog when validateInput returns
 * one; otherwise it hands off to proceed. Both request paths first copy the inputs into the shared
 * signUpInfo, then launch a coroutine that shows loading and hides it on completion. Results reach
 * the view through viewEventLiveData as SignUp, Login or ReAuth, or through dialogLiveData. After
 * a sign-in succeeds, Login is emitted only once the manager status fetch also succeeds.
 */
package kr.co.prinovo.manager.ui.becomemanager.signup.signupform

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import address.repository.LazyRepository
import analytics.AnalyticsTracker
import app.base2.BaseViewModel
import app.dialog.DialogContent
import codes.ResultCodes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.SignInResultV2
import kr.co.prinovo.manager.api.model.SignUpInfo
import util.text
import log.Logger
import schedule.PushTokenManager
import app.debug.TextSpanUtils

class NameAndJuminInputViewModel(
    val repository: LazyRepository,
    val managerLocalService: PushTokenManager
) : BaseViewModel() {
    /**
     * Must be assigned before verify; both request paths read and write it, and reading it unset
     * throws.
     */
    lateinit var signUpInfo: SignUpInfo

    /**
     * Written by setName and read by verify through text().
     */
    private val nameLiveData = MutableLiveData<CharSequence>()

    /**
     * Fed by onJumin1Changed with postValue, which applies the value later on the main thread, so
     * a verify call in the same main-thread turn still reads the previous value.
     */
    private val jumin1LiveData = MutableLiveData<CharSequence>()
    /**
     * Written synchronously by setJumin.
     */
    private val jumin2LiveData = MutableLiveData<CharSequence>()

    val verifiedState = MutableLiveData(false)

    val viewEventLiveData = MutableLiveData<ViewEvent>()

    /**
     * 1 sends the sign-up/sign-in request, 2 sends the identity check. Any other value makes
     * verify do nothing after validation.
     */
    var step = 1
    sealed class ViewEvent {
        data class SignUp(val signUpInfo: SignUpInfo): ViewEvent()
        data class Login(val signInResultV2: SignInResultV2) : ViewEvent()
        data class ReAuth(val signUpInfo: SignUpInfo) : ViewEvent()
    }

    /**
     * Handles failures from requestSignIn only. accountNotFound is treated as a cue to sign up,
     * not as an error: the entered name and birthday are saved as the profile and SignUp is
     * emitted. The three mismatch or inactive codes share one generic message, other server codes
     * show the server message, and any other throwable shows its own message or a fixed fallback
     * text.
     */
    private fun handleRequestError(throwable: Throwable) {
        if (throwable is ResponseException) {
            when (throwable.code) {
                // 아이디가 없음 회원가입을 해야 함
                ResultCodes.accountNotFound -> {
                    managerLocalService.saveProfile(signUpInfo.name?:"", signUpInfo.birthday?:"")
                    viewEventLiveData.value = ViewEvent.SignUp(signUpInfo)
                    return
                }
                // 비활동 아이디 재개 필요함
                // 등록된 사람이나 실명인증한 사람과 일치하지 않는 경우
                ResultCodes.inactiveAccount,
                ResultCodes.registeredUserMismatch,
                ResultCodes.verifiedUserMismatch -> {
                    dialogLiveData.value =
                        DialogContent(messageRes = R.string.common_sign_up_error)
                }
                else -> {
                    dialogLiveData.value = DialogContent(message = throwable.message)
                }
            }
        } else {
            dialogLiveData.value =
                DialogContent(message = throwable.message ?: "알 수 없는 에러가 발생했습니다.")
        }
    }

    /**
     * proceed passes jumin1 as birthday and jumin2 as idType.
     */
    private fun requestCheckIdentity(name: String, birthday: String, idType: String) {
        signUpInfo.name = name
        signUpInfo.birthday = birthday
        signUpInfo.idType = idType

        viewModelScope.launch {
            showLoading()

            // With no token the coroutine ends without a dialog, but invokeOnCompletion still
            // hides the loading indicator.
            val signupToken = signUpInfo.signupToken ?: return@launch

            // idType must be digits only; otherwise the input message is shown, since
            // validateInput only checks that it is non-empty.
            val idTypeCode = idType.toIntOrNull() ?: run {
                dialogLiveData.value = DialogContent(messageRes = R.string.fail_need_input_joomin)
                return@launch
            }
            // Errors go to the base handleError, not handleRequestError, so accountNotFound gets
            // no special handling on this path.
            val result = repository.checkIdentity(signupToken, birthday, idTypeCode,name)
            when (result) {
                is ResultWrapper.Success -> {
                    val data = result.value
                    Logger.log("---- $result")
                    viewEventLiveData.value = ViewEvent.ReAuth(signUpInfo)
                }
                is ResultWrapper.Error -> {
                    Logger.log("---- $result")
                    handleError(result)
                }
                else -> {}
            }
        }.also { it.invokeOnCompletion { hideLoading() } }
    }

    private fun proceed(
        context: Context,
        name: String,
        jumin1: String,
        jumin2: String
    ) {
        // For example, with step 2, jumin1 and jumin2 become the birthday and idType of the
        // identity check.
        when (step) {
            1 -> requestSignIn(context, name, jumin1, jumin2)
            2 -> requestCheckIdentity(name, jumin1, jumin2)
        }
    }

    fun setJumin(s: CharSequence) {
        jumin2LiveData.value = s
    }

    fun setName(s: CharSequence) {
        nameLiveData.value = s
    }

    /**
     * For example, an empty name shows fail_not_input_name, and no request is made.
     */
    fun verify(context: Context) {
        AnalyticsTracker.logName()
        val name = nameLiveData.text()

        val jumin1 = jumin1LiveData.text()
        val jumin2 = jumin2LiveData.text()
        validateInput(name, jumin1, jumin2)?.let {
            dialogLiveData.value = it
            return
        }

        proceed(context, name, jumin1, jumin2)
    }

    fun requestSignIn(
        context: Context,
        name: String,
        jumin1: String,
        jumin2: String
    ) {
        // These are set before the launch so that saveProfile and the SignUp event later carry the
        // values just entered.
        signUpInfo.name = name
        signUpInfo.birthday = jumin1
        signUpInfo.idType = jumin2

        viewModelScope.launch {
            showLoading()

            // The reply is handled back on the main thread, where the live data are set.
            val result = withContext(Dispatchers.IO) {
                val signUpToken = signUpInfo.signupToken
                val pushToken = managerLocalService.fetchPushToken()
                val deviceId = managerLocalService.getDeviceId(context)

                // No agreement ids are sent from this screen.
                repository.signUp(
                    signUpToken,
                    jumin1,
                    jumin2,
                    name,
                    emptyArray(),
                    pushToken,
                    deviceId.orEmpty()
                )
            }
            when (result) {
                is ResultWrapper.Success -> {
                    val v = result.value
                    // getStatus runs in the same coroutine after the login is saved, so loading
                    // stays visible until the status reply arrives.
                    managerLocalService.saveLogin(v.authToken, v.managerId)
                    managerLocalService.saveProfile(signUpInfo.name?:"", signUpInfo.birthday?:"")
                    getStatus(v)
                }
                is ResultWrapper.Error -> {
                    // An Error without a throwable produces no dialog.
                    result.throwable?.let { handleRequestError(it) }
                }
                else -> {}
            }
        }.also {
            it.invokeOnCompletion {
                Logger.log("--- endOfLogin!")
                hideLoading()
            }
        }
    }

    /**
     * Saves the status before emitting Login. A failed status fetch shows an error through
     * handleError instead of Login, even though the login was already saved.
     */
    private suspend fun getStatus(signInResult: SignInResultV2) {
        when (val result = repository.getManagerStatus()) {
            is ResultWrapper.Success -> {
                val status = result.value
                managerLocalService.saveManagerStatus(status)
                viewEventLiveData.value = ViewEvent.Login(signInResult)
            }
            is ResultWrapper.Error -> {
                handleError(result)
            }
            else -> {}
        }
    }

    fun onJumin1Changed(text: String) {
        jumin1LiveData.postValue(text)
    }

    /**
     * Returns the first failing check, or null when all pass. Example: a non-empty name that
     * isKoreanName rejects returns fail_not_hangeul, even when both number parts are empty.
     */
    fun validateInput(
        name: String,
        jumin1: String,
        jumin2: String,
    ): DialogContent? {
        // 이름 유효성 체크
        if (name.isEmpty()) {
            return DialogContent(messageRes = R.string.fail_not_input_name)
        }

        // 한글 이름 체크
        if (!TextSpanUtils.isKoreanName(name)) {
            return DialogContent(messageRes = R.string.fail_not_hangeul)
        }

        if (jumin1.isEmpty() || jumin2.isEmpty()) {
            return DialogContent(messageRes = R.string.fail_need_input_joomin)
        }

        return null
    }
}
