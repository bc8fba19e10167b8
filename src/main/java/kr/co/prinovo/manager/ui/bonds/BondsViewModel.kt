/*
 * Holds the screen state for a bonds flow: it loads the user's bank info, checks the
 * account-holder fields typed in, submits those fields, uploads a signature image and checks
 * whether a transfer is possible. Each network action runs in viewModelScope, shows loading first
 * and hides it when the coroutine completes. Results go to private LiveData fields, each exposed
 * through a getter. Bank info from getBankInfo is read again by validateBankInfo, so it should be
 * loaded before validation.
 */
package kr.co.prinovo.manager.ui.bonds

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.debug.DateFormatter
import app.debug.ImageUtils
import app.debug.PhoneUtils
import analytics.EventLogger
import address.repository.LazyRepository
import event.Event2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.common.util.writeBitmap
import kr.co.prinovo.manager.api.model.BankNowInfo
import log.Logger
import java.io.File

class BondsViewModel(val repository: LazyRepository): BaseViewModel() {

    /**
     * Filled only by getBankInfo; validateBankInfo uses its name to reject a holder name equal to
     * the user's own.
     */
    private val bankInfo: MutableLiveData<BankNowInfo> = MutableLiveData()
    val bankNowInfoState: MutableLiveData<BankNowInfo> get() = bankInfo

    private val validationState: MutableLiveData<BondsValid> = MutableLiveData()
    val errorState: MutableLiveData<BondsValid> get() = validationState

    private val signupResult: MutableLiveData<Empty> = MutableLiveData()
    val signupResultState: MutableLiveData<Empty> get() = signupResult

    private val transferResult: MutableLiveData<Empty> = MutableLiveData()
    val transferResultState: MutableLiveData<Empty> get() = transferResult

    private val errorMessage: MutableLiveData<CharSequence> = MutableLiveData()
    val errorMessageState: MutableLiveData<CharSequence> get() = errorMessage

    /**
     * A successful call publishes its value to signupResultState, an Error goes to handleError,
     * and any other result kind is ignored.
     */
    fun setBondsBankInfo(signupToken: String, id: String, holder: String, birth: String, phone: String) {
        viewModelScope.launch {
            showLoading()
            val response = repository.setBondsBankInfo(signupToken, id, holder, birth, phone)
            when(response) {
                is ResultWrapper.Success -> {
                    signupResult.value = response.value

                }
                is ResultWrapper.Error -> {
                    handleError(response)
                }
                else -> {}
            }
        }.invokeOnCompletion {
            // invokeOnCompletion also runs on cancellation or failure, so the loading indicator is
            // hidden in every case.
            hideLoading()
        }
    }

    /**
     * Scales the signature to 400 px wide, writes it to a temporary PNG, uploads it, and then
     * deletes the file.
     */
    fun addSignatureToFile(context:Context, bondsId: String, token: String, source: Bitmap) {
        viewModelScope.launch {
            showLoading()
            // Keeps the aspect ratio using integer division: an 800x600 source gives (600 * 400) /
            // 800 = 300.
            val newHeight = (source.height * 400) / source.width
            val resize = ImageUtils.resizeBitmap(source, 400, newHeight, 0)
            // A timestamped name gives each call its own file, so MODE_APPEND does not add to an
            // older image.
            val tmpName = "sign_${System.currentTimeMillis()}.png"
            try {
                val path: String = toFile(context, tmpName, resize)
                when(val result = repository.submitBondsSign(bondsId, token, File(path))) {
                    is ResultWrapper.Success -> {
                        transferResult.value = result.value
                    }
                    is ResultWrapper.Error -> {
                        // If the error has no throwable, no message is shown.
                        result.throwable?.run {
                            messageLiveData.value = Event2("$message")
                        }
                    }
                    else -> {}
                }
            }
            catch (e: Exception) {
                messageLiveData.value = Event2("${e.message}")
            }
            finally {
                // Runs after success, error or an exception, so the temporary image never stays in
                // filesDir.
                deleteFile(context, tmpName)
            }
        }.invokeOnCompletion {
            hideLoading()
        }
    }

    /**
     * Writes on the IO dispatcher. It returns filesDir plus the name, which is where
     * openFileOutput puts the file, so File(path) refers to the bytes just written.
     */
    private suspend fun toFile(context: Context, name: String, bitmap: Bitmap): String = withContext(Dispatchers.IO) {
        Logger.debug("---- write to file : ${context.filesDir.absolutePath} file : $name")
        context.openFileOutput(name, Context.MODE_APPEND).use {
            writeBitmap(bitmap, it, Bitmap.CompressFormat.PNG, 0)
        }
        context.filesDir.absolutePath + "/" + name
    }

