/*
 * Lists service groups and picks a row type for each one: a group with any checked service gets
 * the selected layout, and the others get the selectable one. A tap on a group card calls
 * onServiceGroupClickListener. A tap on a nested service goes from the holder to onServiceSelected
 * and then to onServiceClickListener. Both callbacks do nothing while null.
 */
package br.com.evvirex.petz.attendance.ui.services.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.attendance.domain.model.Service
import br.com.evvirex.petz.attendance.domain.model.ServiceGroup

internal class ServiceGroupsAdapter : RecyclerView.Adapter<ServiceGroupViewHolder>(),
    ServiceGroupViewHolder.OnListener {

    private var recyclerView: RecyclerView? = null
    private var serviceGroups = listOf<ServiceGroup>()
    var onServiceClickListener: ((Service) -> Unit)? = null
    var onServiceGroupClickListener: ((ServiceGroup) -> Unit)? = null

    companion object {
        private const val SELECTABLE_SERVICE_ITEM = 1
        private const val SELECTED_SERVICE_ITEM = 2
    }

    /**
     * Replaces the whole list and redraws every row, with no diffing.
     */
    fun setOtherServices(serviceGroups:List<ServiceGroup>) {
        this.serviceGroups = serviceGroups
        notifyDataSetChanged()
    }

    override fun getItemCount() = serviceGroups.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceGroupViewHolder {
        // Any other view type throws, which cannot happen while getItemViewType returns only these
        // two constants.
        return when (viewType) {
            SELECTABLE_SERVICE_ITEM -> SelectableServiceViewHolder(parent, this)
            SELECTED_SERVICE_ITEM -> SelectedServiceViewHolder(parent, this)
            else -> throw IllegalStateException("viewType $viewType is not correct")
        }
    }

    override fun getItemViewType(position: Int): Int {
        val services = serviceGroups[position].services
        return when (services.orEmpty().any { it.isChecked }) {
            true -> SELECTED_SERVICE_ITEM
            false -> SELECTABLE_SERVICE_ITEM
        }
    }

    override fun onBindViewHolder(holder: ServiceGroupViewHolder, position: Int) {
        holder.bind(serviceGroups[position])
        // The listener is set on every bind, replacing the one left on a recycled holder.
        holder.cardContainer.setOnClickListener {
            onServiceGroupClickListener?.invoke(serviceGroups[position])
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onServiceSelected(service: Service) {
        onServiceClickListener?.invoke(service)
    }
}
