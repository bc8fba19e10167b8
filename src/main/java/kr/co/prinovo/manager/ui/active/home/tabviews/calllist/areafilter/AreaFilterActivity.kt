/*
 * Area filter screen that binds the layout to AreaFilterViewModel. It turns taps on the switch,
 * header, two buttons and list rows into view model calls, and redraws from the LiveData the view
 * model publishes. The selection summary appears as the cancel button's text, and the confirm
 * button is visible only while resetEnabled is true. applyEvent and resetEvent both finish the
 * screen with RESULT_OK, so a caller cannot tell apply from reset by the result code alone.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.calllist.areafilter

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.MenuType
import app.base2.NavigationIconType
import app.debug.setSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AreaFilterFragmentBinding
import app.ui.extensions.hide
import app.ui.extensions.show
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.AreaFilter
import listener.ItemClickListener
import selection.SelectableItem

@AndroidEntryPoint
class AreaFilterActivity(
    @LayoutRes override val layoutId: Int = R.layout.activity_area_filter,
    override val menuType: MenuType = MenuType.MENU_NONE
) : AreaFilterHiltActivity<AreaFilterFragmentBinding>(), ItemClickListener<SelectableItem<AreaFilter>> {

    val viewModel by viewModels<AreaFilterViewModel>()

    private lateinit var areaFilterAdapter: AreaFilterAdapter

    companion object {
        /**
         * Builds the launch intent, passing the close navigation icon type by enum name under the
         * EXTRA_IS_NAVI_TYPE key.
         */
        fun createIntent(context: Context) = Intent(
            context,
            AreaFilterActivity::class.java
        ).apply {
            putExtra(
                "EXTRA_IS_NAVI_TYPE",
                NavigationIconType.CLOSE_B.name
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            lifecycleOwner = this@AreaFilterActivity
            setViewModel(this@AreaFilterActivity.viewModel)
        }
        // setupViews creates areaFilterAdapter, which renderState reads for a MyPlaceAndClusters
        // state, so the views are set up before the observers are attached.
        setupViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.filterState.observe(this) { state ->
            renderState(state)
        }
        viewModel.applyEvent.observe(this) {
            setResult(RESULT_OK)
            finish()
        }
        viewModel.selectedText.observe(this) { text ->
            binding.cancelButton.text = text
        }
        viewModel.resetEnabled.observe(this) { showIfTrue ->
            if (showIfTrue) show(binding.confirmButton)
            else hide(binding.confirmButton)
        }
        viewModel.resetEvent.observe(this) {
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun renderState(state: AreaFilterState) = when (state) {
        is OnlyMyPlace -> {
            // Setting isChecked to a new value fires the switch's listener, which calls selectAll
            // with that same value; an unchanged value fires nothing.
            binding.filterSwitch.isChecked = state.isChecked
            binding.expandableLayout.collapse()
        }

        is MyPlaceAndClusters -> {
            binding.filterSwitch.isChecked = state.isMyPlaceChecked
            // When the location filter is checked, only that filter applies, so the area list is
            // collapsed; otherwise the list is expanded and refilled with the state's entries.
            if (state.isMyPlaceChecked) {
                binding.expandableLayout.collapse()
            } else {
                binding.expandableLayout.expand()
                areaFilterAdapter.setItems(state.list)
            }
        }
    }.also {
        // Runs after whichever branch was taken, so the switch is left enabled.
        binding.filterSwitch.isEnabled = true
    }

    private fun setupViews() = with(binding) {
        cancelButton.setSafeClickListener {
            this@AreaFilterActivity.viewModel.applySelection()
        }
        headerLayout.setSafeClickListener {
            // A tap anywhere on the header toggles the switch, which then goes through the same
            // checked-change listener as a direct tap.
            filterSwitch.performClick()
        }
        filterSwitch.setOnCheckedChangeListener { _, isChecked ->
            this@AreaFilterActivity.viewModel.selectAll(isChecked)
        }
        confirmButton.setSafeClickListener {
            this@AreaFilterActivity.viewModel.resetSelection()
        }

        with(areaList) {
            layoutManager = LinearLayoutManager(this@AreaFilterActivity)
            areaFilterAdapter = AreaFilterAdapter(this@AreaFilterActivity)
            adapter = areaFilterAdapter
        }
    }

    override fun onItemClick(item: SelectableItem<AreaFilter>) {
        viewModel.toggleItem(item)
    }
}
