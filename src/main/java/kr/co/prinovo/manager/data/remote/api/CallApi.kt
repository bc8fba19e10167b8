/*
 * Declares the call-list, review and calendar endpoints as suspending Retrofit calls. Call lists
 * come in pairs: a first fetch, and a "more" fetch that adds sort_key (plus a limit for all
 * calls). Each of the four list fetches passes a CallFilter2, which Retrofit turns into text
 * through its string conversion. Some paths start with a slash and some do not. Retrofit resolves
 * slash paths from the host root and the others against the base URL's path, so the two only agree
 * while the base URL ends at its host.
 */
package kr.co.prinovo.manager.data.remote.api

import kr.co.prinovo.manager.api.model.CustomerReviewList
import kr.co.prinovo.manager.api.model.ManagerResponse
import kr.co.prinovo.manager.api.model.SchedulesV2
import kr.co.prinovo.manager.api.model.ToggleCustomReview
import kr.co.prinovo.manager.api.model.call.CallCard
import kr.co.prinovo.manager.api.model.call.CallListV2
import kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallFilter2
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CallApi {
    /**
     * bcode_filter_list[] sends one field per list entry, and a null list, like an empty one,
     * sends no such field.
     */
    @FormUrlEncoded
    @POST("/m/calls/all")
    suspend fun getAllCalls(
        @Field("filter") filter: CallFilter2,
        @Field("bcode_filter_list[]") bcodeFilterList: List<String>?,
    ): ManagerResponse<CallListV2>

    @GET("m/calls/user_response_need.v2")
    suspend fun getUserResponseNeed(): ManagerResponse<List<CallCard>>

    @GET("/m/call_schedule_review")
    suspend fun getCustomerReview(
        @Query("sort_key") sortKey: String?,
        @Query("limit") limit: Int,
    ): ManagerResponse<CustomerReviewList>

    @POST("/m/call_schedule_review/toggle_visible")
    @FormUrlEncoded
    suspend fun toggleCustomReview(
        @Field("call_schedule_id") scheduleId: Int
    ): ManagerResponse<ToggleCustomReview>

    @FormUrlEncoded
    @POST("m/calls/all/more")
    suspend fun getMoreAllCalls(
        @Field("filter") filter: CallFilter2,
        @Field("sort_key") sortKey: String?,
        @Field("limit") limit: Int,
        @Field("bcode_filter_list[]") bcodeFilterList: List<String>?,
    ): ManagerResponse<CallListV2>

    @GET("/m/calls/recommend")
    suspend fun getRecommendCalls(
        @Query("filter") filter: CallFilter2,
    ): ManagerResponse<CallListV2>

    @GET("/m/calls/recommend/more")
    suspend fun getMoreRecommendCalls(
        @Query("filter") filter: CallFilter2,
        @Query("sort_key") sortKey: String?,
    ): ManagerResponse<CallListV2>

    @GET("m/call/{id}/list_detail.v3")
    suspend fun getOneCall(@Path("id") id: Int): ManagerResponse<CallCard>

    /**
     * All three query values are required strings, so each is always in the URL.
     */
    @GET("m/schedules.v2")
    suspend fun getCallScheduleInCalendar(
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
        @Query("year_month") yearMonth: String
    ): ManagerResponse<SchedulesV2>
}
