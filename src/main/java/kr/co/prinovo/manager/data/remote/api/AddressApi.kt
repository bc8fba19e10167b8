/*
 * Declares the manager server's address endpoints as suspending Retrofit calls: a paged text
 * search, a district listing, and two form submissions of a chosen address, one to a registration
 * path and one replacing the profile address. Both submissions share the bcode, address,
 * road_address, detail and zipcode keys.
 */
package kr.co.prinovo.manager.data.remote.api

import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.common.api.commonmodel.Address
import kr.co.prinovo.manager.api.model.DistrictsV2
import kr.co.prinovo.manager.api.model.ManagerResponse
import kr.co.prinovo.manager.api.model.ManagerStatus
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface AddressApi {
    @GET("m/address/find.v4")
    suspend fun searchAddress(
        @Query("query") query: String,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): ManagerResponse<List<Address>>

    @FormUrlEncoded
    @POST("m/registration/address")
    suspend fun submitAddress(
        @Field("bcode") addressBCode: String,
        @Field("address") addressMain: String?,
        @Field("road_address") roadAddress: String?,
        @Field("detail") addressDetail: String?,
        @Field("zipcode") addressZipcode: String?,
    ): ManagerResponse<ManagerStatus>

    @GET("m/address/sido_gugun")
    suspend fun getDistricts(): ManagerResponse<DistrictsV2>

    @FormUrlEncoded
    @PUT("m/profile/address")
    suspend fun modifyAddress(
        @Field("bcode") bcode: String,
        @Field("address") addressMain: String,
        @Field("road_address") roadAddress: String,
        @Field("detail") addressDetail: String,
        @Field("zipcode") zipCode: String,
        @Field("build_no") buidNo: String,
    ): ManagerResponse<Empty>
}
