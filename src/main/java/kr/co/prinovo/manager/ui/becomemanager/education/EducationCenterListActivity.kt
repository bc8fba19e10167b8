/*
 * Lists the education centers of one region and carries the user from a chosen center into the
 * reservation or change flow. onCreate reads the reservation type and a ClusterView from the
 * intent and asks the view model for that region's centers. It then observes three LiveData
 * streams: the center list fills the RecyclerView or the empty state, a selected center's place
 * opens a detail dialog, and a reservation result moves on to the reservation detail screen.
 * reservationType (1, 2 or 3) is the shared state that picks the query, the visible panels and how
 * a reservation result is handled. A RESULT_OK from the launched screen is passed back to the
 * caller and this screen closes.
 */
package kr.co.prinovo.manager.ui.becomemanager.education

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import analytics.AnalyticsTracker
import app.base2.MenuType
import app.base2.NavigationIconType
import app.databinding.ListContentBinding
import config.ServerConfig
import dagger.hilt.android.AndroidEntryPoint
import app.debug.TextSpanUtils
import app.debug.setSafeClickListener
import app.dialog.EducationPlaceDetailFragment
import app.ui.extensions.pxFromDp
import app.findroot.DialogUtils
import app.findroot.KakaoTalkOpener
import app.findroot.MapManager
import javax.inject.Inject
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.ClusterView
import kr.co.prinovo.manager.api.model.EducationReservedInfoV2
import kr.co.prinovo.manager.api.model.EducationView
import kr.co.prinovo.manager.api.model.PlaceV3
import app.ui.extensions.hide
import app.ui.extensions.show

