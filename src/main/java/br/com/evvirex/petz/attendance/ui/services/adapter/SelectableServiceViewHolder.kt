/*
 * Shows a service group with no checked service: its name and a nested list of its services inside
 * a panel that opens or closes with the group's expanded flag. Taps on a nested service pass
 * through the ServiceGroupViewHolder base to the group adapter.
 */
package br.com.evvirex.petz.attendance.ui.services.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.R
import br.com.evvirex.petz.attendance.domain.model.ServiceGroup
import android.widget.TextView

internal class SelectableServiceViewHolder(
    parent: ViewGroup,
    onListener: ServiceGroupViewHolder.OnListener
) : ServiceGroupViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.row_expandaple_panel_label_item, parent, false),
    onListener
) {
    override val expandView = itemView.findViewById<View>(R.id.ll_expand)
    override val name = itemView.findViewById<TextView>(R.id.tv_service_group_name)
    override val cardContainer = itemView.findViewById<View>(R.id.rl_container)
    override val chevron = itemView.findViewById<View>(R.id.img_chevron)
    override val recyclerView = itemView.findViewById<RecyclerView>(R.id.rv_child)

    override fun bind(serviceGroup: ServiceGroup) {
        name.text = serviceGroup.name
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // Each bind builds a new ServicesAdapter with this holder as listener, so a recycled row
        // lists only its current group; a null services list shows as an empty list.
        recyclerView.adapter = ServicesAdapter(serviceGroup.services.orEmpty(), this)

        expandView.visibility = if (serviceGroup.expanded) View.VISIBLE else View.GONE

        setChevronRotation(serviceGroup.expanded)
    }
}
