/*
 * Loads one month of issues or one payment's detail from the repository and publishes each success
 * on its own LiveData. Each load runs in cleaningScopeLaunch and returns that Job. Failures go to
 * the base class's handleError. The one exception is a monthly ResponseException with code 3,
 * which goes to error so the screen can react to it itself.
 */
package kr.co.prinovo.manager.ui.setting.issue

import address.repository.LazyRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import kotlinx.coroutines.Job
import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.MonthlyIssue
import kr.co.prinovo.manager.api.model.PaymentDetail

class IssueMainViewModel(private val repository: LazyRepository): BaseViewModel() {

    private val mutableMonthlyIssue: MutableLiveData<MonthlyIssue> =
        MutableLiveData<MonthlyIssue>()
    val monthlyIssue: LiveData<MonthlyIssue> = mutableMonthlyIssue

    private val mutablePaymentDetail: MutableLiveData<PaymentDetail> =
        MutableLiveData<PaymentDetail>()
    val paymentDetail: LiveData<PaymentDetail> = mutablePaymentDetail

    // Error
    private val mutableError = MutableLiveData<ResponseException>()
    val error: LiveData<ResponseException> = mutableError

    // Response code that is exposed through error instead of the common error handling
    private val errorCode: Int = 3

    fun loadDetail(issueId: Int): Job = cleaningScopeLaunch {
        // A Success result fills paymentDetail and an Error result goes to handleError. Any other
        // result changes nothing.
        when (val resultData = repository.getIssueDetail(issueId)) {
            is ResultWrapper.Success -> {
                mutablePaymentDetail.value = resultData.value
            }
            is ResultWrapper.Error -> {
                handleError(resultData)
            }
            else -> {}
        }
    }

    fun loadMonth(yearMonth: String): Job = cleaningScopeLaunch {
        when (val resultData = repository.getMonthlyPayment(yearMonth)) {
            is ResultWrapper.Success -> {
                mutableMonthlyIssue.value = resultData.value
            }
            is ResultWrapper.Error -> {
                val e = resultData.throwable
                // With code 3, the exception goes to error. With code 5, or with a throwable that
                // is not a ResponseException, it goes to handleError.
                if (e !is ResponseException) {
                    handleError(resultData)
                } else {
                    if (e.code == errorCode) {
                        mutableError.value = e
                    } else {
                        handleError(resultData)
                    }
                }
            }
            else -> {}
        }
    }

}
