/*
 * Copies the list into an ArrayList for the builder, sets whether denials are ignored, and starts
 * PermissionActivity from the given context with the callback. No permission is checked here
 * first.
 */
package permission

import android.content.Context
import kr.co.prinovo.common.permission.PermissionActivity

/**
 * Asks for permissions through [PermissionActivity]; the outcome reaches the callback.
 */
object PermissionRequester {

    fun request(
        context: Context,
        callback: PermissionCallback,
        ignoreDenial: Boolean,
        permissions: List<String>
    ) {
        val builder = PermissionActivity.PermissionRequestBuilder()
            .setPermissions(ArrayList(permissions))
            .setIgnoreDenial(ignoreDenial)
        context.startActivity(PermissionActivity.createIntent(context, builder, callback))
    }
}
