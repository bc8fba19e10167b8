/*
 * Inflates the right-icon middle-line layout into a ConstraintLayout and binds a data model to it,
 * either at construction or later through setData.
 */
package view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.debug.setSafeClickListener
import app.dialog.model.RightIconAndMiddleLineData
import app.databinding.RightIconMiddleLineBinding

class DataBoundLayout(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    data: RightIconAndMiddleLineData? = null
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = RightIconMiddleLineBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        data?.let {
            setData(it)
        }
    }

    fun getViewDataBinding(): RightIconMiddleLineBinding = binding

    fun setData(data: RightIconAndMiddleLineData) {
        binding.setViewModel(data)
        // The click listener reads the data passed here, so each setData call replaces the action;
        // a null clickListener does nothing.
        binding.actionButton.setSafeClickListener {
            data.clickListener?.invoke()
        }
        binding.executePendingBindings()
    }

}
