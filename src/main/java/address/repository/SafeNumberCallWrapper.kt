/*
 * Runs the safe number request from block through NetworkUtil.retry and then NetworkUtil.unwrap,
 * and returns the SafeNumberV2 payload inside ResultWrapper.Success. Errors are logged with the
 * SafeNumberV2 class name and then mapped by ErrorHandler using errorFlag.
 */
package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import app.network.NetworkUtil
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.ManagerResponse
import kr.co.prinovo.manager.api.model.SafeNumberV2

/**
 * 안심번호 API 요청에 사용되는 CallWrapper
 */
class SafeNumberCallWrapper(
    private val errorFlag: Boolean,
    private val block: suspend () -> ManagerResponse<SafeNumberV2>
) {
    suspend operator fun invoke(): ResultWrapper<SafeNumberV2> {
        return try {
            // unwrap receives the response only after retry has finished with it.
            ResultWrapper.Success(
                NetworkUtil.unwrap(
                    NetworkUtil.retry { block() }
                )
            )
        } catch (error: Throwable) {
            EventLogger.logNetworkError(SafeNumberV2::class.java.name, error)
            ErrorHandler.toResultError(error, errorFlag)
        }
    }
}
