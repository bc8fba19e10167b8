/*
 * Opens the completion screen directly for seeded work the server still holds as MATCHED and
 * checks that completing is refused with the server's reason. The schedule handed to createIntent
 * is built by Gson from its id alone, and the tap is preceded by three seconds of looper time so
 * the app's click debounce lets it through.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.alimi

import android.os.Looper
import android.widget.TextView
import com.google.gson.Gson
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.ScheduleDetailV2
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.ReplacementServer
import testing.ServerRule
import testing.awaitUntil
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WorkCompleteActivityTest {

    @get:Rule
    val server = ServerRule()

    @Test
    fun workNotStartedCannotBeCompletedAndTheServersReasonIsShown() {
        val manager = server.signIn()
        val id = ReplacementServer.scheduleIds(manager.id)[3]
        // Gson fills only id; every other field keeps its default value.
        val schedule = Gson().fromJson("""{"id": $id}""", ScheduleDetailV2::class.java)
        val intent = WorkCompleteActivity.createIntent(RuntimeEnvironment.getApplication(), schedule, "")
        val complete = Robolectric.buildActivity(WorkCompleteActivity::class.java, intent).setup().get()

        // Without this idle the first tap could fall inside the click debounce and be dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        complete.viewDataBinding.btnSearch.findViewById<android.view.View>(R.id.button).performClick()

        awaitUntil("the refusal dialog") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_title)?.text?.toString() == "업무를 완료할 수 없습니다."
        }
        // The refusal must leave the server's status at MATCHED.
        assertEquals("MATCHED", ReplacementServer.scheduleStatus(id))
    }
}
