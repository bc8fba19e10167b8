/*
 * Sends the group call card acceptance request through block, using NetworkUtil.retry and then
 * NetworkUtil.unwrap, and returns a ResultWrapper<Empty>. Any failure is logged under the Empty
 * class name and then converted by ErrorHandler with errorFlag.
 */
package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import app.network.NetworkUtil
import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.ManagerResponse

/**
 * 그룹 콜 카드 수락 API 요청에 사용되는 CallWrapper
 */
class GroupCallCardCallWrapper(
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
            EventLogger.logNetworkError(Empty::class.java.name, error)
            // errorFlag comes from the constructor, so the caller chooses how ErrorHandler treats
            // the error.
            ErrorHandler.toResultError(error, errorFlag)
        }
    }
}
