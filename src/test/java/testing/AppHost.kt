package testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.base2.ManagerSettings
import event.SettingsStore
import org.junit.Assert.assertNotNull
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer
import java.time.Duration

/**
 * The replacement server on 127.0.0.1 as the app's server for one test: reset, started on a free
 * port, the app's server setting (KEY_DEBUG_HOST) and the device's SMS gateway pointed at it.
 */
class ServerRule : ExternalResource() {
    val server = ReplacementServer()

    override fun before() {
        ReplacementServer.reset()
        server.start(0)
        SettingsStore.setDebugHost(server.baseUrl)
        System.setProperty("device.sms.gateway", server.baseUrl)
    }

    override fun after() {
        // Runs what the app left for later (such as ClickDebouncer's reset) before the looper is cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        server.stop()
        System.clearProperty("device.sms.gateway")
    }

    /** Adds a manager on the server and stores their login in the app, as a signed-in phone has it. */
    fun signIn(
        status: List<String> = listOf("ACTIVE"),
        phone: String = "01012345678",
        name: String = "김하나",
        birth: String = "900101",
        idType: String = "2",
    ): ReplacementServer.SeededManager {
        val manager = ReplacementServer.addManager(phone, name, birth, idType, status)
        ManagerSettings.setManagerId(manager.id)
        SettingsStore.setAuthToken(manager.authToken)
        return manager
    }
}

/** Runs the main looper until [condition] holds; the app's server replies arrive on other threads. */
fun awaitUntil(what: String, timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val until = System.currentTimeMillis() + timeoutMillis
    while (System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(50)
    }
    fail("timed out waiting for $what")
}

/** The next activity this one starts, waiting for the background work that leads to it. */
fun Activity.awaitStartedActivity(timeoutMillis: Long = 10_000): Intent {
    var next: Intent? = null
    awaitUntil("${javaClass.simpleName} to start a screen", timeoutMillis) {
        next = shadowOf(this).nextStartedActivity
        next != null
    }
    assertNotNull(next)
    return next!!
}
