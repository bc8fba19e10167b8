/*
 * Wraps each remote call-related request in a uniform result type so callers never have to catch
 * exceptions. Every method follows the same path: it switches to the injected dispatcher with
 * withContext, hands the CallApi call to NetworkUtil.retry as a lambda, and passes the response to
 * NetworkUtil.unwrap, whose value becomes a ResultWrapper.Success. Any Throwable from those steps
 * is logged through EventLogger under a model class name, then turned into an error result by
 * ErrorHandler.toResultError. The class keeps no state beyond its two constructor dependencies, so
 * its methods can be called in any order.
 */
package address.repository

import analytics.EventLogger
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.CustomerReviewList
import kr.co.prinovo.manager.api.model.SchedulesV2
import kr.co.prinovo.manager.api.model.ToggleCustomReview
import kr.co.prinovo.manager.api.model.call.CallCard
import kr.co.prinovo.manager.api.model.call.CallListV2
import kr.co.prinovo.manager.data.remote.api.CallApi
import kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallFilter2
import app.network.NetworkUtil

/**
 * The dispatcher passed in here decides where every request in this class runs, because each
 * method body sits inside withContext(dispatchers).
 */
class CallRepository(
    private val dispatchers: CoroutineDispatcher,
    private val callService: CallApi,
) {
    /**
     * logids may be null and is forwarded to the API unchanged, with no check or default applied
     * here.
     */
    suspend fun getAllCalls(params: CallFilter2, logids: List<String>?): ResultWrapper<CallListV2> =
        withContext(dispatchers) {
            try {
                val response =
                    NetworkUtil.retry { callService.getAllCalls(params, logids) }
                // If unwrap throws, control goes to the catch block below, so a response that
                // cannot be unwrapped also becomes an error result rather than a Success.
                ResultWrapper.Success(value = NetworkUtil.unwrap(response))
            } catch (throwable: Throwable) {
                // The log key is the model's fully qualified class name, so getAllCalls,
                // getRecommendCalls, getMoreRecommendCalls and getMoreAllCalls all log under the
                // same CallListV2 key.
                EventLogger.logNetworkError(CallListV2::class.java.name, throwable)
                // This method passes true as the second argument; only getOneCall and
                // toggleCustomReview pass false, and what the flag changes is decided inside
                // ErrorHandler.
                ErrorHandler.toResultError(throwable, true)
            }
        }

    suspend fun getOneCall(callId: Int): ResultWrapper<CallCard> = withContext(dispatchers) {
        try {
            val response = NetworkUtil.retry { callService.getOneCall(callId) }
            ResultWrapper.Success(value = NetworkUtil.unwrap(response))
        } catch (throwable: Throwable) {
            EventLogger.logNetworkError(CallCard::class.java.name, throwable)
            ErrorHandler.toResultError(throwable, false)
        }
    }

    /**
     * The three strings are forwarded in this order without parsing or validation, so their format
     * has to match what the API expects.
     */
    suspend fun getCallScheduleInCalendar(
        fromDate: String,
        toDate: String,
        statYearMonth: String,
    ): ResultWrapper<SchedulesV2> = withContext(dispatchers) {
        try {
            val response = NetworkUtil.retry {
                callService.getCallScheduleInCalendar(
                    fromDate,
                    toDate,
                    statYearMonth,
                )
            }
            ResultWrapper.Success(value = NetworkUtil.unwrap(response))
        } catch (throwable: Throwable) {
            EventLogger.logNetworkError(SchedulesV2::class.java.name, throwable)
            ErrorHandler.toResultError(throwable, true)
        }
    }


    /**
     * 최근 리뷰 리스트
     */
    suspend fun getCustomerReview(
        version: String,
        logId: Int,
    ): ResultWrapper<CustomerReviewList> = withContext(dispatchers) {
        try {
            val response = NetworkUtil.retry {
                callService.getCustomerReview(
                    version,
                    logId,
                )
            }
            ResultWrapper.Success(value = NetworkUtil.unwrap(response))
        } catch (throwable: Throwable) {
            EventLogger.logNetworkError(CustomerReviewList::class.java.name, throwable)
            ErrorHandler.toResultError(throwable, true)
        }
    }

    /**
     * 추천콜 가져오기
     *
     * @return 추천콜
     */
    suspend fun getRecommendCalls(params: CallFilter2): ResultWrapper<CallListV2> = withContext(dispatchers) {
        try {
            val response =
                NetworkUtil.retry { callService.getRecommendCalls(params) }
            ResultWrapper.Success(value = NetworkUtil.unwrap(response))
        } catch (throwable: Throwable) {
            EventLogger.logNetworkError(CallListV2::class.java.name, throwable)
            ErrorHandler.toResultError(throwable, true)
        }
    }

    /**
     * Unlike getAllCalls, this takes a single non-null log id string instead of a nullable list.
     */
    suspend fun getMoreRecommendCalls(params: CallFilter2, logid: String): ResultWrapper<CallListV2> =
        withContext(dispatchers) {
            try {
                val response = NetworkUtil.retry {
                    callService.getMoreRecommendCalls(params, logid)
                }
                ResultWrapper.Success(value = NetworkUtil.unwrap(response))
            } catch (throwable: Throwable) {
                EventLogger.logNetworkError(CallListV2::class.java.name, throwable)
                ErrorHandler.toResultError(throwable, true)
            }
        }

    /**
     * pageToken may be null, and offset is forwarded as given; neither is checked here, so the
     * caller must pass values the API accepts.
     */
    suspend fun getMoreAllCalls(
        params: CallFilter2,
        pageToken: String?,
        offset: Int,
        logids: List<String>?,
    ): ResultWrapper<CallListV2> = withContext(dispatchers) {
        try {
            val response = NetworkUtil.retry {
                callService.getMoreAllCalls(
                    params,
                    pageToken,
                    offset,
                    logids
                )
            }

            ResultWrapper.Success(value = NetworkUtil.unwrap(response))
        } catch (throwable: Throwable) {
            EventLogger.logNetworkError(CallListV2::class.java.name, throwable)
            ErrorHandler.toResultError(throwable, true)
        }
    }

    suspend fun getUserResponseNeed(): ResultWrapper<List<CallCard>> = withContext(dispatchers) {
        try {
            val response = NetworkUtil.retry { callService.getUserResponseNeed() }
            ResultWrapper.Success(value = NetworkUtil.unwrap(response))
        } catch (throwable: Throwable) {
            // Because of generic type erasure, List::class.java.name yields java.util.List, so
            // this failure is logged under that generic name rather than under CallCard.
            EventLogger.logNetworkError(List::class.java.name, throwable)
            ErrorHandler.toResultError(throwable, true)
        }
    }

    suspend fun toggleCustomReview(logId: Int): ResultWrapper<ToggleCustomReview> = withContext(dispatchers) {
        try {
            val response = NetworkUtil.retry { callService.toggleCustomReview(logId) }
            ResultWrapper.Success(value = NetworkUtil.unwrap(response))
        } catch (throwable: Throwable) {
            EventLogger.logNetworkError(ToggleCustomReview::class.java.name, throwable)
            // Like getOneCall, this passes false to the error converter.
            ErrorHandler.toResultError(throwable, false)
        }
    }
}
