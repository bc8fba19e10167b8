/*
 * Loads the all-calls list from the replacement server and checks paging, the call-type filter and
 * the area filter. cards reads the adapter's current list, keeps only CallCard items and maps each
 * to its callIds, so one card can stand for two calls, as "7006,7007" does. filterByArea taps the
 * title, builds the AreaFilterActivity that tap started, ticks districts by their place in a fixed
 * four-name order, closes the filter, then hands RESULT_OK back to the list by hand with
 * receiveResult.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.calllist.all

import android.app.Activity
import app.calllist.adapter.CallChildAdapter
import app.databinding.AreaFilterFragmentBinding
import app.databinding.CallListBinding
import kr.co.prinovo.manager.api.model.call.CallCard
import kr.co.prinovo.manager.ui.active.home.tabviews.calllist.areafilter.AreaFilterActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.ServerRule
import testing.awaitStartedActivity
import testing.awaitUntil
import testing.clickItem
import testing.tap

@RunWith(RobolectricTestRunner::class)
class AllCallListActivityTest {

    @get:Rule
    val server = ServerRule()

    /**
     * Eleven cards in all, one of them joining two calls; the first page holds ten of them.
     */
    private val everyCall = setOf("7001", "7002", "7003", "7004", "7005", "7006,7007", "7008", "7009", "7010", "7011", "7012")

    private fun CallListBinding.cards() =
        (recentList.adapter as CallChildAdapter).currentList.filterIsInstance<CallCard>().map { it.callIds }

    /** The area filter opened from the title, [areas] ticked and applied; the list gets its result. */
    private fun filterByArea(list: AllCallListActivity, binding: CallListBinding, vararg areas: String, reset: Boolean = false) {
        binding.title.tap()
        val intent = list.awaitStartedActivity()
        assertEquals(AreaFilterActivity::class.java.name, intent.component?.className)
        val filter = Robolectric.buildActivity(AreaFilterActivity::class.java, intent).setup().get()
        val screen = filter.binding as AreaFilterFragmentBinding
        // Ticking relies on the adapter listing the four districts in exactly this order; a name
        // not in the list gives index -1.
        awaitUntil("the areas") { (screen.areaList.adapter?.itemCount ?: 0) == 4 }
        for (area in areas) {
            screen.areaList.clickItem(listOf("강남구", "서초구", "송파구", "마포구").indexOf(area))
        }
        (if (reset) screen.confirmButton else screen.cancelButton).tap()
        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)
        shadowOf(list).receiveResult(intent, Activity.RESULT_OK, null)
    }

    @Test
    fun allCallsPageByTypeAndByTheAreasTheManagerPicks() {
        server.signIn()
        val list = Robolectric.buildActivity(AllCallListActivity::class.java,
            AllCallListActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val binding = list.binding as CallListBinding

        // the first ten cards, then the rest once the list is scrolled to its end
        awaitUntil("the first page") { binding.cards().size == 10 }
        // Scrolling to position 9, the last of the first ten cards, is what loads the remaining
        // card.
        binding.recentList.scrollToPosition(9)
        awaitUntil("the next page") { binding.cards().toSet() == everyCall }

        binding.callList.scrollToPosition(2)
        // Position 2 of the type list shows only regular calls; position 0 brings every type back.
        binding.callList.clickItem(2)
        awaitUntil("regular calls") { binding.cards().toSet() == setOf("7003", "7009", "7010", "7012") }
        binding.callList.clickItem(0)
        awaitUntil("all calls again") { binding.cards().size == 10 }

        filterByArea(list, binding, "서초구", "송파구")
        awaitUntil("the calls of the two districts") { binding.cards().toSet() == setOf("7002", "7004", "7009", "7010") }
        // The title names the first ticked district and counts the others.
        assertEquals("서초구 외 1개 보는 중", binding.title.text.toString())

        filterByArea(list, binding, reset = true)
        awaitUntil("every district again") { binding.cards().size == 10 }
        assertEquals("", binding.title.text.toString())
    }
}
