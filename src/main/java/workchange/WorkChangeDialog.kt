package workchange

import android.os.Bundle
import android.view.View
import app.databinding.PagerBinding
import app.ui.BaseBottomSheetFragment
import app.workchange.ui.WorkChangePagerAdapter
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SizeType
import kr.co.prinovo.manager.R

/**
 * Build one with Factory.newInstance, which sets both the title and the listener. The no-argument
 * constructor is public only for the fragment manager, whose restored sheet closes in onCreate.
 */
class WorkChangeDialog : BaseBottomSheetFragment<PagerBinding>() {

    companion object Factory {
        fun newInstance(
            title: String,
            listener: WorkChangeListener
        ) = WorkChangeDialog().also {
            it.arguments = Bundle().apply {
                putString("EXTRA_TITLE", title)

            }
            // The listener is not stored in arguments, so it exists only on instances made by
            // newInstance. onViewCreated reads it.
            it.listener = listener
        }
    }

    private lateinit var listener: WorkChangeListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet that the fragment manager restores when the screen is recreated has lost
        // its listener, so it closes; opening it again builds a whole one.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    private val dialogStyle = SizeType.REGULAR
    override fun getDisplayMode(): SheetState {
        return SheetState.STRETCH
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_work_change
    }

    override fun shouldShowHeaderImage(): Boolean {
        return false
    }

    override fun getTextStyle(): SizeType {
        return dialogStyle
    }

    private lateinit var viewPagerAdapter: WorkChangePagerAdapter

    fun showSecondPage() {
        // Index 1 is the second page. The adapter triggers this through the lambda passed in
        // onViewCreated.
        binding.viewPager.setCurrentItem(1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = arguments?.get("EXTRA_TITLE").toString()
        viewPagerAdapter = WorkChangePagerAdapter(this, title, { showSecondPage() }, listener)
        val viewPager = binding.viewPager
        // Passing null removes any page transformer.
        viewPager.setPageTransformer(null)
        // Keeps up to two pages on each side created off screen, so moving between them does not
        // rebuild them.
        viewPager.offscreenPageLimit = 2
        viewPager.adapter = viewPagerAdapter
        // Swiping is disabled, so pages change only from code such as showSecondPage.
        viewPager.isUserInputEnabled = false
    }


}
