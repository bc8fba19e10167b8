/*
 * Posts one EventToServer as the request body and expects an empty ManagerResponse.
 */
package kr.co.prinovo.manager.data.remote.api

import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.common.api.commonmodel.EventToServer
import kr.co.prinovo.manager.api.model.ManagerResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface TrackApi {
    /**
     * The leading slash resolves this path from the host root and ignores any path in the base
     * URL.
     */
    @POST("/m/track")
    suspend fun track(@Body eventToServer: EventToServer) : ManagerResponse<Empty>
}
