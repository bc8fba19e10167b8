package kr.co.prinovo.common.api.commonmodel

import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

data class Result(val success: Boolean, val throwable: Throwable? = null) {
    var objects: Any? = null

    fun getErrorMessage(): String {
        return throwable?.let {
            // Host-lookup and timeout failures get a fixed retry message. Any other exception gives
            // its message, or its description when it has none.
            val message = if (it is UnknownHostException || it is TimeoutException)
                "시간이 초과 되었습니다. 다시 시도해주세요."
            else
                it.message ?: it.toString()

            message
        } ?: ""
    }
}
