/*
 * Shows the region clusters for an education reservation and hands the chosen cluster to
 * EducationCenterListActivity. The reservation type from the intent (default 1) sets the toolbar
 * title, whether the title view shows and the list's top margin. Clusters from the view model's
 * educationCLusterData fill the list only when non-empty. A click launches the center list with
 * the same type, and a RESULT_OK coming back is forwarded to the caller before this screen closes.
 */
package kr.co.prinovo.manager.ui.becomemanager.education

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import listener.ItemClickListener
import app.base2.MenuType
import app.base2.NavigationIconType
import app.databinding.ReservationBaseBinding
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.ClusterView
import kr.co.prinovo.manager.api.model.EducationReservedInfoV2
import log.Logger
import app.ui.extensions.setMarginsDp
import app.ui.extensions.hide
import app.ui.extensions.show

@AndroidEntryPoint
class EducationClusterListActivity(
    @LayoutRes override val layoutId: Int = R.layout.activity_education_cluster_list,
    override val menuType: MenuType = MenuType.MENU_NONE
) : EducationClusterListBaseActivity<ReservationBaseBinding>(), ItemClickListener<ClusterView> {

    val viewModel: EducationReservationViewModel by viewModels()
    private lateinit var educationClustersAdapter: ClusterAdapter
    /**
     * Set once in loadReservationType. It is passed on to the center list and rechecked in
     * showClusters.
     */
    private var reservationType = 0

    /**
     * Forwarding RESULT_OK and finishing lets a completed reservation in the center list close
     * this screen as well.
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
        loadReservationType()
        observeClusters()
    }

    private fun loadReservationType() {
        reservationType = intent.getIntExtra(EXTRA_RESERVATION_TYPE, 1)
        configureForType(reservationType)
    }

    // Type 2 changes an existing reservation, type 3 shows the upcoming schedule
    private fun configureForType(type: Int) {
        // Logs the raw type number.
        Logger.log("$type")
        // A type outside 1 to 3 leaves the title and margins as the layout defines them.
        when (type) {
            1 -> {
                setToolbarTitle("")
                applyTitleLayout()
            }

            2 -> {
                setToolbarTitle("교육예약 변경")
                applyNoTitleLayout()
            }

            3 -> {
                setToolbarTitle("향후 교육일정")
                applyNoTitleLayout()
            }
        }
    }

    /**
     * Type 1 shows the title with a 94dp top margin on the list. applyNoTitleLayout uses 20dp.
     */
    private fun applyTitleLayout() {
        show(viewDataBinding.titleView)
        viewDataBinding.titleView.text = getString(R.string.education_cluster_toolbar_title)
        setMarginsDp(viewDataBinding.recyclerView, 0, 94, 0, 0)
    }

    private fun applyNoTitleLayout() {
        hide(viewDataBinding.titleView)
        viewDataBinding.titleView.text = ""
        setMarginsDp(viewDataBinding.recyclerView, 0, 20, 0, 0)
    }

    private fun observeClusters() {
        // An empty list is ignored, so the list keeps its current state.
        viewModel.educationCLusterData.observe(this) { clusters ->
            if (clusters.isNotEmpty()) {
                showClusters(clusters)
            }
        }
    }

    override fun onItemClick(item: ClusterView) {
        resultLauncher.launch(
            EducationCenterListActivity.createIntent(this, reservationType, item)
        )
    }

    private fun showClusters(clusters: List<ClusterView>) {
        // This activity is the click listener, so a tap reaches onItemClick.
        educationClustersAdapter = ClusterAdapter(clusters, this)

        val recyclerView = viewDataBinding.recyclerView
        show(recyclerView)
        recyclerView.adapter = educationClustersAdapter

        // For types 2 and 3 the title was hidden and blanked in configureForType, so it stays hidden.
        if (reservationType == 1) show(viewDataBinding.titleView)
    }

    companion object IntentBuilder {

        private const val EXTRA_RESERVATION_TYPE: String = "EXTRA_RESERVATION_TYPE"
        private const val EXTRA_EDUCATION_RESERVED_INFO = "EXTRA_EDUCATION_RESERVED_INFO2"

        /**
         * educationReservedInfo may be null, and it is null by default.
         */
        fun createIntent(
            context: Context,
            reservationType: Int,
            educationReservedInfo: EducationReservedInfoV2? = null
        ): Intent {
            return Intent(context, EducationClusterListActivity::class.java).apply {
                putExtra("EXTRA_IS_NAVI_TYPE", NavigationIconType.BACK_B.name)
                putExtra(EXTRA_RESERVATION_TYPE, reservationType)
                putExtra(EXTRA_EDUCATION_RESERVED_INFO, educationReservedInfo)
            }
        }
    }
}
