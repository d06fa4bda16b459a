/*
 * Fills one pickup store row. bind writes the store's name, address, working hours, phone and
 * distance into the row's text views, hides the pickup availability block, and wires the select
 * button so that it hands the bound store to PickupStoresInterface.
 */
package br.com.evvirex.petz.pickupstores.view.adapter.viewholder

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import br.com.evvirex.petz.R
import br.com.evvirex.petz.model.PetzStore
import br.com.evvirex.petz.pickupstores.view.PickupStoresInterface
import br.com.evvirex.petz.pickupstores.view.adapter.PickupStoresAdapter

class PickupStoreViewHolder(
    itemView: View,
    private val pickupStoresInterface: PickupStoresInterface
) :
    PickupStoresAdapter.BaseViewHolder<PetzStore>(itemView) {

    override fun bind(item: PetzStore) {
        itemView.findViewById<TextView>(R.id.storeName).setText(item.name)
        itemView.findViewById<TextView>(R.id.storeWidget).setText(item.address.toString())
        itemView.findViewById<TextView>(R.id.workingHours).setText(item.workingHours)
        itemView.findViewById<TextView>(R.id.phone).setText(item.phone)
        itemView.findViewById<TextView>(R.id.distance).setText(item.distance.toString())

        itemView.findViewById<LinearLayout>(R.id.pickupAvailability).visibility = View.GONE
        // The listener is replaced on each bind, so a recycled row reports only the store it
        // currently shows.
        itemView.findViewById<Button>(R.id.selectStore).setOnClickListener {
            pickupStoresInterface.onSelectStore(item)
        }
    }


}
