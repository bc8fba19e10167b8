/*
 * Unwraps manager responses into their results and retries calls that fail with a network-flagged
 * exception, using ErrorHandler's flags to decide.
 */
package app.network

import app.debug.ValueHolder
import app.error.ErrorHandler
import event.SettingsStore
import analytics.Analytics
import analytics.AnalyticsEvent
import log.Logger

import kotlinx.coroutines.delay

import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.common.api.StatusCode
import kr.co.prinovo.manager.api.model.ManagerResponse

object NetworkUtil {

    fun <T> unwrap(response: ManagerResponse<T>): T {
        val code = response.code.toInt()
        val result = response.result

        // Settings are saved and event 1000 is sent before the status check, so this also happens
        // for responses that go on to throw.
        response.setting?.let { setting ->
            SettingsStore.saveSettings(setting)
            val analyticsEvent = AnalyticsEvent()
            analyticsEvent.code = 1000
            Analytics.send(analyticsEvent)
        }

        // Any other code throws a ResponseException built from the whole response, which
        // ErrorHandler can classify by its code.
        return if (code == StatusCode.OK) {
            ValueHolder.of(result).value
        } else {
            throw ResponseException.of(response)
        }
    }

    // Retries flagged network errors with a doubling delay, then makes one last attempt
    suspend fun <T> retry(block: suspend () -> ManagerResponse<T>): ManagerResponse<T> {
        val maxRetries = 2
        var currentDelay = 2000L
        val maxDelay = 10000L

        // Makes at most three calls in total. After a flagged failure it waits 2000 ms, then 4000
        // ms, and the third call, outside the loop, lets any exception escape. Unflagged
        // exceptions are rethrown at once.
        repeat(maxRetries) { attempt ->
            try {
                return block()
            } catch (e: Exception) {
                if (ErrorHandler.getErrorFlag(e) == true) {
                    Logger.log("--- retry : exception : $e // $attempt")
                    delay(currentDelay)
                    currentDelay = (currentDelay * 2.0).toLong().coerceAtMost(maxDelay)
                } else {
                    throw e
                }
            }
        }
        return block()
    }
}
