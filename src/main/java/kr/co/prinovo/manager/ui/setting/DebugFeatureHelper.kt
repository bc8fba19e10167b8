/*
 * Builds a debug menu of fixed labels for a settings list and routes taps on those labels to debug
 * screens. SettingItemAdapter receives both the label list and the listener, and the listener
 * matches the tapped label by exact text. A label must therefore be spelled the same in both
 * places, and labels with no branch, such as the GCM entries, do nothing. The companion shares one
 * debug-host dialog and one Retrofit API across all callers.
 */
package kr.co.prinovo.manager.ui.setting

import adapter.AwaitCallAdapterFactory
import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import listener.ItemClickListener
import config.ServerConfig
import app.debug.DebugHostDialog
import java.util.Date
import kr.co.prinovo.manager.api.model.SignUpInfo
import kr.co.prinovo.manager.ui.becomemanager.bankinfo.LastJuminNumberInputActivity
import kr.co.prinovo.manager.ui.bonds.BondsBankInfoActivity
import network.ApiClientFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.ui.extensions.getSupportFragmentManager

class DebugFeatureHelper(private val activity: Activity) {

    init {
        Date()
    }

    private val menuItems = arrayListOf(
        "Custom Dialog",
        "GCM Register",
        "GCM Push",
        "Debug Host",
        "Webview Test",
        "주민번호입력화면",
        "Bonds Intro"
    )

    private val itemClickListener = object : ItemClickListener<String>{
        override fun onItemClick(item: String) {
            // Matching is by exact string, so renaming an entry in menuItems without changing it
            // here silently turns it into a no-op.
            when(item){
                "Bonds Intro" -> {
                    val info = SignUpInfo("a12182ff-b399-48b1-8f29-c5a5bc11be93")
                    activity.startActivity(BondsBankInfoActivity.newIntent(
                        activity,
                        "JWT_TOKEN_PLACEHOLDER",
                        info
                    ))
                }
                "주민번호입력화면" -> {
                    activity.startActivity(LastJuminNumberInputActivity.IntentFactory.newIntent(activity))
                }
                "Webview Test" -> {
                    // Showing the dialog needs a support fragment manager, so other Activity types
                    // ignore this entry.
                    if(activity is AppCompatActivity){
                        WebviewAddressDialog().show(activity.supportFragmentManager, "WebviewAddressDialog")
                    }
                }
                "Debug Host" -> {
                    showDebugHostView(activity)
                }
            }
        }
    }

    fun buildMenuModel() = SettingItemAdapter(menuItems, itemClickListener)

    companion object{
        // This is the last dialog shown. It is kept so that a second request while it is still
        // added is ignored.
        private var hostDialogState: DebugHostDialog? = null

        // This does nothing when the context is null or no fragment manager can be obtained from
        // it. errorMessage is handed to the dialog unchanged.
        fun showDebugHostView(context: Context?, errorMessage: String = ""){
            if(context != null){
                context.getSupportFragmentManager()?.also { manager ->
                    // Only one debug host dialog at a time
                    if (hostDialogState?.isAdded == true) return
                    // The dialog receives a lambda, not a result, so the address-list request runs
                    // only when the dialog calls it.
                    hostDialogState = DebugHostDialog(
                        errorMessage = errorMessage,
                        call = { hostApi.getDebugAddressList() }
                    )
                    hostDialogState!!.show(manager, "DebugHostDialog")
                }
            }
        }

        // This is built once with the base URL ServerConfig reports at that moment. A later change
        // of that URL does not reach this instance.
        private val hostApi: DebugHostApi = Retrofit.Builder()
            .baseUrl(ServerConfig.getBaseUrl())
            .client(ApiClientFactory.getInstance().getDefaultClient())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(AwaitCallAdapterFactory.create())
            .build()
            .create(DebugHostApi::class.java)
    }

}
