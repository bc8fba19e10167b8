/*
 * Wraps a reader's lines in a sequence iterable only once.
 */
package text

import java.io.BufferedReader

fun BufferedReader.lineSequence(): Sequence<String> = ReaderLines(this).constrainOnce()
