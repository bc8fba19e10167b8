package extra

import android.content.Intent
import kr.co.prinovo.manager.api.model.ScheduleDetailV2

/**
 * The schedule stored under EXTRA_SCHEDULE, or null when absent.
 */
fun Intent.getScheduleExtra(): ScheduleDetailV2? {
    return getSerializableExtra("EXTRA_SCHEDULE") as? ScheduleDetailV2
}
