/*
 * Gathers many manager server calls in one Retrofit interface of suspending functions, each
 * returning a ManagerResponse. They cover transfer bonds, sign-up and identity checks, call
 * accept, reject and detail, schedule progress posts, payment lookups, profile, notices, the
 * business card, education booking and time_machine endpoints. Form posts carry values as text
 * fields, and array values go out as repeated "[]" keys. Two calls add a method-version 3 header.
 * The transfer_bonds calls share the transfer_bonds_id key across check, account_info and a
 * multipart submit that carries a file.
 */
package kr.co.prinovo.manager.data.remote.api

import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.manager.api.model.Agreements
import kr.co.prinovo.manager.api.model.Alimi
import kr.co.prinovo.manager.api.model.AreaFilters
import kr.co.prinovo.manager.api.model.BankNowInfo
import kr.co.prinovo.manager.api.model.BlockResult
import kr.co.prinovo.manager.api.model.CallGroupDetail
import kr.co.prinovo.manager.api.model.DuplicateCall
import kr.co.prinovo.manager.api.model.EducationCenters
import kr.co.prinovo.manager.api.model.EducationClusters
import kr.co.prinovo.manager.api.model.EducationReservedInfoV2
import kr.co.prinovo.manager.api.model.EducationSlots
import kr.co.prinovo.manager.api.model.Educations
import kr.co.prinovo.manager.api.model.ManagerResponse
import kr.co.prinovo.manager.api.model.ManagerStatus
import kr.co.prinovo.manager.api.model.ModifyTime
import kr.co.prinovo.manager.api.model.MonthlyIssue
import kr.co.prinovo.manager.api.model.NameCardVisibleYn
import kr.co.prinovo.manager.api.model.NoticeDetail
import kr.co.prinovo.manager.api.model.NoticeRead
import kr.co.prinovo.manager.api.model.Notices
import kr.co.prinovo.manager.api.model.PaymentDetail
import kr.co.prinovo.manager.api.model.PlaceV3
import kr.co.prinovo.manager.api.model.ProfileHint
import kr.co.prinovo.manager.api.model.ProfileV2
import kr.co.prinovo.manager.api.model.SafeNumberV2
import kr.co.prinovo.manager.api.model.ScheduleDetailV2
import kr.co.prinovo.manager.api.model.SignInResultV2
import kr.co.prinovo.manager.api.model.StatusList
import kr.co.prinovo.manager.api.model.ViewerCount
import kr.co.prinovo.manager.api.model.call.CallDetail
import kr.co.prinovo.manager.api.model.call.CallListV2
import kr.co.prinovo.manager.api.model.namecard.NameCard
import kr.co.prinovo.manager.api.model.schedule.WorkCancel
import kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallFilter2
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface LazyCoroutineApi {

    @GET("m/transfer_bonds/now_info")
    suspend fun getBankInfo(): ManagerResponse<BankNowInfo>

    /**
     * A POST whose only value rides in the query string as transfer_bonds_id, so the request
     * carries an empty body.
     */
    @POST("m/transfer_bonds/check")
    suspend fun checkTransferBonds(
        @Query("transfer_bonds_id") id: String
    ): ManagerResponse<Empty>

    /**
     * Every field is a non-null String, so all five keys are always in the form. It uses the same
     * transfer_bonds_id key as checkTransferBonds and submitBondsSign.
     */
    @FormUrlEncoded
    @PUT("m/transfer_bonds/account_info")
    suspend fun setBondsBankInfo(
        @Field("signup_token") signupToken: String,
        @Field("transfer_bonds_id") id: String,
        @Field("holder") holder: String,
        @Field("birth") birth: String,
        @Field("phone") phone: String,
    ): ManagerResponse<Empty>

    @Multipart
    @PUT("m/transfer_bonds/submit")
    suspend fun submitBondsSign(
        @Part("transfer_bonds_id") bondsId: RequestBody,
        @Part("signup_token") token: RequestBody,
        @Part file: MultipartBody.Part,
    ): ManagerResponse<Empty>

    @FormUrlEncoded
    @PUT("m/adid")
    suspend fun sendAdid(@Field("adid") adid: String): ManagerResponse<Empty>

    @GET("/m/area/filters")
    suspend fun getAreaFilter(): ManagerResponse<AreaFilters>

    @POST("/m/registration/education/cancel")
    suspend fun cancelEducation(): ManagerResponse<StatusList>

    @GET("m/status")
    suspend fun getStatus(): ManagerResponse<ManagerStatus>

    @POST("/m/schedule/{id}/check_remain_time")
    suspend fun checkRemainTime(@Path("id") scheduleId: Int): ManagerResponse<Empty>

    /**
     * All three fields are required, and the value sent under now comes from the mockNow
     * parameter, as in sendStartMovingNoti.
     */
    @FormUrlEncoded
    @POST("/m/schedule/{id}/completed")
    suspend fun sendCompletedCleaningNoti(
        @Path("id") id: Int,
        @Field("msg_to_user") msgToUser: String,
        @Field("msg_to_company") msgToCompany: String,
        @Field("now") mockNow: String,
    ): ManagerResponse<Empty>

    @POST("m/schedule/{id}/late")
    suspend fun sendLateNoti(@Path("id") id: Int): ManagerResponse<Empty>

    /**
     * Each agreement id becomes its own agreement_agree_ids[] field, so {1, 4} sends two and an
     * empty array sends none. push_token, adid and device travel with the identity fields in the
     * same form.
     */
    @FormUrlEncoded
    @POST("m/signup")
    suspend fun signUp(
        @Field("signup_token") signupToken: String,
        @Field("birth") birth: String,
        @Field("id_type") idType: String,
        @Field("name") name: String,
        @Field("agreement_agree_ids[]") termAgreeIds: Array<Int>,
        @Field("push_token") pushToken: String,
        @Field("adid") adid: String,
        @Field("device") device: String
    ): ManagerResponse<SignInResultV2>

    @GET("m/work_badge")
    suspend fun getWorkBadge(): ManagerResponse<Int>

    /**
     * The id goes in the path, while regular_priority_force_rematch_call_ids[] repeats once per
     * element. An empty array leaves that key out, so the form then holds no fields at all.
     */
    @FormUrlEncoded
    @POST("m/call/{id}/accept")
    suspend fun acceptCall(
        @Path("id") id: Int,
        @Field("regular_priority_force_rematch_call_ids[]") callIds: Array<Int>,
    ): ManagerResponse<Empty>

    @GET("m/call/{id}.v6")
    suspend fun getCallDetail(@Path("id") id: Int): ManagerResponse<CallDetail>

    /**
     * force_yn is a non-null Boolean, so it always goes as true or false alongside cancel_reason.
     */
    @FormUrlEncoded
    @POST("m/call/{id}/reject")
    suspend fun rejectCall(
        @Path("id") id: Int,
        @Field("cancel_reason") cancelReason: String,
        @Field("force_yn") force: Boolean,
    ): ManagerResponse<Empty>

    @POST("m/call/{id}/separate_regular_call_reject")
    suspend fun setSeparateCallReject(@Path("id") id: Int): ManagerResponse<Empty>

    /**
     * start_at is nullable, and a null value is dropped, leaving a form with no fields and the
     * call id only in the path.
     */
    @FormUrlEncoded
    @POST("m/call/{id}/modify")
    suspend fun setToChangeCall(@Path("id") id: Int, @Field("start_at") startAt: String?): ManagerResponse<Empty>

    /**
     * Sends both id arrays as repeated keys, for example ids {3, 7} gives ids[]=3 and ids[]=7,
     * with the same rematch key that acceptCall uses.
     */
    @FormUrlEncoded
    @POST("m/call/accept_all")
    suspend fun acceptGroupCall(
        @Field("ids[]") ids: Array<Int>,
        @Field("regular_priority_force_rematch_call_ids[]") callIds: Array<Int>,
    ): ManagerResponse<Empty>

    /**
     * The response maps String keys to lists of ModifyTime, the same shape getModifyScheduleList
     * returns for a schedule id.
     */
    @GET("m/call/{id}/modify_times_onetime.v2")
    suspend fun getModifyTimesList(@Path("id") id: Int): ManagerResponse<Map<String, List<ModifyTime>>>

    @GET("/m/call/{callId}/watching")
    suspend fun getViewerCount(@Path("callId") callId: Int): ManagerResponse<ViewerCount>

    /**
     * ids[] repeats in the query string once for each element of the array.
     */
    @GET("m/call/detail_all.v3")
    suspend fun getCallDetailList(@Query("ids[]") ids: Array<Int>): ManagerResponse<CallGroupDetail>

    @GET("/m/call/regular_priority_duplicate_list")
    suspend fun getDuplicateCalls(@Query("ids[]") callIds: Array<Int>): ManagerResponse<List<DuplicateCall>>

    /**
     * Uses the same path and query as getMonthlyPayment in ManagerInfoApi, and getIssueDetail
     * below likewise matches ManagerInfoApi.
     */
    @GET("m/issues.v2")
    suspend fun getMonthlyPayment(@Query("year_month") yearMonth: String): ManagerResponse<MonthlyIssue>

    @GET("m/issue/{id}.v2")
    suspend fun getIssueDetail(@Path("id") issueId: Int): ManagerResponse<PaymentDetail>

    @GET("m/profile.v2")
    suspend fun getProfile(): ManagerResponse<ProfileV2>

    @GET("m/profile/hint.v2")
    suspend fun getProfileHint(): ManagerResponse<ProfileHint>

    /**
     * filter and grouping_yn are both non-null, so both always appear in the query, with the
     * Boolean as true or false.
     */
    @GET("m/calls.v4")
    suspend fun getCallsV4(
        @Query("filter") filter: CallFilter2,
        @Query("grouping_yn") groupingYn: Boolean,
    ): ManagerResponse<CallListV2>

    @GET("m/alimi.v2")
    @Headers("method-version: 3")
    suspend fun getAlimi(): ManagerResponse<Alimi>

    @GET("m/notice/{id}")
    suspend fun getNoticeDetail(@Path("id") id: Int): ManagerResponse<NoticeDetail>

    /**
     * sort_key is nullable and dropped from the query when null, while limit is always sent.
     * getCustomerReview in CallApi takes the same pair.
     */
    @GET("m/notice")
    suspend fun getNotices(
        @Query("sort_key") sortKey: String?,
        @Query("limit") limit: Int,
    ): ManagerResponse<Notices>

    @POST("m/notice/{id}/read")
    suspend fun setNoticeRead(@Path("id") id: Int): ManagerResponse<NoticeRead>

    @GET("m/business_card")
    suspend fun getNameCard(): ManagerResponse<NameCard>

    @GET("/m/business_card_qualify")
    suspend fun getNameCardVisibleYn(): ManagerResponse<NameCardVisibleYn>

    @GET("m/schedule/{id}/detail.v2")
    @Headers("method-version: 3")
    suspend fun getWorkDetailV2(@Path("id") id: Int): ManagerResponse<ScheduleDetailV2>

    @POST("m/schedule/{id}/agreement_rollback_onetime")
    suspend fun setAgreementRollbackOneTime(@Path("id") id: Int): ManagerResponse<WorkCancel>

    @GET("m/schedule/{id}/agreement_modify_start_times")
    suspend fun getModifyScheduleList(@Path("id") id: Int): ManagerResponse<Map<String, List<ModifyTime>>>

    @POST("m/schedule/{id}/toggle_block_user")
    suspend fun toggleBlockUser(@Path("id") scheduleId: Int): ManagerResponse<BlockResult>

    /**
     * A DELETE with no parameters. setTimeMachine below posts a time field to the absolute path
     * under the same time_machine prefix.
     */
    @DELETE("m/time_machine")
    suspend fun deleteTimeMachine(): ManagerResponse<Empty>

    @POST("m/schedule/{id}/agreement_cancel")
    suspend fun setAgreementCancel(@Path("id") id: Int): ManagerResponse<Empty>

    @FormUrlEncoded
    @POST("m/schedule/{id}/moving")
    suspend fun sendStartMovingNoti(@Path("id") id: Int, @Field("now") mockNow: String): ManagerResponse<Empty>

    @FormUrlEncoded
    @POST("m/schedule/{id}/started")
    suspend fun sendStartedCleaningNoti(@Path("id") id: Int?, @Field("start_at") startAt: String): ManagerResponse<Empty>

    @FormUrlEncoded
    @POST("m/time_machine/absolute")
    suspend fun setTimeMachine(@Field("time") time: String): ManagerResponse<Empty>

    @POST("m/schedule/{id}/agreement_modify")
    @FormUrlEncoded
    suspend fun setAgreementModify(@Path("id") id: Int, @Field("start_at") startAt: String?): ManagerResponse<Empty>

    /**
     * all_yn is always sent as true or false, and getEducationCenters sends it together with a
     * required region.
     */
    @GET("m/educations")
    suspend fun getEducations(@Query("all_yn") allYn: Boolean): ManagerResponse<Educations>

    @GET("m/registration/education")
    suspend fun getReservedEducation(): ManagerResponse<EducationReservedInfoV2>

    @POST("m/registration/education")
    @FormUrlEncoded
    suspend fun reserveEducation(@Field("education_id") educationId: Int): ManagerResponse<EducationReservedInfoV2>

    @GET("m/education/clusters")
    suspend fun getEducationClusters(): ManagerResponse<EducationClusters>

    @GET("m/education/centers")
    suspend fun getEducationCenters(
        @Query("region") region: String,
        @Query("all_yn") allYn: Boolean,
    ): ManagerResponse<EducationCenters>

    @GET("m/signup/agreements")
    suspend fun getSignUpAgreements(): ManagerResponse<Agreements>

    @GET("m/registration/agreements")
    suspend fun getRegistrationAgreements(): ManagerResponse<Agreements>

    @GET("m/registration/education/place/{id}")
    suspend fun getEducationPlaceById(@Path("id") placeId: Int): ManagerResponse<PlaceV3>

    /**
     * The place id goes in the path, and both dates are required query values.
     */
    @GET("m/registration/education/place/{id}/educations")
    suspend fun getEducationSlots(
        @Path("id") placeId: Int,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
    ): ManagerResponse<EducationSlots>

    @GET("m/schedule_safenumber/{id}")
    suspend fun getSafeNumber(@Path("id") id: Int): ManagerResponse<SafeNumberV2>

    /**
     * Sends signUp's first four form keys under the same names, but returns only an Empty result.
     */
    @FormUrlEncoded
    @POST("m/phone/check_identity")
    suspend fun checkIdentify(
        @Field("signup_token") signupToken: String,
        @Field("birth") birth: String,
        @Field("id_type") idType: Int,
        @Field("name") name: String,
    ): ManagerResponse<Empty>
}
