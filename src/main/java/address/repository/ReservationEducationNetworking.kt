/*
 * Loads EducationReservedInfoV2: invoke runs the supplied suspend block through NetworkUtil.retry,
 * unwraps the ManagerResponse with NetworkUtil.unwrap and returns the payload inside
 * ResultWrapper.Success.
 */
package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import app.network.NetworkUtil
import kotlinx.coroutines.CoroutineScope
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.EducationReservedInfoV2
import kr.co.prinovo.manager.api.model.ManagerResponse

class ReservationEducationNetworking(
    private val errorFlags: Boolean,
    private val block: suspend () -> ManagerResponse<EducationReservedInfoV2>,
) {
    @Suppress("TooGenericExceptionCaught")
    suspend operator fun invoke(scope: CoroutineScope): ResultWrapper<EducationReservedInfoV2> {
        // Any throwable from the block, the retry wrapper or unwrap lands in the catch, is logged
        // with the model class name, and is converted by ErrorHandler using errorFlags.
        return try {
            val response = NetworkUtil.retry { block.invoke() }
            val unwrapped = NetworkUtil.unwrap(response)
            ResultWrapper.Success(unwrapped)
        } catch (e: Throwable) {
            EventLogger.logNetworkError(EducationReservedInfoV2::class.java.name, e)
            ErrorHandler.toResultError(
                e,
                errorFlags,
            )
        }
    }
}
