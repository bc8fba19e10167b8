/*
 * Feeds a ViewPager the intro pages: each one is inflated from its layout when needed and added to
 * the pager. That same view is the key that destroyItem removes and that isViewFromObject matches
 * by identity.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import kr.co.prinovo.manager.R

/**
 * The three onboarding pages of the manager intro, one layout each, in order.
 */
class IntroPagerAdapter(private val context: Context) : PagerAdapter() {

    private val pageLayouts = intArrayOf(
        R.layout.view_manager_intro_1,
        R.layout.view_manager_intro_2,
        R.layout.view_manager_intro_3
    )

    override fun getCount(): Int = pageLayouts.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The page is inflated unattached and then added by hand, because instantiateItem must add
        // its own page to the container.
        val view = LayoutInflater.from(context).inflate(pageLayouts[position], container, false)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`
}
