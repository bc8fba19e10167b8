/*
 * Shows an intro screen with one button that opens the bank-info step, passing along the bonds id
 * and sign-up info this screen received. createIntent packs the extras that onCreate reads back.
 * The bank-info screen is started through a result launcher, and a RESULT_OK from it also closes
 * this screen.
 */
package kr.co.prinovo.manager.ui.bonds

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import app.base2.MenuType
import app.base2.NavigationIconType
import app.base2.ToolbarActivity
import app.databinding.ButtonOnlyBinding
import app.debug.setSafeClickListener
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.SignUpInfo

class BondsIntroActivity : ToolbarActivity<ButtonOnlyBinding>() {
    
    companion object IntentFactory {
        fun createIntent(context: android.content.Context, bondsId: String, signUpInfo: kr.co.prinovo.manager.api.model.SignUpInfo): Intent {
            val intent = Intent(context, kr.co.prinovo.manager.ui.bonds.BondsIntroActivity::class.java).apply {
                putExtra("EXTRA_IS_NAVI_TYPE", NavigationIconType.CLOSE_B.name)
                putExtra("EXTRA_BONDS_ID", bondsId)
                putExtra("EXTRA_SIGNUP_INFO", signUpInfo)
            }
            return intent
        }
    }
    
    /**
     * This is set only when the intent carries EXTRA_SIGNUP_INFO; createIntent always adds it, but
     * if the screen is opened without it, the button click throws on this uninitialized property.
     */
    private lateinit var signUpInfo: kr.co.prinovo.manager.api.model.SignUpInfo
    private var bondsId: String = ""

    override val layoutId: Int
        get() = R.layout.activity_bonds_intro
    override val menuType: MenuType
        get() = MenuType.MENU_NONE

    /**
     * The launcher is registered as a field so it exists before the activity starts, as the result
     * API requires; any result other than RESULT_OK leaves this screen open.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent.hasExtra("EXTRA_SIGNUP_INFO")) {
            signUpInfo = intent.getParcelableExtra<Parcelable>("EXTRA_SIGNUP_INFO") as SignUpInfo
        }
        bondsId = intent.getStringExtra("EXTRA_BONDS_ID") ?: ""

        binding.button.setSafeClickListener {
            resultLauncher.launch(BondsBankInfoActivity.createIntent(this,bondsId, signUpInfo))
        }
    }

}
