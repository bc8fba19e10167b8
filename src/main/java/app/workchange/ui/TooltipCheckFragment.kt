/*
 * Shows a checkbox step whose action button works only once the box is checked. create stores the
 * caller's callback; tapping the label toggles the box. Pressing the button then either runs the
 * callback, or vibrates and reveals two images that start hidden.
 */
package app.workchange.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.WorkChangeCheckBinding
import app.debug.setSafeClickListener
import app.ui.extensions.hide
import app.ui.extensions.show
import app.ui.extensions.vibrate
import kr.co.prinovo.common.widget.BaseFragment

class TooltipCheckFragment : BaseFragment() {

    private lateinit var viewBinding: WorkChangeCheckBinding
    /**
     * Set only by create, so a fragment the system re-creates through its no-argument constructor
     * leaves it unset, which is why the call is guarded by isInitialized.
     */
    private lateinit var onClickListener: () -> Any

    companion object {
        fun create(_onClickListener: () -> Any): TooltipCheckFragment {
            val fragment = TooltipCheckFragment()
            fragment.onClickListener = _onClickListener
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = WorkChangeCheckBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            // Both images stay hidden until the button is pressed while the box is unchecked.
            hide(iconImage)
            hide(thumbnailImage)
            labelText.setOnClickListener {
                with(viewBinding.checkBox) {
                    isChecked = !isChecked
                }
            }
            actionButton.setSafeClickListener {
                if (viewBinding.checkBox.isChecked) {
                    if (::onClickListener.isInitialized) onClickListener()
                } else {
                    view.context.vibrate(100)
                    show(iconImage)
                    show(thumbnailImage)
                }
            }
        }
    }
}
