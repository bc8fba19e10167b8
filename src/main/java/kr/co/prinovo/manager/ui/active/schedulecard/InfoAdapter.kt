/*
 * Binds a fixed list of HomeInfo rows into CallDetailItemBinding views and dims the disabled rows.
 */
package kr.co.prinovo.manager.ui.active.schedulecard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import databinding.CallDetailItemBinding
import kr.co.prinovo.manager.R

class InfoAdapter(
    private val context: Context,
    private val items: List<HomeInfo>,
) : RecyclerView.Adapter<InfoViewHolder>() {

    /**
     * Both colours are resolved once from the constructor context instead of on every bind.
     */
    private val disabledColor = ContextCompat.getColor(context, R.color.b_0_40)
    private val enabledColor = ContextCompat.getColor(context, R.color.b_0_85)
    override fun onBindViewHolder(holder: InfoViewHolder, position: Int) = with(holder.binding) {
        imageIcon.setImageResource(items[position].imgRes)
        // Disabled icons drop to 20% opacity, and enabled ones are reset to full so a recycled
        // holder doesn't keep the dim alpha.
        imageIcon.alpha = if (items[position].enable) 1f else 0.2F
        textLabel.text = items[position].text
        textLabel.setTextColor(if (items[position].enable) enabledColor else disabledColor)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoViewHolder =
        InfoViewHolder(
            CallDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    /**
     * items is not observed, so the count stays fixed for the adapter's lifetime.
     */
    override fun getItemCount(): Int {
        return items.size
    }

}
