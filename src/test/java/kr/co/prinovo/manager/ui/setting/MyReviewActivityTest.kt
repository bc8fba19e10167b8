/*
 * Checks, against the replacement server, that deleting a review on the reviews screen removes its
 * row and its day header, and that a fresh load of the screen no longer lists it. openReviews
 * builds a new activity on each call and waits for the first rows. reviewIds skips header rows, so
 * the ids can be compared across both loads.
 */
package kr.co.prinovo.manager.ui.setting

import android.view.View
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.NoticeType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import testing.ServerRule
import testing.awaitUntil

@RunWith(RobolectricTestRunner::class)
class MyReviewActivityTest {

    @get:Rule
    val server = ServerRule()

    private fun openReviews(): ReviewAdapter {
        val intent = MyReviewActivity.createIntent(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(MyReviewActivity::class.java, intent).setup().get()
        val adapter = screen.viewDataBinding.recyclerView.adapter as ReviewAdapter
        awaitUntil("the reviews") { adapter.itemCount > 0 }
        return adapter
    }

    private fun ReviewAdapter.reviewIds() =
        (0 until itemCount).map { getReview(it) }.filter { it.noticeType != NoticeType.HEADER }.map { it.id }

    @Test
    fun deletingAReviewRemovesItsRowAndHidesItOnTheServer() {
        server.signIn()
        val adapter = openReviews()
        // the two reviews of the seeded completed work, newest first, each under its day's header
        val ids = adapter.reviewIds()
        assertEquals(2, ids.size)
        assertEquals(4, adapter.itemCount)

        // The list runs newest first, so index itemCount - 1 (3 of 4) is the older review. Its
        // dialog's btn_cancel goes on with the delete, as the wait below shows.
        adapter.delete(adapter.itemCount - 1)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel).performClick()
        // Four rows drop to two because the deleted review's day header goes with it, leaving one
        // header and ids[0].
        awaitUntil("the row to go") { adapter.itemCount == 2 }

        assertEquals(listOf(ids[0]), adapter.reviewIds())
        // A second, freshly built screen loads from the server again, so this shows that the
        // server hid the review as well.
        assertEquals(listOf(ids[0]), openReviews().reviewIds())
    }
}
