package entrance

import android.content.Context
import app.dialog.DialogContent
import app.findroot.DialogUtils
import kr.co.prinovo.manager.api.model.ScheduleDetailV2
import kr.co.prinovo.manager.ui.active.schedulecard.HowToEntranceActivity

object EntranceGuideDialogs {

    /**
     * Shows how to get in (the entrance guide, else the door guide) and offers the full entrance
     * guide screen for this schedule.
     */
    fun showRegisterStrongEntranceGuideDialog(context: Context, schedule: ScheduleDetailV2) {
        DialogUtils.showContentDialog(
            context,
            DialogContent(title = "출입 방법", message = schedule.entranceGuide ?: schedule.doorGuide),
            withNegativeButton = true
        ) {
            context.startActivity(HowToEntranceActivity.createIntent(context, schedule))
        }
    }
}
