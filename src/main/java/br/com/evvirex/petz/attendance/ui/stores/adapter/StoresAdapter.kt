/*
 * Shows a list of StoreUiModel items in a RecyclerView, picking one of three row layouts for each
 * item. getItemViewType maps each item subtype to a view-type constant. onCreateViewHolder builds
 * the matching holder from that constant. onBindViewHolder then casts the item back to the subtype
 * that fits the holder. Every holder gets the same OnStoreListener, and setStores replaces the
 * whole list before the rows are redrawn.
 */
package br.com.evvirex.petz.attendance.ui.stores.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.attendance.domain.model.Store
import br.com.evvirex.petz.databinding.RowAttendanceStoreBinding
import br.com.evvirex.petz.databinding.RowAttendanceStoreWithImageBinding

class StoresAdapter(
    private val onStoreListener: OnStoreListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // View types
    companion object {
        /**
         * The constants evaluate to 0, 1 and 2; only their distinctness matters, because
         * getItemViewType and onCreateViewHolder must agree on them.
         */
        private const val DEFAULT = 0
        private const val NEAREST = DEFAULT + 1
        private const val MORE = NEAREST + 1
    }

    interface OnStoreListener {
        fun onStoreSelect(store: Store)
        fun moreStores()
    }

    private var stores: List<StoreUiModel> = emptyList()

    /**
     * Keeps the given list reference and calls notifyDataSetChanged, so every visible row is
     * rebound and no item-level diff is computed.
     */
    fun setStores(stores: List<StoreUiModel>) {
        this.stores = stores
        notifyDataSetChanged()
    }

    override fun getItemCount() = stores.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            DEFAULT -> DefaultViewHolder(
                RowAttendanceStoreBinding.inflate(inflater, parent, false),
                onStoreListener
            )
            NEAREST -> NearestViewHolder(
                RowAttendanceStoreWithImageBinding.inflate(inflater, parent, false),
                onStoreListener
            )
            MORE -> MoreViewHolder(parent, onStoreListener)
            else -> throw IllegalStateException("viewType $viewType is not correct")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so every StoreUiModel subtype must be listed here to
        // compile.
        return when (stores[position]) {
            is StoreUiModel.NearestStore -> NEAREST
            is StoreUiModel.DefaultStore -> DEFAULT
            is StoreUiModel.MoreStores -> MORE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts depend on getItemViewType having chosen this holder for the position; for
        // example, a NearestStore yields NEAREST, which creates a NearestViewHolder and binds it
        // with that NearestStore.
        when (holder) {
            is DefaultViewHolder -> holder.bind(stores[position] as StoreUiModel.DefaultStore)
            is NearestViewHolder -> holder.bind(stores[position] as StoreUiModel.NearestStore)
            is MoreViewHolder -> holder.bind()
        }
    }
}
