/*
 * Runs the home screen: a bottom tab bar bound to a five-page, non-swipeable ViewPager, with count
 * badges on two tabs, GPS consent and tracking checks, and handling for push events. A push event
 * can arrive in two ways: as an intent extra that is handled once at startup, or later through
 * onEventReceived. In both cases handlePushEvent routes it to a view model call, a dialog, a page
 * switch or a badge change. Tab selection updates selectedPosition, which onBackPressed uses. It
 * also sends onTabShown and onTabHidden to pages that implement StateListener.
 */
package kr.co.prinovo.manager.ui.active.home

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.prinovo.common.widget.LoadingDialogManager
import kr.co.prinovo.common.widget.Selectable
import kr.co.prinovo.common.widget.StateListener
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.base.fcm.PushEvent
import kr.co.prinovo.manager.base.fcm.PushType
import kr.co.prinovo.manager.base.fcm.getCount
import kr.co.prinovo.manager.base.fcm.getId
import kr.co.prinovo.manager.base.fcm.getPosition
import kr.co.prinovo.manager.base.fcm.getString
import kr.co.prinovo.manager.ui.bonds.BondsTransferFragment
import kr.co.prinovo.manager.ui.gps.GpsViewModel
import app.gps.GpsAgreementFragment
import app.state.TagStateAccessor
import app.databinding.HomeActivityBinding
import app.base.ScreenOffReceiver
import app.base2.ManagerSettings
import app.base2.NavigationIconType
import app.base2.UpdateChecker
import analytics.EventLogger
import analytics.ScreenNames
import log.Logger
import app.ui.extensions.hide
import app.ui.extensions.setTextColorIfValid
import app.ui.extensions.show

@AndroidEntryPoint
class HomeActivity : HiltHomeActivity(), TabLayout.OnTabSelectedListener {

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TASK removes the existing task, so this
         * activity becomes its root.
         */
        fun createIntent(context: Context) =
            Intent(context, HomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("EXTRA_IS_NAVI_TYPE", NavigationIconType.NONE.name)
            }

        /**
         * Uses the same key that readIntentExtras checks, so both must change together.
         */
        fun putPushEvent(intent: Intent, pushEvent: PushEvent) {
            intent.putExtra("EXTRA_PUSH_EVENT", pushEvent)
        }

