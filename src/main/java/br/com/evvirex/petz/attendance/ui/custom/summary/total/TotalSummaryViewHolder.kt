/*
 * Shows the total row of a summary list: create inflates the holder, and bind writes the total of
 * a SummaryUiModel.TotalItem, formatted with asReal, into its text view.
 */
package br.com.evvirex.petz.attendance.ui.custom.summary.total

import android.view.LayoutInflater
import android.view.ViewGroup
import br.com.evvirex.petz.attendance.ui.custom.summary.SummaryUiModel
import br.com.evvirex.petz.attendance.ui.custom.summary.SummaryViewHolder
import br.com.evvirex.petz.commons.extensions.asReal
import br.com.evvirex.petz.databinding.RowSummaryTotalBinding

class TotalSummaryViewHolder(private val binding: RowSummaryTotalBinding) :
    SummaryViewHolder(binding.root) {

    override fun bind(uiModel: SummaryUiModel) {
        // The cast throws ClassCastException for any other SummaryUiModel, so only TotalItem
        // models may be bound here.
        with(uiModel as SummaryUiModel.TotalItem) {
            binding.tvTotal.text = total.asReal().toString()
        }
    }

    companion object {
        /**
         * attachToRoot is false because the RecyclerView adds the row view itself.
         */
        fun create(parent: ViewGroup): TotalSummaryViewHolder =
            TotalSummaryViewHolder(
                RowSummaryTotalBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }
}
