package network

import app.findroot.ApiHeaders
import config.ServerConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the HTTP client and the Retrofit API interfaces. The client sends the ApiHeaders headers
 * on every request; each API is made against the server address that ServerConfig holds when the
 * API is created.
 */
class ApiClientFactory private constructor() {

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(ApiHeaders())
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    fun getDefaultClient(): OkHttpClient = client

    fun <T> create(api: Class<T>): T =
        Retrofit.Builder()
            .baseUrl(ServerConfig.getBaseUrl() + "/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(api)

    companion object {
        private val factory by lazy { ApiClientFactory() }

        @JvmStatic
        fun getInstance(): ApiClientFactory = factory
    }
}
