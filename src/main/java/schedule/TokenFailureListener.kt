/*
 * Cancels the waiting push-token coroutine when the Firebase instance-id task fails, and the
 * exception is discarded.
 */
package schedule

import kotlinx.coroutines.CancellableContinuation
import com.google.android.gms.tasks.OnFailureListener

internal class TokenFailureListener(
    private val continuation: CancellableContinuation<String>
) : OnFailureListener {

    override fun onFailure(exception: Exception) {
        continuation.cancel()
    }
}
