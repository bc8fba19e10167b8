/*
 * Runs one caller-supplied request through a suspend invoke operator: the block goes through
 * NetworkUtil.retry, NetworkUtil.unwrap extracts the BankNowInfo, and the value comes back as
 * ResultWrapper.Success.
 */
package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import app.network.NetworkUtil
import kotlinx.coroutines.CoroutineScope
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.BankNowInfo
import kr.co.prinovo.manager.api.model.ManagerResponse

class BankInfoNetworking(
    private val errorFlags: Boolean,
    private val block: suspend () -> ManagerResponse<BankNowInfo>,
) {
    /**
     * Because Throwable is caught, a failure from the block, the retry wrapper or unwrap is
     * returned as an error result instead of being thrown to the caller.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend operator fun invoke(scope: CoroutineScope): ResultWrapper<BankNowInfo> {
        return try {
            val response = NetworkUtil.retry { block.invoke() }
            val unwrapped = NetworkUtil.unwrap(response)
            ResultWrapper.Success(unwrapped)
        } catch (e: Throwable) {
            EventLogger.logNetworkError(BankNowInfo::class.java.name, e)
            ErrorHandler.toResultError(
                e,
                errorFlags,
            )
        }
    }
}
