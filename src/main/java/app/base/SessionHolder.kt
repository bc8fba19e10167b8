/*
 * Keeps one DebugManager built by init; before init runs, isTestLab returns false.
 */
package app.base

import android.app.Application
import app.debug.DebugManager

object SessionHolder {

    private var manager: DebugManager? = null

    fun init(app: Application) {

        this.manager = DebugManager.create(app)
    }

    fun isTestLab(): Boolean {

        return manager?.isTestLab() ?: false
    }
}
