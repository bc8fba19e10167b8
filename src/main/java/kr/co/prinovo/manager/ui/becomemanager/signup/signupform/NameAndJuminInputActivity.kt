/*
 * Collects a name and a jumin number in two fields and hands them to NameAndJuminInputViewModel,
 * which runs the check and answers through viewEventLiveData. An integer entry type from the
 * launching intent sets the toolbar menu, whether back press works, and the view model's step.
 * Each view model event ends the screen in one of three ways: open the agreement screen (after a
 * visa dialog for one id type), start the screens chosen for a sign-in status, or return the
 * sign-up info to the caller. The keyboard action on the back field also starts the check.
 */
package kr.co.prinovo.manager.ui.becomemanager.signup.signupform

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import analytics.EventLogger
import app.base2.MenuType
import app.base2.NavigationIconType
import app.base2.observeLoadingAndDialog
import app.databinding.NameAndJuminInputBinding
import app.findroot.DialogUtils.showVisaDialog
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.SignInResultV2
import kr.co.prinovo.manager.api.model.SignUpInfo
import kr.co.prinovo.manager.ui.becomemanager.signup.agreement.AgreementActivity
import kr.co.prinovo.manager.ui.becomemanager.signup.agreement.AgreementType
import app.router.IntentRouter
import util.removeSpecialCharacter

/**
 * Every constructor parameter has a default, so Kotlin makes a no-arg constructor, which the
 * system uses, and the layout is always the default.
 */
class NameAndJuminInputActivity(
    @LayoutRes
    private val layoutResId: Int = R.layout.activity_name_and_jumin_input
) : NameAndJuminInputBaseActivity<NameAndJuminInputBinding>() {
    /**
     * Stays 1 until onCreate reads EXTRA_TYPE, which also defaults to 1 when the extra is missing.
     */
    private var entryType = 1
    val viewModel: NameAndJuminInputViewModel by viewModels()

    companion object Launcher {
        // The extras carry the type, the info and a navigation icon name: type 1 gives "NONE", and
        // any other value, for example 2, gives "CLOSE_B".
        fun createIntent(context: Context, signUpInfo: SignUpInfo, type: Int): Intent {
            return Intent(context, NameAndJuminInputActivity::class.java).apply {
                putExtra("EXTRA_TYPE", type)
                putExtra("EXTRA_SIGNUP_INFO", signUpInfo)
                putExtra(
                    "EXTRA_IS_NAVI_TYPE",
                    if (type == 1) NavigationIconType.NONE.name else NavigationIconType.CLOSE_B.name
                )
            }
        }
    }

    /**
     * Entry type 1 shows the question menu; every other type shows no menu.
     */
    override val menuType: MenuType get() {
        return if (entryType == 1)
            MenuType.MENU_QUESTION else MenuType.MENU_NONE
    }

    override val layoutId: Int get() {
        return layoutResId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so menuType already matches the intent for any read made
        // during the base creation.
        entryType = intent.getIntExtra("EXTRA_TYPE", 1)
        super.onCreate(savedInstanceState)
        viewDataBinding.setViewModel(viewModel)
        observeLoadingAndDialog(viewModel)

        viewModel.step = entryType

        val rearInput = viewDataBinding.juminFrontField.editText
        val frontInput = viewDataBinding.juminFrontField.editText
        val jumin = viewDataBinding.juminBackField

        // The watcher gets the front field's edit text, the whole back field and the view model.
        rearInput.addTextChangedListener(
            SixDigitTextWatcher(
                frontInput,
                jumin,
                viewModel
            )
        )

        // In step 1 back press is turned off, so the screen can only be left through one of the
        // view model events.
        if (viewModel.step == 1){
            setBackPressEnabled( false )
        }else {
            setBackPressEnabled( true )
        }


        setScreenTitle()
        // signUpInfo is replaced only when the extra is present; otherwise the view model keeps
        // its current value.
        intent.getParcelableExtra<SignUpInfo>("EXTRA_SIGNUP_INFO")?.let {
            viewModel.signUpInfo = it
        }

        viewDataBinding.nameField.editText.removeSpecialCharacter( this, 30 )

        bindEditorActions()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Each of the three events ends this activity through finish().
        viewModel.viewEventLiveData.observe(this) { event ->
            when (event) {
                is NameAndJuminInputViewModel.ViewEvent.SignUp -> checkVisaThenProceed( event.signUpInfo )
                is NameAndJuminInputViewModel.ViewEvent.Login -> openStatusScreens( event.signInResultV2 )
                is NameAndJuminInputViewModel.ViewEvent.ReAuth -> finishWithResult( event.signUpInfo )
            }
        }
    }

    private fun checkVisaThenProceed( info: SignUpInfo ) {
        // For idType "6", the event is logged and the agreement screen opens only from the
        // dialog's callback.
        if (info.idType == "6") {
            EventLogger.logEventName( "sign_up--visa_info_dialog" )
            EventLogger.refreshTimestamp()
            showVisaDialog( this ) { dialog ->
                openAgreementScreen( info )
                dialog.dismiss()
            }
        } else {
            openAgreementScreen( info )
        }
    }

    private fun openAgreementScreen( info: SignUpInfo ) {
        // finish() follows, so Back from the agreement screen does not return to this form.
        val intent = Intent( AgreementActivity.createIntent( this, info, AgreementType.SIGN_UP ) )
        startActivity( intent )
        finish()
    }

    private fun openStatusScreens( result: SignInResultV2 ) {
        // startActivities stacks the routed intents in order, with the last one on top.
        val nextIntents = IntentRouter.getIntents( this, result.status )
        startActivities( nextIntents.toTypedArray() )
        finish()
    }

    private fun finishWithResult( info: SignUpInfo ) {
        // Uses the same EXTRA_SIGNUP_INFO key that createIntent uses for the input, so the caller
        // reads the result under the key it sent.
        val intent = Intent().apply { putExtra( "EXTRA_SIGNUP_INFO", info ) }
        setResult( Activity.RESULT_OK, intent )
        finish()
    }

    private fun setScreenTitle() {
        setToolbarTitle("내 정보 입력")
    }

    private fun bindEditorActions() {
        // Returning true consumes the Next action so that focus moves only by this requestFocus
        // call.
        viewDataBinding.juminFrontField.editText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                viewDataBinding.juminBackField.editText.requestFocus()
                return@setOnEditorActionListener true
            }
            false
        }

        // Only the Go action starts verification; other actions return false and keep their
        // default handling.
        viewDataBinding.juminBackField.editText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                viewModel.verify( this )
                return@setOnEditorActionListener true
            }
            false
        }
    }

}
