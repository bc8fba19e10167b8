/*
 * Shows a manager-application guide page in a web view, with a loading indicator until the page
 * finishes loading. The submit button logs an analytics event and opens the phone-input sign-up
 * step for a result. The guide closes only when that step reports success, so cancelling returns
 * the user here.
 */
package kr.co.prinovo.manager.ui.becomemanager.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import analytics.AnalyticsTracker
import analytics.EventLogger
import app.base2.BindingActivity
import app.databinding.WebViewBinding3
import kr.co.prinovo.common.widget.BaseWebView
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.ui.becomemanager.signup.signupform.PhoneInputActivity
import config.ServerConfig

/**
 * @Description 매니저 신청 안내 페이지
 */
class ManagerApplyGuideActivity(
    override val layoutId: Int = R.layout.activity_manager_apply_guide
) : BindingActivity<WebViewBinding3>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBackPressEnabled(false)

        // Loading is shown before the listener is set and the URL is loaded, and only
        // onPageFinished hides it, because onReceivedError and the other callbacks are empty.
        showLoading()
        binding.webView.setWebViewListener(object : BaseWebView.WebViewListener {
            override fun onPageStarted(url: String?) {}
            override fun onPageFinished(url: String?) {
                hideLoading()
            }
            override fun onProgressChanged(progress: Int) {}
            override fun onReceivedError() {}
            override fun shouldOverrideUrlLoading(url: String?): Boolean = true
            override fun onLoadResource(url: String?) {}
        })

        loadRecruitingInfo()
        EventLogger.logEventName("sign_up--admission")

        binding.submitButton.setCustomClickListener {
            AnalyticsTracker.logLogin()
            openPhoneInput()
        }
    }

    private fun loadRecruitingInfo() {
        binding.webView.loadUrl("${ServerConfig.getBaseUrl()}/m/recruiting_info.html")
    }

    private fun openPhoneInput() {
        // Request code 1001 must match the check in onActivityResult; otherwise a successful
        // sign-up would not close this screen.
        startActivityForResult(PhoneInputActivity.createIntent(this), 1001)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed phone-input step leaves resultCode other than RESULT_OK, so the
        // guide stays open for another try.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            finish()
        }
    }

    companion object {

        /**
         * The context may be null and is passed straight to the Intent constructor.
         */
        fun createIntent(context: Context?) =
            Intent(context, ManagerApplyGuideActivity::class.java)
    }
}
