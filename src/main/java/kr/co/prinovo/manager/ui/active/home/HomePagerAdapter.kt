package kr.co.prinovo.manager.ui.active.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.calllist.adapter.CallListFragment
import app.schedule.ui.ScheduleFragment
import kr.co.prinovo.manager.ui.active.home.tabviews.alimi.AlimiFragment
import kr.co.prinovo.manager.ui.active.home.tabviews.notice.NoticeFragment
import kr.co.prinovo.manager.ui.setting.SettingFragment

class HomePagerAdapter(fm: FragmentManager, lifeCycle: Lifecycle): FragmentStateAdapter(fm, lifeCycle) {
    private val fragments = hashMapOf<Int, Fragment>()

    override fun getItemCount(): Int {
        // Fixed page count; the when below maps positions 0 to 3, and position 4 falls through to
        // the settings page.
        return 5
    }

    override fun createFragment(position: Int): Fragment {
        // The pager asks again only after it has removed a page, so each call makes a new
        // instance. It replaces the cached one, so getCachedFragment returns the object the pager
        // shows.
        val fragment = when (position) {
            0 -> AlimiFragment()
            1 -> CallListFragment.createInstance()
            2 -> ScheduleFragment()
            3 -> NoticeFragment()
            else -> SettingFragment()
        }
        fragments[position] = fragment
        return fragment
    }

    /**
     * Null until createFragment has run for that position.
     */
    fun getCachedFragment(position: Int): Fragment? = fragments[position]
}
