/*
 * Decides where the app goes after launch. onCreate registers the push token, records any push
 * intent and asks the view model for the device id, and the arrival of that id starts a
 * dynamic-link lookup. Whether the lookup succeeds or fails, navigateNext runs: a manager with a
 * saved id above zero gets a status request, and anyone else goes to the intro screen.
 * IntentRouter turns the status reply into a stack of activities that replace this one, while
 * Branch link parameters are captured on each start.
 */
package kr.co.prinovo.manager.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import analytics.EventLogger
import app.debug.Tracker
import app.base2.ManagerSettings
import app.base2.observeLoadingAndDialog
import log.Logger
import app.router.IntentRouter
import address.repository.ManagerInfoRepository
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import io.branch.referral.Branch
import javax.inject.Inject
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.ManagerStatus
import kr.co.prinovo.manager.base.fcm.PendingPushEvent
import kr.co.prinovo.manager.base.fcm.registerToken
import kr.co.prinovo.manager.ui.intro.ManagerIntroActivity
import org.json.JSONObject
import schedule.PushTokenManager

class SplashActivity(
    @LayoutRes
    override val layoutId: Int = R.layout.activity_splash
) : SplashBaseActivity<ViewDataBinding>() {


    private var pendingExtras: JSONObject? = null

    @Inject
    lateinit var managerInfoRepository: ManagerInfoRepository

    @Inject
    lateinit var managerLocalService: PushTokenManager

    private val viewModel: SplashViewModel by viewModels()

    /**
     * The referral parameters are kept only when Branch reports no error; on an error the earlier
     * value stays.
     */
    private val linkListener = Branch.BranchReferralInitListener { params, error ->
        if (error == null) {
            pendingExtras = params
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.bl_main)
        setNavigationBarColor(R.color.bl_main)
        EventLogger.logWithParam(
            "splash",
            "data",
            intent.data
        )


        registerToken(managerInfoRepository, managerLocalService, false)
        PendingPushEvent.handleIntent(intent)
        observeViewModel()

        // The device id starts the rest of the splash flow through adidLiveData and
        // fetchDynamicLink.
        requestAdid()
        EventLogger.startTracking(this)
    }

    private fun observeViewModel() {
        observeLoadingAndDialog(viewModel)

        // A status reply ends the splash, because its status list picks the activities to open.
        viewModel.managerStatusLiveData.observe(this) {
            launchStatusIntents(it.statusList)
        }

        // The id value itself is not read here; any arrival starts the link lookup.
        viewModel.adidLiveData.observe(this) {
            fetchDynamicLink()
        }
    }

    private fun launchStatusIntents(list: ArrayList<String>) {
        // All routed intents start together as one back stack with the last on top, and finish
        // removes the splash from under them.
        startActivities(IntentRouter.getIntents(this, list).toTypedArray())
        finish()
    }

    /**
     * Both listeners are bound to this activity, and both paths end in navigateNext, so a missing
     * or failed link never stops startup.
     */
    private fun fetchDynamicLink() {
        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData: PendingDynamicLinkData? ->
                if (pendingDynamicLinkData != null) {
                    PendingPushEvent.handleDeepLink(pendingDynamicLinkData.link)
                }
                // A null result means the intent carried no dynamic link; navigation goes on
                // either way.
                navigateNext()
            }
            .addOnFailureListener(this) { e ->
                Logger.d("getDynamicLink:onFailure", e)
                navigateNext()
            }
    }

    private fun requestAdid() {
        viewModel.fetchAdid(this)
    }

    override fun onDestroy() {
        Tracker.sendServer(this)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start, so coming back to the activity sets up the Branch session
        // again with the current intent data.
        Branch.sessionBuilder(this).withCallback(linkListener).run {
            withData(intent?.data).init()
        }
    }

    override fun onEventReceived(eventObject: Any) {
        super.onEventReceived(eventObject)
        when (eventObject) {
            // Event 1005 repeats the device id request, which runs the link lookup and navigation
            // again.
            1005 -> {
                requestAdid()
            }
        }
    }

    private fun navigateNext() {
        // A saved id of zero or below counts as no manager: an id of 0 opens the intro, while 42
        // requests the status.
        if (ManagerSettings.getManagerId() > 0) {
            viewModel.requestManagerStatus()
        } else {
            startActivity(ManagerIntroActivity.createIntent(this))
            finish()
        }
    }

    companion object LAUNCHER {
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, SplashActivity::class.java)
            // CLEAR_TASK together with NEW_TASK drops the existing task, so the splash starts a
            // fresh one with nothing beneath it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }
}
