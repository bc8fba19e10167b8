/*
 * Shows the manager settings screen, which is a profile header, a rolling banner pager and a list
 * of menu rows that open other screens or web pages. On view creation the fragment wires its
 * observers and menu clicks, then asks AppDataSync to sync; when that finishes, the view model
 * loads the profile hint and name card flag, and the LiveData observers bind them. The banner
 * pager rotates by itself: each banner's delay starts a one-shot timer, the timer moves to the
 * next page, and the page-change listener starts the timer for the newly shown banner. The timer
 * is stopped in onPause and onDestroyView and restarted from the first banner in onResume.
 */
package kr.co.prinovo.manager.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.base.isDevBuild
import app.debug.ContextUtils
import app.debug.DimensionUtils
import app.debug.ImageUtils
import app.debug.setSafeClickListener
import app.dialog.CompanyContactFragment
import analytics.DisplayScreen
import analytics.EventLogger
import analytics.UiElement
import analytics.AnalyticsEvent
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.firebase.analytics.FirebaseAnalytics
import config.ServerConfig
import app.databinding.SettingBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.Banner
import kr.co.prinovo.manager.api.model.ProfileHint
import kr.co.prinovo.manager.base.fcm.openWebPush
import kr.co.prinovo.manager.ui.becomemanager.education.EducationClusterListActivity
import kr.co.prinovo.manager.ui.setting.issue.IssueMainActivity
import kr.co.prinovo.manager.ui.setting.mynamecard.MyNameCardActivity
import kr.co.prinovo.manager.ui.setting.profile.ManagerProfileActivity
import kr.co.prinovo.manager.ui.widget.viewpager.LoopPagerAdapter
import log.Logger
import sync.AppDataSync
import app.ui.extensions.hide
import app.ui.extensions.setVisibleIf
import app.ui.extensions.show

class SettingFragment : SettingFragmentBase<SettingBinding, SettingViewModel>() {
    private var debugAdapter: DebugFeatureHelper? = null
    private lateinit var bannerAdapter: BannerPagerAdapter
    private lateinit var bannerAdapterWrapper: LoopPagerAdapter
    /**
     * Real position of the banner last shown, so that reselecting the same page does not restart
     * its timer.
     */
    private var bannerIndex = 0
    /**
     * The single pending timer job; startBannerTimer cancels it before making a new one, so only
     * one timer runs at a time.
     */
    private var bannerTimerJob: Job? = null

