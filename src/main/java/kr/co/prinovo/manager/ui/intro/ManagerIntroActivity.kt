/*
 * Shows a swipeable intro pager with a page indicator and logs an analytics event when it opens.
 * Each button tap moves one page forward. On the page at index 2 or later, the tap opens the
 * manager apply guide in a fresh task instead.
 */
package kr.co.prinovo.manager.ui.intro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import adapter.IntroPagerAdapter
import analytics.EventLogger
import app.base2.BaseActivity
import app.databinding.IntroActivityBinding
import kr.co.prinovo.manager.ui.becomemanager.signup.ManagerApplyGuideActivity

class ManagerIntroActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, ManagerIntroActivity::class.java)
        }
    }

    private var pagerAdapter: IntroPagerAdapter? = null

    private lateinit var viewDataBinding: IntroActivityBinding

    private fun goToNextPage() {
        // Indexes 0 and 1 advance with animation, so from index 1 the tap moves to 2. A tap on
        // index 2 leaves the intro.
        if (viewDataBinding.viewPager.currentItem < 2) {
            viewDataBinding.viewPager.setCurrentItem(viewDataBinding.viewPager.currentItem + 1, true)
        } else {
            val intent = ManagerApplyGuideActivity.createIntent(this)
            // Clearing the task means Back from the guide cannot return to this intro.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDataBinding = IntroActivityBinding.inflate(LayoutInflater.from(this))
        viewDataBinding.lifecycleOwner = this
        setContentView(viewDataBinding.root)

        pagerAdapter = IntroPagerAdapter(this@ManagerIntroActivity)
        // Keeps up to three pages on each side of the current one alive, so swiping does not
        // rebuild them.
        viewDataBinding.viewPager.offscreenPageLimit = 3
        viewDataBinding.viewPager.adapter = pagerAdapter
        // The indicator is bound after the adapter is set, so it reads the adapter's page count.
        viewDataBinding.indicator.setViewPager(viewDataBinding.viewPager)

        EventLogger.logEventName("sign_up--intro")

        viewDataBinding.button.setCustomClickListener { goToNextPage() }
    }
}