        /**
         * Uses the "position" key that readIntentExtras reads into selectedPosition.
         */
        fun putPosition(intent: Intent, position: Int) {
            intent.putExtra("position", position)
        }
    }

    private lateinit var pagerAdapter: HomePagerAdapter
    private lateinit var viewDataBinding: HomeActivityBinding
    private val homeViewModel: HomeViewModel by viewModels()
    private val gpsViewModel: GpsViewModel by viewModels()

    /**
     * Index of the page treated as current. onTabSelected updates it, and onBackPressed uses it to
     * find the page that may consume back.
     */
    private var selectedPosition = 0
    /**
     * Once set, this field is not cleared anywhere here, so each instance shows the GPS agreement
     * dialog at most once.
     */
    private var gpsAgreementDialog: GpsAgreementFragment? = null
    /**
     * Filled only from the launching intent. It stays null when the extra is absent, and then
     * initActivityState handles nothing.
     */
    private var pushEvent: PushEvent? = null

    @Inject
    lateinit var localRepository: TagStateAccessor

    /**
     * The order matters. readIntentExtras must fill pushEvent before initActivityState handles it,
     * and setupViewPager must build the pager and tabs before the observers and push handling look
     * them up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBackPressEnabled(false)

        viewDataBinding = HomeActivityBinding.inflate(layoutInflater)
        setContentView(viewDataBinding.tabLayout)

        readIntentExtras()
        setupViewPager()
        observeViewModels()
        initActivityState()

        EventLogger.setEnabled(this, true)
    }

    /**
     * Swiping is turned off, so pages change only through tab taps or code. TabLayoutMediator with
     * smoothScroll false jumps between pages without animation. Its autoRefresh true setting
     * rebuilds the tabs when the adapter changes.
     */
    private fun setupViewPager() {
        pagerAdapter = HomePagerAdapter(supportFragmentManager, lifecycle)

        val viewPager = viewDataBinding.fragmentViewPager
        val tabLayout = viewDataBinding.bottomBar

        viewPager.apply {
            setPageTransformer(null)
            offscreenPageLimit = 1
            adapter = pagerAdapter
            isUserInputEnabled = false
        }

        tabLayout.addOnTabSelectedListener(this)
        TabLayoutMediator(tabLayout, viewPager, true, false) { tab, position ->
            tab.customView = createTabView(position)
        }.attach()
    }

    /**
     * Badge indices match the tab order in getTabTitleRes: 1 is the work tab and 3 is the notice
     * tab.
     */
    private fun observeViewModels() {
        homeViewModel.noticeUnreadCount.observe(this) {
            setTabBadgeCount(3, it)
        }

        homeViewModel.workBadge.observe(this) {
            setTabBadgeCount(1, it)
        }

        // Both observers receive every GPS status. The first shows the consent dialog only while
        // consent is missing, and the second passes every status to requestGps.
        gpsViewModel.status.observe(this) { status ->
            if (!status.gpsAgreedYn) {
                showGpsAgreementDialog()
            }
        }
        gpsViewModel.status.observe(this) { gpsStatus ->
            gpsViewModel.requestGps(this, gpsStatus)
        }
    }

    /**
     * Screen on and off broadcasts are delivered only to receivers registered at runtime, which is
     * why the receiver is registered in code. Tab 0's "new" dot starts from the stored settings
     * flag.
     */
    private fun initActivityState() {
        gpsViewModel.getGpsStatusAndTracking()

        val intentFilter = IntentFilter(Intent.ACTION_SCREEN_OFF).apply {
            addAction(Intent.ACTION_SCREEN_ON)
        }
        registerReceiver(ScreenOffReceiver(), intentFilter)

        pushEvent?.let { handlePushEvent(it) }

        UpdateChecker.checkUpdate()
        setTabNewBadgeVisible(0, ManagerSettings.isNeedSeeAlimi())
    }

    /**
     * Android calls this after onCreate, so the pager already exists when the saved index is
     * applied. A missing key falls back to page 0.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        val index = savedInstanceState.getInt("index", 0)
        Logger.log("--- index : $index")

        selectTab(index)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        Logger.log("--- index : ${viewDataBinding.fragmentViewPager.currentItem}")
        outState.putInt("index", viewDataBinding.fragmentViewPager.currentItem)
    }

    /**
     * Loading dialogs are dismissed and the injected repository is cleared before super.onDestroy
     * runs.
     */
    override fun onDestroy() {
        EventLogger.setEnabled(this)
        LoadingDialogManager.dismissAll()

        localRepository.clearAll()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        EventLogger.setEnabled(this)
    }

    override fun onResume() {
        super.onResume()
        requestGpsIfNeeded()
    }

    override fun onBackPressed() {
        // The current page may consume the back press first
        val fragment = pagerAdapter.getCachedFragment(selectedPosition)
        // The page consumes back only when it is Selectable and isChecked. In that case super is
        // skipped, and the activity stays open.
        val shouldHandleBack =
            fragment is Selectable && fragment.isChecked

        if (!shouldHandleBack) {
            super.onBackPressed()
        }
    }

    /**
     * Only PushEvent objects are acted on. Any other event is just logged.
     */
    override fun onEventReceived(eventObject: Any) {
        Logger.log("---- eventObject: $eventObject")
        if (eventObject is PushEvent) {
            handlePushEvent(eventObject)
        }
    }

    private fun readIntentExtras() {
        intent.let { incomingIntent ->
            if (incomingIntent.hasExtra("position")) {
                selectedPosition = incomingIntent.getIntExtra("position", 0)
            }

            if (incomingIntent.hasExtra("EXTRA_PUSH_EVENT")) {
                pushEvent =
                    incomingIntent.getSerializableExtra("EXTRA_PUSH_EVENT") as PushEvent
            }
        }
    }

    private fun requestGpsIfNeeded() {
        gpsViewModel.syncGpsStatus(this)
        // syncGpsStatus runs on every resume, while getGpsStatusAndTracking runs only while the
        // stored flag asks for it.
        if (ManagerSettings.getNeedToRequestGps()) gpsViewModel.getGpsStatusAndTracking()
    }

    /**
     * Finds the badge views inside the tab's custom view. A count of 150 shows "99+" and 42 shows
     * "42". Zero or a negative count hides the badge and leaves the old text in place. An unknown
     * index returns without doing anything.
     */
    private fun setTabBadgeCount(index: Int, count: Int) {
        val tab = viewDataBinding.bottomBar.getTabAt(index) ?: return
        with(tab) {
            val badge = customView?.findViewById<ViewGroup>(R.id.view_badge_count)
            val badgeText = customView?.findViewById<TextView>(R.id.txt_badge_count)
            if (count > 0) {
                badgeText?.text =
                    if (count > 99) "99+" else count.toString()
                if (badge != null) show(badge)
            } else {
                if (badge != null) hide(badge)
            }
        }
    }

    /**
     * Does nothing if the tab or its custom view is missing.
     */
    private fun setTabNewBadgeVisible(index: Int, isShow: Boolean) {
        viewDataBinding.bottomBar.getTabAt(index)?.customView?.findViewById<ImageView?>(R.id.img_new)
            ?.visibility =
            if (isShow) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    private fun showGpsAgreementDialog() {
        if (gpsAgreementDialog != null) return

        gpsAgreementDialog = GpsAgreementFragment.newInstance()
        gpsAgreementDialog?.show(supportFragmentManager, "dialog")
    }

    private fun selectTab(position: Int) {
        viewDataBinding.fragmentViewPager.currentItem = position
    }

    /**
     * Push types not listed here are ignored.
     */
    private fun handlePushEvent(pushEvent: PushEvent) {
        when (pushEvent.type) {
            PushType.REFRESH_CALL -> {
                homeViewModel.requestWorkBadge()
            }

            PushType.TRANSFER_BONDS -> {
                BondsTransferFragment().apply {
                    // A missing id or action_type becomes an empty string instead of null.
                    bondsId = pushEvent.getId() ?: ""
                    actionType = pushEvent.getString("action_type") ?: ""
                }.show(supportFragmentManager, "BondsDialog")
            }

            PushType.INNER_GO_TAB -> {
                // If the event has no position, the current page stays as it is.
                pushEvent.getPosition()?.let {
                    viewDataBinding.fragmentViewPager.setCurrentItem(it, false)
                }

            }

            PushType.INNER_SHOW_SCHEDULE_DIALOG -> {
                // Page 2 is the tab labelled with R.string.schedule.
                viewDataBinding.fragmentViewPager.setCurrentItem(2, false)
            }

            PushType.INNER_WORK_BADGE -> {
                pushEvent.getCount()?.let {
                    setTabBadgeCount(1, it)
                }
            }

            PushType.INNER_ALIMI_BADGE -> {
                setTabNewBadgeVisible(0, ManagerSettings.isNeedSeeAlimi())
            }

            PushType.REQUEST_START_GPS -> {
                gpsViewModel.getGpsStatusAndTracking()
            }

            PushType.INNER_CHECK_GPS_PERMISSION_AFTER_AGREE -> {
                gpsViewModel.checkGpsEnabled(this)
            }

            PushType.REFRESH_ADDRESS, PushType.REFRESH_CLUSTER -> {
                homeViewModel.loadAreaFilters()
            }

            else -> {}
        }
    }

    /**
     * The view is inflated without a parent, so its layout parameters are set here directly. The
     * title and icon come from the position lookups, which throw for any position outside 0..4.
     */
    private fun createTabView(position: Int): View {
        val view =
            LayoutInflater.from(baseContext).inflate(R.layout.view_tab_item, null)
        view.apply {
            layoutParams = TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.MATCH_PARENT
            )
            setPadding(0, 0, 0, 0)
        }

        view.findViewById<TextView>(R.id.txt_title).setText(getTabTitleRes(position))
        view.findViewById<ImageView>(R.id.tab_img).setImageResource(getTabIconRes(position))
        return view
    }

    /**
     * If the tab has no custom view, this returns early, and selectedPosition, page notification
     * and screen logging are all skipped.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        Logger.log("-- onTabSelected: ${tab.position}")

        val view: View = tab.customView ?: return
        view.findViewById<ImageView>(R.id.tab_img).isSelected = true
        selectedPosition = tab.position

        // getCachedFragment can only return a page the adapter has already created. A page that is
        // not yet built gets no onTabShown call.
        val fragment = pagerAdapter.getCachedFragment(selectedPosition)
        if (fragment is StateListener)
            fragment.onTabShown()
        // 화면 시작 로깅
        val screenName = ScreenNames.getScreenName(selectedPosition)
        // Screen logging happens only for positions that ScreenNames maps to a name.
        screenName?.let { EventLogger.logScreen(it) }
    }

    /**
     * Restores the idle look of the tab by setting a black title and an unselected icon. It then
     * tells the page it is leaving, if that page is a StateListener.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
        val view: View = tab.customView ?: return
        setTextColorIfValid(view.findViewById<TextView>(R.id.txt_title), R.color.black)
        view.findViewById<ImageView>(R.id.tab_img).isSelected = false

        val position = tab.position
        val fragment = pagerAdapter.getCachedFragment(position)
        if (fragment is StateListener)
            fragment.onTabHidden()
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}

    /**
     * For request code 33, only a result other than RESULT_OK is logged. Other request codes go to
     * super only.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 33) {
            if (resultCode != RESULT_OK) {
                Logger.log("Update flow failed! Result code: $resultCode")
            }
        }
    }

    /**
     * Valid positions are 0 to 4. Any other position throws, so the adapter must not report more
     * than five pages.
     */
    private fun getTabIconRes(position: Int): Int {
        return when (position) {
            0 -> R.drawable.ic_tab_01
            1 -> R.drawable.ic_tab_02
            2 -> R.drawable.ic_tab_03
            3 -> R.drawable.ic_tab_04
            4 -> R.drawable.ic_tab_05
            else -> throw IndexOutOfBoundsException()
        }
    }

    /**
     * Uses the same 0 to 4 range as getTabIconRes. The titles fix the page meanings that the badge
     * indices and push cases depend on.
     */
    private fun getTabTitleRes(position: Int): Int {
        return when (position) {
            0 -> R.string.work_noti
            1 -> R.string.catch_work
            2 -> R.string.schedule
            3 -> R.string.txt_notice
            4 -> R.string.txt_menu

            else -> throw IndexOutOfBoundsException()
        }
    }
}
