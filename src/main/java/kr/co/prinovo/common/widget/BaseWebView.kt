package kr.co.prinovo.common.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * WebView that keeps every navigation inside itself and reports page events to the screen through
 * one of its listener interfaces.
 *
 * The interfaces are alternatives: a screen registers the one it implements (setListener,
 * setWebViewListener or setCallback) and each registered one hears every event it has a method
 * for. A URL is kept in the view unless a registered listener answers true for it. Settings such
 * as JavaScript are left to the screen.
 */
open class BaseWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    /**
     * Page events, the page title and window.close().
     */
    interface Listener {
        fun onReceivedTitle(title: String)
        fun onReceivedError(errorCode: Int)
        fun onPageStarted(url: String)
        fun onPageFinished(url: String)

        /**
         * The page called window.close().
         */
        fun onCloseWebView()
        fun shouldOverrideUrlLoading(url: String): Boolean
    }

    /**
     * Page events and progress, with optional hooks for errors, loaded resources, links and
     * reload requests.
     */
    interface WebViewListener {
        fun onPageStarted(url: String?)
        fun onPageFinished(url: String?)
        fun onProgressChanged(progress: Int)
        fun shouldOverrideUrlLoading(url: String?): Boolean
        fun onReceivedError() {}
        fun onLoadResource(url: String?) {}

        /**
         * A link of the page is about to be opened; called before shouldOverrideUrlLoading.
         */
        fun onLinkClicked(url: String?) {}
        fun onReloadRequested() {}
    }

    /**
     * Page events and progress; failures come as a description. Nothing in this view registers
     * one, so it hears no events.
     */
    interface WebViewCallback {
        fun onPageStarted(url: String)
        fun onPageFinished(url: String)
        fun onRetry()
        fun onLoadFailed(error: String)
        fun onProgressChanged(newProgress: Int)
        fun shouldOverrideUrl(url: String): Boolean
    }

    /**
     * Page events for pages that talk to the app; onReady follows onPageFinished, onUrlLoaded
     * follows every loadUrl.
     */
    interface WebCallback {
        fun onWebError(errorCode: Int)
        fun onReady()
        fun onPageStarted(url: String?)
        fun onPageFinished(url: String?)
        fun onJsResult(result: Any?) {}
        fun onUrlLoaded(url: String?)
        fun shouldOverrideUrl(url: String?): Boolean
    }

    private var listener: Listener? = null
    private var webViewListener: WebViewListener? = null
    private var webCallback: WebCallback? = null

    init {
        // A screen that sets its own WebChromeClient stops the progress, title and close events.
        webViewClient = PageClient()
        webChromeClient = ChromeClient()
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setListener(listener: WebViewListener?) {
        setWebViewListener(listener)
    }

    fun setWebViewListener(listener: WebViewListener?) {
        this.webViewListener = listener
    }

    fun setCallback(callback: WebCallback?) {
        this.webCallback = callback
    }

    /**
     * Loads the page at url; a blank url loads nothing.
     */
    fun loadPage(url: String) {
        if (url.isBlank()) return
        loadUrl(url)
    }

    override fun loadUrl(url: String) {
        super.loadUrl(url)
        webCallback?.onUrlLoaded(url)
    }

    override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>) {
        super.loadUrl(url, additionalHttpHeaders)
        webCallback?.onUrlLoaded(url)
    }

    /**
     * True when any registered listener takes the URL over; every one of them is asked.
     */
    private fun isOverridden(url: String): Boolean {
        webViewListener?.onLinkClicked(url)
        var overridden = false
        listener?.let { overridden = it.shouldOverrideUrlLoading(url) || overridden }
        webViewListener?.let { overridden = it.shouldOverrideUrlLoading(url) || overridden }
        webCallback?.let { overridden = it.shouldOverrideUrl(url) || overridden }
        return overridden
    }

    private fun notifyError(errorCode: Int) {
        listener?.onReceivedError(errorCode)
        webViewListener?.onReceivedError()
        webCallback?.onWebError(errorCode)
    }

    private inner class PageClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return isOverridden(request.url.toString())
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return isOverridden(url)
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            listener?.onPageStarted(url)
            webViewListener?.onPageStarted(url)
            webCallback?.onPageStarted(url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            listener?.onPageFinished(url)
            webViewListener?.onPageFinished(url)
            webCallback?.onPageFinished(url)
            webCallback?.onReady()
        }

        override fun onLoadResource(view: WebView, url: String) {
            super.onLoadResource(view, url)
            webViewListener?.onLoadResource(url)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            // Only a failure of the page itself counts; failed images or scripts of a shown page
            // do not.
            if (request.isForMainFrame) {
                notifyError(error.errorCode)
            }
        }
    }

    private inner class ChromeClient : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            webViewListener?.onProgressChanged(newProgress)
        }

        override fun onReceivedTitle(view: WebView, title: String?) {
            super.onReceivedTitle(view, title)
            title?.let { listener?.onReceivedTitle(it) }
        }

        override fun onCloseWindow(window: WebView) {
            super.onCloseWindow(window)
            listener?.onCloseWebView()
        }
    }
}
