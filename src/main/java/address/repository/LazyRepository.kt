package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import app.network.NetworkUtil
import kotlinx.coroutines.CoroutineScope
import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.ManagerResponse
import kr.co.prinovo.manager.api.model.ModifyTime
import kr.co.prinovo.manager.api.model.MonthlyIssue

/**
 * Every method has one shape: retry the call, unwrap the response, and on any Throwable log it and
 * return ErrorHandler's result in place of a success.
 */
class LazyRepository {
    suspend fun CoroutineScope.TimeListChangeCallSuspend(
        reportErrors: Boolean,
        block: suspend () -> ManagerResponse<Map<String, List<ModifyTime>>>,
    ): ResultWrapper<Map<String, List<ModifyTime>>> {
        return try {
            // Only block() runs inside retry, so a failure raised by unwrap on the final response
            // is not retried.
            ResultWrapper.Success(NetworkUtil.unwrap(NetworkUtil.retry { block() }))
        } catch (throwable: Throwable) {
            // Map::class.java.name is "java.util.Map" with its type arguments erased, so this
            // entry matches the one from TimeListChangeWorkSuspend.
            EventLogger.logNetworkError(Map::class.java.name, throwable)
            ErrorHandler.toResultError(throwable, reportErrors)
        }
    }

    suspend fun CoroutineScope.AgreementModifySuspend(
        reportErrors: Boolean,
        block: suspend () -> ManagerResponse<Empty>,
    ): ResultWrapper<Empty> {
        return try {
            ResultWrapper.Success(NetworkUtil.unwrap(NetworkUtil.retry { block() }))
        } catch (throwable: Throwable) {
            // Both Empty calls log the same class name, so only the throwable tells their errors
            // apart.
            EventLogger.logNetworkError(Empty::class.java.name, throwable)
            ErrorHandler.toResultError(throwable, reportErrors)
        }
    }

    suspend fun CoroutineScope.IdentityCheckSuspend(
        reportErrors: Boolean,
        block: suspend () -> ManagerResponse<Empty>,
    ): ResultWrapper<Empty> {
        return try {
            ResultWrapper.Success(NetworkUtil.unwrap(NetworkUtil.retry { block() }))
        } catch (throwable: Throwable) {
            EventLogger.logNetworkError(Empty::class.java.name, throwable)
            ErrorHandler.toResultError(throwable, reportErrors)
        }
    }

    suspend fun CoroutineScope.MonthlyPaymentSuspend(
        reportErrors: Boolean,
        block: suspend () -> ManagerResponse<MonthlyIssue>,
    ): ResultWrapper<MonthlyIssue> {
        return try {
            ResultWrapper.Success(NetworkUtil.unwrap(NetworkUtil.retry { block() }))
        } catch (throwable: Throwable) {
            EventLogger.logNetworkError(MonthlyIssue::class.java.name, throwable)
            ErrorHandler.toResultError(throwable, reportErrors)
        }
    }

    suspend fun CoroutineScope.TimeListChangeWorkSuspend(
        reportErrors: Boolean,
        block: suspend () -> ManagerResponse<Map<String, List<ModifyTime>>>,
    ): ResultWrapper<Map<String, List<ModifyTime>>> {
        return try {
            ResultWrapper.Success(NetworkUtil.unwrap(NetworkUtil.retry { block() }))
        } catch (throwable: Throwable) {
            EventLogger.logNetworkError(Map::class.java.name, throwable)
            ErrorHandler.toResultError(throwable, reportErrors)
        }
    }
}
