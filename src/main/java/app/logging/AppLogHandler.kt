package app.logging

import java.util.logging.Handler
import java.util.logging.LogRecord
import log.Logger

/** JUL handler that forwards every record to [Logger]. */
object AppLogHandler : Handler() {
    /**
     * Forwards every record without an isLoggable check. Nothing is buffered, so flush and close
     * do nothing.
     */
    override fun publish(record: LogRecord) {
        Logger.log(record)
    }

    override fun flush() {}
    override fun close() {}
}
