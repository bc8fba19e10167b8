/*
 * Wraps manager-account API calls so that callers get a ResultWrapper instead of an exception.
 * Each method runs on the injected dispatcher, sends its request through NetworkUtil.retry, and
 * unwraps the response with NetworkUtil.unwrap into a Success. Any Throwable from those steps is
 * logged with EventLogger and converted by ErrorHandler.toResultError. The class holds no state
 * besides its two constructor dependencies, so calls need no particular order.
 */
package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.BooleanValue
import kr.co.prinovo.manager.api.model.SignUpInfo
import kr.co.prinovo.manager.data.remote.api.ManagerInfoApi
import app.network.NetworkUtil

class ManagerInfoRepository(
    private val dispatcher: CoroutineDispatcher,
    private val managerInfoApi: ManagerInfoApi,
) {

    suspend fun confirmVerificationCode(phone: String, code: String): ResultWrapper<SignUpInfo> =
        withContext(dispatcher) {
            try {
                val response =
                    NetworkUtil.retry { managerInfoApi.confirmVerificationCode(phone, code) }
                ResultWrapper.Success(NetworkUtil.unwrap(response))
            } catch (exception: Throwable) {
                EventLogger.logNetworkError(SignUpInfo::class.java.name, exception)
                ErrorHandler.toResultError(exception, true)
            }
        }

    /**
     * isForced defaults to true, so a call with only a phone sends the same request as
     * getVerificationCode(phone, true).
     */
    suspend fun getVerificationCode(
        phone: String,
        isForced: Boolean = true
    ): ResultWrapper<Empty> =
        withContext(dispatcher) {
            try {
                val response =
                    NetworkUtil.retry { managerInfoApi.getVerificationCode(phone, isForced) }
                ResultWrapper.Success(NetworkUtil.unwrap(response))
            } catch (exception: Throwable) {
                // The log tag is the result type's class name, which leave and registerToken also
                // use, so the tag alone can't tell these three failures apart.
                EventLogger.logNetworkError(Empty::class.java.name, exception)
                ErrorHandler.toResultError(exception, true)
            }
        }

    suspend fun leave(token: String): ResultWrapper<Empty> =
        withContext(dispatcher) {
            try {
                val response = NetworkUtil.retry { managerInfoApi.leave(token) }
                ResultWrapper.Success(NetworkUtil.unwrap(response))
            } catch (exception: Throwable) {
                EventLogger.logNetworkError(Empty::class.java.name, exception)
                ErrorHandler.toResultError(exception, true)
            }
        }

    suspend fun registerToken(token: String): ResultWrapper<Empty> =
        withContext(dispatcher) {
            try {
                val response = NetworkUtil.retry { managerInfoApi.registerDeviceToken(token) }
                ResultWrapper.Success(NetworkUtil.unwrap(response))
            } catch (exception: Throwable) {
                EventLogger.logNetworkError(Empty::class.java.name, exception)
                // Unlike the other four methods, this one passes false as the second argument to
                // toResultError.
                ErrorHandler.toResultError(exception, false)
            }
        }

    /**
     * No value is sent, and the result is whatever BooleanValue the response unwraps to.
     */
    suspend fun toggleReceiveMarketingMessageOption(): ResultWrapper<BooleanValue> =
        withContext(dispatcher) {
            try {
                val response = NetworkUtil.retry {
                    managerInfoApi.toggleReceiveMarketingMessageOption()
                }
                ResultWrapper.Success(NetworkUtil.unwrap(response))
            } catch (exception: Throwable) {
                EventLogger.logNetworkError(BooleanValue::class.java.name, exception)
                ErrorHandler.toResultError(exception, true)
            }
        }
}
