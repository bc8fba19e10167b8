/*
 * Checks where the splash screen sends the app. A fresh install with no stored login goes to the
 * intro, and a stored manager still in registration lands on the education reservation detail.
 */
package kr.co.prinovo.manager.ui.splash

import kr.co.prinovo.manager.ui.becomemanager.education.EducationReservationDetailActivity
import kr.co.prinovo.manager.ui.intro.ManagerIntroActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ServerRule
import testing.awaitStartedActivity

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @get:Rule
    val server = ServerRule()

    @Test
    fun newInstallOpensTheIntro() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        val next = splash.awaitStartedActivity()

        assertEquals(ManagerIntroActivity::class.java.name, next.component?.className)
    }

    @Test
    fun storedManagerGoesToTheScreenOfTheirRegistrationStep() {
        server.signIn(listOf("REGISTRATION", "EDUCATION", "RESERVED"))

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        // The splash may start several screens in turn. The loop drains them all and keeps the
        // last one, and only that one is checked.
        var next = splash.awaitStartedActivity()
        while (true) {
            next = shadowOf(splash).nextStartedActivity ?: break
        }
        assertEquals(EducationReservationDetailActivity::class.java.name, next.component?.className)
    }
}
