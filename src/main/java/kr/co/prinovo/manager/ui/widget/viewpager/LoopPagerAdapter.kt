package kr.co.prinovo.manager.ui.widget.viewpager

import android.database.DataSetObserver
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Wraps adapter so its pages repeat: position n shows page n modulo the page count, and
 * getRealPosition gives that page. With one page or none nothing repeats.
 */
class LoopPagerAdapter(private val adapter: PagerAdapter) : PagerAdapter() {

    init {
        // Changes of the wrapped adapter are passed on, so the pager redraws with the new pages.
        adapter.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() {
                notifyDataSetChanged()
            }
        })
    }

    private val realCount: Int
        get() = adapter.count

    override fun getCount(): Int = if (realCount > 1) realCount * LOOP_COUNT else realCount

    /**
     * The wrapped adapter's position of the page shown at position.
     */
    fun getRealPosition(position: Int): Int {
        val count = realCount
        return if (count == 0) 0 else Math.floorMod(position, count)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        adapter.instantiateItem(container, getRealPosition(position))

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        adapter.destroyItem(container, getRealPosition(position), any)
    }

    override fun isViewFromObject(view: View, any: Any): Boolean =
        adapter.isViewFromObject(view, any)

    override fun getItemPosition(any: Any): Int =
        if (adapter.getItemPosition(any) == PagerAdapter.POSITION_UNCHANGED) PagerAdapter.POSITION_UNCHANGED
        else PagerAdapter.POSITION_NONE

    override fun startUpdate(container: ViewGroup) {
        adapter.startUpdate(container)
    }

    override fun finishUpdate(container: ViewGroup) {
        adapter.finishUpdate(container)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, any: Any) {
        adapter.setPrimaryItem(container, getRealPosition(position), any)
    }

    override fun getPageTitle(position: Int): CharSequence? = adapter.getPageTitle(getRealPosition(position))

    override fun saveState(): Parcelable? = adapter.saveState()

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        adapter.restoreState(state, loader)
    }

    companion object {
        /**
         * How many times the pages repeat; enough that swiping never reaches the end.
         */
        private const val LOOP_COUNT = 1000
    }
}
