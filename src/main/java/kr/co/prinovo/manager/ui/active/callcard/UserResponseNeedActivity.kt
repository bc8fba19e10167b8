/*
 * Shows call cards loaded by CallListViewModel in a list, with a back button and no menu. On
 * creation it attaches the adapter, observes the view model's call list and then asks it to load.
 * Each emitted list is handed to the adapter, and tapping a card opens its detail screen.
 */
package kr.co.prinovo.manager.ui.active.callcard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.calllist.adapter.CallChildAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RecyclerListBinding
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.call.CallCard
import kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallListViewModel
import app.base2.MenuType
import app.base2.NavigationIconType

@AndroidEntryPoint
class UserResponseNeedActivity : Hilt_UserResponseNeedActivity<RecyclerListBinding>() {
    /**
     * viewModels scopes the view model to this activity, creates it lazily on first use and keeps
     * it across configuration changes.
     */
    private val viewModel by viewModels<CallListViewModel>()
    override val menuType = MenuType.MENU_NONE
    override val layoutId = R.layout.activity_user_response_need

    /**
     * Clicking a card opens its detail screen by id; the response-needed banner does nothing here.
     */
    private val adapter = CallChildAdapter(this, callClickListener = {
        startActivity(CallDetailActivity.createIntent(this, it.id))
    }, userResponseNeedClickListener = {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBackPressEnabled(true)
        setTitleRes(R.string.title_user_response_need)
        binding.recyclerView.adapter = adapter


        // The observer is bound to this activity's lifecycle, so updates are delivered only while
        // the activity is active.
        viewModel.callList.observe(this, ::onCallsChanged)
        viewModel.loadCalls()
    }

    private fun onCallsChanged(list: List<CallCard>) {
        // Every emission goes to addAll, so what the list shows depends on how CallChildAdapter
        // handles repeated calls.
        adapter.addAll(list)
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, UserResponseNeedActivity::class.java).apply {
                // The icon type is stored as its enum name string, not as the enum value.
                putExtra("EXTRA_IS_NAVI_TYPE", NavigationIconType.BACK_B.name)
            }
        }
    }
}
