/*
 * Base holder for both group rows. Subclasses supply the views and the bind logic, while this
 * class receives taps from the nested ServicesAdapter and forwards them to the OnListener given at
 * construction.
 */
package br.com.evvirex.petz.attendance.ui.services.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.attendance.domain.model.Service
import br.com.evvirex.petz.attendance.domain.model.ServiceGroup

internal abstract class ServiceGroupViewHolder(
    itemView: View,
    private val onListener: OnListener
) : RecyclerView.ViewHolder(itemView), ServicesAdapter.Listener {

    abstract fun bind(serviceGroup: ServiceGroup)

    abstract val expandView: View

    abstract val name: TextView

    abstract val cardContainer: View

    abstract val chevron: View

    abstract val recyclerView: RecyclerView

    override fun onClick(service: Service) {
        onListener.onServiceSelected(service)
    }

    fun setChevronRotation(expanded: Boolean) {
        // Expanded turns the chevron to -90 degrees; collapsed resets it to 0.
        val rotation = if (expanded) 1.0f else 0.0f
        chevron.rotation = -90 * rotation
    }

    interface OnListener {
        fun onServiceSelected(service: Service)
    }
}
