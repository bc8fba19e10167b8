/*
 * Lazy sequence wrapper whose iterator keeps a one-element lookahead. hasNext and next share
 * nextState and nextItem, so hasNext can be called any number of times without consuming input.
 */
package app.sequence

import java.util.NoSuchElementException

internal class FilteringSequence<T>(private val sequence: Sequence<T>, private val predicate: (T) -> Boolean) : Sequence<T> {
    override fun iterator(): Iterator<T> = object: Iterator<T> {
        val iterator = sequence.iterator()
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        var nextItem: T? = null

        // Looks at one element only: the sequence ends at the first element that fails the predicate
        private fun calcNext() {
            if (iterator.hasNext()) {
                val item = iterator.next()
                if (predicate(item)) {
                    nextItem = item
                    nextState = 1
                    return
                }
            }
            // State 0 is never reset, so once ended the iterator stays ended even if the source
            // has more elements.
            nextState = 0
        }

        override fun next(): T {
            if (nextState == -1)
                calcNext()
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem
            @Suppress("UNCHECKED_CAST")
            nextItem = null
            // Resetting to -1 makes the next hasNext or next pull a fresh element.
            nextState = -1
            return result as T
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }
    }
}
