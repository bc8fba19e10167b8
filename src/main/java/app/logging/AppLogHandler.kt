package app.logging

import java.util.logging.Handler
import java.util.logging.LogRecord

/** JUL handler that forwards every record to [LogSink]. */
object AppLogHandler : Handler() {
    /**
     * Forwards every record without an isLoggable check. Nothing is buffered, so flush and close
     * do nothing.
     */
    override fun publish(record: LogRecord) {
        LogSink.instance.log(record.loggerName, LogLevels.levelOf(record), record.message, record.thrown)
    }

    override fun flush() {}
    override fun close() {}
}
