/*
 * Screen shown when manager registration fails. Back press is disabled, the reserved education is
 * fetched through the injected RegisterRepository, and the message text is filled with that
 * education's start date. On a repository error, a dialog shows the message from ErrorHandler if
 * it returns one. The action button opens EducationInfoActivity and closes this screen.
 */
package kr.co.prinovo.manager.ui.becomemanager.registeration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import address.repository.RegisterRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.databinding.ButtonTextBinding2
import app.dialog.DialogContent
import app.error.ErrorHandler
import app.findroot.DialogUtils.showContentDialog
import javax.inject.Inject
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.EducationReservedInfoV2
import kr.co.prinovo.manager.ui.becomemanager.education.EducationInfoActivity

class RegistrationFailActivity : RegistrationFailBaseActivity<ButtonTextBinding2>() {
    override val layoutId = R.layout.activity_registration_fail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBackPressEnabled(false)

        // The fetch starts in onCreate, so repository must already be injected by the time
        // super.onCreate returns.
        requestEducationPlace()

        binding.actionButton.setDebouncedClickListener {
            startActivity(EducationInfoActivity.createIntent(this))
            finish()
        }
    }

    private fun requestEducationPlace() {
        lifecycleCleaningLaunch {
            when (val response = repository.getReservedEducation()) {
                is ResultWrapper.Success -> {
                    // setupUi switches to Dispatchers.Main before touching views, so it works on
                    // whichever dispatcher this coroutine runs.
                    setupUi(response.value)
                }

                is ResultWrapper.Error -> {
                    // A null message from ErrorHandler shows no dialog, and the message text stays
                    // unchanged.
                    ErrorHandler.getErrorMessage(response)?.let {
                        showContentDialog(
                            this@RegistrationFailActivity,
                            DialogContent(title = it)
                        )
                    }
                }
                else -> {}
            }
        }
    }

    suspend fun setupUi(name: EducationReservedInfoV2) {
        withContext(Dispatchers.Main) {
            binding.messageText.text = String.format(
                getString(R.string.become_manager_fail_decs, name.education.getStartDateUi())
            )
        }
    }

    @Inject
    lateinit var repository: RegisterRepository

    companion object FACTORY {
        fun createIntent(context: Context) = Intent(context, RegistrationFailActivity::class.java)
    }
}
