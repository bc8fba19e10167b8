package util

object CollectionUtils {

    /**
     * The size of a collection, or defaultSize for any other iterable (a capacity hint).
     */
    fun <T> sizeOrDefault(iterable: Iterable<T>, defaultSize: Int): Int {
        return if (iterable is Collection<*>) iterable.size else defaultSize
    }

    /**
     * A new list with the elements of first followed by those of second.
     */
    fun <T> plus(first: Collection<T>, second: Iterable<T>): List<T> {
        return first + second
    }
}
