package app.router

import android.content.Context
import android.content.Intent
import kr.co.prinovo.manager.base.fcm.PendingPushEvent
import kr.co.prinovo.manager.base.fcm.PushNotifier
import kr.co.prinovo.manager.ui.active.home.HomeActivity
import kr.co.prinovo.manager.ui.becomemanager.education.EducationInfoActivity
import kr.co.prinovo.manager.ui.becomemanager.education.EducationReservationDetailActivity
import kr.co.prinovo.manager.ui.becomemanager.registeration.RegistrationFailActivity
import kr.co.prinovo.manager.ui.becomemanager.signup.agreement.AgreementActivity
import kr.co.prinovo.manager.ui.becomemanager.signup.agreement.AgreementType
import kr.co.prinovo.manager.ui.intro.ManagerIntroActivity
import kr.co.prinovo.manager.ui.splash.RegistrationStep

/**
 * Maps the server status list (m/status, m/signup) to the screens where the manager's flow
 * continues. The list is started with startActivities, so the last intent ends up on top.
 */
object IntentRouter {

    /** The step whose status path equals the list; NONE when no step matches. */
    fun toRegistrationStep(statusList: List<String>): RegistrationStep {
        return RegistrationStep.values().firstOrNull { it.list == statusList } ?: RegistrationStep.NONE
    }

    fun getIntents(context: Context, statusList: List<String>): List<Intent> {
        return when (toRegistrationStep(statusList)) {
            // Signed up: the education comes first (a cancelled booking goes back here too).
            RegistrationStep.SIGN_UP_DONE ->
                listOf(EducationInfoActivity.createIntent(context))
            // Without the item the detail screen loads the reservation itself.
            RegistrationStep.EDUCATION_RESERVED ->
                listOf(EducationReservationDetailActivity.createIntent(context))
            RegistrationStep.EDUCATION_FAIL ->
                listOf(RegistrationFailActivity.createIntent(context))
            // Education passed: the registration (terms, address, resident-ID back half, bank
            // account) follows. It restarts from its terms, whose ids the last step sends.
            RegistrationStep.EDUCATION_ATTENDED, RegistrationStep.REGISTER_ADDRESS ->
                listOf(AgreementActivity.createIntent(context, null, AgreementType.REGISTER_MANAGER))
            RegistrationStep.REGISTER_DETAIL, RegistrationStep.ACTIVE -> {
                // A pending push or deep link puts its screen on top of Home.
                val pushEvent = PendingPushEvent.pending
                if (pushEvent != null) {
                    val intents = PushNotifier.createBackStack(context, pushEvent).toList()
                    PendingPushEvent.clear()
                    intents
                } else {
                    listOf(HomeActivity.createIntent(context))
                }
            }
            // No usable account: back to the start, as for a device without a manager.
            RegistrationStep.NONE ->
                listOf(ManagerIntroActivity.createIntent(context))
        }
    }
}
