/*
 * Base activity that ties screens to app-wide bus events, loading dialogs and back-press rules.
 * Events arrive in onEventMainThread, which handles some analytics codes and push types itself. It
 * passes everything it does not return on, including code 1006 and every push event, to
 * onEventReceived for subclasses. The isResumed flag, set by onResume and cleared by onPause,
 * gates the update and screenshot dialogs so they open only on a resumed screen. Analytics
 * registration is taken in onCreate and released in onDestroy.
 */
package app.base2

import android.os.Bundle
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import analytics.EventLogger
import app.base.isDevBuild
import app.dialog.DialogContent
import app.dialog.MessageDialog
import analytics.Analytics
import analytics.AnalyticsEvent
import app.findroot.DialogUtils
import log.Logger
import androidx.core.content.res.ResourcesCompat
import statusbar.StatusBarHelper
import app.debug.ContextUtils
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kr.co.prinovo.common.widget.LoadingDialogManager
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.base.fcm.PushEvent
import kr.co.prinovo.manager.base.fcm.PushType
import kr.co.prinovo.manager.ui.becomemanager.signup.signupform.PhoneInputActivity
import kr.co.prinovo.manager.ui.splash.SplashActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity: AppCompatActivity() {

    interface BackPressHandler {
        fun onBackPress()
    }

    /**
     * When false, back presses follow the press-twice-to-exit rule in onBackPressed instead of the
     * handler or default path.
     */
    private var backPressEnabled = true

    private var backPressHandler: BackPressHandler? = null

    /**
     * Read by showUpdateDialog and the 1006 branch to decide whether a dialog may be shown.
     */
    private var isResumed: Boolean = false
    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 means none yet.
     */
    private var lastBackPressTime = 0L

    // context and start are accepted but not applied to the launch
    fun lifecycleCleaningLaunch(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ) = lifecycleScope.launchWhenCreated {
        // launchWhenCreated suspends the block while the lifecycle is below CREATED; the finally
        // hides the loading dialog even when the block throws or the coroutine is cancelled.
        try {
            showLoading()
            block()
        } finally {
            hideLoading()
        }
    }

    private fun showUpdateDialog(showCancelButton: Boolean) {
        // A request made while not resumed is dropped, not queued for the next resume.
        if (!isResumed) return

        MessageDialog(this).run {
            setTitle(R.string.title_app_update)
            setSecondaryButton(R.string.button_app_update) {
                startActivity(ContextUtils.getPlayStoreIntent(this@BaseActivity, packageName))
            }
            // Code 1001 passes false, leaving only the update button; the in-app update push
            // passes true to add a cancel option.
            if (showCancelButton) {
                setPrimaryButton(R.string.common_cancel) {
                    dismiss()
                }
            }
            // Any exception from show() is logged and the dialog is dropped.
            try {
                show()
            } catch (e: Exception) {
                Logger.e(e)
            }
        }
    }

    fun hideLoading() {
        LoadingDialogManager.dismiss(this)
    }

    fun showLoading() {
        LoadingDialogManager.show(this)
    }

    override fun onBackPressed() {
        if (backPressEnabled) {
            // A set handler fully replaces default back handling; super.onBackPressed is not
            // called.
            if (backPressHandler != null) {
                backPressHandler?.onBackPress()
            } else {
                super.onBackPressed()
            }
        } else {
            val current = System.currentTimeMillis()
            // Worked example: a first press at 10000 ms compares against 0, shows the toast and
            // stores 10000. A press at 11500 (1500 ms later) finishes via super, while one at
            // 12500 (2500 ms later) shows the toast again and restarts the window.
            if (current - lastBackPressTime > 2000) {
                Toast.makeText(this, getString(R.string.confirm_finish_app), Toast.LENGTH_SHORT).show()
                lastBackPressTime = current
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isDevBuild()) {
            setStatusBarColor(R.color.colorDevStatusBar)
        }
        // Paired with Analytics.unregister in onDestroy.
        Analytics.register(this)
        // Logs the concrete subclass name once per onCreate, so a recreated activity logs again.
        EventLogger.sendEvent(this.javaClass.simpleName)
    }

    override fun onDestroy() {
        // Dismissing before super.onDestroy keeps a loading dialog from outliving its activity.
        LoadingDialogManager.dismiss(this)
        Analytics.unregister(this)
        super.onDestroy()
    }

    /**
     * Subclass hook, called with every event not ended by an early return in onEventMainThread.
     */
    open fun onEventReceived(eventObject: Any) {}

    /**
     * Handled AnalyticsEvent codes return from the whole method, so onEventReceived never sees them.
     * Only 1006 uses return@run and falls through.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(eventObject: Any) {
        (eventObject as? AnalyticsEvent)?.run {
            when (code) {
                1000 -> {
                    invalidateOptionsMenu()
                    return
                }
                100 ->
                {
                    // Logs out, then opens the phone input screen with the transition animation
                    // turned off; this activity is not finished here.
                    ManagerSettings.logout()
                    this@BaseActivity.startActivity(PhoneInputActivity.createIntent(this@BaseActivity))
                    this@BaseActivity.overridePendingTransition(0, 0)
                    return
                }
                1001 -> {
                    showUpdateDialog(false)
                    return
                }
                1006 -> {
                    // Only a resumed activity logs and shows the screenshot notice; either way
                    // execution continues to the push check and onEventReceived.
                    if (isResumed) {
                        EventLogger.sendEvent("${this@BaseActivity.javaClass.simpleName}->screenshot")
                        DialogUtils.showContentDialog(this@BaseActivity, DialogContent(R.string.alert_screen_shot))
                    }
                    return@run
                }
            }
        }

        (eventObject as? PushEvent)?.run {
            when (type) {
                // Push types not listed here are only logged at debug level, yet they still reach
                // onEventReceived.
                PushType.REFRESH_REGISTRATION ->
                    startActivity(SplashActivity.createIntent(this@BaseActivity))
                PushType.INNER_WARNING_APP_UPDATE ->
                    showUpdateDialog(true)
                else -> Logger.d("-- not implemented($type)")
            }
        }
        onEventReceived(eventObject)
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
    }

    protected fun setBackPressEnabled(enabled: Boolean) {
        backPressEnabled = enabled
    }

    protected fun setNavigationBarColor(colorResId: Int) {
        window.navigationBarColor = ContextCompat.getColor(this, colorResId)
    }

    protected fun setStatusBarColor(@ColorRes colorResId: Int) {
        // ResourcesCompat with a null theme resolves the colour without theme attributes.
        ResourcesCompat.getColor(resources, colorResId, null).let {
            StatusBarHelper.setColor(this, it)
        }
    }
}
