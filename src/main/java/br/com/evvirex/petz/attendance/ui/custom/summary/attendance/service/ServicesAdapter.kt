/*
 * Feeds a fixed list of ServiceSummaryUiModel into a RecyclerView and binds each row to the item
 * at its position; the item count is the list size.
 */
package br.com.evvirex.petz.attendance.ui.custom.summary.attendance.service

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ServicesAdapter(
    private val dataSource: List<ServiceSummaryUiModel>,
    private val enableDeletion: Boolean = false,
    private val listener: ServiceSummaryViewHolder.ServiceSummaryListener
) : RecyclerView.Adapter<ServiceSummaryViewHolder>() {

    override fun onBindViewHolder(holder: ServiceSummaryViewHolder, position: Int) {
        holder.bind(dataSource[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ServiceSummaryViewHolder {
        // Every holder gets the same flag and listener, so deletion is on or off for the whole
        // list.
        return ServiceSummaryViewHolder.create(parent, enableDeletion, listener)
    }

    override fun getItemCount(): Int = dataSource.size
}
