/*
 * Extension functions that render a BaseViewModel's channels on an activity or fragment: dialog
 * contents, a loading overlay, messages and a debug view on unknown errors. The Event2-wrapped
 * channels are observed through EventObserver, and the activity version takes an optional callback
 * run when a message dialog is closed.
 */
package app.base2

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.base.SessionHolder
import app.dialog.DialogContent
import app.dialog.MessageDialog
import app.findroot.DialogUtils
import log.Logger
import event.EventObserver
import kr.co.prinovo.common.widget.LoadingDialogManager
import kr.co.prinovo.manager.ui.setting.DebugFeatureHelper

fun Activity.observeLoadingAndDialog(viewModel: BaseViewModel, onDismiss: (() -> Unit)? = null) {
    // The cast throws if the activity is not a LifecycleOwner; the observers are tied to that
    // lifecycle.
    val lifecycleOwner = this as LifecycleOwner
    // dialog
    viewModel.dialogLiveData.observe(lifecycleOwner) {
        DialogUtils.showContentDialog(this, it)
    }
    // loading
    viewModel.loadingLiveData.observe(lifecycleOwner,
        EventObserver { visible ->
            if (visible) {
                LoadingDialogManager.show(this)
            } else {
                LoadingDialogManager.dismiss(this)
            }
        }
    )
    // message
    viewModel.messageLiveData.observe(lifecycleOwner,
        EventObserver {
            // Messages are dropped on a test device (SessionHolder.isTestLab()).
            if (SessionHolder.isTestLab()) return@EventObserver

            // An Int is passed as a string resource id and a String as text; the other argument is
            // then null.
            val messageId = it as? Int
            val dialog = MessageDialog(this)
            dialog.setTitle(messageId, it as? String)
            // onDismiss runs before the dialog closes, and only from this button.
            dialog.setSecondaryButton { dialog ->
                onDismiss?.invoke()
                dialog.dismiss()
            }
            try {
                dialog.show()
            } catch (e: Exception) {
                Logger.e(e)
            }
        }
    )
    // error
    viewModel.unknownErrorLiveData.observe(lifecycleOwner,
        EventObserver {
            DebugFeatureHelper.showDebugHostView(this)
        }
    )
}

fun Fragment.observeLoadingAndDialog(viewModel: BaseViewModel) {
    // viewLifecycleOwner is only available while the view exists, so this must be called from
    // onViewCreated or later, as BaseFragment does.
    viewModel.dialogLiveData.observe(viewLifecycleOwner) {
        DialogUtils.showContentDialog(requireContext(), it)
    }
    viewModel.loadingLiveData.observe(viewLifecycleOwner,
        EventObserver { visible ->
            if (visible) {
                // requireContext is read when each event arrives, not when observing starts.
                LoadingDialogManager.show(requireContext())
            } else {
                LoadingDialogManager.dismiss(requireContext())
            }
        }
    )
    // Unlike the activity version, messages use the content dialog and have no dismiss callback.
    viewModel.messageLiveData.observe(viewLifecycleOwner,
        EventObserver {
            if (SessionHolder.isTestLab()) return@EventObserver

            (it as? String)?.let { message ->
                DialogUtils.showContentDialog(requireContext(), DialogContent(message = message))
            }
            (it as? Int)?.let { message ->
                DialogUtils.showContentDialog(requireContext(), DialogContent(messageRes = message))
            }
        }
    )
    viewModel.unknownErrorLiveData.observe(viewLifecycleOwner,
        EventObserver {
            DebugFeatureHelper.showDebugHostView(requireContext())
        })
}
