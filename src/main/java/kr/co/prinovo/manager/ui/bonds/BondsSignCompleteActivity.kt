/*
 * Shows the compact view of the signed bond transfer document and reports success to the screen
 * that opened it. onCreate reads the bonds id and calls setupWebView, which wires the bottom
 * button and registers the shared JavaScript bridge. It then loads the document page with a
 * small-layout query flag. Pressing the button sets RESULT_OK and closes, which
 * BondsSignActivity's launcher turns into its own RESULT_OK and finish.
 */
package kr.co.prinovo.manager.ui.bonds

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import androidx.activity.viewModels
import app.databinding.WebBinding
import app.base2.MenuType
import app.base2.NavigationIconType
import app.debug.setSafeClickListener
import log.Logger
import kr.co.prinovo.common.widget.BaseWebView
import config.ServerConfig
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.SignUpInfo
import kr.co.prinovo.manager.ui.setting.ManagerCommonWebViewActivity

class BondsSignCompleteActivity : kr.co.prinovo.manager.ui.bonds.BondsSignCompleteActivityBase<WebBinding>(), BaseWebView.WebCallback {


    companion object IntentFactory {
        fun createIntent(context: android.content.Context, bondsId: String, signUpInfo: kr.co.prinovo.manager.api.model.SignUpInfo): Intent {
            val intent = Intent(context, kr.co.prinovo.manager.ui.bonds.BondsSignCompleteActivity::class.java).apply {
                putExtra("EXTRA_IS_NAVI_TYPE", NavigationIconType.CLOSE_B.name)
                putExtra("EXTRA_BONDS_ID", bondsId)
                putExtra("EXTRA_SIGNUP_INFO", signUpInfo)
            }
            return intent
        }
    }


    private val viewModel : BondsViewModel by viewModels()

    /**
     * These are stored once at construction rather than computed in getters, with a fixed layout
     * and no menu like the other bond screens.
     */
    protected override val layoutId: Int = R.layout.activity_bonds_sign_complete
    protected override val menuType: MenuType = MenuType.MENU_NONE
    private var bondsId: String = ""


    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {


        // RESULT_OK is set before finish so the launcher in BondsSignActivity sees it and closes
        // that screen as well.
        binding.btnNext.setSafeClickListener {
            setResult(RESULT_OK)
            finish()

        }


        binding.webView.setCallback(this)
        binding.webView.isVerticalScrollBarEnabled = false
        binding.webView.settings.javaScriptEnabled = true
        // This is a different bridge class from BondsSignActivity.JsBridge, registered under the
        // same global name "prinovo".
        binding.webView.addJavascriptInterface(kr.co.prinovo.manager.ui.setting.ManagerCommonWebViewActivity.JsBridge(this), "prinovo")
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                if (consoleMessage != null) {
                    Logger.log("---- console(" + consoleMessage.lineNumber() + ") : " + consoleMessage.message())
                }
                return super.onConsoleMessage(consoleMessage)
            }
        }

        // This is the same page as the signing screen with small=true added as a query parameter;
        // an empty id yields a path ending in a slash before the query.
        binding.webView.loadUrl(ServerConfig.getBaseUrl() + "/anyone/transfer_bonds/" + bondsId + "?small=true")
    }

    override fun onWebError(errorCode: Int) {
        Logger.log("errorCode : " + errorCode.toString())
    }

    override fun onReady() {

    }

    /**
     * The loading indicator shown here is hidden again in onPageFinished, while onWebError only
     * logs the code.
     */
    override fun onPageStarted(url: String?) {
        showLoading()
    }

    override fun onPageFinished(url: String?) {
        hideLoading()
    }

    override fun onUrlLoaded(url: String?) {

    }

    override fun shouldOverrideUrl(url: String?): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The sign-up info is read and cast, but not kept on this screen
        if (intent.hasExtra("EXTRA_SIGNUP_INFO")) {
            val signUpInfo = intent.getParcelableExtra<Parcelable>("EXTRA_SIGNUP_INFO") as SignUpInfo
        }
        // A missing extra leaves the id empty rather than null, so the URL built in setupWebView
        // never contains the text null.
        bondsId = intent.getStringExtra("EXTRA_BONDS_ID") ?: ""


        setupWebView()

    }

}
