/*
 * Shows a service group that already has a checked service, and adds that service's name under the
 * group name. Otherwise it binds like the selectable row, with the nested list, panel visibility
 * and chevron driven by the same group fields.
 */
package br.com.evvirex.petz.attendance.ui.services.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.R
import br.com.evvirex.petz.attendance.domain.model.ServiceGroup

internal class SelectedServiceViewHolder(
    parent: ViewGroup,
    onListener: ServiceGroupViewHolder.OnListener
) : ServiceGroupViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.row_expandaple_panel_selected_item, parent, false),
    onListener
) {
    override val expandView = itemView.findViewById<View>(R.id.ll_expand)
    override val name = itemView.findViewById<TextView>(R.id.tv_service_group_name)
    override val cardContainer = itemView.findViewById<View>(R.id.rl_container)
    override val chevron = itemView.findViewById<View>(R.id.img_chevron)
    override val recyclerView = itemView.findViewById<RecyclerView>(R.id.rv_child)

    override fun bind(serviceGroup: ServiceGroup) {
        name.text = serviceGroup.name

        val serviceNameView = itemView.findViewById<TextView>(R.id.tv_service_name)
        // first throws when no service is checked. ServiceGroupsAdapter picks this holder only
        // when at least one service is checked. If several are checked, the earliest in the list
        // is shown.
        serviceNameView.text = serviceGroup.services.orEmpty().first { it.isChecked }.name

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = ServicesAdapter(serviceGroup.services.orEmpty(), this)

        expandView.visibility = if (serviceGroup.expanded) View.VISIBLE else View.GONE

        setChevronRotation(serviceGroup.expanded)
    }
}
