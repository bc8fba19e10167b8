/*
 * Loads a URL into the web view after appending query parameters: the stored token and settings
 * revision first when a token exists, then the platform, the OS release and a fixed app version.
 */
package kr.co.prinovo.manager.ui.widget

import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import event.SettingsStore
import kr.co.prinovo.common.widget.BaseWebView

class ManagerBaseWebView(context: Context, attrs: AttributeSet?) : BaseWebView(context, attrs) {
  fun loadAppUrl(url: String) {
    val uri = Uri.parse(url)
    val builder = uri.buildUpon()
    // With no stored token, the revision is skipped as well, so only the three platform parameters
    // are added.
    if (!TextUtils.isEmpty(SettingsStore.getAuthToken())) {
      builder.appendQueryParameter("temp_str", SettingsStore.getAuthToken())
      builder.appendQueryParameter("setting-revision", SettingsStore.getRevision().toString())
    }
    builder.appendQueryParameter("os", "android")
    builder.appendQueryParameter("os_version", Build.VERSION.RELEASE)
    builder.appendQueryParameter("app_version", "391")
    loadUrl(builder.build().toString())
  }
}
