/*
 * Shows one NearestStore in an inflated item_nearest_store row. bind fills the name, phone,
 * address and hours text views and routes taps on the wrapper layout to the StoresCallBack passed
 * down from StoresAdapter.
 */
package br.com.evvirex.petz.stores.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import br.com.evvirex.petz.R
import br.com.evvirex.petz.model.store.NearestStore
import br.com.evvirex.petz.stores.adapter.StoresAdapter
import br.com.evvirex.petz.stores.adapter.StoresCallBack

/**
 * The row is inflated with the parent for layout params but not attached, because RecyclerView
 * attaches it itself.
 */
class StoresViewHolder(parent: ViewGroup, private val storesCallBack: StoresCallBack) :
    StoresAdapter.BaseViewHolder<NearestStore>(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_nearest_store, parent, false)
    ) {

    override fun bind(item: NearestStore) {

        itemView.apply {
            itemView.findViewById<TextView>(R.id.store_name).text =
                item.name
            itemView.findViewById<TextView>(R.id.store_phone).text =
                item.phone


            // Builds two lines. For example, street "Rua A", number "10", neighborhood "Centro",
            // city "X" and state "SP" give "Rua A, 10" and then "Centro - X - SP".
            itemView.findViewById<TextView>(R.id.store_address).text =
                item.addrStreet + ", " + item.addrNumber + "\n" +
                    item.addrNeighborhood + " - " + item.addrCity + " - " + item.addrState

            itemView.findViewById<TextView>(R.id.store_hours).text =   item.storeHours.toString()

            // The listener is replaced on every bind, so a recycled row reports the store it now
            // shows, not one it showed before.
            itemView.findViewById<RelativeLayout>(R.id.wrapper).setOnClickListener {
                storesCallBack.onClick(item)
            }
        }

    }


}
