/*
 * Shows one notice in detail. It reads the notice id from the launching intent, has the view model
 * fetch the detail, and binds the result to the layout. The confirm button marks the notice read.
 * On success it stores the unread count, disables the button and shows a dialog whose secondary
 * button returns the read notice as RESULT_OK and finishes. loadContents renders the body into the
 * web view from a URL or from inline HTML.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.notice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import androidx.activity.viewModels
import analytics.EventLogger
import app.base2.ManagerSettings
import app.base2.MenuType
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.NoticeDetailBinding
import app.dialog.MessageDialog
import kr.co.prinovo.common.widget.BaseWebView
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.NoticeDetail
import kr.co.prinovo.manager.api.model.NoticeRead
import kr.co.prinovo.manager.api.model.NoticeType
import log.Logger
import app.findroot.ApiHeaders
import app.debug.TextSpanUtils
import app.debug.setSafeClickListener

@AndroidEntryPoint
class NoticeDetailActivity : NoticeDetailHiltActivity<NoticeDetailBinding>(), BaseWebView.WebViewListener {

    companion object NoticeLauncher {
        fun createIntent(context: Context, noticeId: Int): Intent {
            val intent = Intent(context, NoticeDetailActivity::class.java)
            // The id goes under "notice_id", the same key onCreate reads back.
            intent.putExtra("notice_id", noticeId)
            return intent
        }

        /**
         * Exposes loadContents as a static method on the class for Java callers.
         */
        @JvmStatic
        fun loadContents(webView: BaseWebView, restaurantNotice: NoticeDetail?) {
            restaurantNotice?.let {
                // A URL takes precedence over inline HTML. A null notice, or one with neither,
                // loads nothing.
                if(!TextUtils.isEmpty(it.contentsUrl)) {
                    val uri = Uri.parse(it.contentsUrl)
                    // Service API headers are attached only when TextSpanUtils.isServiceHostUri
                    // accepts the URI. Other hosts get no extra headers.
                    webView.loadUrl(it.contentsUrl!!, if (TextSpanUtils.isServiceHostUri(uri)) ApiHeaders.buildHeaders() else emptyMap())
                } else if (!TextUtils.isEmpty(it.contentsHtml)) {
                    // Wraps the HTML in a body with zero margin and padding so the content sits
                    // flush with the web view's edges.
                    var noticeHtml = """<body style="margin: 0; padding: 0;">${it.contentsHtml}</body>"""
                    // The HTML is sent as base64-encoded UTF-8 so characters such as '#' or '%'
                    // aren't taken as URL syntax by loadData; NO_PADDING drops trailing '='
                    // characters.
                    webView.loadData(Base64.encodeToString(noticeHtml.toByteArray(Charsets.UTF_8), Base64.NO_PADDING), "text/html; charset=UTF-8", "base64")
                }
            }
        }
    }
    override val layoutResId: Int = R.layout.activity_notice_detail

    override val menuType: MenuType = MenuType.MENU_NONE

    private val viewModel: NoticeDetailViewModel by viewModels()

    private var noticeDetail: NoticeDetail? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra yields id 0, which is still passed to the fetch.
        loadNoticeDetail(intent.getIntExtra("notice_id", 0))
        setupListeners()

        EventLogger.logEventName("notice--detail")
    }

    private fun loadNoticeDetail(noticeId: Int) {
        // Observing with this activity as owner ties delivery to its lifecycle. Each detail the
        // view model posts reaches onDetailLoaded.
        viewModel.noticeDetail.observe(this) { onDetailLoaded(it) }
        viewModel.fetchNoticeDetail(noticeId)
    }

    private fun onDetailLoaded(noticeDetail: NoticeDetail?) {
        // Cached so markNoticeRead knows which id to send. Until a detail arrives, the confirm
        // button does nothing.
        this@NoticeDetailActivity.noticeDetail = noticeDetail
        noticeDetail?.let {
            setToolbarTitle(it.title)
            binding.notice = it
        }
    }

    private fun setupListeners() {
        binding.contentWebView.setListener(this)
        binding.confirmButton.setSafeClickListener(1000L) { markNoticeRead() }
    }

    override fun onProgressChanged(progress: Int) {}

    /**
     * Page loads drive the shared loading indicator: shown when a page starts and hidden when it
     * finishes.
     */
    override fun onPageStarted(url: String?) {
        showLoading()
    }

    override fun onPageFinished(url: String?) {
        hideLoading()
    }

    override fun shouldOverrideUrlLoading(url: String?): Boolean {
        // Returning false lets the web view load every URL itself.
        return false
    }

    override fun onReloadRequested() {}
    override fun onLinkClicked(url: String?) {}

    private fun markNoticeRead() {
        noticeDetail?.let {
            viewModel.setNoticeRead(it.id, ::onSuccessRead)
        }
    }

    private fun onSuccessRead(noticeRead: NoticeRead) {
        ManagerSettings.setManagerNoticeCount(noticeRead.unreadCount)
        // The returned notice is tagged CHILD before it is handed back in the result intent.
        val notice = noticeRead.notice.apply {
            this.noticeType = NoticeType.CHILD
        }
        // Disabled so the notice can't be marked read again from this screen.
        binding.confirmButton.isEnabled = false
        val dialog = MessageDialog(this)
        dialog.setTitle(R.string.notice_read_dialog_title)
        dialog.setSecondaryButton {
            val intent = Intent().apply {
                putExtra("notice", notice)
            }
            // Only this button path sets RESULT_OK and finishes the activity.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // A failure in show() is logged, not thrown. The saved count and the disabled button stay
        // in effect even if no dialog appears.
        try {
            dialog.show()
        } catch (e: Exception) {
            Logger.e(e)
        }

        EventLogger.logEventName("notice--confirm")
    }
}
