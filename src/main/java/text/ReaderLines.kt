/*
 * Lazily reads lines from a BufferedReader: hasNext reads one line ahead into a buffer, and next
 * hands it out and clears it.
 */
package text

import java.io.BufferedReader
import java.util.NoSuchElementException

/**
 * See [lineSequence].
 */
internal class ReaderLines(private val reader: BufferedReader) : Sequence<String> {
    override fun iterator(): Iterator<String> {
        return object : Iterator<String> {
            private var nextValue: String? = null
            private var done = false

            override fun hasNext(): Boolean {
                if (nextValue == null && !done) {
                    nextValue = reader.readLine()
                    // Once readLine returns null the iterator stays done and never reads again.
                    if (nextValue == null) done = true
                }
                return nextValue != null
            }

            override fun next(): String {
                if (!hasNext()) {
                    throw NoSuchElementException()
                }
                val answer = nextValue
                // Clearing makes the following hasNext read a fresh line.
                nextValue = null
                return answer!!
            }
        }
    }
}
