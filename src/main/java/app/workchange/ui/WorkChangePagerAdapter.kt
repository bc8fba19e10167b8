/*
 * Supplies five pager pages: page 0 is the checkbox step that forwards to clientCheckListener, and
 * pages 1 to 4 are type-selection pages sharing one label and listener.
 */
package app.workchange.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import workchange.WorkChangeListener

class WorkChangePagerAdapter(
    fm: Fragment,
    private val label: String,
    private val clientCheckListener: () -> Any,
    private val workChangeTypeListener: WorkChangeListener
) : FragmentStateAdapter(fm) {

    /**
     * Caches each created fragment by position, so a repeat request returns the same instance.
     */
    private val fragments = HashMap<Int, Fragment>()

    override fun getItemCount() = 5

    override fun createFragment(position: Int) =
        fragments[position] ?: when (position) {
            0 -> TooltipCheckFragment.create {
                clientCheckListener()
            }
            else -> WorkChangeTypeFragment.create(label, workChangeTypeListener)
        }.apply {
            fragments[position] = this
        }
}
