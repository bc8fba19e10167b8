/*
 * Starts LocationService with foreground permission status and checks what reaches the server.
 * With location permissions and a position in the "device.location" system property, written as
 * latitude then longitude, fixes are reported until the server switches tracking off, and then the
 * service stops itself. Without permissions it reports status NONE with the stop flag set, then
 * stops. The @After hook clears the property, so a position set in one test does not carry into
 * the next.
 */
package kr.co.prinovo.manager.service

import android.Manifest
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import gps.GpsPermissionStatus
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer
import testing.ServerRule
import testing.awaitUntil

@RunWith(RobolectricTestRunner::class)
class LocationServiceTest {

    @get:Rule
    val server = ServerRule()

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun leaveNoPosition() {
        System.clearProperty("device.location")
    }

    /**
     * Creates the service and delivers one start command with flags 0 and start id 1, returning
     * the instance so its shadow can report isStoppedBySelf.
     */
    private fun startService(): LocationService =
        Robolectric.buildService(LocationService::class.java, LocationService.createIntent(app, GpsPermissionStatus.FOREGROUND))
            .create().startCommand(0, 1).get()

    @Test
    fun reportsFixesUntilTheOfficeStopsTracking() {
        val manager = server.signIn()
        ReplacementServer.setGpsTracking(manager.id, true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        System.setProperty("device.location", "37.5665,126.978")

        val service = startService()
        // Exactly one fix is expected right after the start, with the latitude taken from the
        // property's first number.
        awaitUntil("the first fix") { ReplacementServer.gpsFixes(manager.id).size == 1 }
        assertEquals(37.5665, ReplacementServer.gpsFixes(manager.id)[0]["latitude"])
        assertFalse(shadowOf(service).isStoppedBySelf)

        ReplacementServer.setGpsTracking(manager.id, false)
        // Moves the main looper ten seconds of virtual time. A total of 2 fixes shows that one
        // more fix is sent after tracking is switched off, before the service stops itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        awaitUntil("the service to stop") { shadowOf(service).isStoppedBySelf }
        assertEquals(2, ReplacementServer.gpsFixes(manager.id).size)
    }

    @Test
    fun withoutPermissionItReportsTheStatusAndStops() {
        val manager = server.signIn()
        ReplacementServer.setGpsTracking(manager.id, true)

        val service = startService()
        awaitUntil("the service to stop") { shadowOf(service).isStoppedBySelf }

        // No permissions were granted in this test, so the report shows status "NONE" and stop_yn
        // true, and the server's tracking flag ends false.
        val report = ReplacementServer.gpsReport(manager.id)
        assertEquals("NONE", report["status"])
        assertEquals(true, report["stop_yn"])
        assertFalse(ReplacementServer.isGpsTracking(manager.id))
    }
}
