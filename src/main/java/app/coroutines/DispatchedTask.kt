@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.*
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.scheduling.Task

/**
 * Runs a resumed continuation on its dispatcher, choosing among normal result, original exception
 * and cancellation.
 */
internal abstract class DispatchedTask<in T>(
    @JvmField public var resumeMode: Int
) : Task() {
    internal abstract val delegate: Continuation<T>

    // Invoked once when running this dispatched task
    internal abstract fun takeState(): Any?

    // Returns `null` if there is no exception
    internal open fun exceptionalResult(state: Any?): Throwable? = (state as? CompletedExceptionally)?.cause

    @Suppress("UNCHECKED_CAST")
    internal open fun <T> getSuccessfulResult(state: Any?): T = state as T

    /**
     * Does nothing by default. Called only when the task is dropped because its job was cancelled.
     */
    internal open fun onCancellation(state: Any?, cause: Throwable) {}

    /**
     * Reports an exception thrown while running this task, or while completing it in its task context,
     * to the exception handling of the delegate's context.
     */
    fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        if (exception == null && finallyException == null) return
        // When both fail, the afterTask failure is attached as suppressed to the task failure, so
        // neither is lost.
        if (exception != null && finallyException != null) {
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        val reason = "Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers"
        // Not null here, because the early return leaves at least one of the two exceptions set.
        handleCoroutineException(delegate.context, CoroutinesInternalError(reason, cause!!))
    }

    public final override fun run() {
        assert { resumeMode != -1 } // should have been set before dispatching
        val taskContext = taskContext
        var fatalException: Throwable? = null
        try {
            val delegate = delegate as DispatchedContinuation<T>
            val continuation = delegate.continuation
            withContinuationContext(continuation, delegate.countOrElement) {
                val context = continuation.context
                val state = takeState() // NOTE: Must take state in any case, even if cancelled
                val exception = exceptionalResult(state)
                /*
                 * Check whether continuation was originally resumed with an exception.
                 * If so, it dominates cancellation, otherwise the original exception
                 * will be silently lost.
                 */
                val job = if (exception == null && resumeMode.isCancellableMode) context[Job] else null
                // The job is non-null only with no original exception and a cancellable mode. If
                // it is no longer active, the stored state is handed to onCancellation and the
                // cancellation cause is resumed instead.
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    onCancellation(state, cause)
                    continuation.resumeWithStackTrace(cause)
                } else {
                    if (exception != null) {
                        continuation.resumeWithException(exception)
                    } else {
                        continuation.resume(getSuccessfulResult(state))
                    }
                }
            }

        } catch (e: Throwable) {
            fatalException = e
        } finally {
            // Wrapped so an afterTask failure cannot escape the finally block and replace
            // fatalException. Both go to handleFatalException together.
            val result = runCatching { taskContext.afterTask() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }
}
