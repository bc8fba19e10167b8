package app.coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

// Context element identified by its own companion key
class CoroutineKey : AbstractCoroutineContextElement(Key) {

    /**
     * The companion is the key itself, so `context[CoroutineKey]` finds this element.
     */
    companion object Key : CoroutineContext.Key<CoroutineKey>
}
