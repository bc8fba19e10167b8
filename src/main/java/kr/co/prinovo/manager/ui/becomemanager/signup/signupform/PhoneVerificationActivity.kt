/*
 * Runs the phone verification screen. The code typed into the hidden editCode field is shown one
 * character per box across four text views, and a blinking divider marks the next box. onCreate
 * binds the view model, reads the sign-up type, starts the SMS Retriever and asks the view model
 * to request a code. It then shows the dashed number in a highlighted hint. LiveData observers
 * drive the rest: state sets box style and visibility, code text sets digits and cursor, sign-up
 * info ends the screen and messages open dialogs.
 */
package kr.co.prinovo.manager.ui.becomemanager.signup.signupform

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import analytics.AnalyticsTracker
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import app.databinding.PhoneVerificationBinding
import app.findroot.DialogUtils
import analytics.AnalyticsEvent
import app.ui.extensions.clearFocusAndHideKeyboard
import app.ui.extensions.requestFocusAndShowKeyboard
import app.ui.extensions.showWithAnimation
import extensions.fromDashString
import app.ui.extensions.hide
import app.ui.extensions.show
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.SignUpInfo
import log.Logger
import app.dialog.DialogContent
import app.base2.MenuType
import app.base2.NavigationIconType
import app.debug.PhoneUtils
import app.debug.TextSpanUtils
import kotlin.reflect.KClass

/**
 * 휴대폰 본인확인 Activity
 *
 * @property layoutResId 레이아웃 ID
 */
