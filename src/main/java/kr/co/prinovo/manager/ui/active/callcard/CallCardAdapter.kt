/*
 * Renders a price table as a RecyclerView list that mixes section headers with pay rows.
 * getItemViewType maps TitleItem entries to the header type and every other entry to the pay type.
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it. While binding,
 * it looks ahead at the following entry, so a sub row's bottom spacing depends on what comes after
 * it. Text styling and padding are chosen from the row's type string.
 */
package kr.co.prinovo.manager.ui.active.callcard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.call.Pay
import kr.co.prinovo.manager.api.model.call.PayItem
import kr.co.prinovo.manager.api.model.call.TitleItem
import app.ui.extensions.pxFromDp
import extensions.setTextColorRes
import app.ui.extensions.setTypefaceRes
import app.databinding.CallPayItemBinding
import app.databinding.CallPayTitleBinding

class CallCardAdapter(
    val context: Context,
    private val priceTable: List<PayItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder treats any value other than
     * titleViewType as a pay row.
     */
    private var titleViewType = 0
    private val payViewType = 1

    /**
     * Sets only the container's bottom padding. A sub row gets 8dp when the next entry is a
     * default Pay and 4dp when it is anything else, such as a title or another sub row. Bonus and
     * default rows always get 8dp. Rows of other types, and a sub row that is last in the list,
     * keep whatever padding the layout or an earlier binding left.
     */
    private fun applyItemPadding(
        priceView: TextView,
        linearLayout: ViewGroup,
        pay: Pay,
        currentItem: PayItem?
    ) {
        when (pay.type) {
            // A "sub" row without a following item keeps its current padding
            "sub" -> if (currentItem != null) {
                linearLayout.setPadding(
                    0,
                    0,
                    0,
                    when {
                        currentItem is Pay && currentItem.type == "default" -> pxFromDp(8, context)
                        else -> pxFromDp(4, context)
                    }
                )
            }

            "bonus", "default" -> linearLayout.setPadding(0, 0, 0, pxFromDp(8, context))
        }
    }

    /**
     * Default and bonus rows share the larger appearances and the medium typeface for the value,
     * and differ only in the value colour. Every other type, sub included, uses the smaller
     * appearance in the muted colour for both views. Each colour is set after its appearance so
     * that a colour defined by the style cannot override it.
     */
    private fun applyPayTextStyle(
        titleView: TextView,
        valueView: TextView,
        pay: Pay
    ) {
        when (pay.type) {
            "default" -> {
                TextViewCompat.setTextAppearance(titleView, R.style.TextView_New_B2)
                titleView.setTextColorRes(R.color.b_0_40)
                TextViewCompat.setTextAppearance(valueView, R.style.TextView_New_B1)
                valueView.setTextColorRes(R.color.b_0_85)
                setTypefaceRes(valueView, R.font.noto_sans_medium)
            }

            "bonus" -> {
                TextViewCompat.setTextAppearance(titleView, R.style.TextView_New_B2)
                titleView.setTextColorRes(R.color.b_0_40)
                TextViewCompat.setTextAppearance(valueView, R.style.TextView_New_B1)
                valueView.setTextColorRes(R.color.bl_main)
                setTypefaceRes(valueView, R.font.noto_sans_medium)
            }

            else -> {
                TextViewCompat.setTextAppearance(titleView, R.style.TextView_New_B3)
                titleView.setTextColorRes(R.color.b_0_40)
                TextViewCompat.setTextAppearance(valueView, R.style.TextView_New_B3)
                valueView.setTextColorRes(R.color.b_0_40)
            }
        }
    }

    override fun getItemCount() = priceTable.size

    override fun getItemViewType(position: Int): Int {
        return when {
            priceTable[position] is TitleItem -> titleViewType
            else -> payViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = priceTable[position]
        // Null at the last position, which applyItemPadding treats as having no following item.
        val nextItem = if (priceTable.size > position + 1) priceTable[position + 1] else null
        when {
            holder is TitleViewHolder -> {
                val titleItem = item as TitleItem
                holder.viewBinding.apply {
                    setText(titleItem.name)
                    // Adds 8dp of top spacing to every header except the one at the very top of
                    // the list.
                    sectionTitle.setPadding(0, if (position != 0) pxFromDp(8, context) else 0, 0, 0)
                }
            }

            holder is PayViewHolder -> {
                // Any entry that is not a TitleItem must be a Pay, or this cast throws.
                val pay = item as Pay
                holder.viewBinding.apply {
                    titleText.text = pay.title
                    amountText.text = pay.content

                    // The icon is set on every bind, so a recycled row that was a sub row loses it
                    // again when its new type differs.
                    iconView.isVisible = (pay.type == "sub")

                    applyPayTextStyle(
                        titleView = titleText,
                        valueView = amountText,
                        pay = pay
                    )

                    applyItemPadding(
                        priceView = titleText,
                        linearLayout = container,
                        pay = pay,
                        currentItem = nextItem
                    )
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            titleViewType -> {
                TitleViewHolder(
                    CallPayTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            else -> {
                PayViewHolder(
                    CallPayItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }
}
