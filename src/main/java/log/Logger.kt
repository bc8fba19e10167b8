/*
 * Every public method ends in write. While logging is disabled, write returns at once. Otherwise
 * it prints one line at the given priority and appends the stack trace when a throwable is passed.
 * The variants that take arguments go through format first, while logDebug, info and the
 * single-argument error methods print their text untouched. enabled and resetAt are plain shared
 * fields with no locking around them.
 */
package log

import android.os.SystemClock
import android.util.Log
import java.util.logging.Level
import java.util.logging.LogRecord

/**
 * App log, written through [Log] under one fixed tag. setEnabled(false) silences every method.
 * Each line starts with the milliseconds elapsed since the last [reset].
 */
object Logger {
    private const val TAG = "LazyManager"

    private var enabled = true

    /**
     * Set when the object initializes, so lines written before any reset count from the first use
     * of Logger.
     */
    private var resetAt = SystemClock.elapsedRealtime()

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    /** Restarts the elapsed-time count shown on each line. */
    fun reset() {
        resetAt = SystemClock.elapsedRealtime()
    }

    /** With [args], [message] is a String.format pattern. */
    @JvmStatic
    fun log(message: String?, vararg args: Any?) {
        write(Log.DEBUG, format(message, args))
    }

    fun logFormat(format: String, vararg args: Any?) {
        write(Log.DEBUG, format(format, args))
    }

    fun debug(message: String, vararg args: Any?) {
        write(Log.DEBUG, format(message, args))
    }

    @JvmStatic
    fun d(message: String, vararg args: Any?) {
        write(Log.DEBUG, format(message, args))
    }

    fun logDebug(message: String) {
        write(Log.DEBUG, message)
    }

    fun info(message: String) {
        write(Log.INFO, message)
    }

    @JvmStatic
    fun e(message: String?) {
        write(Log.ERROR, message)
    }

    @JvmStatic
    fun e(t: Throwable?) {
        write(Log.ERROR, t?.message, t)
    }

    fun error(message: String?) {
        write(Log.ERROR, message)
    }

    fun error(t: Throwable?) {
        write(Log.ERROR, t?.message, t)
    }

    fun logError(t: Throwable) {
        write(Log.ERROR, t.message, t)
    }

    /** Writes a java.util.logging record at the matching [Log] priority. */
    fun log(record: LogRecord) {
        val level = record.level.intValue()
        // The thresholds use the java.util.logging values: CONFIG (700) is at least FINE (500) and
        // prints as DEBUG, while FINER (400) falls through to VERBOSE.
        val priority = when {
            level >= Level.SEVERE.intValue() -> Log.ERROR
            level >= Level.WARNING.intValue() -> Log.WARN
            level >= Level.INFO.intValue() -> Log.INFO
            level >= Level.FINE.intValue() -> Log.DEBUG
            else -> Log.VERBOSE
        }
        write(priority, "${record.loggerName}: ${record.message}", record.thrown)
    }

    /**
     * Formats only when arguments are given, so "100%" with no arguments prints as it is, and
     * log("%d rows", 3) prints "3 rows".
     */
    private fun format(message: String?, args: Array<out Any?>): String? =
        if (message == null || args.isEmpty()) message else String.format(message, *args)

    private fun write(priority: Int, message: String?, t: Throwable? = null) {
        if (!enabled) return
        val elapsed = SystemClock.elapsedRealtime() - resetAt
        val line = "[+${elapsed}ms] $message"
        // A line reads like "[+12ms] text", and a null message prints as "null".
        Log.println(priority, TAG, if (t == null) line else line + "\n" + Log.getStackTraceString(t))
    }
}
