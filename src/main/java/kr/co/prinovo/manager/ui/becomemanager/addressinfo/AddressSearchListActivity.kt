/*
 * Runs an address search screen where typing or pressing search starts a fresh query, and
 * scrolling to the end of the list asks for the next page. The view model fetches each page and
 * posts an AddressResult, which the observer either shows in place of the list or adds to its end,
 * and which also decides whether more pages exist. The page index, the search word and the
 * last-page flag are shared between the input handlers, the scroll listener and the observer.
 * Picking an address opens the detail screen through one of two launchers, chosen by the inherited
 * addressType.
 */
package kr.co.prinovo.manager.ui.becomemanager.addressinfo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.animation.AlphaAnimation
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import address.AddressAdapter
import app.base2.MenuType
import app.base2.NavigationIconType
import app.base2.observeLoadingAndDialog
import app.databinding.InputFieldBinding
import app.debug.setSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kr.co.prinovo.common.api.commonmodel.Address
import kr.co.prinovo.common.widget.EndlessScrollListener
import kr.co.prinovo.common.widget.ListDividerDecoration
import kr.co.prinovo.manager.R
import app.ui.extensions.hide
import app.ui.extensions.requestFocusAndShowKeyboard
import app.ui.extensions.show
import util.textChangeFlow

@AndroidEntryPoint
class AddressSearchListActivity(
    @LayoutRes
    override val layoutId: Int = R.layout.activity_manager_address_search_list,
    override val menuType: MenuType = MenuType.MENU_NONE,
) : HiltAddressSearchListBase<InputFieldBinding>() {
    private val viewModel: AddressSearchListViewModel by viewModels()

    /**
     * Used only for the SIGN_UP flow: on RESULT_OK it closes this screen with RESULT_OK and passes
     * no data back.
     */
    private val signUpLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
        }

    // 페이지네이션 ( 0부터 시작 )
    private var page: Int = 0

    // 주소 목록
    private lateinit var addressAdapter: AddressAdapter

    // 페이지네이션
    private lateinit var scrollListener: EndlessScrollListener

    /**
     * Set again from every response; while it is true, onLoadMore requests nothing.
     */
    private var isLastPage = false
    /**
     * Kept so that the adapter gets the query that goes with the rows it receives.
     */
    private var searchWord = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideAppBar()

        observeViewModel()

        requestFocusAndShowKeyboard(binding.editInput.editText, this, 100)

        // The keyboard's search action starts a fresh search; returning true marks the action as
        // handled.
        binding.editInput.editText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                submitSearch()
                true
            } else
                false
        }

        val animation = AlphaAnimation(0f, 1f).apply {
            duration = 400
        }
        show(binding.ivQuestion)

        // Each change that textChangeFlow(500) emits shows the clear button only for non-empty
        // text, then starts a fresh search from page 0.
        binding.editInput.editText.textChangeFlow(500) { s ->
            binding.editInput.setShowClearBtn(s.toString().isNotEmpty())
            submitSearch()
        }.launchIn(lifecycleScope)

        // Tapping ivQuestion closes the screen.
        binding.ivQuestion.setSafeClickListener { finish() }
        setupRecyclerView()
    }

    private fun observeViewModel() {
        observeLoadingAndDialog(viewModel)
        viewModel.addressResult.observe(this) { addressResult ->
            hide(binding.tvInputField)

            // Pages hold 20 items, so a short page is the last one: 20 rows keep paging on, while
            // 7 rows or 0 rows end it.
            isLastPage = if (addressResult.list.isEmpty()
                || addressResult.list.size < 20) true else false

            // An empty page shows the no-result view only for a fresh search; an empty appended
            // page leaves the list as it is.
            if (addressResult.list.isEmpty()) {
                if (addressResult.clear)
                    showNoResult()
            } else {
                showResults()
                if (addressResult.clear)
                    addressAdapter.replaceAddresses(searchWord, addressResult.list)
                else
                    addressAdapter.appendAddresses(searchWord, addressResult.list)
            }
        }
    }

    private fun setupRecyclerView() {
        addressAdapter = AddressAdapter { address ->
            selectAddress(address)
        }
        val layoutManager = LinearLayoutManager(binding.root.context)
        // This is lateinit, and submitSearch calls resetState on it, so it must be set before any
        // search is submitted.
        scrollListener = getPaginationScrollListener(layoutManager)
        binding.rvChip.apply {
            adapter = addressAdapter
            this.layoutManager = layoutManager
            addOnScrollListener(scrollListener)
        }
        binding.rvChip.addItemDecoration(
            ListDividerDecoration(
                binding.root.context,
                LinearLayoutManager.VERTICAL,
                drawableRes = R.drawable.list_divider_grey,
                false
            )
        )
        (binding.rvChip.itemAnimator as? SimpleItemAnimator)?.run {
            // Turning off change animations stops updated rows from cross-fading.
            supportsChangeAnimations = false
        }
    }

    /**
     * Three view states, each showing exactly one of these: the result list, the tip text or the
     * no-result message.
     */
    private fun showResults() {
        hide(binding.tvInputField)
        show(binding.rvChip)
        hide(binding.tvPlaceholder)
        hide(binding.tvQuestion)
    }

    private fun showAddressTip() {
        show(binding.tvInputField)

        hide(binding.rvChip)
        hide(binding.tvPlaceholder)
        hide(binding.tvQuestion)
    }

    private fun showNoResult() {
        hide(binding.tvInputField)

        hide(binding.rvChip)
        show(binding.tvPlaceholder)
        show(binding.tvQuestion)
    }

    /**
     * Uses whatever page is current; clear chooses between replacing the list and appending to it.
     */
    private fun search(clear: Boolean = false) {
        searchWord = binding.editInput.editText.editableText.toString()
        viewModel.searchAddress(searchWord = searchWord, page = page, clear = clear)
    }


    /**
     * Every fresh search goes back to page 0 and resets the scroll listener's paging state, so
     * stale pages from the old query are not requested; empty text shows the tip and sends no
     * request.
     */
    private fun submitSearch() {
        searchWord = binding.editInput.editText.editableText.toString()
        page = 0
        scrollListener.resetState()
        if (searchWord.isNotEmpty()) {
            search(clear = true)
        } else {
            showAddressTip()
        }
    }

    private fun getPaginationScrollListener(layoutManager: LinearLayoutManager): EndlessScrollListener {
        return object : EndlessScrollListener(layoutManager) {
            /**
             * The listener's page number becomes the activity's page, and the results are appended
             * to the list rather than replacing it.
             */
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                if (!isLastPage) {
                    this@AddressSearchListActivity.page = page
                    search(clear = false)
                }
            }
        }
    }

    private fun selectAddress(address: Address) {
        openAddressDetail(this, address)
    }

    /**
     * AddressType.valueOf throws IllegalArgumentException when addressType is not the name of a
     * constant. SIGN_UP goes through signUpLauncher and MODIFICATION through
     * activityResultLauncher.
     */
    fun openAddressDetail(activity: Activity, address: Address) {
        val intent = AddressDetailInputActivity.createIntent(
            this,
            address,
            AddressType.valueOf(addressType),
            agreementIds
        )
        when (addressType) {
            AddressType.SIGN_UP.name -> signUpLauncher.launch(intent)
            AddressType.MODIFICATION.name -> activityResultLauncher.launch(intent)
        }
    }

    companion object {

        /**
         * Builds the intent with the address type as its name string. The agreement-ID extra is
         * added only when agreementIds is non-null.
         */
        fun createIntent(
            context: Context,
            type: AddressType,
            agreementIds: IntArray?
        ): Intent {
            val naviIntent = Intent(context, AddressSearchListActivity::class.java)
            naviIntent.putExtra("EXTRA_ADDRESS_TYPE", type.name)
            naviIntent.putExtra("EXTRA_IS_NAVI_TYPE", NavigationIconType.NONE.name)
            if (agreementIds != null)
                naviIntent.putExtra("EXTRA_AGREEMENT_IDS", agreementIds)
            return naviIntent
        }
    }
}
