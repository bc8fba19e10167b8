package launcher

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import event.SettingsStore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.ReplacementServer
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (README): the host's part of starting the app as a phone would. It starts the
 * replacement server, points the app's server setting and the device's SMS gateway at it, launches
 * the manifest's launcher activity (the real LazyApplication is already created), follows the
 * activities the app starts, prints the texts of the screen it ends on and saves that screen as
 * target/start-screen.png. Its name keeps it out of the test run; run it with -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun start() {
        val server = ReplacementServer().start(0)
        try {
            SettingsStore.setDebugHost(server.baseUrl)
            System.setProperty("device.sms.gateway", server.baseUrl)

            val app = RuntimeEnvironment.getApplication()
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var screen: Activity? = null
            while (intent != null) {
                val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
                screen = Robolectric.buildActivity(activityClass, intent).setup().get()
                println("screen: ${activityClass.name}")
                intent = awaitNextActivity(screen)
            }
            val root = screen!!.window.decorView
            println("texts:")
            texts(root).forEach { println("  $it") }
            println("png: ${savePng(root).absolutePath}")
        } finally {
            server.stop()
        }
    }

    /** The last of the activities the screen starts within a few seconds, or null. */
    private fun awaitNextActivity(activity: Activity): Intent? {
        val until = System.currentTimeMillis() + 5_000
        var next: Intent? = null
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            val started = shadowOf(activity).nextStartedActivity
            if (started != null) {
                next = started
            } else if (next != null) {
                return next
            }
            Thread.sleep(50)
        }
        return next
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun savePng(root: View): File {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-screen.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
