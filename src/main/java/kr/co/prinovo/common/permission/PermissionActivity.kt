/*
 * Asks the user for runtime permissions from a short-lived activity and reports the outcome to a
 * PermissionCallback: attach when nothing is left to grant, detach on refusal. createIntent stores
 * the callback weakly in the companion and writes a PermissionRequestBuilder's extras; onCreate
 * reads them and requests only what is missing. The system answer comes back to
 * onRequestPermissionsResult, which reports attach or shows a dialog that either asks again or
 * reports detach and closes.
 */
package kr.co.prinovo.common.permission

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import event.Styles
import java.lang.ref.WeakReference
import log.Logger
import permission.PermissionCallback
import permission.VersionedPermission

class PermissionActivity: Activity() {

    /**
     * The callback lives in the companion, so every instance shares it and each createIntent call
     * replaces it; being weak, it may be gone once the caller drops it, and then get() is null and
     * no result is delivered.
     */
    companion object PermissionLauncher {
        private var callback: WeakReference<PermissionCallback>? = null

        /**
         * The callback is stored before the intent is built; a null callback still becomes a
         * WeakReference whose get() is null, so nothing is reported.
         */
        fun createIntent(context: Context, builder: PermissionRequestBuilder, callback: PermissionCallback?): Intent {
            setCallback(WeakReference(callback))
            return Intent(context, PermissionActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                builder.applyTo(this)
            }
        }

        /**
         * 콜백 셋팅
         *
         */
        fun setCallback(callback: WeakReference<PermissionCallback>?) {
            this.callback = callback
        }

        // 다이얼로그에서 요청
        private fun requestFromDialog(activity: Activity, permissionList: ArrayList<String>, requestCode: Int, dialog: DialogInterface, which: Int) {
            ActivityCompat.requestPermissions(activity, permissionList.toTypedArray(), requestCode)
        }

        /**
         * Pressing the denial dialog button ends the flow as a refusal: the callback gets detach
         * and the activity closes.
         */
        private fun onDenialDialogClick(activity: Activity, permissionActivity: PermissionActivity, dialog: DialogInterface, which: Int) {

            // 거부 콜백 호출
            callback?.get()?.detach(activity)
            permissionActivity.finish()
        }
    }



    /**
     * Dialog texts read by readExtras; the rational ones fill the dialog that asks again, the
     * denial ones the dialog that gives up.
     */
    private var rationalTitle: String? = null
    private var rationalMsg: String? = null
    private var rationalBtn: String? = null
    private var denialTitle: String? = null
    private var denialMsg: String? = null
    private var denialBtn: String? = null
    private var permissionList: ArrayList<String>? = null
    private var versionedPermissions: ArrayList<VersionedPermission>? = null
    /**
     * When true, any missing permission ends the flow with detach and no system prompt.
     */
    private var ignoreDenial = false
    /**
     * Filled by requestMissingPermissions with permissions not yet granted; the two lists are
     * merged into one request.
     */
    private val missingPermissions = ArrayList<String>()
    private val missingVersionedPermissions = ArrayList<String>()
    /**
     * If any of these is in a refused list, the denial dialog is shown even when a rationale could
     * be.
     */
    private val backgroundLocationPermissions = arrayListOf(
        "android.permission.ACCESS_BACKGROUND_LOCATION"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity window takes no touch input; the dialogs it shows have their own windows.
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        // 값 적용
        readExtras(intent)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        requestMissingPermissions()
    }

    override fun onPause() {
        super.onPause()
        // Suppresses the transition here, matching the FLAG_ACTIVITY_NO_ANIMATION set on launch.
        overridePendingTransition(0, 0)
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only code 2 is handled, the code used by both requestMissingPermissions and
        // requestFromDialog; any other code is ignored.
        when (requestCode) {
            2 -> {
                // Empty arrays mean the request was interrupted or cancelled, so nothing was granted.
                if (permissions.isEmpty() || grantResults.isEmpty()) {
                    callback?.get()?.detach(this)
                    finish()
                    return
                }
                val deniedList = ArrayList<String>()
                val rationalList = ArrayList<String>()

                // A refused permission goes to rationalList if the system would show a rationale
                // for it, else to deniedList; granted ones are dropped. Example: [A, B] with A
                // granted and B refused with rationale gives rationalList [B], deniedList [].
                for (i in permissions.indices) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                            rationalList.add(permissions[i])
                            continue
                        }
                        deniedList.add(permissions[i])
                    }
                }

