/*
 * Lists the services of one group. Each row shows price, title, approximate duration and a radio
 * button that reflects isChecked. The list is fixed at construction, so a changed group needs a
 * new adapter, which is what the group holders create on every bind. Taps on the row or on its
 * radio button reach the Listener with that row's Service.
 */
package br.com.evvirex.petz.attendance.ui.services.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.R
import br.com.evvirex.petz.attendance.domain.model.Service
import br.com.evvirex.petz.attendance.util.FormattDuration
import br.com.evvirex.petz.databinding.RowExpandedPanelLabelItemBinding

internal class ServicesAdapter(
    private val services : List<Service>,
    private val listener: Listener
): RecyclerView.Adapter<ServicesAdapter.ViewHolder>() {

    private var recyclerView: RecyclerView? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = RowExpandedPanelLabelItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(view)
    }

    override fun getItemCount() = services.size

    /**
     * Returns the Service at a position; an index outside the list throws.
     */
    fun getItem(position: Int): Service {
        return services[position]
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(services[position])

    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    inner class ViewHolder(private val binding: RowExpandedPanelLabelItemBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(service: Service) {
            with(binding) {
                servicePrice.servicePrice = service.servicePrice
                tvServiceTitle.text = service.name

                val duration = FormattDuration(service.durationString)
                // The duration line is hidden when the formatted text is exactly "0h", though its
                // text is still set.
                tvDuration.isVisible = duration != "0h"
                tvDuration.text = itemView.context.getString(R.string.tempo_aproximado, duration)
                rbSelected.isChecked = service.isChecked

                rbSelected.setOnClickListener {
                    // itemView is binding.root, so this runs the root click listener below, making
                    // a radio tap report the same onClick as a row tap.
                    itemView.callOnClick()
                }

                root.setOnClickListener {
                    listener.onClick(service)
                }
            }
        }
    }

    interface Listener {
        fun onClick(service: Service)
    }
}
