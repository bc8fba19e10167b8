package schedule

import com.google.firebase.iid.InstanceIdResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import m4.d_2

internal class TokenSuccessListener(private val continuation: CancellableContinuation<String>) :
    d_2<InstanceIdResult> {

    /**
     * Resumes the awaiting fetchPushToken call with the token string.
     */
    override fun onSuccess(result: InstanceIdResult) {
        val pushToken = result.token
        continuation.resume(pushToken)
    }
}
