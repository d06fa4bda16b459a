/*
 * Renders one service row from a ServiceSummaryUiModel and reports delete taps to a
 * ServiceSummaryListener. create inflates the row layout and gives the holder the deletion flag
 * and listener. bind then fills the row each time the adapter binds the holder to a position.
 */
package br.com.evvirex.petz.attendance.ui.custom.summary.attendance.service

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.databinding.RowPetScheduleServiceBinding
import br.com.evvirex.petz.extensions.strikeThrough
import timber.log.Timber

class ServiceSummaryViewHolder(
    private val binding: RowPetScheduleServiceBinding,
    private val enableDeletion: Boolean,
    private val listener: ServiceSummaryListener
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(serviceUiModel: ServiceSummaryUiModel) {
        binding.run {
            // The delete control shows only when deletion is enabled and the row is not the first;
            // with enableDeletion true, position 0 stays hidden and position 1 shows it.
            deleteAction.visibility =
                if (enableDeletion && adapterPosition != 0)
                    View.VISIBLE
                else
                    View.GONE
            tvServiceName.text = serviceUiModel.name
            tvServiceValue.text = serviceUiModel.value
            // Both value views get the same text, and the two visibility steps below pick one: the
            // plain view for non-package rows and the struck-through view for package rows.
            tvServiceValuePackage.text = serviceUiModel.value?.strikeThrough()
            tvServiceValue.visibility =
                if (!serviceUiModel.isFromPackage) View.VISIBLE else View.GONE
            serviceValuePackage.visibility =
                if (serviceUiModel.isFromPackage) View.VISIBLE else View.GONE
            // The click listener is replaced on every bind, so a reused row sends the
            // serviceAttendanceId of the model it shows now, which may be null.
            deleteAction.setOnClickListener {
                Timber.d("Tracking deletion : ${serviceUiModel.serviceAttendanceId}")
                listener.onClickDeleteAction(serviceUiModel.serviceAttendanceId)
            }
        }
    }

    interface ServiceSummaryListener {
        fun onClickDeleteAction(serviceAttendanceId: Long?)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            enableDeletion: Boolean,
            listener: ServiceSummaryListener
        ): ServiceSummaryViewHolder {
            return ServiceSummaryViewHolder(
                RowPetScheduleServiceBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), enableDeletion, listener
            )
        }
    }
}
