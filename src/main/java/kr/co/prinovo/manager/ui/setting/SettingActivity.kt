/*
 * Settings screen that uses the activity_setting layout by default and shows no toolbar menu.
 */
package kr.co.prinovo.manager.ui.setting

import android.content.Context
import android.content.Intent
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.base2.MenuType
import app.base2.NavigationIconType
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.manager.R

@AndroidEntryPoint
class SettingActivity(@LayoutRes override val layoutId: Int = R.layout.activity_setting) : SettingActivityBase<ViewDataBinding>() {
    override val menuType = MenuType.MENU_NONE

    companion object {
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, SettingActivity::class.java)
            // The navigation icon type is sent as the enum's name string under EXTRA_IS_NAVI_TYPE,
            // so whatever reads the extra gets a String rather than the enum.
            intent.putExtra("EXTRA_IS_NAVI_TYPE", NavigationIconType.BACK_B.name)
            return intent
        }
    }


}
