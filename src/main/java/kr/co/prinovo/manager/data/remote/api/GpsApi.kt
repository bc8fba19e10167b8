/*
 * Declares the location endpoints: reading and setting a GPS status, posting a position with a
 * success flag and an obtained time, sending positions tied to a call schedule, and agreeing to
 * GPS terms. Latitude and longitude go out as form fields from Doubles.
 */
package kr.co.prinovo.manager.data.remote.api

import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.manager.api.model.GpsStatus
import kr.co.prinovo.manager.api.model.GpsStop
import kr.co.prinovo.manager.api.model.ManagerResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface GpsApi {
    @GET("/m/gps")
    suspend fun getGpsStatus(): ManagerResponse<GpsStatus>

    @FormUrlEncoded
    @POST("/m/gps/status")
    suspend fun setGpsStatus(
        @Field("status") status: String,
        @Field("stop_yn") stopYn: Boolean?,
        @Field("gps_off_yn") gpsOffYn: Boolean?,
        @Field("power_save_yn") powerSaveYn: Boolean?
    ): ManagerResponse<Empty>

    @FormUrlEncoded
    @POST("/m/gps")
    suspend fun postManagerLocation(
        @Field("success_yn") successYn: Boolean,
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double,
        @Field("optained_at") optainedAt: String
    ): ManagerResponse<GpsStop>

    @FormUrlEncoded
    @POST("/m/gps_tracking")
    suspend fun sendGpsForTracking(
        @Field("call_schedule_id") scheduleId: Int,
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double
    ): ManagerResponse<Empty>

    @POST("/m/gps/agree")
    suspend fun agreeGpsTerms(): ManagerResponse<Empty>
}
