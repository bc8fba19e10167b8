/*
 * Shows the manager's profile screen. onCreate asks the view model for the profile, and each
 * emitted profile is rendered into the binding. Taps on the profile rows either open dialogs or
 * launch other screens. Results come back through registered launchers, and most successful
 * results call requestProfile again so the observed profile refreshes the UI. A sign-up info
 * result under request code 1007 starts a chain: the name input screen, then the bank detail
 * screen, then a profile refresh with a snackbar.
 */
package kr.co.prinovo.manager.ui.setting.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.findroot.CompanyDialer.callCompany
import app.findroot.KakaoTalkOpener.openKakaoTalk
import app.findroot.DialogUtils.showAuthRequiredDialog
import base.MenuType
import app.base2.NavigationIconType
import app.base2.ToolbarColor
import app.base2.observeLoadingAndDialog
import app.databinding.ProfileBinding3
import app.dialog.MessageDialog
import kr.co.prinovo.common.api.commonmodel.Address
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.MyBankAccountInfo
import kr.co.prinovo.manager.api.model.ProfileV2
import kr.co.prinovo.manager.api.model.SignUpInfo
import kr.co.prinovo.manager.ui.becomemanager.addressinfo.AddressSearchActivity
import kr.co.prinovo.manager.ui.becomemanager.addressinfo.AddressType
import kr.co.prinovo.manager.ui.becomemanager.bankinfo.BankDetailInputActivity
import kr.co.prinovo.manager.ui.becomemanager.signup.signupform.NameAndJuminInputActivity
import kr.co.prinovo.manager.ui.setting.MyReviewActivity
import log.Logger
import app.debug.SnackbarHelper
import app.debug.setSafeClickListener

class ManagerProfileActivity : ManagerProfileBaseActivity<ProfileBinding3>() {

    /**
     * Set from the launch intent in onCreate and cleared by renderProfile on the first render, so
     * the badge dialog opens at most once per onCreate and not on later profile refreshes.
     */
    private var showBadge = false

    /**
     * 상단 메뉴 타입
     */
    override val menuType: MenuType = MenuType.MENU_NONE

    /**
     * 레이아웃 아이디
     */
    override val layoutId: Int = R.layout.activity_manager_profile

    override val toolbarColor: ToolbarColor
        get() = ToolbarColor.BLUE

    /**
     * 현재 액티비티의 뷰모델
     */
    private val viewModel by viewModels<ManagerProfileViewModel>()

