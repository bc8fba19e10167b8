/*
 * Resumes the coroutine suspended in PushTokenManager.fetchPushToken with the token from a
 * successful instance-id result. It is attached to the same continuation as TokenFailureListener.
 */
package schedule

import com.google.firebase.iid.InstanceIdResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import com.google.android.gms.tasks.OnSuccessListener

internal class TokenSuccessListener(private val continuation: CancellableContinuation<String>) :
    OnSuccessListener<InstanceIdResult> {

    override fun onSuccess(result: InstanceIdResult) {
        val pushToken = result.token
        continuation.resume(pushToken)
    }
}
