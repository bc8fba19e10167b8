package kr.co.prinovo.manager.ui.splash

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.base2.ManagerSettings
import event.SettingsStore
import kr.co.prinovo.manager.ui.becomemanager.education.EducationReservationDetailActivity
import kr.co.prinovo.manager.ui.intro.ManagerIntroActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private val server = ReplacementServer()

    @Before
    fun startServer() {
        ReplacementServer.reset()
        server.start(0)
        SettingsStore.setDebugHost(server.baseUrl)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun newInstallOpensTheIntro() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        val next = awaitNextActivity(splash)

        assertNotNull(splash.managerInfoRepository)
        assertEquals(ManagerIntroActivity::class.java.name, next.component?.className)
    }

    @Test
    fun storedManagerGoesToTheScreenOfTheirRegistrationStep() {
        val manager = ReplacementServer.addManager(
            "01012345678", "김하나", "900101", "2", listOf("REGISTRATION", "EDUCATION", "RESERVED")
        )
        ManagerSettings.setManagerId(manager.id)
        SettingsStore.setAuthToken(manager.authToken)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        var next = awaitNextActivity(splash)
        while (true) {
            next = shadowOf(splash).nextStartedActivity ?: break
        }
        assertEquals(EducationReservationDetailActivity::class.java.name, next.component?.className)
    }

    /** The splash moves on from background work (advertising id, dynamic link): wait for it. */
    private fun awaitNextActivity(activity: Activity): Intent {
        val until = System.currentTimeMillis() + 10_000
        var next: Intent? = null
        while (next == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(activity).nextStartedActivity
            if (next == null) Thread.sleep(50)
        }
        assertNotNull("the splash started no screen", next)
        return next!!
    }
}
