/*
 * Loads reserved-education info and submits manager registration through RegisterApi, running each
 * call on the injected dispatcher. Both methods follow one path: NetworkUtil.retry wraps the API
 * call, NetworkUtil.unwrap turns its response into the model, and success is returned as
 * ResultWrapper.Success. Any throwable is logged under the result type's class name and converted
 * by ErrorHandler into an error result instead of propagating.
 */
package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.EducationReservedInfoV2
import kr.co.prinovo.manager.api.model.SignInResultV2
import kr.co.prinovo.manager.data.remote.api.RegisterApi
import app.network.NetworkUtil

class RegisterRepository(
    private val dispatcher: CoroutineDispatcher,
    private val registerApi: RegisterApi
) {

    suspend fun getReservedEducation(): ResultWrapper<EducationReservedInfoV2> {
        // Only defined here; it runs inside withContext below, so both retry and unwrap execute on
        // the dispatcher and their failures reach the catch.
        val safeApiCall: suspend () -> EducationReservedInfoV2 = {
            val response = NetworkUtil.retry {
                registerApi.getReservedEducation()
            }

            NetworkUtil.unwrap(response)
        }

        return withContext(dispatcher) {
            try {
                ResultWrapper.Success(safeApiCall())
            } catch (throwable: Throwable) {
                EventLogger.logNetworkError(EducationReservedInfoV2::class.java.name, throwable)
                ErrorHandler.toResultError(throwable, true)
            }
        }
    }

    /**
     * The nullable arguments are passed to the API unchanged, with no checks here.
     */
    suspend fun registerManager(
        id: String?,
        password: String?,
        name: String?,
        phone: String?,
        values: Array<Int>?

    ): ResultWrapper<SignInResultV2> {
        val safeApiCall: suspend () -> SignInResultV2 = {
            val response = NetworkUtil.retry {
                registerApi.registerManager(
                    id,
                    password,
                    name,
                    phone,
                    values
                )
            }

            NetworkUtil.unwrap(response)
        }

        return withContext(dispatcher) {
            try {
                ResultWrapper.Success(safeApiCall())
            } catch (throwable: Throwable) {
                // Logging under SignInResultV2's class name keeps these failures apart from the
                // reserved-education ones.
                EventLogger.logNetworkError(SignInResultV2::class.java.name, throwable)
                ErrorHandler.toResultError(throwable, true)
            }
        }
    }
}
