/*
 * Declares a suspending Retrofit GET that returns the debug address list wrapped in a Response.
 */
package kr.co.prinovo.manager.ui.setting

import kr.co.prinovo.common.api.commonmodel.DebugAddress
import kr.co.prinovo.common.api.commonmodel.Response
import retrofit2.http.GET

interface DebugHostApi {

    @GET("debug_address_list")
    suspend fun getDebugAddressList(): Response<List<DebugAddress>>
}
