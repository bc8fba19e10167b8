/*
 * Declares Retrofit suspend calls for manager registration. A GET fetches the reserved education
 * info, and a form-encoded POST submits the resident number detail, bank details and agreed
 * agreement ids, returning a SignInResultV2 in ManagerResponse.
 */
package kr.co.prinovo.manager.data.remote.api

import kr.co.prinovo.manager.api.model.EducationReservedInfoV2
import kr.co.prinovo.manager.api.model.ManagerResponse
import kr.co.prinovo.manager.api.model.SignInResultV2
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface RegisterApi {
    @GET("m/registration/education")
    suspend fun getReservedEducation() : ManagerResponse<EducationReservedInfoV2>

    /**
     * Because the body is form-encoded, each element of agreementIds is sent as a repeated
     * agreement_agree_ids[] field, and null fields are left out of the body.
     */
    @FormUrlEncoded
    @POST("m/registration.v2")
    suspend fun registerManager(
            @Field("jumin_detail") residentLatterNumber : String?,
            @Field("bank_code") bankCode : String?,
            @Field("bank_account") bankAccountNumber : String?,
            @Field("bank_account_holder") bankAccountHolderName : String?,
            @Field("agreement_agree_ids[]") agreementIds : Array<Int>?
    ) : ManagerResponse<SignInResultV2>
}
