/*
 * Declares Retrofit suspend calls that fetch a map scheme inside ManagerResponse: one for a named
 * destination coordinate, one for a route to it from a start coordinate. All query values are
 * nullable, and Retrofit leaves out any query parameter whose value is null.
 */
package kr.co.prinovo.manager.data.remote.api

import kr.co.prinovo.manager.api.model.KakaomapScheme
import kr.co.prinovo.manager.api.model.ManagerResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface MapApi {
    @GET("kakaomap/open")
    suspend fun getKakaomapOpen(
            @Query("lat")lat : Double?,
            @Query("lon")lon : Double?,
            @Query("name")name : String?,
    ) : kr.co.prinovo.manager.api.model.ManagerResponse<KakaomapScheme>

    /**
     * Takes the same destination fields as getKakaomapOpen plus start_lat, start_lon and by, and
     * forwards each one unchanged as a query parameter.
     */
    @GET("kakaomap/route")
    suspend fun getKakaomapRoute(
            @Query("lat")lat : Double?,
            @Query("lon")lon : Double?,
            @Query("name")name : String?,
            @Query("start_lat")startLat : Double?,
            @Query("start_lon")startLon : Double?,
            @Query("by")by : String?
    ) : kr.co.prinovo.manager.api.model.ManagerResponse<KakaomapScheme>
}
