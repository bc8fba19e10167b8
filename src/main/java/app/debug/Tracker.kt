/*
 * Buffers analytics events per session key in memory, writes them to an app-private append file
 * and uploads them in batches through an injected EventSender. init has to run first: it sets the
 * sender and replays tracker.log, reading its lines, deleting the file, re-queuing each JSON line
 * through addEvent and then forcing a full upload. All access to the shared events map goes
 * through one Mutex. Each public operation launches a coroutine on Dispatchers.IO, so calls return
 * before the work is done.
 */
package app.debug

import android.content.Context
import log.Logger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.common.api.StatusCode
import kr.co.prinovo.common.api.commonmodel.Event
import kr.co.prinovo.common.api.commonmodel.EventToFile

object Tracker {
    interface EventSender {
        /**
         * The result's code is compared with StatusCode.OK to decide whether the chunk is kept or
         * re-queued.
         */
        suspend fun send(sessionKey: String, events: List<Event>): kr.co.prinovo.common.api.commonmodel.Response<Empty>
    }

    /**
     * Stays null until init runs; while it is null, sendServer skips every chunk.
     */
    private var sender: EventSender? = null

    /**
     * Maps each session key to its pending events in arrival order; it is read and written under
     * mutex.
     */
    private val events = ConcurrentHashMap<String, ArrayList<Event>>()
    private val pendingEvents = HashMap<String, List<Event>>()
    private val mutex = Mutex()

    private suspend fun deleteFile(context: Context): Boolean {
        return withContext(Dispatchers.IO) {
            // Returns false when there is no file to delete.
            context.deleteFile("tracker.log")
        }
    }

    private suspend fun openFile(context: Context): List<String> {
        return withContext(Dispatchers.IO) {
            val ret = ArrayList<String>()

            try {
                val fis = context.openFileInput("tracker.log")

                fis.bufferedReader(Charsets.UTF_8).use {
                    // Each line holds one serialized EventToFile. A missing or unreadable file is
                    // swallowed by the catch below and yields an empty list.
                    ret.addAll(it.lineSequence())
                }
            } catch (e: Exception) {
                // no need to log
            }

            ret
        }
    }

    // events's mutex is locked before calling this function
    private suspend fun toFile(context: Context, list: List<EventToFile>) {
        withContext(Dispatchers.IO) {
            if (list.isNotEmpty()) {
                Logger.log(
                    "---- write to file : " +
                            "${context.filesDir.absolutePath} " +
                            "size : ${list.size}"
                )
                // MODE_APPEND lets repeated flushes accumulate in the file until loadFile reads
                // and deletes it.
                context.openFileOutput(
                    "tracker.log",
                    Context.MODE_APPEND
                ).use {
                    for (event in list) {
                        // Each entry is written with its toString, one per line, and loadFile
                        // parses every line back with Gson.
                        it.write("$event\n".toByteArray())
                    }
                }
            }
        }
    }

    // events's mutex is locked before calling this function
    private fun saveToFile(context: Context): Job =
        CoroutineScope(Dispatchers.IO).launch {
            // Drains every session into one flat list tagged with its key, so the map is empty
            // once the write starts.
            mutex.withLock {
                val list = ArrayList<EventToFile>()
                for (sessionKey in events.keys) {
                    events.remove(sessionKey)?.let{ sessionEvents->
                        sessionEvents.forEach {
                            list.add(EventToFile.makeEventToFile(sessionKey, it))
                        }
                    }
                }
                events.clear()
                toFile(context, list)
            }
        }

    private fun handleSent(context: Context, sessionKey: String, list: List<Event>) {
        Tracker.removeEvent(sessionKey, list)
        // If events arrived during the send, another upload is started with sendAll set, which
        // skips the file path.
        if (events.keys.size > 0) {
            sendServer(context, true)
        }
    }