    /**
     * Reloads the profile hint whenever the launched screen returns, whatever its result code, so
     * changes made there show up here.
     */
    private val refreshLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) {
            model.getProfileHint()
        }

    override fun createModel(): SettingViewModel {
        return ViewModelProvider(this).get(SettingViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_setting
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The top image is sized to 30% of the pager width, so a 1080 px wide pager gives
                // a 324 px tall image.
                val bannerHeight = binding.bannerPager.width * 0.3

                // Removing the listener first makes the resize run only on the first layout pass,
                // not on every later one.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)

                binding.imageTop.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, bannerHeight.toInt())
            }
        })

        with(binding) {
            setViewModel(model)
            lifecycleOwner = viewLifecycleOwner

            // Observers are wired before syncAppData so that data loaded after the sync is bound
            // as it arrives.
            observeViewModel()
            bindMenuClicks()
            syncAppData()

            // The debug menu list is shown and filled only in dev builds; otherwise it keeps its
            // layout visibility.
            if (isDevBuild()) {
                show(settingList)

                val helper = DebugFeatureHelper(requireActivity())
                debugAdapter = helper
                setItem(helper)
                settingList.adapter = helper.buildMenuModel()
            }

            EventLogger.sendEvent("menu")
        }
    }

    private fun observeViewModel() {
        with(model) {
            // Both observers use viewLifecycleOwner, so they are dropped when the view is
            // destroyed and not stacked when it is recreated.
            nameCardVisibleData.observe(viewLifecycleOwner, Observer { setMyNameCardVisible(it) })
            profileHintLiveData.observe(viewLifecycleOwner, Observer { bindProfile(it) })
        }
    }

    private fun syncAppData() {
        // The view model loads run only in the callback, after AppDataSync has finished; their
        // results reach the screen through the observers set in observeViewModel.
        AppDataSync.sync {
            model.getProfileHint()
            model.getNameCardVisibleYn()
        }
    }

    /**
     * 메뉴 클릭리스너 설정
     */
    private fun bindMenuClicks() {
        // Each row uses setSafeClickListener and starts its own screen; the rows that open web
        // pages build the address from the server base URL plus a path constant from the
        // companion.
        with(binding) {
            settingPolicy.setSafeClickListener {
                startActivity(MyNameCardActivity.createIntent(requireContext()))
            }
            headerLayout.setSafeClickListener {
                startActivity(ManagerProfileActivity.createIntent(requireContext()))
            }
            settingFaq.setSafeClickListener {
                startActivity(IssueMainActivity.createIntent(requireContext()))
            }
            settingLogin.setSafeClickListener {
                startActivity(MyReviewActivity.Launcher.createIntent(requireContext()))
            }
            settingIcon.setSafeClickListener {
                CompanyContactFragment().show(childFragmentManager, "ContactToCompanyDialog")
            }
            settingAddress.setSafeClickListener {
                val url = String.format("%s%s", ServerConfig.getBaseUrl(), WEB_NOTICE)
                startActivity(ManagerCommonWebViewActivity.Launcher.createIntent(requireContext(), url, ""))
            }
            settingLogout.setSafeClickListener {
                val url = String.format("%s%s", ServerConfig.getBaseUrl(), WEB_FAQ)
                startActivity(ManagerCommonWebViewActivity.Launcher.createIntent(requireContext(), url, ""))
            }
            settingPhone.setSafeClickListener {
                // Unlike the other web rows, this one uses a full fixed address with no server
                // base URL.
                val url = URL_PHONE
                startActivity(ManagerCommonWebViewActivity.Launcher.createIntent(requireContext(), url, ""))
            }
            settingNotice.setSafeClickListener {
                // The number 3 is passed to the education list screen as it stands.
                startActivity(EducationClusterListActivity.IntentBuilder.createIntent(requireContext(), 3))
            }
            settingTerms.setSafeClickListener {
                startActivity(SettingTermsActivity.createIntent(requireContext()))
            }
            settingEmail.setSafeClickListener {
                val url = ServerConfig.getBaseUrl() + WEB_CI

                startActivity(ManagerCommonWebViewActivity.Launcher.createIntent(requireContext(), url, ""))
            }
            settingLicense.setSafeClickListener {
                OssLicensesMenuActivity.setActivityTitle(getString(R.string.open_source_license))
                startActivity(Intent(requireContext(), OssLicensesMenuActivity::class.java))
            }
            settingName.setSafeClickListener {
                startActivity(ContextUtils.notificationSettingsIntent(requireContext()))
            }
        }
    }

    override fun onEventReceived(event: Any) {
        // Only an AnalyticsEvent with code 1000 triggers a new sync and reload; every other event
        // is ignored.
        if (event is AnalyticsEvent && event.code == 1000) {
            syncAppData()
        }
    }

    private fun setMyNameCardVisible(visible: Boolean) {
        setVisibleIf(binding.settingPolicy, visible)
    }

    private fun bindProfile(hint: ProfileHint) {
        with(binding) {
            // An empty banner list hides the whole banner frame; bindBanners is then never called
            // and the banner adapter stays uninitialized.
            if (hint.bannerList.isNotEmpty()) {
                bindBanners(hint.bannerList)
            } else {
                hide(bannerFrame)
            }

            // The recommendation row is shown and made clickable only when its URL is neither null
            // nor blank.
            if (hint.managerRecommendationUrl.isNullOrBlank().not()) {
                show(settingBank)

                settingBank.setSafeClickListener {
                    EventLogger.sendEvent("${DisplayScreen.Setting} > ${UiElement.FriendRecommendClick}")
                    startActivity(ManagerCommonWebViewActivity.Launcher.createIntent(requireContext(), hint.managerRecommendationUrl, "", true))
                }
            } else {
                hide(settingBank)
            }

            ImageUtils.loadInto(profileImage, hint.profileImageUrl, R.drawable.profile_customer_a_s_240, true)

            footerText.text = getString(R.string.title_setting, hint.name)

            // If either the membership text or image is missing, the grade box is hidden and the
            // plain title is shown with an 8 dp top gap. Otherwise the gap moves to the footer
            // text.
            if (hint.membershipText.isNullOrEmpty() == true || (hint.membershipImgUrl.isNullOrEmpty() == true)) { /* 서버 data에 등급정보가 없습니다. */
                container.visibility = View.GONE
                titleText.visibility = View.VISIBLE

                titleText.setPadding(0, DimensionUtils.dpToPx(requireContext(), 8f), 0, 0)
                footerText.setPadding(0, 0, 0, 0)
            } else {
                container.visibility = View.VISIBLE
                titleText.visibility = View.GONE

                footerText.setPadding(0, DimensionUtils.dpToPx(requireContext(), 8f), 0, 0)
                imageBottom.also {
                    ImageUtils.loadInto(it, hint.membershipImgUrl, R.drawable.ic_membership_firstgrade_s24, true)
                }
                subtitleText.text = hint.membershipText
            }

            // With no vow in the hint, the row keeps its default description and gets no click
            // listener from here.
            hint.managerDirectTradeVow?.also { vow ->
                if (vow.agreedAt != null) {
                    settingVersion.setDesc("동의완료")
                    settingVersion.setDescColor(R.color.bl_main)
                }

                // Launched through refreshLauncher, so the hint is reloaded on return and an
                // agreement made in the web page shows up as agreed.
                settingVersion.setSafeClickListener { refreshLauncher.launch(ManagerCommonWebViewActivity.Launcher.createIntent(requireContext(), vow.url, "")) }
            }

            // Both the help row and the grade box open the same membership page; with no URL
            // neither gets a listener here.
            hint.membershipClickUrl?.also { url ->
                settingHelp.setSafeClickListener {
                    startActivity(ManagerCommonWebViewActivity.Launcher.createIntent(requireContext(), url, "", true))
                }
                container.setSafeClickListener {
                    startActivity(ManagerCommonWebViewActivity.Launcher.createIntent(requireContext(), url, "", true))
                }
            }
        }
    }

    /**
     * Moves the pager to the given page, or to the next one when no index is given. It is posted
     * so it runs after pending layout, and it does nothing before bindBanners has set up the
     * adapter or when there are no banners.
     */
    internal fun scrollBannerTo(sheetIndex: Int? = null) {
        with(binding.bannerPager) {
            post {
                if (this@SettingFragment::bannerAdapter.isInitialized) {
                    if (bannerAdapter.count > 0 && adapter != null) {
                        // A null index means the next page; after the last banner that is the first
                        // again, so rolling goes on.
                        setCurrentItem(sheetIndex ?: (getCurrentItem() + 1) % bannerAdapter.count, true)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Each resume jumps back to the first banner and starts its timer again.
        scrollBannerTo(0)

        if (this::bannerAdapter.isInitialized) {
            // bannerIndex is reset here because scrolling to page 0 when it is already shown fires
            // no page change, so the timer must be started directly.
            bannerIndex = 0
            bannerAdapter.getBanner(0)?.also { startBannerTimer(it.delay) }
        }
    }

    override fun onPause() {
        // The timer is cancelled before the base class pauses, so no page turn happens while the
        // screen is not visible.
        cancelBannerTimer()

        super.onPause()
    }

    override fun onDestroyView() {
        // The timer job lives in the view lifecycle scope, and it is also cancelled here
        // explicitly before the view goes away.
        cancelBannerTimer()

        super.onDestroyView()
    }

    // 배너 delay 가 지나면 다음 페이지로 넘김
    private fun startBannerTimer(delayMillis: Int) {
        cancelBannerTimer()

        // Only the first tick is received, so the ticker acts as a one-shot delay of delayMillis.
        // The next timer is started by onPageSelected after the scroll, with that banner's own
        // delay.
        val timerChannel: ReceiveChannel<Unit> = ticker(delayMillis.toLong())

        try {
            // viewLifecycleOwner throws when there is no view; the catch then closes the channel,
            // logs the message, and reports it to Firebase Analytics when a context is still
            // attached.
            bannerTimerJob = viewLifecycleOwner.lifecycleScope.launch {
                timerChannel.receive()
                scrollBannerTo()
                cancelBannerTimer()
            }.also { job -> job.invokeOnCompletion { timerChannel.cancel() } }
        } catch (e: Throwable) {
            timerChannel.cancel()
            Logger.log("tag1 throw ${e.message}")
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context ?: return)
            firebaseAnalytics.logEvent("setBannerTimer error : ${e.message}", null)
        }
    }

    private fun cancelBannerTimer() {
        // Cancels the current job only if it is not cancelled yet; the reference is kept and is
        // replaced by the next start.
        bannerTimerJob?.also {
            if (it.isCancelled.not()) {
                it.cancel()
            }
        }
    }

    // 배너 list 가 있을 경우 배너 표시
    private fun bindBanners(banners: List<Banner>) {
        with(binding) {
            show(bannerFrame)

            bannerPager.also {
                // A limit above the banner count keeps every banner page alive, so paging never
                // rebuilds them.
                it.offscreenPageLimit = banners.size + 1

                // Banner clicks are sent to trackBannerClick.
                bannerAdapter = BannerPagerAdapter(requireActivity(), banners, ::trackBannerClick)
                bannerAdapterWrapper = LoopPagerAdapter(bannerAdapter)

                it.adapter = bannerAdapter

                it.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageSelected(index: Int) {
                        // 순환 위치를 실제 배너 위치로 변환
                        val correctIndex = bannerAdapterWrapper.getRealPosition(index)

                        // The timer restarts only when the real banner actually changes; the new
                        // banner's own delay decides how long it stays.
                        if (bannerIndex != correctIndex) {
                            bannerIndex = correctIndex
                            
                            val banner = bannerAdapter.getBanner(bannerIndex)
                            
                            if (banner != null) {
                                startBannerTimer(banner.delay)
                            }
                        }
                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                    override fun onPageScrollStateChanged(value: Int) {}
                })

                pageIndicator.setViewPager(it)

                // Starts rolling from the first banner; with an empty list no timer is started.
                banners.firstOrNull()?.also { banner ->
                    startBannerTimer(banner.delay)
                }
            }
        }
    }

    // 배너 눌렸을 때 호출
    private fun trackBannerClick(banner: Banner) {
        // The click is logged before the banner's push data is opened.
        EventLogger.logBannerEvent("${DisplayScreen.Setting} > ${UiElement.BannerClick}", banner)
        openWebPush(banner.pushData)
    }

    companion object Statics {
        /**
         * The paths are appended to ServerConfig.getBaseUrl(); URL_PHONE is used as a full address
         * on its own.
         */
        const val WEB_NOTICE = "/m/notices.html"
        const val WEB_FAQ = "/m/faq.html"
        const val URL_PHONE = "https://front.example/anyone/manager_cleaning_range/default"
        const val WEB_CI = "/web/company_info.html"
    }
}
