/*
 * Holds one call, a POST with no body to a schedule's read_user_contents_updated path, keyed by
 * its id.
 */
package kr.co.prinovo.manager.data.remote.api

import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.manager.api.model.ManagerResponse
import retrofit2.http.POST
import retrofit2.http.Path

interface AlimiApi {
    @POST("m/schedule/{id}/read_user_contents_updated")
    suspend fun readUserContentsUpdate(@Path("id") scheduleId: Int): ManagerResponse<Empty>
}
