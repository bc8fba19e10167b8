package api

import kr.co.prinovo.manager.data.remote.api.TrackApi
import network.ApiClientFactory

/** The event tracker's API, made by ApiClientFactory against the current server address. */
object ApiClient {

    @JvmStatic
    fun getApi(): TrackApi = ApiClientFactory.getInstance().create(TrackApi::class.java)
}
