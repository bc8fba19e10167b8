package attribution

import android.content.Context
import io.branch.referral.Branch

/**
 * Branch install attribution, set up from the Application: [initialize] first, then [start].
 */
object BranchTracker {
    fun initialize() {
        Branch.enableLogging()
    }

    /** Creates the Branch singleton, which then tracks sessions on its own. */
    fun start(context: Context) {
        Branch.getAutoInstance(context)
    }
}
