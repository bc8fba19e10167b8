/*
 * Declares attach and detach hooks, each of which receives a Context.
 */
package permission

import android.content.Context

interface PermissionCallback {
    fun detach(context: Context)
    fun attach(context: Context)
}
