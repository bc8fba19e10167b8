/*
 * Drives SMS phone verification for sign-up. requestCode asks the repository to send a code, and
 * on success it sets state to RETRY_ACTIVE and starts a 120-second countdown. The countdown posts
 * the remaining time to timerText and finally posts TIME_OVER. Typed digits reach verificationCode
 * through onCodeChanged or setCodeText. verifyCode checks the timer state and a four-character
 * length, then confirmCode sends the code and phone number to the repository, and the result lands
 * in signUpInfo or handleError.
 */
package kr.co.prinovo.manager.ui.becomemanager.signup.signupform

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dialog.DialogContent
import address.repository.ManagerInfoRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.SignUpInfo
import app.ui.extensions.formatTimeMmSs
import analytics.EventLogger
import app.base2.BaseViewModel

class PhoneVerificationViewModel(private val managerInfoRepo: ManagerInfoRepository) :
    BaseViewModel() {
    /**
     * State is NONE until a code is sent, ERROR after a rejected entry, ACTIVE again once the user
     * types, and TIME_OVER when the countdown ends.
     */
    enum class VerificationState {
        NONE,
        ACTIVE,
        ERROR,
        TIME_OVER,
        RETRY_ACTIVE
    }

    private val waitSeconds = 60 * 2
    val state = MutableLiveData(VerificationState.NONE)

    /**
     * Shows the full wait before any code is requested, and startCountdown overwrites it each
     * second.
     */
    val timerText = MutableLiveData(formatTimeMmSs(waitSeconds.toLong()))

    private val signUpInfo = MutableLiveData<SignUpInfo>()
    val signUpInfoLive: LiveData<SignUpInfo> = signUpInfo

    private val verificationCode = MutableLiveData("")
    val verificationCodeLive: LiveData<String> = verificationCode
    val codeText = MutableLiveData("")

    private val resultMessage = MutableLiveData<DialogContent>()
    val resultMessageLive: LiveData<DialogContent> = resultMessage

    private var timerJob: Job? = null

    /**
     * Only requestCode sets this, so calling resendCode before any requestCode throws because the
     * property is still uninitialized.
     */
    private lateinit var phoneNumber: String

    private fun onTimeOver() {
        state.postValue(VerificationState.TIME_OVER)
    }

    private fun confirmCode() {
        EventLogger.logEventName("sign_up--main--sms_confirm")
        cleaningScopeLaunch {
            // requireNotNull throws if the code is null, and verifyCode only calls this after
            // confirming the code has four characters.
            val result = managerInfoRepo.confirmVerificationCode(
                requireNotNull(verificationCodeLive.value),
                phoneNumber
            )
            if (result is ResultWrapper.Success) {
                signUpInfo.postValue(result.value)
            } else if (result is ResultWrapper.Error) {
                handleError(result)
            }
        }
    }

    private fun startCountdown() {
        timerJob?.cancel()
        // Cancel any earlier timer first so a resend never leaves two jobs posting to timerText.
        // elapsedSeconds runs from 1 to 120, so rest runs from 119 down to 0 and TIME_OVER
        // is posted only on the last tick.
        timerJob = startWaiting { elapsedSeconds ->
            val rest = waitSeconds - elapsedSeconds
            timerText.postValue(formatTimeMmSs(rest))
            if (rest == 0L) {
                onTimeOver()
            }
        }
    }

    private fun startWaiting(work: (elapsedSeconds: Long) -> Unit): Job {
        // This job is not bound to the ViewModel's scope, so cancelTimer or onCleared must stop
        // it early. It runs off the main thread, hence postValue.
        return CoroutineScope(Dispatchers.Default).launch {
            countdown().collect { elapsedSeconds ->
                work(elapsedSeconds)
            }
        }
    }

    /**
     * Emits 1 through 120, each after a one-second delay, so the first value arrives one second in
     * and the last one at two minutes.
     */
    private fun countdown(): Flow<Long> = flow {
        (1..waitSeconds.toLong()).forEach {
            delay(1_000)
            emit(it)
        }
    }

    fun requestCode(phone: String) {
        phoneNumber = phone
        cleaningScopeLaunch {
            val verificationResult = managerInfoRepo.getVerificationCode(phone)
            if (verificationResult is ResultWrapper.Success) {
                state.postValue(VerificationState.RETRY_ACTIVE)
                startCountdown()
            } else if (verificationResult is ResultWrapper.Error) {
                handleError(verificationResult)
            }
        }
    }

    fun verifyCode() {
        // An expired code is refused before the length check, so no request is sent.
        if (state.value == VerificationState.TIME_OVER) {
            resultMessage.postValue(DialogContent(messageRes = R.string.fail_time_over))
            return
        }
        // Only exactly four characters are accepted: "123" or "12345" shows the fill-in dialog and
        // sets ERROR, while "1234" goes on to confirmCode.
        if (verificationCode.value.isNullOrBlank() || verificationCode.value!!.length != 4) {
            resultMessage.postValue(DialogContent(messageRes = R.string.need_fill_phone_verification_code))
            state.postValue(VerificationState.ERROR)
        } else {
            if (verificationCode.value!!.length == 4) {
                confirmCode()
            }
        }
    }

    fun resendCode() {
        codeText.value = ""
        requestCode(phoneNumber)
    }

    fun onCodeChanged(text: CharSequence) {
        codeText.value = text.toString()
        verificationCode.value = text.toString()

        // Typing anything nonblank after an error moves the state back to ACTIVE, while blank
        // input keeps ERROR.
        if (state.value == VerificationState.ERROR && !text.isBlank()) {
            state.postValue(VerificationState.ACTIVE)
        }
    }

    fun setCodeText(text: String) {
        // Reset to empty first, then set the new text.
        codeText.value = ""
        codeText.value = text

        // verificationCode gets the same treatment, so both fields hold text afterwards, and
        // active observers also see the empty value in between.
        verificationCode.value = ""
        verificationCode.value = text
    }

    fun cancelTimer() {
        // Stops the countdown without changing state, so timerText keeps its last posted value and
        // TIME_OVER is not posted.
        timerJob?.cancel()
    }

    override fun onCleared() {
        timerJob?.cancel()
        super.onCleared()
    }
}
