/*
 * Shows a list of PetzStore items in a RecyclerView that has only one kind of row. Each row is
 * inflated from item_pickup_store and bound by a PickupStoreViewHolder. The hosting fragment is
 * handed to each holder as its PickupStoresInterface so that selections reach it. updateList
 * replaces the whole list and redraws every row.
 */
package br.com.evvirex.petz.pickupstores.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.R
import br.com.evvirex.petz.model.PetzStore
import br.com.evvirex.petz.pickupstores.view.PickupStoresInterface
import br.com.evvirex.petz.pickupstores.view.adapter.viewholder.PickupStoreViewHolder
import timber.log.Timber

/**
 * The fragment must implement PickupStoresInterface, because init casts it with `as`; any other
 * fragment throws ClassCastException when the adapter is built.
 */
class PickupStoresAdapter(
    fragment: Fragment,
    storesList: List<PetzStore>
) : RecyclerView.Adapter<PickupStoresAdapter.BaseViewHolder<*>>() {

    private var stores: List<PetzStore>
    private var storesInterface: PickupStoresInterface

    /**
     * Every position reports TYPE_NORMAL, so the else branch in onCreateViewHolder is reached only
     * if this override changes.
     */
    override fun getItemViewType(position: Int) = TYPE_NORMAL

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val view = when (viewType) {
            TYPE_NORMAL -> LayoutInflater.from(parent.context)
                .inflate(R.layout.item_pickup_store, parent, false)

            else -> throw IllegalArgumentException("Invalid view type")
        }
        return PickupStoreViewHolder(view, storesInterface)
    }

    inline fun <reified T> Any.cast(): T {
        return this as T
    }

    /**
     * Only PickupStoreViewHolder gets bound; the index stays in range because getItemCount reads
     * the same list.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is PickupStoreViewHolder -> holder.bind(stores[position])
        }
    }

    override fun getItemCount(): Int {
        return stores.size
    }

    fun updateList(stores: List<PetzStore>) {
        Timber.d("updateList: ")
        this.stores = stores
        // No diff with the old list is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    /**
     * Base for row holders, generic over the item type that each one binds.
     */
    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    companion object {
        private const val TYPE_NORMAL = 0
    }


    init {
        this.stores = storesList
        this.storesInterface = fragment as PickupStoresInterface
        stores = storesList

    }
}