    private fun removeEvent(sessionKey: String, list: List<Event>) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The copy is taken before the lock is acquired, so the caller's list is not read
                // while the lock is held.
                val copyList = ArrayList(list)
                mutex.withLock {
                    events[sessionKey]?.let { eventList ->
                        val remainList = ArrayList<Event>()
                        eventList.forEach {
                            // contains uses equals, so every entry equal to a sent one is dropped.
                            // For example, [a, b, c] minus a sent [b] leaves [a, c].
                            if (!copyList.contains(it))
                                remainList.add(it)
                        }

                        // A session whose events are all acknowledged is removed from the map
                        // entirely.
                        if (remainList.isEmpty()) {
                            events.remove(sessionKey)
                        } else {
                            events[sessionKey] = remainList
                        }
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    fun sendServer(context: Context, sendAll: Boolean = false) = CoroutineScope(Dispatchers.IO).launch {
        var send = sendAll
        mutex.withLock {
            // values.size counts session lists, not events. A plain sendServer() with three
            // sessions therefore flushes to file, while sendAll = true always uploads.
            if (!send && events.values.size < 10) {
                saveToFile(context)
                return@launch
            }
        }

        val list = LinkedHashMap<String, ArrayList<Event>>()

        // emptying events list, so other whould be added events during this func executed
        mutex.withLock {
            for ((sessionKey, sessionEvents) in events) {
                list[sessionKey] = sessionEvents
                events[sessionKey] = ArrayList()
            }
        }

        for (sessionKey in list.keys) {
            val eventList = list[sessionKey] ?: continue

            // Sends at most ten events per request. For example, 23 events go out as chunks of 10,
            // 10 and 3.
            eventList.chunked(10).forEach { it ->
                try {
                    val response = sender?.send(sessionKey, it) ?: return@forEach

                    // A non-OK reply appends the chunk back to the end of that session's current
                    // list.
                    if (response.code != StatusCode.OK) {
                        mutex.withLock {
                            // failed to send, undo events list
                            events.getOrPut(sessionKey) { ArrayList() }.addAll(it)
                        }
                    } else {
                        handleSent(context, sessionKey, it)
                    }
                } catch (t: Throwable) {
                    Logger.logError(t)
                    mutex.withLock {
                        // failed to send, undo events list
                        events.getOrPut(sessionKey) { ArrayList() }.addAll(it)
                    }
                }
            }
        }
    }

    fun addEvent(sessionKey: String, event: Event) {
        CoroutineScope(Dispatchers.IO).launch {
            mutex.withLock {
                // Creates the session's list on first use.
                if (events[sessionKey] == null) {
                    events[sessionKey] = ArrayList()
                }
                events[sessionKey]!!.add(event)
            }
        }
    }

    fun track(event: Event) {
        addEvent(Tracker.sessionKey, event)
    }

    fun clearPending() {
        pendingEvents.clear()
    }

    fun dump(): String {
        return pendingEvents.toString()
    }

    /**
     * SHA-256 hex of the time when the object was initialized, in milliseconds, cut from 64 to 30
     * characters. It stays fixed for the life of the process.
     */
    private val sessionKey: String =
        Date().time.toString().encode().let {
            if (it.length > 30)
                it.substring(0, 30)
            else
                it
        }

    fun init(context: Context, trackerSender: EventSender) {
        sender = trackerSender
        Tracker.loadFile(context)
    }

    fun loadFile(context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            val lines = openFile(context)

            // The file is deleted right after it is read, so the replayed events exist only in
            // memory until they are sent or flushed again.
            deleteFile(context)

            for (line in lines) {
                try {
                    val obj = Gson().fromJson(line, EventToFile::class.java)
                    // Lines that fail to parse are skipped without logging.
                    addEvent(obj.sessionKey, Event.makeEvent(obj))
                } catch (e: Exception) {
                    // no need to log
                }
            }

            Logger.log("--- load from file (${lines.size})")

            sendServer(context, true)
        }
    }
}

/** Hex SHA-256 of the text: the session key is a digest of the start time, not the time itself. */
private fun String.encode(): String =
    java.security.MessageDigest.getInstance("SHA-256").digest(toByteArray()).joinToString("") { "%02x".format(it) }