                Logger.debug("--- denied : $deniedList // rationaleDenied : $rationalList")
                // Both lists empty means every permission in the answer was granted.
                if (rationalList.isEmpty() && deniedList.isEmpty()) {
                    callback?.get()?.attach(this)
                    finish()
                    return
                }

                // Rationale entries come first, so when any exist, the first element checked by
                // showPermissionDialog is one of them. Example: [B] plus [C] gives [B, C].
                rationalList.addAll(deniedList)
                showPermissionDialog(this, rationalList, requestCode)
            }
        }

    }

    private fun requestMissingPermissions() {
        val permissionList = permissionList ?: run {
            finish()
            return
        }

        permissionList.forEach {
            if (ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(it)
            }
        }

        // A versioned permission counts only when the device SDK is at least its version; on older
        // devices it is skipped, so it cannot block an attach.
        versionedPermissions?.forEach { versionedPermission ->
            if (Build.VERSION.SDK_INT >= versionedPermission.getVersion() && ContextCompat.checkSelfPermission(this, versionedPermission.getPermission()) != PackageManager.PERMISSION_GRANTED) {
                missingVersionedPermissions.add(versionedPermission.getPermission())
            }
        }

        Logger.debug("--- permission list : ${missingPermissions.size + missingVersionedPermissions.size}")
        Logger.debug("--- ignoreDenialYn : $ignoreDenial")

        // 추가로 부여받아야하는 권한이 없으면
        if(missingPermissions.isEmpty() && missingVersionedPermissions.isEmpty()) {
            callback?.get()?.attach(this)
            finish()
        // 거절 무시로 받았을 때
        } else if (ignoreDenial) {
            callback?.get()?.detach(this)
            finish()

        // 권한 추가로 부여 받아야할 때
        }else {
            // Plain permissions are listed before versioned ones and asked for in one request with
            // code 2.
            val list = arrayListOf<String>()
            list.addAll(missingPermissions)
            list.addAll(missingVersionedPermissions)

            ActivityCompat.requestPermissions(this, list.toTypedArray(), 2)
        }
    }


    private fun readExtras(intent: Intent) {
        // The !! makes a missing "extra_permission" extra throw, so setPermissions must be called
        // on the builder before applyTo.
        permissionList = intent.getStringArrayListExtra("extra_permission")!!

        intent.getParcelableArrayListExtra<VersionedPermission>("extra_versioned_permissions")?.let {
            versionedPermissions = it
        }

        this.rationalTitle = intent.getStringExtra("extra_rational_title")
        this.rationalMsg = intent.getStringExtra("extra_rational_msg")
        this.rationalBtn = intent.getStringExtra("extra_rational_btn")
        this.denialTitle = intent.getStringExtra("extra_denial_title")
        this.denialMsg = intent.getStringExtra("extra_denial_msg")
        this.denialBtn = intent.getStringExtra("extra_denial_btn")

        val nextActivityYn = intent.getBooleanExtra("extra_move_next_tn", true)
        this.ignoreDenial = intent.getBooleanExtra("EXTRA_IGNORE_YN", false)
    }

    /**
     * minus drops every background location entry, so the sizes differ exactly when one was
     * present. Example: [X, ACCESS_BACKGROUND_LOCATION] becomes [X], 2 != 1, giving true.
     */
    private fun containsBackgroundLocation(requestList: List<String>) : Boolean {
        val subList = requestList.minus(backgroundLocationPermissions)
        return requestList.size != subList.size
    }

    /**
     * The rationale dialog appears only when the first permission has a rationale and no
     * background location is listed; otherwise the denial dialog shows. Neither is cancelable, so
     * the flow goes on only through its button.
     */
    private fun showPermissionDialog(activity: Activity, permissionList: ArrayList<String>, requestCode: Int) {
        val rational = ActivityCompat.shouldShowRequestPermissionRationale(activity, permissionList[0])
        val containsBackgroundLocation = containsBackgroundLocation(permissionList)

        if (rational && containsBackgroundLocation.not()) {
            AlertDialog.Builder(this, Styles.dialogTheme)
                .setTitle(rationalTitle)
                .setMessage(rationalMsg)
                .setCancelable(false)
                .setPositiveButton(rationalBtn) { dialog, which -> requestFromDialog(activity, permissionList, requestCode, dialog, which) }
                .show()
        } else {
            AlertDialog.Builder(this, Styles.dialogTheme)
                .setTitle(denialTitle)
                .setMessage(denialMsg)
                .setCancelable(false)
                .setPositiveButton(denialBtn) { dialog, which ->
                    onDenialDialogClick(activity, this, dialog, which)
                }
                .show()
        }
    }

    /**
     * Collects permission lists, dialog texts and the ignoreDenial flag for applyTo; setters
     * return the builder for chaining, and init supplies default texts that the setters override.
     */
    class PermissionRequestBuilder {
        private var permissions: ArrayList<String>? = null
        private var versionedPermissions: ArrayList<VersionedPermission>? = null
        private var rationalTitle: String
        private var rationalMsg: String
        private var rationalBtn: String
        private var denialTitle: String
        private var denialMsg: String
        private var denialBtn: String
        private var ignoreDenial: Boolean

        init {
            rationalTitle = "권한 요청"
            rationalMsg = "길찾기 도움을 받기 위해서는 위치 권한이 필요합니다."
            rationalBtn = "확인"
            denialTitle = "위치서비스 설정 메뉴로 이동합니다."
            denialMsg = "[권한] > [위치]에서 “항상허용” 으로 설정해주세요."
            denialBtn = "확인"
            ignoreDenial = false
        }


        fun setRationalText(
            rationalTitle: String,
            rationalMsg: String,
            rationalBtn: String
        ): PermissionRequestBuilder {
            this.rationalTitle = rationalTitle
            this.rationalMsg = rationalMsg
            this.rationalBtn = rationalBtn
            return this
        }

        fun setDenialText(
            denialTitle: String,
            denialMsg: String,
            denialBtn: String
        ): PermissionRequestBuilder {
            this.denialTitle = denialTitle
            this.denialMsg = denialMsg
            this.denialBtn = denialBtn
            return this
        }

        fun setIgnoreDenial(ignoreDenial: Boolean): PermissionRequestBuilder {
            this.ignoreDenial = ignoreDenial
            return this
        }

        /**
         * 권한 리스트만 입력할 경우 setIgnoreDenial 기본값을 사용한다
         *
         */
        fun setPermissions(
            permissions: ArrayList<String>
        ): PermissionRequestBuilder {
            this.permissions = permissions
            return this
        }

        fun setVersionedPermissions(
            permissions: ArrayList<VersionedPermission>
        ): PermissionRequestBuilder {
            this.versionedPermissions = permissions
            return this
        }

        /**
         * Keys must match those read by readExtras; permission lists that were never set are
         * written as null.
         */
        fun applyTo(intent: Intent): Intent {
            intent.putExtra("extra_rational_title", rationalTitle)
            intent.putExtra("extra_rational_msg", rationalMsg)
            intent.putExtra("extra_rational_btn", rationalBtn)
            intent.putExtra("extra_denial_title", denialTitle)
            intent.putExtra("extra_denial_msg", denialMsg)
            intent.putExtra("extra_denial_btn", denialBtn)
            intent.putExtra("extra_permission", permissions)
            intent.putExtra("extra_versioned_permissions", versionedPermissions)
            intent.putExtra("EXTRA_IGNORE_YN", ignoreDenial)
            return intent
        }
    }


}
