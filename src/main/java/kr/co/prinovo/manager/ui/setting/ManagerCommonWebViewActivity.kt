/*
 * Shows a web page inside a toolbar activity. createIntent puts the URL and title into extras;
 * onCreate reads them, styles the screen from the URL's bg_color and status_color query
 * parameters, adds client parameters for service-host URLs, and loads the result. The WebView
 * reports page events through the BaseWebView.Listener callbacks, which switch the loading
 * indicator and record currentPageUrl. JsBridge, registered as "prinovo", checks that recorded URL
 * before it lets page script close the screen, vibrate or show a dialog. onDestroy tears down the
 * WebView before the base class runs.
 */
package kr.co.prinovo.manager.ui.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import app.base2.MenuType
import app.base2.NavigationIconType
import app.base2.ToolbarActivity
import app.databinding.WebViewBinding
import analytics.DisplayScreen
import analytics.EventLogger
import analytics.ParamKey
import app.debug.TextSpanUtils
import event.SettingsStore
import statusbar.StatusBarHelper
import kr.co.prinovo.common.widget.BaseWebView
import kr.co.prinovo.manager.R
import app.ui.extensions.vibrate
import log.Logger

class ManagerCommonWebViewActivity : ToolbarActivity<WebViewBinding>(),
    BaseWebView.Listener {

    private var screenTitle: String? = null

    @Volatile
    private var currentPageUrl: String? = null

    override val menuType: MenuType
        get() = MenuType.MENU_NONE
    override val layoutId: Int = R.layout.activity_webview

    /**
     * The title is applied only when EXTRA_TITLE was supplied; when the extra is null, the empty
     * title set earlier in onCreate stays.
     */
    private fun loadTitle() {
        val title = screenTitle
        if (title != null) {
            setTitle(title)
        }
    }

    /**
     * Exposed to page script as "prinovo". Each method does nothing unless the current page is
     * a PrinoVo URL.
     */
    class JsBridge(
        private val mContext: Activity
    ) {

        /**
         * Returns false when the context isn't this activity or no page has started yet, so every
         * bridge call is ignored before the first onPageStarted.
         */
        private fun isPrinoVoPage(): Boolean {
            val url = (mContext as? ManagerCommonWebViewActivity)?.currentPageUrl ?: return false
            return TextSpanUtils.isServiceHostUrl(url)
        }

        @JavascriptInterface
        fun closeWebview() {
            if (!isPrinoVoPage()) {
                return
            }
            Logger.debug("---- close")
            mContext.finish()
        }

        @JavascriptInterface
        fun closeWithCompletion() {
            if (!isPrinoVoPage()) {
                return
            }
            // Setting RESULT_OK lets the caller tell this exit apart from closeWebview, which
            // finishes and keeps the default result.
            mContext.setResult(Activity.RESULT_OK)
            mContext.finish()
        }

        @JavascriptInterface
        fun haptic(type: Int) {
            if (!isPrinoVoPage()) {
                return
            }
            // The script's int is passed to vibrate unchanged as a Long; for example, haptic(30)
            // calls vibrate(30L).
            mContext.vibrate(type.toLong())
        }

        @JavascriptInterface
        fun sendToNativeLink(
            titleImageUrl: String,
            layoutType: Int,
            actionType: Int,
            title: String,
            contents: String,
            appLink: String,
            button1Name: String,
            button1Link: String,
            button2Name: String,
            button2Link: String) {
            if (!isPrinoVoPage()) {
                return
            }
            // The argument order differs from this method's parameters: title comes before
            // titleImageUrl, and appLink comes before contents.
            TextSpanUtils.showDialog(mContext, title, titleImageUrl, layoutType, actionType, appLink, contents, button1Name, button1Link, button2Name, button2Link)
        }
    }

    /**
     * A title from EXTRA_TITLE wins over the page's title. With no extra, the first non-empty page
     * title received stays for later pages.
     */
    override fun onReceivedTitle(title: String) {
        // keep a title that is already shown
        if (!TextUtils.isEmpty(this.title)) {
            return
        }
        setTitle(title)
    }

    /**
     * On a load error this hides the spinner and makes the binding's title view visible; it does
     * nothing once the activity is finishing.
     */
    override fun onReceivedError(errorCode: Int) {
        if (isFinishing) {
            return
        }

        hideLoading()
        viewDataBinding.title.visibility = View.VISIBLE
    }

    /**
     * The URL is recorded even while finishing, so JsBridge checks always match the page that is
     * now loading.
     */
    override fun onPageStarted(url: String) {
        currentPageUrl = url
        if (!isFinishing) {
            showLoading()
        }
    }

    override fun onPageFinished(url: String) {
        if (!isFinishing) {
            hideLoading()
        }
    }

    override fun onCloseWebView() {
        finish()
    }

    /**
     * Returning false lets the WebView load every URL itself, including URLs that aren't service
     * hosts.
     */
    override fun shouldOverrideUrlLoading(url: String): Boolean {
        return false
    }

    /**
     * Back walks the WebView history first and leaves the screen only when no history is left.
     */
    override fun onBackPressed() {
        if (viewDataBinding.webView.canGoBack()) {
            viewDataBinding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDataBinding.lifecycleOwner = this
        // Clearing the title first lets onReceivedTitle fill it when no EXTRA_TITLE is given.
        setTitle("")

        viewDataBinding.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
        viewDataBinding.webView.setScrollbarFadingEnabled(false)

        // This runs before loadUrl at the end of onCreate, so the bridge is already there for the
        // first page.
        viewDataBinding.webView.addJavascriptInterface(JsBridge(this), "prinovo")
        viewDataBinding.webView.setListener(this)

        val intent = intent
        val url = intent.getStringExtra(EXTRA_URL)
        screenTitle = intent.getStringExtra(EXTRA_TITLE)
        loadTitle()

        if (!TextUtils.isEmpty(url)) {
            val uri = Uri.parse(url)
            val uriBuilder = uri.buildUpon()
            // Colors come without the leading #; for example, bg_color=ffffff becomes #ffffff.
            // Color.parseColor throws IllegalArgumentException for a value it can't parse.
            val backgroundColor = uri.getQueryParameter("bg_color")
            val statusBarColor = uri.getQueryParameter("status_color") // black or white

            if (!TextUtils.isEmpty(backgroundColor)) {
                setRootBackgroundColor(Color.parseColor("#$backgroundColor"))
                viewDataBinding.containerLayout.setBackgroundColor(Color.parseColor("#$backgroundColor"))
                viewDataBinding.webView.setBackgroundColor(Color.parseColor("#$backgroundColor"))
                StatusBarHelper.setColor(this, Color.parseColor("#$backgroundColor"))
            }

            if (!TextUtils.isEmpty(statusBarColor)) {
                // Any value other than "black" selects the white set: status_color=white gives
                // CLOSE_W, the wh_0 title color and setDark(false).
                setNavType((if (TextUtils.equals(statusBarColor, "black")) NavigationIconType.CLOSE_B else NavigationIconType.CLOSE_W).name)
                titleColor = if (TextUtils.equals(statusBarColor, "black")) R.color.b_0_85 else R.color.wh_0
                StatusBarHelper.setDark(this, TextUtils.equals(statusBarColor, "black"))
            }

            // url is non-empty here, so !! cannot fail. Token, revision and client info are
            // appended only for PrinoVo URLs, and token and revision only when a token is
            // stored.
            if (TextSpanUtils.isServiceHostUrl(url!!)) {
                if (!TextUtils.isEmpty(SettingsStore.getAuthToken())) {
                    uriBuilder.appendQueryParameter("temp_str", SettingsStore.getAuthToken())
                    uriBuilder.appendQueryParameter("setting-revision", SettingsStore.getRevision().toString());
                }
                uriBuilder.appendQueryParameter("os", "android")
                uriBuilder.appendQueryParameter("os_version", Build.VERSION.RELEASE)
                uriBuilder.appendQueryParameter("app_version", "391")
            }

            // buildUpon keeps the page's own query parameters, including bg_color and
            // status_color, and the client parameters are appended after them.
            loadUrl(uriBuilder.build())
        }
    }

    fun loadUrl(uri: Uri) {
        viewDataBinding.webView.loadUrl(uri.toString())
    }

    override fun onDestroy() {
        try {
            // All teardown steps share one try block, so an exception is logged and skips the
            // remaining steps, but super.onDestroy still runs.
            viewDataBinding.webView.stopLoading()
            viewDataBinding.webView.clearCache(true)
            viewDataBinding.webView.destroyDrawingCache()
            viewDataBinding.containerLayout.removeView(viewDataBinding.webView)
            viewDataBinding.webView.destroy()
        } catch (e: Exception) {
            Logger.error(e)
        }
        super.onDestroy()
    }

    companion object Launcher {
        private const val EXTRA_URL = "intent_url"
        private const val EXTRA_TITLE = "intent_title"
        private const val EXTRA_IS_NAVI_TYPE = "EXTRA_IS_NAVI_TYPE"

        /**
         * The display event is logged when the intent is built, before any activity starts.
         * EXTRA_IS_NAVI_TYPE carries CLOSE_B or BACK_B by name, and this class never reads it
         * back.
         */
        fun createIntent(
            context: Context,
            url: String,
            title: String,
            isCloseType: Boolean = false): Intent {
            EventLogger.logDisplayParam(DisplayScreen.WebView, ParamKey.Url, url)
            val intent = Intent(context, ManagerCommonWebViewActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_TITLE, title)
            if(isCloseType) {
                intent.putExtra(EXTRA_IS_NAVI_TYPE, NavigationIconType.CLOSE_B.name)
            }else{
                intent.putExtra(EXTRA_IS_NAVI_TYPE, NavigationIconType.BACK_B.name)
            }

            return intent
        }
    }
}
