package analytics

import android.content.Context
import org.robolectric.RuntimeEnvironment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ReplacementServer
import testing.ServerRule
import testing.awaitUntil

@RunWith(RobolectricTestRunner::class)
class EventLoggerTest {

    @get:Rule
    val server = ServerRule()

    @Test
    fun refusedEventsAreKeptInTheFileAndSentInChunksOfTenOnTheNextStart() {
        val context = RuntimeEnvironment.getApplication()
        val names = (1..12).map { "tracker-test-$it" }
        names.forEach { EventLogger.sendEvent(it) }

        // Leaving a screen with few sessions buffered writes them to tracker.log.
        val log = File(context.filesDir, "tracker.log")
        awaitUntil("the events in tracker.log") {
            EventLogger.setEnabled(context)
            log.exists() && log.readText().let { text -> names.all { text.contains("\"$it\"") } }
        }
        Thread.sleep(500) // the saves the loop started end before the next start reads the file

        // The next start reads the file back and sends it; signed out, the server refuses (code 100).
        EventLogger.startTracking(context)
        awaitUntil("a refused upload") { ReplacementServer.trackRequests() > 0 }
        Thread.sleep(300)
        assertEquals(0, ReplacementServer.trackedEvents().size)

        server.signIn()
        awaitUntil("the kept events on the server") {
            EventLogger.setEnabled(context, true) // sends what the refusal put back, once it is back
            ReplacementServer.trackedEvents().map { it["event"] }.containsAll(names)
        }

        val received = ReplacementServer.trackedEvents()
        assertEquals(names.sorted(), received.map { it["event"] }.filter { it in names }.sortedBy { it.toString() })
        assertTrue(received.groupBy { it["request"] }.values.all { it.size <= 10 })
    }
}