@AndroidEntryPoint
class EducationCenterListActivity(
    @LayoutRes override val layoutId: Int = R.layout.activity_education_center_list,
    override val menuType: MenuType = MenuType.MENU_NONE
) : EducationCenterListBaseActivity<ListContentBinding>(),
    OnPositionSelectedListener {

    @Inject lateinit var mapManager: MapManager

    private val viewModel: EducationReservationViewModel by viewModels()
    private lateinit var educationCentersAdapter: EducationCenterAdapter
    /**
     * Stays 0 until loadIntentExtras reads the intent, where a missing extra gives 1.
     */
    private var reservationType = 0
    /**
     * Kept for the schedule link that the share dialog builds in setupListeners.
     */
    private var region: String = ""

    /**
     * Registered at construction, before the activity starts, as the result API requires. On
     * RESULT_OK it forwards the result and finishes, so the whole chain of list screens closes
     * back to the first caller.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Extras must load first, because loadCenters and every observer branch read
        // reservationType. LiveData passes its latest value to an observer that is added late, so
        // a fast response is not lost.
        loadIntentExtras()
        setupListeners()
        observeViewModel()
    }

    private fun loadIntentExtras() {
        reservationType = intent.getIntExtra(EXTRA_RESERVATION_TYPE, 1)
        // The extra must be present with a non-null region. Otherwise the request below goes out
        // with an empty region, and requireNotNull then throws.
        val clusterInfo = intent.getParcelableExtra(EXTRA_EDUCATION_CENTER_INFO) as ClusterView?

        loadCenters(clusterInfo?.region ?: "")

        region = requireNotNull(clusterInfo?.region)
        setToolbarTitle(clusterInfo?.name.orEmpty())
    }

    companion object IntentBuilder {
        private const val EXTRA_RESERVATION_TYPE = "EXTRA_RESERVATION_TYPE"
        private const val EXTRA_EDUCATION_CENTER_INFO = "EXTRA_EDUCATION_CENTER_INFO"

        fun createIntent(
            context: Context,
            reservationType: Int,
            clusterItem: ClusterView
        ): Intent {
            // Casting to Parcelable selects the Parcelable overload of putExtra, so ClusterView
            // travels as a parcel.
            return Intent(context, EducationCenterListActivity::class.java).apply {
                putExtra("EXTRA_IS_NAVI_TYPE", NavigationIconType.BACK_B.name)
                putExtra(EXTRA_RESERVATION_TYPE, reservationType)
                putExtra(
                    EXTRA_EDUCATION_CENTER_INFO,
                    clusterItem as Parcelable
                )
            }
        }
    }

    private fun loadCenters(region: String) {
        // Only type 3 passes true. Types 1, 2 and any other value pass false.
        if (reservationType == 3) {
            viewModel.getEducationCenterDataByRegion(region, true)
        } else {
            viewModel.getEducationCenterDataByRegion(region, false)
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            centerList.observe(this@EducationCenterListActivity) { centers ->
                if (centers.isNotEmpty()) {
                    showEducationCenters(centers)
                } else {
                    showEmptyState()
                }
            }

            reservationInfo.observe(this@EducationCenterListActivity) {
                showReservedInfo(it)
            }

            // Throws if the emitted view or its place is null.
            educationView.observe(this@EducationCenterListActivity) { educationView ->
                val education = requireNotNull(educationView)
                showPlaceDetail(education, requireNotNull(education.getPlace()))
            }
        }
    }

    /**
     * Builds a new dialog on every selection. An earlier dialog with the same tag is dismissed
     * first, so repeated taps do not stack dialogs.
     */
    private fun showPlaceDetail(educationView: EducationView, place: PlaceV3) {
        EducationPlaceDetailFragment().apply {
            education = educationView
            this.place = place
            type = reservationType
            this.mapManager = this@EducationCenterListActivity.mapManager
            val existingDialog =
                supportFragmentManager.findFragmentByTag("EducationPlaceDetailDialog")
            if (existingDialog is DialogFragment) {
                existingDialog.dismiss()
            }
            show(supportFragmentManager, "EducationPlaceDetailDialog")
        }
    }

    private fun showReservedInfo(educationReservedInfo: EducationReservedInfoV2) {
        // Any type other than 1 or 2, such as 3, ignores a reservation result.
        when (reservationType) {
            1 -> {
                resultLauncher.launch(
                    EducationReservationDetailActivity.createIntent(
                        this,
                        educationReservedInfo
                    )
                )
                // Type 1 reports success and closes as soon as the detail screen is launched,
                // without waiting for its result.
                setResult(RESULT_OK)
                finish()
            }

            2 -> {
                // Type 2 waits for the confirmation dialog's callback before launching, reporting
                // success and closing.
                DialogUtils.showEducationChangedDialog(this, educationReservedInfo) {
                    val intent = EducationReservationDetailActivity.createIntent(
                        this,
                        educationReservedInfo
                    ).apply { flags = 0 }
                    resultLauncher.launch(intent)
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }

    private fun setupListeners() {
        // The left panel and the empty-state question both run openMap.
        viewDataBinding.linearPair.leftPanel.setSafeClickListener { openMap() }
        viewDataBinding.emptyQuestion.layoutQuestion.setSafeClickListener { openMap() }
        // The button is visible only for type 3, as set in showEducationCenters. The schedule link
        // combines the server base URL with the region read in loadIntentExtras.
        viewDataBinding.addButton.setOnClickListener {
            TextSpanUtils.showDialog(
                this,
                "[예시서비스 교육 일정 안내]",
                "https://static.service.example/manager_share/share%402x.png",
                800,
                250,
                "https://res.service.example/m/web_to_app.html",
                "교육을 수료하면 매니저님으로 활동하실 수 있습니다. 상담전화: 0000-0000",
                "교육일정 보기",
                "${ServerConfig.getBaseUrl()}/web/education_list.html?region=${region}",
                "앱 설치하기",
                "https://res.service.example/m/web_to_app.html"
            )

        }
    }

    private fun openMap() {
        KakaoTalkOpener.openKakaoTalk(this)
    }

    /**
     * Used when the region has no centers. It hides the list and the right panel and shows the
     * empty layout.
     */
    private fun showEmptyState() {
        hide(viewDataBinding.recyclerView)
        hide(viewDataBinding.linearPair.rightPanel)
        show(viewDataBinding.emptyQuestion.layoutRoot)
    }

    private fun showEducationCenters(centers: List<EducationView>) {
        // A new adapter is built on each emission. A tap goes to selectCenter, then the
        // educationView observer, then showPlaceDetail.
        educationCentersAdapter = EducationCenterAdapter(centers) {
            selectCenter(it)
        }

        val rvEducationCenter = viewDataBinding.recyclerView
        show(rvEducationCenter)
        rvEducationCenter.adapter = educationCentersAdapter

        val emptyView = viewDataBinding.emptyQuestion.layoutRoot
        hide(emptyView)
        // Type 3 (upcoming schedule) shows the share button instead of the footer
        when (reservationType) {
            1 -> {
                show(viewDataBinding.linearPair.rightPanel)
                hide(viewDataBinding.addButton)
                rvEducationCenter.setPadding(
                    pxFromDp(24, this),
                    0,
                    pxFromDp(28, this),
                    pxFromDp(24, this)
                )
            }

            2 -> {
                show(viewDataBinding.linearPair.rightPanel)
                hide(viewDataBinding.addButton)
                rvEducationCenter.setPadding(
                    pxFromDp(24, this),
                    0,
                    pxFromDp(28, this),
                    pxFromDp(24, this)
                )
            }

            3 -> {
                hide(viewDataBinding.linearPair.rightPanel)
                show(viewDataBinding.addButton)
                rvEducationCenter.setPadding(
                    pxFromDp(24, this),
                    0,
                    pxFromDp(28, this),
                    pxFromDp(24, this)
                )
            }
        }
    }

    /**
     * The loaded place comes back through the educationView observer, not as a return value.
     */
    private fun selectCenter(center: EducationView) {
        viewModel.getPlaceByIdV2(center)
    }

    /**
     * The analytics event is logged before the reservation request runs. Its outcome returns
     * through reservationInfo to showReservedInfo.
     */
    override fun onPositionSelected(position: Int) {
        AnalyticsTracker.logReserveComplete()
        viewModel.reservationEducation(position)
    }
}
