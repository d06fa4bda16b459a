/*
 * Feeds a list of NearestStore items to a RecyclerView: resetList swaps in the list and redraws,
 * onCreateViewHolder builds a StoresViewHolder for the single view type, and onBindViewHolder
 * hands the store at each position to that holder. Taps on a row reach the StoresCallBack given to
 * the constructor.
 */
package br.com.evvirex.petz.stores.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.model.store.NearestStore
import br.com.evvirex.petz.stores.adapter.viewholder.StoresViewHolder

class StoresAdapter(private val storesCallback: StoresCallBack) :
    RecyclerView.Adapter<StoresAdapter.BaseViewHolder<*>>() {

    companion object {
        private const val TYPE_NORMAL = 0
    }

    /**
     * Class to be can used by all Holders
     */
    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    /**
     * Starts empty, so getItemCount is 0 until resetList is first called.
     */
    private var mStores: List<NearestStore> = emptyList()
    // Gets the number of stores in the list
    override fun getItemCount(): Int {
        return mStores.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every position reports TYPE_NORMAL, so onCreateViewHolder's else branch is reached only
        // if another type is returned here.
        return TYPE_NORMAL
    }

    // Binds each item in the list to a view
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {

        // Holders of any other subclass are left unbound.
        when (holder) {
            is StoresViewHolder -> holder.bind(mStores[position])
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_NORMAL -> StoresViewHolder(parent, storesCallback)
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    fun resetList(stores: List<NearestStore>) {
        // The given list is stored by reference, not copied. notifyDataSetChanged rebinds every
        // visible row because no diff is computed.
        mStores = stores
        notifyDataSetChanged()
    }

}