class PhoneVerificationActivity(
    private val layoutResId: Int = R.layout.activity_phone_verification
) : PhoneVerificationBaseActivity<PhoneVerificationBinding, PhoneVerificationViewModel>() {

    /**
     * 화면 실행용 Intent 생성
     */
    companion object {
        /**
         * The dashed number is stored as given, and the navigation icon is passed by enum name. A
         * signUpType of 2 makes this screen hide its menu and return the sign-up info as a result
         * instead of moving on.
         */
        fun createIntent(context: Context, dashedPhoneNumber: String, signUpType: Int): Intent {
            return Intent(context, PhoneVerificationActivity::class.java).apply {
                putExtra("EXTRA_TYPE", signUpType)
                putExtra("EXTRA_PHONE_NUMBER", dashedPhoneNumber)
                putExtra("EXTRA_IS_NAVI_TYPE", NavigationIconType.BACK_B.name)
            }
        }
    }

    /**
     * Gives the base activity the view model class to create and expose as viewModel.
     */
    override fun getViewModelClass(): KClass<PhoneVerificationViewModel> = PhoneVerificationViewModel::class

    /**
     * Set in onCreate before requestVerification runs. Starting the retriever any earlier would
     * throw, as Kotlin does for an unset lateinit.
     */
    private lateinit var client: SmsRetrieverClient
    /**
     * One blink animation loaded once and shared by all four dividers, so only the divider last
     * started shows it at a time.
     */
    private lateinit var anim: Animation

    /**
     * Defaults to 1, and only the value 2 is treated differently in this class.
     */
    private var signUpType: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModel을 binding에 설정
        viewDataBinding.setViewModel(viewModel)
        // Gives the binding a lifecycle so that LiveData used in layout expressions updates the
        // views.
        viewDataBinding.lifecycleOwner = this
        viewDataBinding.executePendingBindings()

        // apply returns the Int itself, so signUpType gets the extra, or 1 if it is missing. The
        // block only switches the menu off as a side effect when the type is 2.
        signUpType = intent.getIntExtra("EXTRA_TYPE", 1).apply {
            if (this == 2) {
                setMenuType(MenuType.MENU_NONE)
            }
        }

        // 초기화
        anim = AnimationUtils.loadAnimation(this, R.anim.blink)
        // Must come before requestVerification further down, which calls startSmsRetriever on this
        // client.
        client = SmsRetriever.getClient(this)

        observeViewModel()

        setupClickListeners()

        setToolbarTitle("인증번호 입력")

        // If the extra is missing, no code is requested and no hint is shown.
        val dashedNumber = intent.getStringExtra("EXTRA_PHONE_NUMBER")
        dashedNumber?.let { number ->
            // A screen recreated with its view model keeps the code already requested; one restored
            // without it (state NONE) requests a new code.
            if (savedInstanceState == null || viewModel.state.value == PhoneVerificationViewModel.VerificationState.NONE) {
                requestVerification(number.fromDashString())
            }
            // The hint keeps the dashed form, while the request above uses the form converted by
            // fromDashString.
            showPhoneHint(number)
        }
    }

    override fun onDestroy() {
        // The timer is stopped before the activity tears down for good, so no countdown outlives
        // the screen.
        if (!isChangingConfigurations) {
            viewModel.cancelTimer()
        }
        super.onDestroy()
    }

    /**
     * Reacts only to an AnalyticsEvent with code 1003 whose data is a String. It passes that
     * string through PhoneUtils.firstDigitGroup into the view model's code text. Any other event,
     * or non-String data, is ignored.
     */
    override fun onEventReceived(eventObject: Any) {
        if (eventObject is AnalyticsEvent) {
            if (eventObject.code == 1003) {
                (eventObject.data as? String)?.let {
                    viewModel.setCodeText(PhoneUtils.firstDigitGroup(it))
                }
            }
        }
    }

    /**
     * Android creates activities through the no-arg constructor that the default argument
     * provides, so the default layout is the one used.
     */
    override val layoutId get() = layoutResId

    /**
     * The menu starts as the question menu; onCreate changes it to MENU_NONE when the type is 2.
     */
    override val menuType = MenuType.MENU_QUESTION

    /**
     * ViewModel 상태 관찰
     */
    private fun observeViewModel() {
        // Only ACTIVE, TIME_OVER, RETRY_ACTIVE and ERROR change the views. Any other state, such
        // as NONE, leaves them as they are.
        viewModel.state.observe(this) { state ->
            @Suppress("NON_EXHAUSTIVE_WHEN_STATEMENT")
            when (state) {
                // Unlike RETRY_ACTIVE, this branch does not hide btnNextWrapper, so a button shown
                // earlier stays visible.
                PhoneVerificationViewModel.VerificationState.ACTIVE -> {
                    setBoxesBackground(true)
                    setBoxesEnabled(true)
                    requestFocusAndShowKeyboard(viewDataBinding.editCode, this)
                    show(viewDataBinding.tvSubTitle)
                    show(viewDataBinding.tvValidation)
                    hide(viewDataBinding.tvPlaceholder)
                }
                // Clears every cursor, hides the keyboard and disables the boxes. Disabled boxes
                // no longer open the keyboard on tap until a RETRY_ACTIVE state enables them
                // again.
                PhoneVerificationViewModel.VerificationState.TIME_OVER -> {
                    setBoxesBackground(false)
                    clearCursorState()

                    clearFocusAndHideKeyboard(viewDataBinding.editCode, this)

                    hide(viewDataBinding.tvSubTitle)
                    hide(viewDataBinding.tvValidation)
                    show(viewDataBinding.btnNextWrapper)
                    show(viewDataBinding.tvPlaceholder)

                    setBoxesEnabled(false)
                }
                PhoneVerificationViewModel.VerificationState.RETRY_ACTIVE -> {
                    setBoxesBackground(true)
                    setBoxesEnabled(true)
                    requestFocusAndShowKeyboard(viewDataBinding.editCode, this)

                    show(viewDataBinding.tvSubTitle)
                    show(viewDataBinding.tvValidation)
                    hide(viewDataBinding.btnNextWrapper)
                    hide(viewDataBinding.tvPlaceholder)
                }
                // Turns the borders red and shows the next button, but leaves the boxes enabled
                // and the keyboard and cursor as they were.
                PhoneVerificationViewModel.VerificationState.ERROR -> {
                    show(viewDataBinding.btnNextWrapper)
                    setBoxesBackground(false)
                }
                else -> {}
            }
        }

        // 인증번호 입력값 변화 관찰
        viewModel.verificationCodeLive.observe(this) { code ->
            displayDigits(code)

            // The code length is the index of the next box. For example, length 2 makes divider3
            // blink and hides the rest, while length 4 matches no animation and hides every
            // cursor.
            updateCursorState(code.length)
        }

        // 회원가입 정보 수신 관찰
        viewModel.signUpInfoLive.observe(this) { info ->
            if (signUpType == 2) {
                // 결과만 돌려주고 종료
                val intent = Intent()
                // Result-only mode: the caller gets RESULT_OK with the info under
                // EXTRA_SIGNUP_INFO.
                intent.putExtra("EXTRA_SIGNUP_INFO", info)
                setResult(RESULT_OK, intent)
                finish()
            } else {
                // 본인확인 완료 로그
                AnalyticsTracker.logCertificationComplete()

                // The normal flow opens the next step with the same info and type. This screen
                // then finishes with RESULT_OK but no data, so it leaves the back stack.
                NameAndJuminInputActivity.createIntent(
                    this@PhoneVerificationActivity,
                    info,
                    signUpType
                ).also {
                    startActivity(it)
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }

        // 메시지 관찰
        viewModel.resultMessageLive.observe(this) {
            // Every message from the view model is shown as an info dialog.
            showMessage(it)
        }
    }

    /**
     * 전화번호 표시 텍스트 설정
     */
    private fun showPhoneHint(dashedNumber: String) {
        // The dashed number is put into the verify_phone format string. The same number is then
        // passed to highlightWords, so that part of the sentence is set apart.
        val phoneText =
            String.format(getString(R.string.verify_phone), dashedNumber)

        val clickableText = TextSpanUtils.highlightWords(
            phoneText,
            dashedNumber
        )
        viewDataBinding.tvPhoneNumber.text = clickableText
    }

    // 클릭 리스너 설정
    private fun setupClickListeners() {
        // The four boxes only display digits. Tapping any of them focuses editCode and shows the
        // keyboard, so input always goes to that one field.
        with(viewDataBinding) {
            // 입력 박스 클릭 시 숨은 입력창으로 키보드 표시
            tvCodeInputTimer.setOnClickListener { v ->
                requestFocusAndShowKeyboard(editCode, this@PhoneVerificationActivity)
            }
            tvCodeRequest.setOnClickListener { v ->
                requestFocusAndShowKeyboard(editCode, this@PhoneVerificationActivity)
            }
            tvErrorText.setOnClickListener { v ->
                requestFocusAndShowKeyboard(editCode, this@PhoneVerificationActivity)
            }
            tvInputTitle.setOnClickListener { v ->
                requestFocusAndShowKeyboard(editCode, this@PhoneVerificationActivity)
            }
        }
    }

    // 인증번호 요청
    private fun requestVerification(number: String) {
        // Listening starts before the code is requested, so an SMS that arrives quickly can still
        // be caught by the retriever.
        startSmsRetriever()
        viewModel.requestCode(number)
    }

    // SMS 수신 대기
    private fun startSmsRetriever() {
        // The Task completes asynchronously and both outcomes are only logged. A failure does not
        // stop the request, and the code can still be typed by hand.
        client.startSmsRetriever()
            .addOnSuccessListener { onSmsRetrieverStarted(it) }
            .addOnFailureListener { e -> onSmsRetrieverFailed(e) }
    }

    private fun onSmsRetrieverStarted(aVoid: Void?) {
        Logger.logDebug("---- smsRetriever start!")
    }

    private fun onSmsRetrieverFailed(e: Exception) {
        Logger.logDebug("---- smsRetriever fail!")
    }

    /**
     * 커서 상태 업데이트
     */
    private fun updateCursorState(length: Int) {
        // The order matters: the divider for the next box starts blinking, then the other three
        // are hidden. Lengths 0 to 3 leave exactly one divider visible, while -1 and 4 start
        // nothing and hide all four.
        animateCursor(length) // 다음 입력 위치 커서 애니메이션
        updateCursorVisibility(length) // 나머지 커서 숨기기
    }

    /**
     * 모든 커서 상태 초기화
     */
    private fun clearCursorState() {
        // -1 matches no branch in animateCursor but has its own branch in updateCursorVisibility,
        // so every divider ends up hidden.
        updateCursorState(-1)  // 모든 커서 숨기기
    }

    /**
     * 입력 상태에 따라 커서 애니메이션 업데이트
     */
    private fun animateCursor(index: Int) {
        // Indexes outside 0..3 start no animation.
        when (index) {
            0 -> showWithAnimation(viewDataBinding.divider1, anim)
            1 -> showWithAnimation(viewDataBinding.divider2, anim)
            2 -> showWithAnimation(viewDataBinding.divider3, anim)
            3 -> showWithAnimation(viewDataBinding.divider4, anim)
        }
    }

    /**
     * 나머지 커서 숨기기
     */
    private fun updateCursorVisibility(length: Int) {
        // Each branch hides every divider except the one animateCursor just showed. Lengths below
        // -1 or above 4 leave the dividers as they are.
        when (length) {
            -1 -> {
                hide(viewDataBinding.divider1)
                hide(viewDataBinding.divider2)
                hide(viewDataBinding.divider3)
                hide(viewDataBinding.divider4)
            }
            0 -> {
                hide(viewDataBinding.divider2)
                hide(viewDataBinding.divider3)
                hide(viewDataBinding.divider4)
            }
            1 -> {
                hide(viewDataBinding.divider1)
                hide(viewDataBinding.divider3)
                hide(viewDataBinding.divider4)
            }

            2 -> {
                hide(viewDataBinding.divider1)
                hide(viewDataBinding.divider2)
                hide(viewDataBinding.divider4)
            }

            3 -> {
                hide(viewDataBinding.divider1)
                hide(viewDataBinding.divider2)
                hide(viewDataBinding.divider3)
            }

            4 -> {
                hide(viewDataBinding.divider1)
                hide(viewDataBinding.divider2)
                hide(viewDataBinding.divider3)
                hide(viewDataBinding.divider4)
            }
        }
    }

    /**
     * True selects the plain gray box. False selects the red-border box, which TIME_OVER and ERROR
     * use.
     */
    private fun setBoxesBackground(isNormal: Boolean) {
        if (isNormal) {
            viewDataBinding.apply {
                tvCodeInputTimer.setBackgroundResource(R.drawable.bg_box_rounded_gray)
                tvCodeRequest.setBackgroundResource(R.drawable.bg_box_rounded_gray)
                tvErrorText.setBackgroundResource(R.drawable.bg_box_rounded_gray)
                tvInputTitle.setBackgroundResource(R.drawable.bg_box_rounded_gray)
            }
        } else {
            viewDataBinding.apply {
                tvCodeInputTimer.setBackgroundResource(R.drawable.bg_box_rounded_gray_red_border)
                tvCodeRequest.setBackgroundResource(R.drawable.bg_box_rounded_gray_red_border)
                tvErrorText.setBackgroundResource(R.drawable.bg_box_rounded_gray_red_border)
                tvInputTitle.setBackgroundResource(R.drawable.bg_box_rounded_gray_red_border)
            }
        }
    }

    /**
     * Affects only the four display boxes, not editCode itself.
     */
    private fun setBoxesEnabled(isEnabled: Boolean) {
        viewDataBinding.apply {
            tvCodeInputTimer.isEnabled = isEnabled
            tvCodeRequest.isEnabled = isEnabled
            tvErrorText.isEnabled = isEnabled
            tvInputTitle.isEnabled = isEnabled
        }
    }

    /**
     * First blanks the boxes past the current length, then writes each character into its box. For
     * example, going from "123" to "12" blanks the third and fourth boxes, then sets box 1 to '1'
     * and box 2 to '2'.
     */
    private fun displayDigits(code: String) {
        if (code.isEmpty()) {
            clearAllInputs()
            return
        }

        // 입력된 자리 이후의 나머지 텍스트 지우기
        when (code.length) {
            // Blanking boxes past the length is what makes a deleted character disappear. At
            // length 4 nothing is blanked and every box is rewritten.
            1 -> {
                // 첫 번째 입력값 이후는 지우기
                listOf(viewDataBinding.tvCodeRequest, viewDataBinding.tvErrorText, viewDataBinding.tvInputTitle).clear()
            }
            2 -> {
                // 두 번째 입력값 이후는 지우기
                listOf(viewDataBinding.tvErrorText, viewDataBinding.tvInputTitle).clear()
            }
            3 -> {
                // 세 번째 입력값 이후는 지우기
                listOf(viewDataBinding.tvInputTitle).clear()
            }
        }

        // Indexes past 3 match no branch, so characters beyond the fourth are never shown.
        code.forEachIndexed { index, c ->
            when (index) {
                0 -> viewDataBinding.tvCodeInputTimer.text = String(charArrayOf(c))
                1 -> viewDataBinding.tvCodeRequest.text = String(charArrayOf(c))
                2 -> viewDataBinding.tvErrorText.text = String(charArrayOf(c))
                3 -> viewDataBinding.tvInputTitle.text = String(charArrayOf(c))
            }
        }
    }

    /**
     * Used for an empty code, which the length-based clearing in displayDigits does not cover.
     */
    private fun clearAllInputs() {
        listOf(viewDataBinding.tvCodeInputTimer, viewDataBinding.tvCodeRequest, viewDataBinding.tvErrorText, viewDataBinding.tvInputTitle).clear()
    }

    // 리스트에 있는 모든 TextView를 지우는 확장 함수
    private fun List<TextView>.clear() = forEach { it.text = "" }

    /**
     * 메시지 표시
     */
    private fun showMessage(dialogContent: DialogContent) {
        // Delegates to DialogUtils with this activity as the host.
        DialogUtils.showInfoDialog(this, dialogContent)
    }

}
