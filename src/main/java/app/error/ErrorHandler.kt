/*
 * Turns a caught Throwable into a ResultWrapper outcome, and later into the text to show for it.
 * toResultError tries three steps in order. First, two response codes are reported to Analytics
 * and yield ResultNothing. Next, the two server-error codes map to LAZY. Last, the exception's
 * class name is looked up in errorFlags to pick NETWORK, UN_KNOWN or COMMON. NetworkUtil.retry
 * reads the same map through getErrorFlag to decide which failures to retry. getErrorMessage then
 * picks the message for each error type.
 */
package app.error

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLHandshakeException

import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.common.api.StatusCode
import kr.co.prinovo.common.api.result.ResultError
import kr.co.prinovo.common.api.result.ResultWrapper

import analytics.Analytics
import analytics.AnalyticsEvent
import log.Logger

import okhttp3.internal.http2.ConnectionShutdownException
import okhttp3.internal.http2.StreamResetException

import retrofit2.HttpException

object ErrorHandler {

    // Known exception class names; true marks the ones reported as network errors
    private val errorFlags = mutableMapOf<String, Boolean>()

    /**
     * Runs once, when the object is first accessed. Only UnknownHostException is flagged true; the
     * other seven names are known but flagged false.
     */
    init {
        Logger.log(":::::::::::::::::ErrorHandler create:::::::::::::::")
        errorFlags[UnknownHostException::class.java.simpleName] = true
        errorFlags[HttpException::class.java.simpleName] = false
        errorFlags[SocketTimeoutException::class.java.simpleName] = false
        errorFlags[ConnectException::class.java.simpleName] = false
        errorFlags[SSLHandshakeException::class.java.simpleName] = false
        errorFlags[ConnectionShutdownException::class.java.simpleName] = false
        errorFlags[TimeoutException::class.java.simpleName] = false
        errorFlags[StreamResetException::class.java.simpleName] = false
    }

    private fun toLazyError(e: Throwable): ResultWrapper.Error? {
        // Both server-error codes become LAZY and keep the exception, so getErrorMessage shows the
        // exception's own message.
        return if (e is ResponseException && (e.code == StatusCode.SERVER_ERROR_2 || e.code == StatusCode.SERVER_ERROR)) {
            ResultWrapper.Error(ResultError.LAZY, e)
        } else {
            null
        }
    }

    private fun toNetworkOrUnknownError(e: Throwable): ResultWrapper.Error {
        // Example: SocketTimeoutException is known with flag false, so it becomes UN_KNOWN with no
        // throwable attached. IllegalStateException is not in the map, so it becomes COMMON and
        // carries the exception.
        return if (isKnownError(e)) {
            if (getErrorFlag(e) == true) {
                ResultWrapper.Error(ResultError.NETWORK, e)
            } else {
                ResultWrapper.Error(ResultError.UN_KNOWN)
            }
        } else {
            ResultWrapper.Error(ResultError.COMMON, e)
        }
    }

    private fun isKnownError(e: Throwable): Boolean {
        // Matches the runtime class's simple name exactly. A subclass with a different name is not
        // known, while a class from another package with one of these simple names is.
        return errorFlags.containsKey(e.javaClass.simpleName)
    }

    // Response codes 2 and 100 are posted as events and swallowed
    private fun handleResponseCode(e: Throwable): Boolean {
        return if (e is ResponseException) {
            val analyticsEvent = AnalyticsEvent()

            // Both handled codes clear the exception message before the event is sent. Any other
            // code returns false at once, leaving the later steps to classify it.
            when (e.code) {
                StatusCode.APP_UPDATE_REQUIIRED -> {
                    e.clearMessage()
                    analyticsEvent.code = 1001
                    Analytics.send(analyticsEvent)
                }
                StatusCode.AUTHTOKEN_INVALID -> {
                    e.clearMessage()
                    analyticsEvent.code = 100
                    Analytics.send(analyticsEvent)
                }
                else -> return false
            }
            true
        } else {
            false
        }
    }

    fun toResultError(t:Throwable, checkKnown:Boolean) : ResultWrapper<Nothing> {
        // With checkKnown false, every throwable becomes COMMON and no analytics event is sent.
        if (!checkKnown) {
            return ResultWrapper.Error(ResultError.COMMON, t)
        }

        // Order matters: the reported codes are checked before toLazyError, and the name lookup
        // runs only for exceptions that neither earlier step claimed.
        return if (handleResponseCode(t)) {
            ResultWrapper.ResultNothing
        } else {
            toLazyError(t) ?: toNetworkOrUnknownError(t)
        }
    }

    /**
     * Returns null for names not in the map, which is why callers compare the result against true.
     */
    fun getErrorFlag(t: Throwable): Boolean? = errorFlags[t.javaClass.simpleName]

    fun getErrorMessage(error: ResultWrapper.Error): String? {
        // NETWORK adds the exception message after a fixed notice. UN_KNOWN shows only fixed text,
        // since it carries no throwable. LAZY and COMMON return the exception's message, which may
        // be null.
        return when (error.type) {
            ResultError.NETWORK -> {
                Logger.log("--- NETWORK ERROR")
                "네트워크가 불안정합니다. 연결을 확인해 주세요.\n${error.throwable?.message}"
            }
            ResultError.UN_KNOWN -> {
                Logger.log("--- UN_KNOWN ERROR")
                "일시적인 오류가 발생했습니다. 다시 시도해 주세요."
            }
            ResultError.LAZY, ResultError.COMMON -> {
                Logger.log("--- COMMON ERROR OR LAZY")
                error.throwable?.message
            }
        }
    }
}
