/*
 * Shows a list of AddressItem rows and keeps at most one of them selected. getItemViewType maps
 * isSelected to a view type (SELECTED 2, DEFAULT 1), and that type picks the holder class and its
 * layout. Holder clicks come back through OnListener: a card click selects that item, and an edit
 * click is forwarded to AddressesAdapterInterface. Every selection change clears the previous
 * item's flag, sets the new one and refreshes the whole list.
 */
package br.com.evvirex.petz.address.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.address.model.pojo.Address

class AddressesAdapter(
    private val addressesAdapterInterface: AddressesAdapterInterface
) : RecyclerView.Adapter<AddressViewHolder>(), AddressViewHolder.OnListener {

    companion object {
        private const val DEFAULT = 1
        private const val SELECTED = 2
    }

    private var addresses: List<AddressItem> = listOf()
    private var selectedAddress: AddressItem? = null
    /**
     * Read only when holders are created, so a change reaches rows only as new holders are made.
     */
    var isSelectable: Boolean = false

    interface AddressesAdapterInterface {
        fun onSelectAddress(address: AddressItem)
        fun editAddress(address: AddressItem)
    }

    fun updateAddresses(addresses: List<AddressItem>){
        this.addresses = addresses
        // A full refresh lets each row recompute its view type from its current isSelected.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        return when (viewType) {
            DEFAULT -> DefaultAddressViewHolder(isSelectable, parent, this)
            SELECTED -> SelectedAddressViewHolder(isSelectable, parent, this)
            else -> throw IllegalStateException("viewType $viewType is not correct")
        }
    }

    override fun onBindViewHolder(itemHolder: AddressViewHolder, position: Int) {
        addresses[position].run {
            itemHolder.bind(this)
        }
    }

    override fun getItemCount(): Int = addresses.size

    override fun getItemViewType(position: Int): Int {
        return addresses[position].run {
            when (this.isSelected) {
                true -> SELECTED
                false -> DEFAULT
            }
        }
    }

    override fun onClick(mAddress: AddressItem) {
        setSelectedAddress(mAddress)
    }

    override fun editAddress(mAddress: AddressItem) {
        addressesAdapterInterface.editAddress(mAddress)
    }

    fun setSelectedAddress(id: Long){
        // If no item has this id, nothing changes.
        addresses.firstOrNull { it.address.id == id }?.run {
            setSelectedAddress(this)
        }
    }

    /**
     * Every item equal to the given address (ignoring id and coordinates) is selected in turn, and
     * each call clears the previous one, so with two matches the later one stays selected.
     */
    fun setSelectedAddress(address: Address){
        addresses.forEach { it ->
            if (it.address.equalsIgnoringIdAndCoordinates(address)) {
                setSelectedAddress(it)
            }
        }
    }

    /**
     * Example: with A selected, choosing B sets A false and B true, and after the refresh A binds
     * as type 1 and B as type 2.
     */
    private fun setSelectedAddress(address: AddressItem) {
        selectedAddress?.run {
            isSelected = false
        }
        address.isSelected = true
        selectedAddress = address
        notifyDataSetChanged()
    }

    fun getSelectdAddress(): AddressItem? {
        return selectedAddress
    }

}
