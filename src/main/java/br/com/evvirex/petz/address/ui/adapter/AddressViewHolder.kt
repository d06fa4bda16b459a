/*
 * Binds one address into the row's AddressWidget and always shows an edit button that reports to
 * the listener. In selectable lists, a selected row gets mode 2 and no card click. An unselected
 * row gets mode 1 and a click that reports onClick. Non-selectable lists set a vertical margin of
 * 3 instead.
 */
package br.com.evvirex.petz.address.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.R
import br.com.evvirex.petz.address.ui.addresswidget.AddressWidget

abstract class AddressViewHolder(
    private val isSelectable: Boolean,
    itemView: View,
    private val onListener: OnListener
) : RecyclerView.ViewHolder(itemView) {

    var addressCard: AddressWidget

    interface OnListener {
        fun onClick(mAddress: AddressItem)
        fun editAddress(mAddress: AddressItem)
    }

    init {
        // Both row layouts used by the subclasses must contain a view with this id, since it is
        // looked up once per holder.
        addressCard = itemView.findViewById(R.id.addressCard)
    }

    open fun bind(addressItem: AddressItem){
        addressItem.address.run {
            addressCard.setAddress(this)
        }
        addressCard.showEdit(true,
            View.OnClickListener {onListener.editAddress(addressItem)}
        )
        if (isSelectable){
            when (addressItem.isSelected) {
                true -> addressCard.setMode(2)
                else -> {
                    addressCard.setMode(1)
                    addressCard.addCardCallBack(View.OnClickListener { onListener.onClick(addressItem)})
                }
            }
        } else{
            //metodo utilizado para setar as margens dos cards
            addressCard.setVerticalMargin(3)

        }
    }

}
