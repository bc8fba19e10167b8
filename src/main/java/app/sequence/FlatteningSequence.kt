/*
 * Lazily flattens a sequence by pulling one outer element at a time, mapping it and draining its
 * inner iterator before moving on. ensureItemIterator serves both hasNext and next. It drops an
 * exhausted inner iterator and skips results whose iterators are empty, so a single hasNext call
 * may consume several outer elements.
 */
package app.sequence

/**
 * [Sequence] that maps each element of [sequence] by [transformer] and yields every element of the
 * [iterator] obtained from each result, in order.
 */
internal class FlatteningSequence<T, R, E> constructor(
    private val sequence: Sequence<T>,
    private val transformer: (T) -> R,
    private val iterator: (R) -> Iterator<E>
) : Sequence<E> {

    override fun iterator(): Iterator<E> = object : Iterator<E> {
        val iterator = sequence.iterator()
        var itemIterator: Iterator<E>? = null

        override fun next(): E {
            if (!ensureItemIterator())
                throw NoSuchElementException()
            return itemIterator!!.next()
        }

        override fun hasNext(): Boolean {
            return ensureItemIterator()
        }

        private fun ensureItemIterator(): Boolean {
            val itemIterator = itemIterator
            if (itemIterator != null && !itemIterator.hasNext())
                this.itemIterator = null

            while (this.itemIterator == null) {
                if (!iterator.hasNext()) {
                    return false
                } else {
                    val element = iterator.next()
                    // This calls the constructor's function, not the local outer iterator of the
                    // same name.
                    val nextItemIterator = this@FlatteningSequence.iterator(transformer(element))
                    if (nextItemIterator.hasNext()) {
                        this.itemIterator = nextItemIterator
                        return true
                    }
                }
            }
            return true
        }
    }
}
