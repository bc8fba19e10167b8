/*
 * Declares account-level calls as suspending Retrofit functions: leaving with a reason, payment
 * lookups, toggling the marketing option, phone verification and push token registration. Both
 * verification posts send the phone field, and the second adds the code and returns SignUpInfo.
 */
package kr.co.prinovo.manager.data.remote.api

import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.manager.api.model.BooleanValue
import kr.co.prinovo.manager.api.model.ManagerResponse
import kr.co.prinovo.manager.api.model.MonthlyIssue
import kr.co.prinovo.manager.api.model.PaymentDetail
import kr.co.prinovo.manager.api.model.SignUpInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ManagerInfoApi {
    @FormUrlEncoded
    @POST("m/leave")
    suspend fun leave(@Field("reason") reason: String): ManagerResponse<Empty>

    @GET("m/issue/{id}.v2")
    suspend fun getIssueDetail(@Path("id") issueId: Int): ManagerResponse<PaymentDetail>

    @GET("m/issues.v2")
    suspend fun getMonthlyPayment(@Query("year_month") yearMonth: String): ManagerResponse<MonthlyIssue>

    /**
     * A PUT with no parameters, so the request body is empty, and the result comes back as a
     * BooleanValue.
     */
    @PUT("m/profile/toggle_marketing_agree")
    suspend fun toggleReceiveMarketingMessageOption(): ManagerResponse<BooleanValue>

    /**
     * use_android_sms_retriever_api_yn is a non-null Boolean, always sent as true or false.
     */
    @FormUrlEncoded
    @POST("m/signup/phone/verification")
    suspend fun getVerificationCode(@Field("phone") phoneNumber: String, @Field("use_android_sms_retriever_api_yn") useSmsRetriever: Boolean): ManagerResponse<Empty>

    @FormUrlEncoded
    @POST("m/signup/phone/verification_confirm")
    suspend fun confirmVerificationCode(@Field("code") code: String, @Field("phone") phoneNumber: String): ManagerResponse<SignUpInfo>

    @FormUrlEncoded
    @POST("m/push/register")
    suspend fun registerDeviceToken(@Field("token") token: String): ManagerResponse<Empty>
}
