package schedule

import kotlinx.coroutines.CancellableContinuation
import m4.c_2

internal class TokenFailureListener(
    private val continuation: CancellableContinuation<String>
) : c_2 {

    /**
     * The exception is dropped, and cancelling makes the awaiting caller throw
     * CancellationException.
     */
    override fun onFailure(exception: Exception) {
        continuation.cancel()
    }
}
