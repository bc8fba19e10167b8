/*
 * Shows one date's time slots in a bottom sheet, split into two two-column grids by morning and
 * afternoon. newInstance puts the ModificationDate into the arguments and sets the listener
 * directly on the new instance. onViewCreated reads both back, titles the sheet with the date, and
 * gives the same listener to both adapters, so a tap in either grid reaches one callback.
 */
package kr.co.prinovo.manager.ui.active.callorworkchange

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.BaseBottomSheetFragment
import app.databinding.DualListBinding
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SizeType

class ChangeTimeDialog : BaseBottomSheetFragment<DualListBinding>() {

    override fun getDisplayMode(): SheetState = SheetState.STRETCH

    override fun shouldShowHeaderImage(): Boolean = true

    /**
     * Set only by newInstance and not stored in the arguments bundle, so it exists only on the
     * instance that newInstance created.
     */
    private lateinit var listener: TimeSelectListener2

    private val sizeMode = SizeType.REGULAR

    override fun getTextStyle(): SizeType = sizeMode

    companion object {
        /**
         * Both the date and the listener must come through here. A lateinit listener that was
         * never set leaves the sheet empty.
         */
        fun newInstance(data: ModificationDate, _listener: TimeSelectListener2): ChangeTimeDialog {
            return ChangeTimeDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("KEY_MODIFICATION_DATE", data)
                }
                this.listener = _listener
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments, the parcel or the listener are missing, the sheet stays empty and untitled.
        if (!::listener.isInitialized) return
        arguments?.let { arguments ->
            val data: ModificationDate? = arguments.getParcelable("KEY_MODIFICATION_DATE")

            data?.let { modify ->

                setTitle(modify.date)

                binding.run {
                    // Meridiem has only AM and PM, so each slot lands in exactly one grid: AM
                    // slots go to secondList and PM slots to firstList, each keeping its order
                    // from timeList.
                    secondList.layoutManager = GridLayoutManager(context, 2)
                    secondList.adapter = ModifyTimeAdapter(
                        timeList = modify.timeList.filter { it.type == Meridiem.AM },
                        listener = listener
                    )

                    firstList.layoutManager = GridLayoutManager(context, 2)
                    firstList.adapter = ModifyTimeAdapter(
                        timeList = modify.timeList.filter { it.type == Meridiem.PM },
                        listener = listener
                    )
                }
            }
        }
    }

    override fun getLayoutResId(): Int = kr.co.prinovo.manager.R.layout.dialog_change_time_list
}
