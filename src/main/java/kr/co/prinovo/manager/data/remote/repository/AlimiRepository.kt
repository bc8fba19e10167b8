/*
 * Calls AlimiApi.readUserContentsUpdate with k on the injected dispatcher through
 * NetworkUtil.retry, and returns a ResultWrapper: Success holding the unwrapped response, or, for
 * anything thrown, a logged error converted by ErrorHandler.
 */
package kr.co.prinovo.manager.data.remote.repository

import analytics.EventLogger
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.data.remote.api.AlimiApi
import app.network.NetworkUtil

class AlimiRepository(
    private val dispatchers: CoroutineDispatcher,
    private val alimiApi: AlimiApi
) {
    suspend fun readUserContentsUpdate(k: Int): ResultWrapper<Empty> = withContext(dispatchers) {
        try {
            val result = NetworkUtil.retry {
                alimiApi.readUserContentsUpdate(k)
            }

            // unwrap runs inside the try, so anything it throws also reaches the catch below.
            ResultWrapper.Success(NetworkUtil.unwrap(result))
        } catch (t: Throwable) {
            EventLogger.logNetworkError(Empty::class.java.name, t)
            ErrorHandler.toResultError(t, false)
        }
    }
}
