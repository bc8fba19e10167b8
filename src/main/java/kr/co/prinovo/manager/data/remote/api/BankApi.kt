package kr.co.prinovo.manager.data.remote.api

import kr.co.prinovo.manager.api.model.BanksV2
import kr.co.prinovo.manager.api.model.ManagerResponse
import kr.co.prinovo.manager.api.model.MyBankAccountInfo
import kr.co.prinovo.manager.api.model.SignInResultV2
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PUT

interface BankApi {
    @GET("m/banks")
    suspend fun getBankList(): ManagerResponse<BanksV2>

    @GET("m/profile/bank_account")
    suspend fun getBankAccount(): ManagerResponse<MyBankAccountInfo>

    /**
     * All seven fields are nullable; a null one is left out of the form. id_type is a String here but an Int in
     * checkIdentify; both reach the form as text.
     */
    @FormUrlEncoded
    @PUT("m/profile/bank_account")
    suspend fun modifyBankAccount(
        @Field("signup_token") signupToken: String?,
        @Field("birth") birth: String?,
        @Field("id_type") idType: String?,
        @Field("name") name: String?,
        @Field("code") bankCode: String?,
        @Field("account") accountNumber: String?,
        @Field("holder") accountHolderName: String?
    ): ManagerResponse<SignInResultV2>
}
