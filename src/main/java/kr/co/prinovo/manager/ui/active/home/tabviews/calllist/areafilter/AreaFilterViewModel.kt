/*
 * Holds the area filter selection. It loads the filters on creation and keeps them in an
 * insertion-ordered map keyed by symbol. From that map it publishes the screen state, the summary
 * text and whether reset is offered. Toggling an entry or the location switch changes only the map
 * and the summary. applySelection writes the stored tags and label and then fires applyEvent,
 * while resetSelection clears storage, deselects every entry and fires resetEvent.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.calllist.areafilter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.AreaFilter
import kr.co.prinovo.manager.api.model.AreaFilters
import app.state.TagStateAccessor
import address.repository.LazyRepository
import selection.SelectableItem

@HiltViewModel
class AreaFilterViewModel @Inject constructor(
    private val repository: LazyRepository,
    private val localRepository: TagStateAccessor
) : BaseViewModel() {

    val filterState = MutableLiveData<AreaFilterState>()
    val applyEvent = MutableLiveData<Unit>()

    /**
     * Insertion order decides which checked entry is named first in the label.
     */
    private val selectedFilters = LinkedHashMap<String, SelectableItem<AreaFilter>>()

    val selectedText = MutableLiveData("완료")
    val resetEnabled = MutableLiveData<Boolean>(false)
    val resetEvent = MutableLiveData<Unit>()

    init {
        fetchAreaFilters()
    }

    private fun populateFilters(filters: AreaFilters) {
        selectedFilters.clear()
        selectedFilters.putAll(
            AreaFilterHelper.buildAreaFilterMap(filters, localRepository.getSelectedTags())
        )
        // Writes the rebuilt selection back at once, so storage matches the map before the first
        // state is published.
        syncSelectionToRepository()
        (selectedFilters[LOCATION_FILTER_VALUE]?.isSelected ?: false).also {
            updateFilterState(it)
        }
        updateSummary(AreaFilterLabels.summary(localRepository.getSelectedTags(), selectedFilters))
    }

    // Stores either the location filter alone or every checked area with its codes
    private fun syncSelectionToRepository() {
        val locationFilter = selectedFilters[LOCATION_FILTER_VALUE]
        // A selected location entry stores only its own tag and codes. Otherwise the codes of all
        // checked entries are flattened into one set, so entries with codes [1,2] and [2,3] save
        // {1,2,3}.
        if (locationFilter != null && locationFilter.isSelected) {
            localRepository.setSelectedTags(setOf(LOCATION_FILTER_VALUE))
            localRepository.setSavedTags(locationFilter.item.codes.toSet())
        } else {
            AreaFilterHelper.getCheckedNonLocationFilters(selectedFilters).let { checkList ->
                localRepository.setSelectedTags(checkList.map { it.item.symbol }.toSet())
                localRepository.setSavedTags(checkList.map { it.item.codes }.flatten().toSet())
            }
        }
    }

    private fun updateSummary(summary: String) {
        // Reset is offered whenever the summary is anything but COMPLETE.
        resetEnabled.value = summary != AreaFilterLabels.COMPLETE
        selectedText.value = summary
    }

    private fun updateFilterState(checked: Boolean) {
        // A map holding a single entry renders without an area list; otherwise the non-location
        // entries are passed for the list.
        if (selectedFilters.size == 1) {
            filterState.value = OnlyMyPlace(checked)
        } else {
            filterState.value = MyPlaceAndClusters(
                checked,
                AreaFilterHelper.getNonLocationFilters(selectedFilters)
            )
        }
    }

    fun selectAll(isChecked: Boolean) {
        // Only the location entry's flag changes and other entries keep theirs; a missing entry
        // leaves the map as it is, while the state and summary still update.
        selectedFilters[LOCATION_FILTER_VALUE]?.isSelected = isChecked
        updateFilterState(isChecked)
        updateSummary(AreaFilterLabels.summary(localRepository.getSelectedTags(), selectedFilters))
    }

    fun applySelection() {
        syncSelectionToRepository()
        localRepository.setLabel(AreaFilterLabels.label(localRepository.getSelectedTags(), selectedFilters))
        applyEvent.value = Unit
    }

    fun toggleItem(item: SelectableItem<AreaFilter>) {
        // An unknown symbol is ignored, and the change stays only in the map until applySelection
        // stores it.
        selectedFilters[item.item.symbol]?.let {
            it.isSelected = !it.isSelected
        }
        updateSummary(AreaFilterLabels.summary(localRepository.getSelectedTags(), selectedFilters))
    }

    fun resetSelection() {
        localRepository.clearAll()
        AreaFilterHelper.deselectAll(selectedFilters)
        updateFilterState(false)
        updateSummary(AreaFilterLabels.summary(localRepository.getSelectedTags(), selectedFilters))
        resetEvent.value = Unit
    }

    fun fetchAreaFilters() {
        viewModelScope.launch {
            showLoading()

            // hideLoading sits in finally, so the indicator is also cleared on an exception or
            // cancellation; results other than Success and Error are ignored.
            try {
                when (val result = repository.getAreaFilter()) {
                    is ResultWrapper.Success -> populateFilters(result.value)

                    is ResultWrapper.Error -> handleError(result)

                    else -> {}
                }
            } finally {
                hideLoading()
            }
        }
    }

    companion object {
        // Key of the "my neighborhood" filter entry
        private const val LOCATION_FILTER_VALUE = "MTWN"
    }
}
