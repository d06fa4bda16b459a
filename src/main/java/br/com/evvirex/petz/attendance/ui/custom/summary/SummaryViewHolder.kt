/*
 * Base holder that every summary row extends, binding whichever SummaryUiModel the adapter
 * supplies.
 */
package br.com.evvirex.petz.attendance.ui.custom.summary

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class SummaryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(uiModel: SummaryUiModel)
}