    /**
     * 이름/주민번호 입력 액티비티 런쳐
     */
    private val nameInputLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onSignUpInfoResult
    )

    /**
     * 은행 계좌정보 입력 요청 액티비티 런쳐
     */
    private val bankDetailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onBankAccountUpdated
    )

    /**
     * 설정 액티비티 런쳐
     */
    private val accountSettingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onBankAccountModified
    )

    /**
     * 주소 검색 요청 액티비티 런쳐
     */
    private val addressSearchLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onAddressResult
    )

    /**
     * 뷰바인딩 클릭 리스너 설정
     */
    private fun bindClickListeners() = with(viewDataBinding) {
        nameGroup.setSafeClickListener {
            // Opens only an auth-required dialog, and only when the bound profile has a non-empty
            // account text.
            openBankAccountInfo()
        }

        emailGroup.setSafeClickListener {
            openAddressSearch()
        }

        birthGroup.setSafeClickListener {
            showCallDialog()
        }

        phoneGroup.setSafeClickListener {
            openAccountSettings()
        }

        deleteButton.setSafeClickListener {
            openMyReviews()
        }

        editButton.setSafeClickListener {
            showProfileDialog()
        }

        logoutButton.setSafeClickListener {
            openKakaoTalk(this@ManagerProfileActivity)
        }
    }

    /**
     * 프로필 정보 렌더링
     */
    private fun renderProfile(v: ProfileV2) = with(viewDataBinding) {
        // Assigning the profile lets the layout's data binding fill its views, and the click
        // handlers later read this same object back through viewDataBinding.profile.
        profile = v
        statusText.text =
            String.format(getString(R.string.manager_name_2), v.name)
        // The flag is cleared before the dialog is shown, so a later emission after requestProfile
        // does not open the dialog again.
        if (showBadge) {
            showBadge = false
            showProfileDialog()
        }
    }

    /**
     * 배지 표시
     */
    private fun showProfileDialog() {
        // Reads the view model's current value, so a tap before any profile has arrived does
        // nothing. The dialog's simple class name is used as the fragment tag.
        viewModel.profile.value?.let {
            BadgeBottomDialog(it).show(
                supportFragmentManager,
                BadgeBottomDialog::class.simpleName
            )
        }
    }

    /**
     * 콜 지역 변경 요청 팝업
     */
    private fun showCallDialog() {
        // TextUtils.isEmpty treats null as empty, so no dialog appears without a profile or
        // without a hopeAddressText.
        val v = viewDataBinding.profile
        if (v != null && !TextUtils.isEmpty(v.hopeAddressText)) {
            val messageDialog = MessageDialog(this)

            messageDialog.setMessage(R.string.txt_prefer_regions)
            messageDialog.setTitle(R.string.txt_want_change_area)
            // The secondary button calls the company and then dismisses the dialog, while the
            // primary button only cancels.
            messageDialog.setSecondaryButton(R.string.common_calling) { dialog ->
                callCompany(this@ManagerProfileActivity)
                dialog.dismiss()
            }
            messageDialog.setPrimaryButton(R.string.common_cancel)

            // Any exception thrown while showing the dialog is logged and swallowed, so the screen
            // keeps running without the dialog.
            try {
                messageDialog.show()
            } catch (e: Exception) {
                Logger.e(e)
            }
        }
    }

    /**
     * 설정 화면 표시
     */
    private fun openAccountSettings() {
        // Passes the current marketingAgree value to the settings screen, and an OK result returns
        // to onBankAccountModified, which reloads the profile.
        viewModel.profile.value?.let {
            accountSettingLauncher.launch(
                AccountSettingActivity.newIntent(
                    this@ManagerProfileActivity,
                    it.marketingAgree
                )
            )
        }
    }

    /**
     * 내 후기 페이지 화면 표시
     */
    private fun openMyReviews() {
        startActivity(MyReviewActivity.createIntent(this))
    }

    /**
     * 프로필 데이터 관찰 설정
     */
    private fun observeProfile() = with(viewModel) {
        // observeLoadingAndDialog connects the view model's loading and dialog state to this
        // activity, separately from the profile observer.
        profile.observe(this@ManagerProfileActivity) { renderProfile(it) }
        this@ManagerProfileActivity.observeLoadingAndDialog(this)
    }

    /**
     * 계좌정보 클릭 처리
     */
    private fun openBankAccountInfo() = with(viewDataBinding.profile) {
        // with() makes the nullable profile the receiver, so the null check is on this and
        // accountText is read from the same profile.
        if (this != null && !TextUtils.isEmpty(accountText)) {
            showAuthRequiredDialog(this@ManagerProfileActivity)
        }
    }

    /**
     * 주소 검색 화면을 표시
     */
    private fun openAddressSearch() = with(viewDataBinding.profile) {
        // A null address, a null addressDetail1 or empty text all skip the launch. Otherwise the
        // result arrives in onAddressResult.
        if (this != null && !TextUtils.isEmpty(address?.addressDetail1)) {
            val intent = AddressSearchActivity.createIntent(
                this@ManagerProfileActivity,
                AddressType.MODIFICATION
            )
            addressSearchLauncher.launch(intent)
        }
    }

    /**
     * 요청 코드 1007 결과로 가입정보를 받으면 이름/주민번호 입력 화면 표시
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result with request code 1007 and a SignUpInfo extra under EXTRA_SIGNUP_INFO
        // is handled, and every other result is ignored here.
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1007 -> {
                    data?.getParcelableExtra<SignUpInfo>("EXTRA_SIGNUP_INFO")?.let {
                        // The sign-up info is forwarded with the value 2 to the name input screen,
                        // and its result goes to onSignUpInfoResult.
                        val intent = NameAndJuminInputActivity.createIntent(
                            this,
                            it,
                            2
                        )
                        nameInputLauncher.launch(intent)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.bl_main)
        // The flag is read before observeProfile and requestProfile, so the first render already
        // sees it. Observers are registered before the request so the loaded profile reaches
        // renderProfile.
        showBadge = intent.getBooleanExtra("EXTRA_SHOW_BADGE", false)
        observeProfile()
        bindClickListeners()
        viewModel.requestProfile()
    }

    /**
     * 프로필 화면 인텐트 생성
     */
    companion object {
        fun createIntent(context: Context): Intent {
            return createIntentWithBadge(context, false)
        }

        fun createIntentWithBadge(context: Context, showBadge: Boolean): Intent {
            val intent = Intent(context, ManagerProfileActivity::class.java)
            // The navigation icon type is stored as the enum's name string, not as the enum
            // itself.
            intent.putExtra("EXTRA_IS_NAVI_TYPE", NavigationIconType.BACK_W.name)
            intent.putExtra("EXTRA_SHOW_BADGE", showBadge)
            return intent
        }
    }

    /**
     * 설정 화면 결과 수신 시 호출되는 핸들러
     */
    private fun onBankAccountModified(result: ActivityResult) {
        // Only an OK result triggers a reload, and the returned intent data is not read.
        if (result.resultCode == RESULT_OK) {
            viewModel.requestProfile()
        }
    }

    /**
     * 은행 계좌정보 입력 완료 시 호출되는 핸들러
     */
    private fun onBankAccountUpdated(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            // A missing intent or a missing MyBankAccountInfo extra skips both the reload and the
            // snackbar, even with an OK result. The account object is used only for that presence
            // check.
            result.data?.let { data ->
                data.getParcelableExtra<MyBankAccountInfo>("EXTRA_MY_BANK_ACCOUNT")
                    ?.let {
                        viewModel.requestProfile()
                        SnackbarHelper
                            .makeSnackbarFromResource(
                                viewDataBinding.loadingFrame,
                                R.string.result_update_bank_account,
                                -1
                            )
                            .show()
                    }
            }
        }
    }

    /**
     * 주소 업데이트 완료 시 호출되는 핸들러
     */
    private fun onAddressResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            // The extra is read as Serializable and must be an Address. Any other type or a
            // missing extra leaves the profile unchanged and shows no message.
            result.data?.getSerializableExtra("EXTRA_ADDRESS_FOR_DISPLAY")
                ?.let { address ->
                    if (address is Address) {
                        viewModel.requestProfile()
                        SnackbarHelper
                            .makeSnackbarFromResource(
                                viewDataBinding.loadingFrame,
                                R.string.result_update_address,
                                -1
                            )
                            .show()
                    }
                }
        }
    }

    /**
     * 가입정보 수신 시 호출되는 핸들러
     */
    private fun onSignUpInfoResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            // Passes the same sign-up info into the bank detail sign-up flow, whose result ends in
            // onBankAccountUpdated.
            result.data?.getParcelableExtra<SignUpInfo>("EXTRA_SIGNUP_INFO")?.let {
                bankDetailLauncher.launch(BankDetailInputActivity.createSignUpIntent(this, it))
            }
        }
    }
}
