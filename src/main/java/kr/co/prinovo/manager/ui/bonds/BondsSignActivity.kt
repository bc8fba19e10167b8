/*
 * Shows the bond transfer document in a web view, lets the user sign it, and then moves on to a
 * completion screen. onCreate reads the bonds id, sign-up info and action type from the extras
 * built by createIntent. setupWebView then labels the bottom button, trims the layout in confirm
 * mode and loads the document page. A signature starts either from the button or from page script
 * through JsBridge; either way the BondsSignFragment dialog opens. A true result reaching
 * onResult, directly or via onJsResult, launches BondsSignCompleteActivity, whose RESULT_OK is
 * passed back up as this screen's own result.
 */
package kr.co.prinovo.manager.ui.bonds

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.databinding.WebViewBinding6
import app.base2.MenuType
import app.base2.NavigationIconType
import app.debug.DimensionUtils
import app.debug.setSafeClickListener
import log.Logger
import kr.co.prinovo.common.widget.BaseWebView
import config.ServerConfig
import callback.SignCallback
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.SignUpInfo

class BondsSignActivity : kr.co.prinovo.manager.ui.bonds.BondsSignActivityBase<WebViewBinding6>(), SignCallback<Boolean>,
    BaseWebView.WebCallback {
    
    companion object IntentFactory {
        /**
         * actionType defaults to "NEW", which enables signing; "CONFIRM" shows the same page with
         * the warning texts hidden.
         */
        fun createIntent(context: android.content.Context, bondsId: String, signUpInfo: kr.co.prinovo.manager.api.model.SignUpInfo, actionType: String = "NEW"): Intent {
            val intent = Intent(context, kr.co.prinovo.manager.ui.bonds.BondsSignActivity::class.java).apply {
                putExtra("EXTRA_IS_NAVI_TYPE", NavigationIconType.BACK_B.name)
                putExtra("EXTRA_BONDS_ID", bondsId)
                putExtra("EXTRA_SIGNUP_INFO", signUpInfo)
                putExtra("EXTRA_ACTION_TYPE", actionType)
            }
            return intent
        }
    }
    
    private lateinit var signUpInfo: kr.co.prinovo.manager.api.model.SignUpInfo
    private var bondsId: String = ""
    /**
     * A missing extra leaves this empty, and an empty value is handled like any other value that
     * is not NEW.
     */
    private var actionType : String = ""

    private val viewModel : BondsViewModel by viewModels()

    /**
     * Forwards RESULT_OK so the screen that started this one also sees success after completion;
     * any other code leaves this screen showing.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {

        // For example, "NEW" gives the signature label and a click opens the dialog, while
        // "CONFIRM" or "" gives the OK label and a click only finishes.
        binding.btnNext.setText(if(actionType=="NEW") R.string.txt_signature else R.string.common_ok)
        binding.btnNext.setSafeClickListener {
            if(actionType=="NEW") {
                showSignDialog()
            }else{
                finish()
            }
        }

        // Confirm mode: hide the warning section and adjust the button margins
        if(TextUtils.equals("CONFIRM", actionType)){
            binding.dividerLine.visibility = View.GONE
            binding.divider.visibility = View.GONE
            binding.txtWarning.visibility= View.GONE
            binding.txtWarningDesc.visibility= View.GONE
            // The dp values are converted to pixels for this device so the button keeps 24dp side
            // margins and a 20dp bottom margin, with top set to zero.
            val margin24 = DimensionUtils.dpToPx(this, 24f)
            val margin20 = DimensionUtils.dpToPx(this, 20f)
            val layoutParams = binding.btnNext.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(margin24,0,margin24,margin20)
            binding.btnNext.layoutParams = layoutParams

        }

        binding.webView.setCallback(this)
        binding.webView.isVerticalScrollBarEnabled = false
        binding.webView.settings.javaScriptEnabled = true
        // The page reaches this bridge through the global object "prinovo", so the name must
        // match what the page calls.
        binding.webView.addJavascriptInterface(JsBridge(this), "prinovo")
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                if (consoleMessage != null) {
                    // Page console output is copied to the app log with its script line number;
                    // returning the super value keeps the default console handling.
                    Logger.log("---- console(" + consoleMessage.lineNumber() + ") : " + consoleMessage.message())
                }
                return super.onConsoleMessage(consoleMessage)
            }
        }

        // The bonds id is appended as the last path segment, so an empty id leaves the URL ending
        // in a slash.
        binding.webView.loadUrl(ServerConfig.getBaseUrl() + "/anyone/transfer_bonds/" + bondsId)
    }

    override fun onWebError(errorCode: Int) {
        Logger.log("errorCode : " + errorCode.toString())
    }

    override fun onReady() {

    }

    override fun onPageStarted(url: String?) {
        showLoading()
    }

    override fun onPageFinished(url: String?) {
        hideLoading()
    }

    /**
     * The page result is cast to Boolean and handed to onResult, so only a true value moves on to
     * the completion screen.
     */
    override fun onJsResult(result: Any?) {
        onResult(match = result as Boolean)
    }

    override fun onUrlLoaded(url: String?) {

    }

    override fun shouldOverrideUrl(url: String?): Boolean {
        return true
    }

    override val layoutId: Int
        get() = R.layout.activity_bonds_sign
    override val menuType: MenuType
        get() = MenuType.MENU_NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent.hasExtra("EXTRA_SIGNUP_INFO")) {
            signUpInfo = intent.getParcelableExtra<Parcelable>("EXTRA_SIGNUP_INFO") as SignUpInfo
        }
        bondsId = intent.getStringExtra("EXTRA_BONDS_ID") ?: ""
        actionType = intent.getStringExtra("EXTRA_ACTION_TYPE") ?: ""

        setupWebView()

    }



    /**
     * The fragment gets the id and sign-up info through properties before show; signUpInfo must
     * already have been set in onCreate, or this access throws.
     */
    private fun showSignDialog() {
        val dialog = BondsSignFragment().apply {
            bondsId = this@BondsSignActivity.bondsId
            signUpInfo = this@BondsSignActivity.signUpInfo
        }
        dialog.show(supportFragmentManager, "BondsSignDialog")
    }

    /**
     * Receives the signature outcome; false does nothing, and true starts the completion screen
     * through resultLauncher.
     */
    override fun onResult(match: Boolean) {
        if (match) resultLauncher.launch(BondsSignCompleteActivity.createIntent(this,bondsId, signUpInfo))

    }


    /**
     * Methods marked with JavascriptInterface can be called from page script as
     * prinovo.openSignPad(); the context argument is not stored.
     */
    inner class JsBridge(context: Activity) {
        @JavascriptInterface
        fun openSignPad() {
            showSignDialog()
        }
    }

}
