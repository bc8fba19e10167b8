package kr.co.prinovo.common.util

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Supplies the headers every API request carries, and adds them to each request as an OkHttp
 * interceptor. The map is read per request, so a token stored after sign-in is sent from then on.
 */
abstract class HeadersProvider : Interceptor {

    abstract fun getHeaders(): Map<String, String>

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        for ((name, value) in getHeaders()) {
            builder.header(name, value)
        }
        return chain.proceed(builder.build())
    }
}
