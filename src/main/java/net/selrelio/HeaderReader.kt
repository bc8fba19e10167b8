/*
 * Reads header lines from a buffered source until the first empty line, adding each line leniently
 * to a Headers result.
 */
package net.selrelio

import okhttp3.Headers
import okhttp3.internal.addHeaderLenient
import okio.BufferedSource

class HeaderReader(
    private val source: BufferedSource
) {

    private var headerLimit = HEADER_LIMIT.toLong()

    fun readHeaders(): Headers {

        val result = Headers.Builder()

        while (true) {
            val line = readLine()
            if (line.isEmpty()) break
            addHeaderLenient(result, line)
        }

        return result.build()
    }

    fun readLine(): String {

        val line = source.readUtf8LineStrict(headerLimit)
        // The budget only shrinks, so all lines read by one instance share 256 KiB, and a longer
        // line makes the strict read throw.
        headerLimit -= line.length

        return line
    }

    companion object {
        const val HEADER_LIMIT = 256 * 1024
    }
}
