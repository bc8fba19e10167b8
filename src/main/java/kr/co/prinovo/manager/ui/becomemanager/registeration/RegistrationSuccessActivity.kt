/*
 * Screen shown after successful registration. It has a toolbar with no menu, back press disabled
 * and one button that opens HomeActivity and finishes this screen. createIntent passes the name of
 * NavigationIconType.CLOSE_B as a string extra under EXTRA_IS_NAVI_TYPE.
 */
package kr.co.prinovo.manager.ui.becomemanager.registeration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.base2.MenuType
import app.base2.NavigationIconType
import app.base2.ToolbarActivity
import app.databinding.SingleButtonBinding
import app.debug.setSafeClickListener
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.ui.active.home.HomeActivity

/**
 * The only constructor parameter has a default, so Kotlin also emits the no-argument constructor
 * that the platform uses to create the activity.
 */
class RegistrationSuccessActivity(
    override val layoutId: Int = R.layout.activity_registration_success
) : ToolbarActivity<SingleButtonBinding>() {
    override val menuType get() = MenuType.MENU_NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBackPressEnabled(false)
        binding.button.setSafeClickListener {
            startActivity(HomeActivity.createIntent(this))
            finish()
        }
    }

    companion object FACTORY {
        fun createIntent(context: Context): Intent {
            return Intent(context, RegistrationSuccessActivity::class.java).apply {
                putExtra("EXTRA_IS_NAVI_TYPE", NavigationIconType.CLOSE_B.name)
            }
        }
    }
}
