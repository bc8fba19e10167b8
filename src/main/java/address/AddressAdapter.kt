/*
 * Keeps the address search results shown in a RecyclerView and binds each one to an
 * AddressViewHolder, together with the current search word and the click callback. appendAddresses
 * adds a page to the end and notifies only that range. replaceAddresses swaps the whole list and
 * redraws every row. Both methods store the search word, and every row bound afterwards uses it
 * for highlighting.
 */
package address

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AddressSearchResultItemBinding
import kr.co.prinovo.common.api.commonmodel.Address

class AddressAdapter(private val onAddressClicked: (Address) -> Any) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var searchWord = ""
    private val addressList = ArrayList<Address>()

    fun appendAddresses(searchWord: String, result: List<Address>) {
        this.searchWord = searchWord
        // The first appended position. With 10 rows and 5 new ones, 5 rows are inserted at 10.
        val lastIndex = addressList.count()
        addressList.addAll(result)
        notifyItemRangeInserted(lastIndex, result.size)
    }

    fun replaceAddresses(searchWord: String, result: List<Address>) {
        this.searchWord = searchWord
        addressList.clear()
        addressList.addAll(result)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return addressList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The check always passes, because onCreateViewHolder builds only AddressViewHolder
        // instances.
        if (holder is AddressViewHolder) {
            holder.bind(
                addressList[position],
                searchWord,
                onAddressClicked
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AddressViewHolder(
            AddressSearchResultItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
