@file:OptIn(InternalCoroutinesApi::class)

package coroutine

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.LockFreeLinkedListNode

/**
 * A list node holding an element and the continuation waiting for it to be delivered. remove()
 * unlinks the node; start() is what a subclass runs for the element.
 */
abstract class BaseCoroutine<T>(
    val element: T,
    @JvmField val cont: CancellableContinuation<Unit>
) : LockFreeLinkedListNode() {

    abstract fun start()
}
