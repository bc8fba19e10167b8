/*
 * Shows one page for choosing a work-change type, with a title and three buttons. create puts the
 * title in the argument bundle and keeps the listener in a field. Once the view exists, the title
 * goes into the description text. Each button then calls onOpened, onDismissed or onConfirmed on
 * the listener, passing the parent dialog.
 */
package app.workchange.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ViewWorkChangeTypeSelectionBinding
import app.debug.setSafeClickListener
import kr.co.prinovo.common.widget.BaseFragment
import workchange.WorkChangeDialog
import workchange.WorkChangeListener

class WorkChangeTypeFragment : BaseFragment() {

    private lateinit var viewDataBinding: ViewWorkChangeTypeSelectionBinding
    /**
     * Held in a field rather than the bundle, so it is set only when the fragment comes from
     * create.
     */
    private lateinit var workChangeTypeListener: WorkChangeListener

    companion object {
        fun create(
            title: String,
            _workChangeTypeListener: WorkChangeListener
        ): WorkChangeTypeFragment {
            val fragment = WorkChangeTypeFragment()
            fragment.arguments = Bundle().apply {
                putString("EXTRA_TITLE", title)
            }
            fragment.workChangeTypeListener = _workChangeTypeListener
            return fragment
        }
    }

    private fun bindTitle() {
        // If the argument is absent, toString on null gives the text "null", and that text is
        // shown.
        arguments?.get("EXTRA_TITLE").toString().run {
            viewDataBinding.descriptionText.text = this
        }
    }

    // Each button reports the hosting WorkChangeDialog back to the listener
    private fun bindButtonListeners() {
        viewDataBinding.leftButton.setSafeClickListener {
            // Requires the parent fragment to be a WorkChangeDialog; all three buttons rely on the
            // same cast.
            workChangeTypeListener.onOpened(parentFragment as WorkChangeDialog)
        }

        viewDataBinding.rightButton.setSafeClickListener {
            workChangeTypeListener.onDismissed(parentFragment as WorkChangeDialog)
        }

        viewDataBinding.extraButton.setSafeClickListener {
            workChangeTypeListener.onConfirmed(parentFragment as WorkChangeDialog)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = ViewWorkChangeTypeSelectionBinding.inflate(inflater, container, false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls use viewDataBinding, so they must run after onCreateView has inflated it.
        bindTitle()
        bindButtonListeners()
    }
}
