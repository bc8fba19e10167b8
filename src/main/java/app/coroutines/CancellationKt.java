/*
 * Static helpers that cancel a coroutine Job or CoroutineContext, or attach a completion handler
 * to a job, by forwarding to kotlinx.coroutines. They keep no state, and each call goes straight
 * to a Job method or a JobKt function.
 */
package app.coroutines;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.*;

public final class CancellationKt {
    public static final DisposableHandle getCompletionHandle(final Job $this$$receiver) {
        // The handler ignores the cause and does nothing, so the returned handle can only be used
        // to dispose of it.
        return $this$$receiver.invokeOnCompletion(cause -> kotlin.Unit.INSTANCE);
    }

    public static DisposableHandle getCompletionHandle$default(Job job, int i, Object obj) {
        return getCompletionHandle(job);
    }

    public static final void cancel(CoroutineContext $this$cancel, CancellationException cancellationException) {
        JobKt.cancel($this$cancel, cancellationException);
    }

    public static void cancel$default(CoroutineContext coroutineContext, CancellationException cancellationException, int i, Object obj) {
        // Mask bit value 1 means the caller left out the exception; for example, i = 1 cancels
        // with a null cause.
        if ((i & 1) != 0) cancellationException = null;
        JobKt.cancel(coroutineContext, cancellationException);
    }

    public static final void cancelFutureOnCancel(CancellableContinuation<?> $this$cancelFutureOnCancel, Future<?> future) {
        JobKt.cancelFutureOnCancellation($this$cancelFutureOnCancel, future);
    }

    public static final void cancelScope(CoroutineContext $this$cancelScope) {
        // A null exception cancels without a caller-supplied cause.
        JobKt.cancel($this$cancelScope, (CancellationException) null);
    }

    public static final void cancelJob(Job $this$cancelJob) {
        $this$cancelJob.cancel((CancellationException) null);
    }
}
