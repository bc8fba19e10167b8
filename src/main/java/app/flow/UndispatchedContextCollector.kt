/*
 * Emits each value to the wrapped collector inside a given context without dispatching, so the
 * emit runs on the current thread with that context's elements in place. It relies on internal
 * kotlinx.coroutines helpers, which is why the visibility errors are suppressed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlin.coroutines.CoroutineContext

/**
 * Collector that emits each value to [collector] within [context].
 */
internal class UndispatchedContextCollector<T>(
    collector: FlowCollector<T>,
    private val context: CoroutineContext
) : FlowCollector<T> {
    /**
     * Computed once at construction and reused by every emit instead of being derived from the
     * context each time.
     */
    private val threadContextState: Any = threadContextElements(context)

    /**
     * Created once so every emit passes the same lambda rather than allocating a new one.
     */
    private val collectAction: suspend (T) -> Unit = { collector.emit(it) }

    override suspend fun emit(value: T) = withContextUndispatched(
        context, value, threadContextState, collectAction
    )
}
