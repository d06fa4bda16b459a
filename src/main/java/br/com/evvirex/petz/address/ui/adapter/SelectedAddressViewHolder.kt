/*
 * Creates a holder by inflating row_address_selected for rows whose item is selected. Binding is
 * inherited unchanged from AddressViewHolder.
 */
package br.com.evvirex.petz.address.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import br.com.evvirex.petz.R

class SelectedAddressViewHolder (
    isSelectable: Boolean,
    parent: ViewGroup,
    onListener: AddressViewHolder.OnListener
) : AddressViewHolder(
    isSelectable,
    LayoutInflater.from(parent.context).inflate(
        R.layout.row_address_selected,
        parent, false
    ),
    onListener
) {

}
