/*
 * Creates a holder by inflating row_address without attaching it to the parent. All binding comes
 * from AddressViewHolder.
 */
package br.com.evvirex.petz.address.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import br.com.evvirex.petz.R

class DefaultAddressViewHolder(
    private val isSelectable: Boolean,
    parent: ViewGroup,
    onListener: AddressViewHolder.OnListener
) : AddressViewHolder(
    isSelectable,
    LayoutInflater.from(parent.context).inflate(
        R.layout.row_address,
        parent, false
    ),
    onListener
) {

}
