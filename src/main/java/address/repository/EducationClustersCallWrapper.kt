/*
 * Runs a suspend API call that returns ManagerResponse<EducationClusters>, passes it through
 * NetworkUtil.retry and then NetworkUtil.unwrap, and wraps the outcome in ResultWrapper. Anything
 * thrown on that path is logged and then turned into a result error by ErrorHandler, using the
 * errorFlag given at construction.
 */
package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import app.network.NetworkUtil
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.EducationClusters
import kr.co.prinovo.manager.api.model.ManagerResponse

/**
 * {@link ManagerResponse<EducationClusters>}를 반환하여 감싸야 하는 API CallWrapper
 */
class EducationClustersCallWrapper(
    private val errorFlag: Boolean,
    private val block: suspend () -> ManagerResponse<EducationClusters>
) {
    /**
     * No result is stored between calls, so each invocation runs block again.
     */
    suspend operator fun invoke(): ResultWrapper<EducationClusters> {
        return try {
            ResultWrapper.Success(
                NetworkUtil.unwrap(
                    NetworkUtil.retry { block() }
                )
            )
        } catch (error: Throwable) {
            // The fully qualified class name of EducationClusters labels the logged error.
            EventLogger.logNetworkError(EducationClusters::class.java.name, error)
            ErrorHandler.toResultError(error, errorFlag)
        }
    }
}