    /**
     * The Boolean from context.deleteFile is not checked.
     */
    private suspend fun deleteFile(context: Context, name: String) = withContext(Dispatchers.IO) {
        context.deleteFile(name)
    }

    /**
     * Success needs no update. A ResponseException becomes a BondsValid on errorState through
     * toErrorState, and any other throwable, including null, goes to handleError.
     */
    fun checkTransferBonds(id:String) {
        viewModelScope.launch {
            showLoading()
            val response = repository.checkTransferBonds(id)
            when(response) {
                is ResultWrapper.Success -> {
                    // 성공 시 별도 처리 없음
                }
                is ResultWrapper.Error -> {

                    response.throwable.let {
                        when(it) {
                            is ResponseException -> {
                                validationState.value = toErrorState(it)
                            }
                            else -> {
                                // 기타 오류
                                handleError(response)
                            }
                        }
                    }
                }
                else -> {}
            }
        }.invokeOnCompletion {
            hideLoading()
        }
    }

    /**
     * The checks run in order and the first failure is returned. For example, an empty name
     * together with an empty phone gives the Name error. Empty fields are checked before formats,
     * and the phone format is checked before the birth date.
     */
    fun validateBankInfo(inputName: String, inputBirth: String, inputPhone: String): BondsValid {
        return when {
            inputName.isEmpty() -> {
                BondsValid(
                    false,
                    "통장 주인 이름 미입력",
                    "통장 주인 이름을 입력해 주세요.",
                    ValidityAction.Name
                )
            }
            inputBirth.isEmpty() -> {
                return BondsValid(
                    false,
                    "통장 주인 생년월일 미입력",
                    "통장 주인 생년월일 8자리를 입력해 주세요.",
                    ValidityAction.Birth
                )
            }
            inputPhone.isEmpty() -> {
                BondsValid(
                    false,
                    "통장 주인 연락처 미입력",
                    "통장 주인 연락처를 입력해 주세요.",
                    ValidityAction.Phone
                )
            }
            !PhoneUtils.isPhoneNumber(inputPhone) -> {
                BondsValid(
                    false,
                    "연락처를 확인해주세요.",
                    "통장 주인 연락처를 다시 한 번 확인해주세요.",
                    ValidityAction.Phone
                )
            }
            // The birth date must parse with DateFormatter's default pattern and also pass
            // isInvalidDate when parsed as yyyyMMdd. Either failure gives the same Birth error.
            DateFormatter.parseDate(inputBirth) == null -> {
                BondsValid(
                    false,
                    "잘못된 생년월일입니다.",
                    "통장 주인 생년월일 8자리를 다시 확인 후 입력해 주세요.",
                    ValidityAction.Birth
                )
            }
            DateFormatter.isInvalidDate(DateFormatter.parseDate(inputBirth, "yyyyMMdd")) -> {
                BondsValid(
                    false,
                    "잘못된 생년월일입니다.",
                    "통장 주인 생년월일 8자리를 다시 확인 후 입력해 주세요.",
                    ValidityAction.Birth
                )
            }
            // If bank info has not loaded, the block yields null, null == true is false, and this
            // check is skipped. Otherwise it is an exact, case-sensitive name match.
            bankInfo.value?.run {
                TextUtils.equals(inputName, name)
            } == true -> {
                // Logs both names before returning the warning, which is the only result here with
                // isWarning set.
                EventLogger.logWithParam("bonds-bank_info", "error1", "input:$inputName, value:${bankInfo.value?.name}")
                BondsValid(
                    false,
                    "통장 주인 정보를\n확인해 주세요.",
                    "본인 정보와 통장주인 정보가 동일합니다. 확인 후 다시 입력해주세요.",
                    ValidityAction.Name,
                    isWarning = true
                )
            }
            else -> {
                BondsValid(
                    true
                )
            }
        }
    }

    fun getBankInfo() {
        viewModelScope.launch {
            showLoading()
            val result = repository.getBankInfo()
            when(result) {
                is ResultWrapper.Success -> {
                    bankInfo.value = result.value
                }
                is ResultWrapper.Error -> {
                    handleError(result)
                }
                else -> {}
            }
        }.invokeOnCompletion {
            hideLoading()
        }
    }

    /**
     * Builds an invalid BondsValid from a ResponseException. The title comes from the error
     * message, a 401 code sets callCenter, and message is set only when data is a Map that has a
     * "description" key. Any other data leaves message at its default.
     */
    fun toErrorState(throwable: ResponseException): BondsValid {
        return BondsValid(false).apply {
            title = throwable.errorMessage.toString()
            if (throwable.code == 401) {
                callCenter = true
            }

            (throwable.data as? Map<*, *>)?.run {
                if (containsKey("description")) {
                    message = "${get("description")}"
                }
            }
        }
    }

}
