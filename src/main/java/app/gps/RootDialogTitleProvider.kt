package app.gps

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/**
 * Base of the dialogs shown over the root screen. Subclasses build their own view in onCreateView;
 * their view models come from the host activity's Hilt factory.
 */
abstract class RootDialogTitleProvider : DialogFragment() {
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(requireActivity(), super.getDefaultViewModelProviderFactory())
}
