/*
 * Loads the agreements for sign-up or for registration, tracks which ones the user checks, and
 * submits them. The toggle methods change the shared Agreement objects in place and post changed
 * so the adapter rebinds. Meanwhile checkedLiveData and countLiveData hold the all-checked state
 * and its matching color. submit first makes sure every required item is checked. For sign-up it
 * then sends the checked ids, saves the login and posts signInResult; otherwise it records GPS
 * terms agreement and posts gpsTermsAgreed. Each network path shows loading when it starts and
 * hides it when it ends.
 */
package kr.co.prinovo.manager.ui.becomemanager.signup.agreement

import android.content.Context
import analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.dialog.DialogContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.GPSRepository
import address.repository.LazyRepository
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.Agreement
import kr.co.prinovo.manager.api.model.SignInResultV2
import kr.co.prinovo.manager.api.model.SignUpInfo
import log.Logger
import schedule.PushTokenManager

class AgreementViewModel(
    private val savedState: SavedStateHandle,
    private val repository: LazyRepository,
    private val gpsRepository: GPSRepository,
    private val managerLocalService: PushTokenManager,
) : BaseViewModel() {

    /**
     * lateinit: it must be assigned before submit runs the sign-up path, or the access there
     * throws.
     */
    lateinit var signUpInfo: SignUpInfo

    /**
     * When this is null, requestAgreements does nothing. Any value other than the SIGN_UP name
     * loads the registration agreements and takes the GPS-terms path in submit.
     */
    private val agreementType: String? = savedState["EXTRA_AGREEMENT_TYPE"]

    val agreementList = MutableLiveData<List<Agreement>>()
    /**
     * True while every agreement is checked. The layout binding reads it as checkedLiveData, and
     * the button color resource that goes with it as countLiveData.
     */
    val checkedLiveData = MutableLiveData(false)
    val countLiveData = MutableLiveData(R.color.b_0_85)
    val selectedAgreement = MutableLiveData<Agreement>()

    /**
     * Serves only as a rebind signal for the adapter, which ignores its value.
     */
    val changed = MutableLiveData<Boolean>()
    val messageResId = MutableLiveData<Int>()

    val signInResult = MutableLiveData<SignInResultV2>()
    val gpsTermsAgreed = MutableLiveData<Boolean>()

    fun requestAgreements() {
        agreementType ?: return

        viewModelScope.launch{
            showLoading()
            try {
                val result = if (agreementType == AgreementType.SIGN_UP.name) {
                    repository.getSignUpAgreements()
                } else {
                    repository.getRegistrationAgreements()
                }
                if (result is ResultWrapper.Success) {
                    val agreements = result.value
                    agreementList.postValue(agreements.agreements)
                } else if (result is ResultWrapper.Error) {
                    Logger.error(result.throwable)
                }
            } finally {
                hideLoading()
            }
        }
    }

    /**
     * index must lie within the loaded list. Example: with three items and two checked, checking
     * the third makes all three checked, so checkedLiveData turns true and the color becomes
     * bl_main.
     */
    fun toggleAgreement(index: Int) {
        val list = agreementList.value ?: return
        val agreement = list[index]
        agreement.isChecked = !list[index].isChecked
        changed.postValue(true)

        if (list[index].isChecked) {
            // checkedLiveData becomes true only when every item, optional ones included, is checked;
            // unchecking any single item clears it.
            if (list.filter { it.isChecked }.size == list.size) {
                checkedLiveData.value = true
                countLiveData.value = R.color.bl_main
            }
        } else {
            checkedLiveData.value = false
            countLiveData.value = R.color.b_0_85
        }
    }

    fun selectAgreement(index: Int) {
        // Posts nothing if the list has not loaded yet.
        selectedAgreement.postValue(agreementList.value?.get(index) ?: return)
    }

    fun submit(context: Context) {
        // Only required items must be checked. If the list has not loaded, the check fails and the
        // dialog is shown.
        if (!allRequiredChecked()) {
            dialogLiveData.postValue(DialogContent(messageRes = R.string.fail_need_agree_terms))
            return
        }

        if (agreementType == AgreementType.SIGN_UP.name) {
            AnalyticsTracker.logTerm()
            // Sends only the ids of checked items, optional ones included. For example, ids 1, 2
            // and 3 with 2 unchecked give [1, 3].
            signUpInfo.termAgreeIds = agreementList.value!!.filter { it.isChecked }.map { it.id }.toTypedArray()
            signUpInfo.forceNew = true

            requestSignUp(context, signUpInfo)
        } else {
            agreeWithGpsTerms()
        }

    }

    private fun requestSignUp(context: Context, info: SignUpInfo) {
        viewModelScope.launch {
            showLoading()

            // The call, the login save and the result posting all run on the IO dispatcher, which
            // is why they use postValue.
            withContext(Dispatchers.IO){

                val result = repository.signUp(
                    info.signupToken,
                    info.birthday!!,
                    info.idType!!,
                    info.name!!,
                    info.termAgreeIds!!,
                    managerLocalService.fetchPushToken(),
                    managerLocalService.getDeviceId(context).orEmpty())
                // A failure's message goes to messageLiveData, which the sign-up screen shows.
                if (result is ResultWrapper.Success) {
                    val signInInfo = result.value
                    managerLocalService.saveLogin(signInInfo.authToken, signInInfo.managerId)
                    postSignInResult(signInInfo)
                } else if (result is ResultWrapper.Error) {
                    handleError(result)
                }
            }
        }.invokeOnCompletion {
            hideLoading()
        }
    }

    /**
     * Only a success posts gpsTermsAgreed. An error result posts nothing and just hides the
     * loading indicator.
     */
    private fun agreeWithGpsTerms() {
        viewModelScope.launch {
            showLoading()

            val result = gpsRepository.agreeWithGpsTerms()
            if (result is ResultWrapper.Success) {
                result.value
                gpsTermsAgreed.postValue(true)
            }
        }.invokeOnCompletion { hideLoading() }
    }

    private fun postSignInResult(signInResult: SignInResultV2) {
        // When marketingAgree is set, a message is posted along with the sign-in result.
        if (signInResult.marketingAgree) {
            messageResId.postValue(R.string.marketing_agreed)
        }
        this.signInResult.postValue(signInResult)
    }

    /**
     * all returns true for an empty loaded list, so an empty list passes; a null list gives false.
     */
    private fun allRequiredChecked(): Boolean =
        agreementList.value?.all {
            if (it.required) {
                it.isChecked
            } else {
                true
            }
        } ?: false

    /**
     * Treats checkedLiveData as the current state and inverts it. From true, every item is
     * unchecked and the color goes back to b_0_85. From false, every item, optional ones too, is
     * checked and the color becomes bl_main.
     */
    fun toggleAllAgreements() {
        val all = checkedLiveData.value ?: return
        checkedLiveData.value = !all
        countLiveData.value = if (all) R.color.b_0_85 else R.color.bl_main
        applyCheckedToAll(!all)
        changed.postValue(true)
    }

    private fun applyCheckedToAll(checked: Boolean) {
        agreementList.value?.forEach {
            it.isChecked = checked
        }
    }

    /**
     * Returns the ids of all loaded agreements, checked or not, and throws if the list has not
     * loaded.
     */
    fun getAgreementIds() = agreementList.value!!.map { it.id }.toIntArray()
}
