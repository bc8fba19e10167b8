package app.gps

import androidx.fragment.app.DialogFragment

/**
 * Base of the dialogs shown over the root screen. Subclasses build their own view in onCreateView.
 */
abstract class RootDialogTitleProvider : DialogFragment()
