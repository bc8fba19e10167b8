/*
 * Shows a schedule's no-show guide page in a web view, with one button that calls the company and
 * one that calls the customer. createIntent passes the schedule and a close-style navigation type.
 * onCreate reads the schedule back, gives it to the view model and sets up the page and buttons.
 * When the view model publishes a safe number, a call dialog opens. The page start and finish
 * callbacks show and hide the loading indicator.
 */
package kr.co.prinovo.manager.ui.active.schedulecard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.base2.MenuType
import app.databinding.WebViewContainerBinding
import app.base2.NavigationIconType
import event.EventObserver
import extra.getScheduleExtra
import kr.co.prinovo.common.widget.BaseWebView
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.ScheduleDetailV2
import app.findroot.DialogUtils
import app.findroot.CompanyDialer.callCompany
import app.debug.setSafeClickListener

/**
 * Android creates activities through the no-argument constructor, so these defaults supply the
 * values of layoutId and menuType.
 */
class HowToEntranceActivity(
    override val layoutId: Int = R.layout.activity_how_to_entrance,
    override val menuType: MenuType = MenuType.MENU_NONE
) : HowToEntranceHiltActivity<WebViewContainerBinding>(), BaseWebView.WebViewCallback {

    companion object LAUNCHER {
        fun createIntent(context: Context, currentScheduleDetail: ScheduleDetailV2): Intent {
            return Intent(context, HowToEntranceActivity::class.java).apply {
                putExtra("EXTRA_IS_NAVI_TYPE", NavigationIconType.CLOSE_B.name)
                // putExtra with a ScheduleDetailV2 compiles only because the type is Parcelable or
                // Serializable.
                putExtra("EXTRA_SCHEDULE", currentScheduleDetail)
            }
        }
    }

    /**
     * Created lazily and scoped to this activity, so it survives configuration changes.
     */
    val viewModel: HowToEntranceViewModel by viewModels()

    private fun observeSafeNumbers() {
        // Observed with this activity as lifecycle owner, so dialogs open only while the screen is
        // started.
        viewModel.safeNumberResult.observe(
            this, EventObserver { safeNumber ->
                DialogUtils.showSafeNumberCallDialog(
                    this, safeNumber
                )
            })
    }

    private fun setupContent(v: ScheduleDetailV2) {
        setToolbarTitle("아래 내용을 따라해 주세요.")

        with(this.binding) {
            webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            webView.isScrollbarFadingEnabled = false
            webView.settings.loadWithOverviewMode = true
            // The page loads only when noshowGuideUrl is non-null; otherwise the web view stays
            // empty.
            v.noshowGuideUrl?.let { webView.loadPage(it) }
            firstButton.setSafeClickListener {
                callCompany(this@HowToEntranceActivity)
            }
            secondButton.setSafeClickListener {
                // The number comes back through safeNumberResult, which opens the call dialog.
                viewModel.onClickBtnCallToUser()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a schedule extra, neither the view model nor the content is set up.
        intent.getScheduleExtra()?.let {
            viewModel.setScheduleDetail(it)
            setupContent(it)
        }
        // Registered even when the schedule extra is missing.
        observeSafeNumbers()
    }

    override fun onPageStarted(url: String) {
        showLoading()
    }

    override fun onPageFinished(url: String) {
        hideLoading()
    }

    override fun onRetry() {
    }

    override fun onLoadFailed(error: String) {
    }

    override fun onProgressChanged(newProgress: Int) {
    }

    override fun shouldOverrideUrl(url: String): Boolean {
        return false
    }
}
