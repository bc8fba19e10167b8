/*
 * Shows the agreement (terms) screen in one of two modes, chosen by the EXTRA_AGREEMENT_TYPE
 * string. In SIGN_UP mode it watches the view model's sign-in result, loading flag and messages,
 * and routes to the screens returned for the sign-in status. In any other mode it waits for the
 * GPS terms to be agreed, checks the background location permission, then opens address search
 * with the chosen agreement IDs. In both modes the agreement list feeds an adapter, and tapping an
 * item opens its URL in a web view. The view model is bound to the layout before agreements are
 * requested.
 */
package kr.co.prinovo.manager.ui.becomemanager.signup.agreement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import app.base2.MenuType
import app.base2.NavigationIconType
import app.databinding.AgreementBinding
import app.debug.DateFormatter
import app.dialog.DialogContent
import event.EventObserver
import app.findroot.DialogUtils
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.SignUpInfo
import kr.co.prinovo.manager.ui.becomemanager.addressinfo.AddressSearchActivity
import kr.co.prinovo.manager.ui.setting.ManagerCommonWebViewActivity
import app.ui.extensions.hide
import app.ui.extensions.show
import gps.GpsPermissionStatus
import location.GpsPermissions
import permission.PermissionCallback
import debug.DebugHelper
import app.router.IntentRouter
import permission.PermissionRequester
import permission.PermissionChecker
import java.util.Date

/**
 * @Description  매니저 약관 동의 Activity
 */
class AgreementActivity : AgreementBaseActivity<AgreementBinding>() {

    private val viewModel: AgreementViewModel by viewModels()
    /**
     * Assigned only inside the agreementList observer, so it stays uninitialised until the first
     * list arrives.
     */
    private lateinit var agreementAdapter: AgreementAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBackPressEnabled(false)

        // If the extra is absent, neither branch runs. The title, the list and the selection
        // observers are then never registered, yet requestAgreements still runs.
        val type = intent.getStringExtra("EXTRA_AGREEMENT_TYPE")
        type?.let {
            updateTitleForType(it)
            observeViewModel(it)
        }

        // SignUpInfo is optional because createIntent adds it only when non-null. Without it the
        // view model keeps whatever signUpInfo it already holds.
        intent.getParcelableExtra<SignUpInfo>("EXTRA_SIGNUP_INFO")?.let {
            viewModel.signUpInfo = it
        }

        viewDataBinding.viewModel = viewModel
        viewDataBinding.lifecycleOwner = this
        // Applies the binding at once, so the layout reflects the view model before
        // requestAgreements starts emitting.
        viewDataBinding.executePendingBindings()

        // LiveData Observe
        viewModel.dialogLiveData.observe(this) { handleAgreementClick(it) }

        // keep the keyboard hidden
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        // 약관 목록 요청
        viewModel.requestAgreements()
    }

    override val menuType: MenuType
        get() = MenuType.MENU_QUESTION

    override val layoutId: Int
        get() = R.layout.activity_agreement

    private fun updateTitleForType(type: String) {
        // The type is compared by enum name because createIntent stores type.name, not the enum
        // itself.
        if (type == AgreementType.SIGN_UP.name) {
            hideAppBar()
            show(viewDataBinding.divider)
            viewDataBinding.subtitleText.text = getString(R.string.title_agreement)
            viewDataBinding.titleText.text = getString(R.string.agreement_advice)
            viewDataBinding.submitButton.setTextWithRes(R.string.register)
        } else {
            showAppBar()
            setMenuType(MenuType.MENU_MENU)
            hide(viewDataBinding.divider)
            viewDataBinding.subtitleText.text = getString(R.string.title_agreement_2)
            viewDataBinding.titleText.text = getString(R.string.agreement_advice_2)
            viewDataBinding.submitButton.setTextWithRes(R.string.common_next)
        }
    }

    private fun observeViewModel(type: String) {
        if (type == AgreementType.SIGN_UP.name) {
            viewModel.signInResult.observe(this) {
                // Every intent IntentRouter returns for the status is started as one stack. This
                // screen then finishes so Back does not return to the agreements.
                startActivities(
                    IntentRouter.getIntents(this, it.status).toTypedArray()
                )
                finish()
            }
            viewModel.booleanStateLiveData.observe(this) {
                if (it)
                    showLoading()
                else
                    hideLoading()
            }
            viewModel.messageLiveData.observe(this, EventObserver {
                DialogUtils.showContentDialog(this, DialogContent(title = it.toString()))
            })
            viewModel.messageResId.observe(this) {
                // The message is followed on a new line by the current time from DateFormatter.
                Toast.makeText(this, "${getString(it)}\n${DateFormatter.formatDate(Date())}", Toast.LENGTH_SHORT).show()
            }
        } else {
            // Every emission triggers the permission check, whatever the emitted value.
            viewModel.gpsTermsAgreed.observe(this) {
                checkBackgroundPermission()
            }
        }

        viewModel.agreementList.observe(this) {
            // Each new list replaces the adapter rather than updating the old one.
            agreementAdapter = AgreementAdapter(this, it, viewModel)
            viewDataBinding.listView.adapter = agreementAdapter
        }

        viewModel.selectedAgreement.observe(this) {
            startActivity(
                ManagerCommonWebViewActivity.Launcher.createIntent(
                    this,
                    it.url,
                    it.title
                )
            )
        }
    }

    // 백그라운드 권한 체크
    private fun checkBackgroundPermission() {
        val bgPermission = GpsPermissions.permissionsFor(GpsPermissionStatus.BACKGROUND)
        // If background location is already granted, the permission dialog is skipped and address
        // search opens at once.
        if (PermissionChecker.hasPermission(this, bgPermission)) {
            startAddressSearch()
        } else {
            // In this callback, attach continues to address search and closes this screen, while
            // detach opens the app settings through DebugHelper.openSettings.
            val callback = object : PermissionCallback {
                override fun attach(context: Context) {
                    startAddressSearch()
                    finish()
                }

                override fun detach(context: Context) {
                    DebugHelper.openSettings(this@AgreementActivity)
                }
            }
            DialogUtils.showGpsPermissionDialog(this) {
                // The permission request runs only when showGpsPermissionDialog invokes this
                // lambda.
                PermissionRequester.request(this, callback, false, bgPermission)
            }
        }
    }

    // 주소 검색 Activity 실행
    private fun startAddressSearch() {
        startActivity(
            AddressSearchActivity.createIntent(
                this,
                agreementIds = viewModel.getAgreementIds()
            )
        )
        // Finishing here keeps this screen out of the back stack once address search opens.
        finish()
    }

    private fun handleAgreementClick(dialogContent: DialogContent) {
        DialogUtils.showContentDialog(this, dialogContent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any return with request code 10234 re-runs the background permission check, whatever the
        // result code. This lets the flow continue after the user comes back.
        if (requestCode == 10234)
            checkBackgroundPermission()
    }

    companion object {
        fun createIntent(context: Context, info: SignUpInfo?, type: AgreementType): Intent {
            return Intent(context, AgreementActivity::class.java).apply {
                info?.let { putExtra("EXTRA_SIGNUP_INFO", it) }
                putExtra("EXTRA_AGREEMENT_TYPE", type.name)
                // Every intent gets NavigationIconType.NONE. The extra is not read anywhere in
                // this class.
                putExtra("EXTRA_IS_NAVI_TYPE", NavigationIconType.NONE.name)
            }
        }
    }
}
