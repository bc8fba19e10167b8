/*
 * Wraps a suspend call that returns ManagerResponse<Empty>, sending it through NetworkUtil.retry
 * and then NetworkUtil.unwrap into ResultWrapper.Success. Any Throwable is logged and then mapped
 * by ErrorHandler according to errorFlag.
 */
package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import app.network.NetworkUtil
import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.ManagerResponse

/**
 * {@link ManagerResponse<Empty>}를 반환하여 감싸야 하는 API CallWrapper
 */
class EmptyCallWrapper(
    private val errorFlag: Boolean,
    private val block: suspend () -> ManagerResponse<Empty>
) {
    suspend operator fun invoke(): ResultWrapper<Empty> {
        // Catching Throwable means every failure, including one thrown by retry or unwrap, ends up
        // as a result error rather than being thrown to the caller.
        return try {
            ResultWrapper.Success(
                NetworkUtil.unwrap(
                    NetworkUtil.retry { block() }
                )
            )
        } catch (error: Throwable) {
            EventLogger.logNetworkError(Empty::class.java.name, error)
            ErrorHandler.toResultError(error, errorFlag)
        }
    }
}
