package testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base2.ManagerSettings
import event.SettingsStore
import kr.co.prinovo.common.permission.PermissionActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import kr.co.prinovo.common.widget.CommonButton
import com.google.android.material.button.MaterialButton
import server.ReplacementServer
import java.time.Duration

/**
 * The replacement server on 127.0.0.1 as the app's server for one test: reset, started on a free
 * port, the app's server setting (KEY_DEBUG_HOST) and the device's SMS gateway pointed at it.
 */
class ServerRule : ExternalResource() {
    val server = ReplacementServer()

    override fun before() {
        // A fresh app event bus: the old one's main-thread poster stays marked busy when the looper was
        // reset with its delivery still queued, and then hands nothing from other threads to the screens.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        ReplacementServer.reset()
        server.start(0)
        SettingsStore.setDebugHost(server.baseUrl)
        System.setProperty("device.sms.gateway", server.baseUrl)
    }

    override fun after() {
        // Runs what the app left for later (such as ClickDebouncer's reset) before the looper is cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Requests that this sent (such as a debounced search) are answered while the server still
        // runs; stopped under them, they would fail and post their error into the next test.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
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

/**
 * The next activity started for a result, waiting for it. Robolectric keeps one list of started activities for the
 * whole app, so it is taken off the plain list too.
 */
fun Activity.startedForResult(timeoutMillis: Long = 10_000): ShadowActivity.IntentForResult {
    var started: ShadowActivity.IntentForResult? = null
    awaitUntil("${javaClass.simpleName} to start a screen for a result", timeoutMillis) {
        started = shadowOf(this).nextStartedActivityForResult
        started != null
    }
    shadowOf(this).nextStartedActivity
    return started!!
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

/**
 * Home opens the permission screen for its GPS check once the office's GPS settings arrive. Waits for it
 * and clears the started screens, since awaitStartedActivity returns the latest one.
 */
fun Activity.takeHomesGpsCheck() {
    assertEquals(PermissionActivity::class.java.name, awaitStartedActivity().component?.className)
    while (shadowOf(this).nextStartedActivity != null) { /* nothing else is awaited yet */ }
}

/**
 * Clicks the view (a CommonButton through its inner button) and lets the app's 500 ms click lock
 * run out, so the next tap counts too.
 */
fun View.tap() {
    shadowOf(Looper.getMainLooper()).idle()
    // A CommonButton's own id may be "button" too, so its inner button is found by type.
    (if (this is CommonButton) (0 until childCount).map { getChildAt(it) }.first { it is MaterialButton } else this)
        .performClick()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
}

/** Every text shown in the latest dialog, one per line; empty when no dialog is showing. */
fun latestDialogText(): String {
    val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return ""
    val texts = mutableListOf<String>()
    fun collect(view: View) {
        if (view is TextView && view.text.isNotEmpty()) texts += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
    }
    collect(dialog.window!!.decorView)
    return texts.joinToString("\n")
}

/** Lays the list out and gives the row at [position]. */
fun RecyclerView.rowAt(position: Int): RecyclerView.ViewHolder {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return findViewHolderForAdapterPosition(position) ?: error("no row $position")
}

/** Lays the list out and clicks the first view of the row that listens for clicks. */
fun RecyclerView.clickItem(position: Int) {
    fun clickable(view: View): View? {
        if (view.hasOnClickListeners()) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) clickable(view.getChildAt(i))?.let { return it }
        return null
    }
    val row = rowAt(position).itemView
    (clickable(row) ?: error("row $position takes no clicks")).tap()
}
