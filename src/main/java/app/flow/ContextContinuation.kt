/*
 * Wraps a continuation so that it reports a chosen coroutine context while passing every resume
 * straight to the wrapped continuation. It also links itself into the delegate's stack frame chain
 * for coroutine stack traces.
 */
package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * Version of [Continuation] that resumes [delegate] while reporting
 * its own coroutine [context].
 */
internal class ContextContinuation<in T>(
    private val delegate: Continuation<T>,
    override val context: CoroutineContext
) : Continuation<T>, CoroutineStackFrame {

    override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame

    /**
     * Adds no stack trace element of its own, so only the delegate's frames show up.
     */
    override fun getStackTraceElement(): StackTraceElement? = null

    override fun resumeWith(result: Result<T>) = delegate.resumeWith(result)
}
