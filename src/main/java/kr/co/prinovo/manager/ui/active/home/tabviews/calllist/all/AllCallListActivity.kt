/*
 * Lists every call with a row of type filter chips and paging by scroll. onCreate binds the model,
 * builds the list, chips and click handlers, observes the list, sets the title from the saved area
 * tags and loads the first page. After that, three things reset to the first page through
 * getFirstCallList: a chip click, an OK from the area filter and an OK from either call detail
 * screen. Reaching the bottom of the list calls getMoreCallList. Each list the model publishes
 * replaces the adapter contents and switches the empty layout on or off.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.calllist.all

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base2.MenuType
import app.base2.NavigationIconType
import app.calllist.CallFilterAdapter
import app.calllist.CallFilterSpacingDecoration
import app.calllist.CallFilterUiType
import app.calllist.adapter.CallChildAdapter
import app.databinding.CallListBinding
import app.debug.setSafeClickListener
import app.ui.extensions.setVisibleIf
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.call.CallFilter
import kr.co.prinovo.manager.ui.active.callcard.CallDetailActivity
import kr.co.prinovo.manager.ui.active.callcard.CallGroupDetailActivity
import kr.co.prinovo.manager.ui.active.callcard.UserResponseNeedActivity
import kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallFilter2
import kr.co.prinovo.manager.ui.active.home.tabviews.calllist.areafilter.AreaFilterActivity

/**
 * All calls: the first page comes from `/m/calls/all` and further pages from
 * `m/calls/all/more` as the list scrolls to its end. The title opens the area filter, and a
 * RESULT_OK from it reloads the first page with the newly saved tags.
 */
@AndroidEntryPoint
class AllCallListActivity : AllCallListHiltActivity<CallListBinding>() {

    override val layoutId: Int = R.layout.activity_all_call_list

    override val menuType: MenuType = MenuType.MENU_NONE

    /**
     * Activity-scoped model; a chip click stores its choice in the model's filter field before
     * reloading.
     */
    private val viewModel by viewModels<AllCallListViewModel>()

    /**
     * Both adapters are lateinit and are built in setupViews. onCreate runs setupViews before
     * observeViewModel, so the list observer never meets an uninitialised callAdapter.
     */
    private lateinit var callAdapter: CallChildAdapter
    private lateinit var callFilterAdapter: CallFilterAdapter

    /**
     * The single and group detail screens share this launcher, so an OK from either reloads the
     * list from its first page.
     */
    private val callDetailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                viewModel.getFirstCallList()
            }
        }

    private val areaFilterLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // The title is refreshed before the reload, so it shows the new tags while the
                // list is still loading.
                updateFilterTitle()
                viewModel.getFirstCallList()
            }
        }

    companion object {
        fun createIntent(context: Context) = Intent(
            context,
            AllCallListActivity::class.java
        ).apply {
            // The navigation type is stored as the enum's name string, BACK_B, and not as the enum
            // value.
            putExtra(
                "EXTRA_IS_NAVI_TYPE",
                NavigationIconType.BACK_B.name
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setViewModel(viewModel)
        // Must come before observeViewModel, whose observer uses callAdapter.
        setupViews()
        observeViewModel()
        updateFilterTitle()
        viewModel.getFirstCallList()
    }

    private fun setupViews() = with(binding) {
        // Both detail screens go through callDetailLauncher so their result can reload the list;
        // the user-response screen is started without waiting for a result. For example, a card
        // whose getIds() has 3 entries opens the group screen with all three, and a card with 1
        // entry opens the single detail with callDetail.id.
        callAdapter = CallChildAdapter(this@AllCallListActivity, callClickListener = { callDetail ->
            // A card with several ids is a group and opens the group screen.
            if (callDetail.getIds().size > 1)
                callDetailLauncher.launch(CallGroupDetailActivity.createIntent(this@AllCallListActivity, callDetail.getIds()))
            else
                callDetailLauncher.launch(CallDetailActivity.createIntent(this@AllCallListActivity, callDetail.id))
        }, userResponseNeedClickListener = {
            startActivity(UserResponseNeedActivity.createIntent(this@AllCallListActivity))
        })

        with(recentList) {
            layoutManager = LinearLayoutManager(this@AllCallListActivity)
            adapter = callAdapter
            // With no item animator, each submitted list replaces the rows without change
            // animations.
            itemAnimator = null
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Asks for the next page once the last row can no longer scroll further down.
                    if (!recyclerView.canScrollVertically(1)) {
                        // RecyclerView also calls onScrolled after a layout change, so a list too
                        // short to scroll asks for more as soon as it is laid out.
                        viewModel.getMoreCallList()
                    }
                }
            })
        }

        // The chips appear in this order, with ALL first; each pairs a localized label with its
        // CallFilter2 key.
        val filters = listOf(CallFilter(filterName = getString(R.string.all),                 filter = CallFilter2.ALL),
                             CallFilter(filterName = getString(R.string.one_time_work),      filter = CallFilter2.ONETIME),
                             CallFilter(filterName = getString(R.string.regular_work),       filter = CallFilter2.REGULAR),
                             CallFilter(filterName = getString(R.string.restroom_work),      filter = CallFilter2.RESTROOM),
                             CallFilter(filterName = getString(R.string.refrigerator_work),  filter = CallFilter2.REFRIGERATOR))
        // The click stores the filter in the model, marks the chip, then reloads page one, so the
        // load sees the new filter; the second callback argument is ignored.
        callFilterAdapter = CallFilterAdapter(filters, CallFilterUiType.BLACK_WHITE) { filter, _ ->
            viewModel.filter = filter.filter
            callFilterAdapter.setSelectedFilter(filter.filter)
            viewModel.getFirstCallList()
        }
        with(callList) {
            adapter = callFilterAdapter
            addItemDecoration(CallFilterSpacingDecoration())
        }

        title.setSafeClickListener {
            areaFilterLauncher.launch(AreaFilterActivity.createIntent(this@AllCallListActivity))
        }

        backButton.setSafeClickListener {
            // Scrolls the list back to its first row; it does not finish the activity.
            recentList.scrollToPosition(0)
        }
    }

    private fun observeViewModel() {
        viewModel.callListLiveData.observe(this) { list ->
            setVisibleIf(binding.emptyLayout, list.isEmpty())
            callAdapter.submitList(list)
        }
    }

    private fun updateFilterTitle() {
        // The title shows whatever getSavedCallIds returns; it is set on create and again after an
        // OK from the area filter.
        binding.title.text = viewModel.getSavedCallIds()
    }
}
