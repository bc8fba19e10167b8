/*
 * Shows a web page about manager education with a button that opens the cluster list screen to
 * make a reservation. The result launcher is the only route back: when the cluster list screen
 * returns RESULT_OK, this activity returns RESULT_OK to its own caller and closes, so a finished
 * reservation closes both screens. Callers should build the intent with createIntent, which marks
 * the navigation icon as NONE.
 */
package kr.co.prinovo.manager.ui.becomemanager.education

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import analytics.AnalyticsTracker
import app.base2.MenuType
import app.base2.NavigationIconType
import app.base2.ToolbarActivity
import app.databinding.WebViewBinding4
import kr.co.prinovo.manager.R

class EducationInfoActivity(
    private val layoutRes: Int = R.layout.activity_education_info,
) : ToolbarActivity<WebViewBinding4>() {
    override val menuType: MenuType = MenuType.MENU_MENU
    override val layoutId: Int get() = layoutRes

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, which a
     * property initializer guarantees.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleResult(result)
        }

    private fun handleResult(result: ActivityResult) {
        // Any other result code, including a cancelled cluster list, leaves this screen open so
        // the user can try again.
        if (result.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBackPressEnabled(false)
        setTitle("")
        with(binding) {
            webView.loadUrl("https://res.prinovo.co.kr/m/manager_education_info.html")

            button.setDebouncedClickListener {
                AnalyticsTracker.logReserve()
                // reservationType 1 is passed here, while the reservation detail screen passes 2
                // along with the existing reservation.
                val intent = EducationClusterListActivity.createIntent(
                    this@EducationInfoActivity,
                    reservationType = 1,
                )
                resultLauncher.launch(intent)
            }
        }
    }

    companion object Launcher {
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, EducationInfoActivity::class.java)
            // The enum is stored by its name string, so the reader must turn it back with the same
            // enum.
            intent.putExtra("EXTRA_IS_NAVI_TYPE", NavigationIconType.NONE.name)
            return intent
        }
    }
}
