/*
 * Wraps the address API's search, submit and modify calls so that callers get a ResultWrapper
 * instead of an exception. Each method switches to the injected dispatcher, runs its call through
 * NetworkUtil.retry and passes the response to NetworkUtil.unwrap to build a Success. A Throwable
 * is logged under the result type's class name and turned into an error result by ErrorHandler.
 * The methods share no mutable state.
 */
package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import app.network.NetworkUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.common.api.commonmodel.Address
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.ManagerStatus
import kr.co.prinovo.manager.data.remote.api.AddressApi

class AddressRepository(
    private val dispatchers: CoroutineDispatcher,
    private val api: AddressApi
) {

    suspend fun searchAddress(keyword: String, page: Int?, size: Int?): ResultWrapper<List<Address>> {
        return withContext(dispatchers) {
            try {
                val response = NetworkUtil.retry { api.searchAddress(keyword, page, size) }
                ResultWrapper.Success(NetworkUtil.unwrap(response))
            } catch (e: Throwable) {
                // The log label is the result type's JVM class name, so for this call it reads
                // java.util.List and carries nothing about the keyword.
                EventLogger.logNetworkError(List::class.java.name, e)
                // Failures from the API call, from retry and from unwrap all end up here and come
                // back as an error result rather than being thrown.
                ErrorHandler.toResultError(e, true)
            }
        }
    }

    suspend fun submitAddress(bcode: String,
                              oldAddress: String?,
                              roadAddress: String?,
                              detail: String?,
                              zipcode: String?): ResultWrapper<ManagerStatus> {
        return withContext(dispatchers) {
            try {
                val response = NetworkUtil.retry { api.submitAddress(bcode, oldAddress, roadAddress, detail, zipcode) }
                ResultWrapper.Success(NetworkUtil.unwrap(response))
            } catch (e: Throwable) {
                EventLogger.logNetworkError(ManagerStatus::class.java.name, e)
                ErrorHandler.toResultError(e, true)
            }
        }
    }

    suspend fun modifyAddress(address: Address): ResultWrapper<Empty> {
        return withContext(dispatchers) {
            try {
                // Unlike submitAddress, this call also sends buildNo, which is read from the
                // passed Address.
                val response = NetworkUtil.retry { api.modifyAddress(address.bcode, address.oldAddress, address.roadAddress, address.detail, address.zipcode, address.buildNo) }
                ResultWrapper.Success(NetworkUtil.unwrap(response))
            } catch (e: Throwable) {
                EventLogger.logNetworkError(Empty::class.java.name, e)
                ErrorHandler.toResultError(e, true)
            }
        }
    }
}
