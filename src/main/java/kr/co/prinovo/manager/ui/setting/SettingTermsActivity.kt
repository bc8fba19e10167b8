/*
 * Terms screen with three tappable groups, each opening ManagerCommonWebViewActivity on an
 * agreement page under the configured server base URL. The title comes from setting_terms, and the
 * listeners are attached in onCreate after super.onCreate.
 */
package kr.co.prinovo.manager.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.base2.MenuType
import app.base2.NavigationIconType
import app.base2.ToolbarActivity
import app.databinding.TextGroupBinding2
import app.debug.setSafeClickListener
import kr.co.prinovo.manager.R
import config.ServerConfig

class SettingTermsActivity : ToolbarActivity<TextGroupBinding2>() {
    override val layoutId = R.layout.activity_setting_terms
    override val menuType = MenuType.MENU_NONE

    companion object {
        /**
         * Passes the BACK_B icon type by enum name, as SettingActivity does.
         */
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, SettingTermsActivity::class.java)
            intent.putExtra(
                "EXTRA_IS_NAVI_TYPE", NavigationIconType.BACK_B.name
            )
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleRes(R.string.setting_terms)

        // groupThird opens the sign-up terms page. The URL is the base URL followed directly by
        // the path with no separator added, and the last createIntent argument is an empty string.
        binding.groupThird.setSafeClickListener {
            startActivity(
                ManagerCommonWebViewActivity.createIntent(
                    this,
                    String.format("%s%s",
                        ServerConfig.getBaseUrl(),
                        "/agreement/RegistrationSignup/terms.html"
                    ), ""
                )
            )
        }
        // groupFirst opens the location (gps) terms page, with the URL built the same way.
        binding.groupFirst.setSafeClickListener {
            startActivity(
                ManagerCommonWebViewActivity.createIntent(
                    this,
                    String.format("%s%s",
                        ServerConfig.getBaseUrl(),
                        "/agreement/Registration/gps.html"
                    ), ""
                )
            )
        }
        // groupSecond opens the manager privacy page, with the URL built the same way.
        binding.groupSecond.setSafeClickListener {
            startActivity(
                ManagerCommonWebViewActivity.createIntent(
                    this,
                    String.format("%s%s",
                        ServerConfig.getBaseUrl(),
                        "/agreement/Etc/privacy_out_manager.html"
                    ), ""
                )
            )
        }
    }
}
