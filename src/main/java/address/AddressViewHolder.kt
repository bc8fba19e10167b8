/*
 * Fills one address search row. It sets the Address on the layout's binding and makes the whole
 * row call the click callback with that item. It also colors the search word sky blue in both the
 * old address text and the road address text.
 */
package address

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AddressSearchResultItemBinding
import app.debug.TextSpanUtils
import kr.co.prinovo.common.api.commonmodel.Address
import kr.co.prinovo.manager.R

class AddressViewHolder(viewDataBinding: AddressSearchResultItemBinding) :
    RecyclerView.ViewHolder(viewDataBinding.root) {

    private val binding: AddressSearchResultItemBinding = viewDataBinding

    private fun invokeAddressClick(
        onAddressClicked: (Address) -> Any,
        item: Address,
        view: View?
    ) {
        onAddressClicked.invoke(item)
    }

    fun bind(item: Address, searchWord: String, onAddressClicked: (Address) -> Any) {
        with(binding) {
            setAddress(item)
            // The listener is set again on each bind, so a recycled row reports its current item.
            root.setOnClickListener {
                invokeAddressClick(onAddressClicked, item, it)
            }

            addressDetailText.text =
                TextSpanUtils.colorWords(root.context, item.oldAddress, R.color.sky_blue, searchWord)
            addressNameText.text =
                TextSpanUtils.colorWords(root.context, item.roadAddress, R.color.sky_blue, searchWord)

            // Applies the pending bindings now, so the row shows this item before it is drawn.
            executePendingBindings()
        }
    }
}
