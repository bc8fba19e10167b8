package adapter

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets an API method return Deferred<T>: the call is sent at once and the Deferred completes with
 * the body, or fails with HttpException for a non-2xx reply or with the network error. Cancelling
 * the Deferred cancels the call. Other return types (including suspend functions) are left to
 * Retrofit's own adapters.
 */
class AwaitCallAdapterFactory private constructor() : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Deferred::class.java) {
            return null
        }
        val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
        return DeferredAdapter<Any>(bodyType)
    }

    private class DeferredAdapter<T>(private val bodyType: Type) : CallAdapter<T, Deferred<T>> {

        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<T>): Deferred<T> {
            val deferred = CompletableDeferred<T>()
            deferred.invokeOnCompletion {
                if (deferred.isCancelled) {
                    call.cancel()
                }
            }
            call.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    if (response.isSuccessful) {
                        @Suppress("UNCHECKED_CAST")
                        deferred.complete(response.body() as T)
                    } else {
                        deferred.completeExceptionally(HttpException(response))
                    }
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    deferred.completeExceptionally(t)
                }
            })
            return deferred
        }
    }

    companion object {
        @JvmStatic
        fun create(): AwaitCallAdapterFactory = AwaitCallAdapterFactory()
    }
}
