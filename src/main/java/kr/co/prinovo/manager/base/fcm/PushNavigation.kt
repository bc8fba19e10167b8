/*
 * Opens a push payload's URL in a web view activity. Null data, a type other than WEB, or a blank
 * URL opens nothing.
 */
package kr.co.prinovo.manager.base.fcm

import kr.co.prinovo.manager.api.model.ManagerPushData
import kr.co.prinovo.manager.ui.setting.ManagerCommonWebViewActivity
import kr.co.prinovo.manager.ui.setting.SettingFragment

fun SettingFragment.openWebPush(data: ManagerPushData?) {
    if (data == null) {
        return
    }
    // The type string must equal the enum constant's name exactly.
    if (data.type == PushType.WEB.name) {
        if (!data.url.isBlank()) {
            val context = requireContext()
            startActivity(
                ManagerCommonWebViewActivity.createIntent(context, data.url, "", true))
        }
    }
}
