/*
 * Sends the cleaning start notification through block, using NetworkUtil.retry and then
 * NetworkUtil.unwrap, and returns ResultWrapper<Empty>. On any Throwable it logs the error first
 * and then lets ErrorHandler build the result error from errorFlag.
 */
package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import app.network.NetworkUtil
import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.ManagerResponse

/**
 * 청소 시작 알림 요청에 사용되는 CallWrapper
 */
class StartedCleaningNotiCallWrapper(
    private val errorFlag: Boolean,
    private val block: suspend () -> ManagerResponse<Empty>
) {
    suspend operator fun invoke(): ResultWrapper<Empty> {
        return try {
            ResultWrapper.Success(
                NetworkUtil.unwrap(
                    NetworkUtil.retry { block() }
                )
            )
        } catch (error: Throwable) {
            // The error is logged before ErrorHandler converts it.
            EventLogger.logNetworkError(Empty::class.java.name, error)
            ErrorHandler.toResultError(error, errorFlag)
        }
    }
}
