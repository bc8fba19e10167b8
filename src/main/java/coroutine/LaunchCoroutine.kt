@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.internal.callUndeliveredElement

class LaunchCoroutine<T>(
    element: T,
    cont: CancellableContinuation<Unit>,
    val block: (T) -> Unit
) : BaseCoroutine<T>(element, cont) {

    // Once removed, the element counts as undelivered and is handed to the handler.
    override fun remove(): Boolean {
        return when {
            super.remove() -> {
                // start() runs only when super.remove() returns true; otherwise nothing is
                // delivered and false is returned.
                start()
                true
            }
            else -> false
        }
    }

    /**
     * cont.context is passed along so a failure inside block is reported through that context.
     */
    override fun start() = block.callUndeliveredElement(element, cont.context)
}
