/*
 * Binds one attendance summary row. It casts the model to AttendanceSummaryUiModel, fills the
 * row's text fields, shows or hides the status, protocol and discount sections, and gives the
 * nested services list its own ServicesAdapter. Taps to delete a service travel from the service
 * rows into this holder, which logs them and forwards the id to its AttendanceSummaryListener.
 * Instances are built through create, which inflates the row layout without attaching it to the
 * parent.
 */
package br.com.evvirex.petz.attendance.ui.custom.summary.attendance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.evvirex.petz.attendance.domain.model.ScheduleStatus
import br.com.evvirex.petz.attendance.ui.custom.summary.SummaryUiModel
import br.com.evvirex.petz.attendance.ui.custom.summary.SummaryViewHolder
import br.com.evvirex.petz.attendance.ui.custom.summary.attendance.service.ServiceSummaryViewHolder
import br.com.evvirex.petz.attendance.ui.custom.summary.attendance.service.ServicesAdapter
import br.com.evvirex.petz.databinding.RowSummaryAttendanceBinding
import timber.log.Timber

class AttendanceSummaryViewHolder (
    private val binding: RowSummaryAttendanceBinding,
    private val enableDeletion: Boolean = false,
    private val listener: AttendanceSummaryListener
): SummaryViewHolder(binding.root), ServiceSummaryViewHolder.ServiceSummaryListener {
    interface AttendanceSummaryListener {
        fun onClickDeleteAction(serviceAttendanceId: Long?)
    }

    override fun bind(uiModel: SummaryUiModel) {

        // Unchecked as cast: binding any other SummaryUiModel subtype throws ClassCastException,
        // so this holder must only be paired with attendance models.
        val attendance = uiModel as SummaryUiModel.AttendanceSummaryUiModel

        binding.apply {
            statusPill.status = attendance.status
            // The pill is hidden for UNKNOWN but still receives the status.
            statusPill.isVisible = attendance.status != ScheduleStatus.UNKNOWN

            tvPetName.text = attendance.petName

            tvStore.text = attendance.storeName

            tvDate.text = attendance.day

            tvHour.text = attendance.hour

            tvEmployee.text = attendance.employeeName

            tvProtocol.text = attendance.id?.toString()
            // A null id hides the protocol section, and tvProtocol gets null text.
            lytProtocol.isVisible = attendance.id != null

            llDiscount.isVisible = attendance.showDiscount

            // Set even when llDiscount is hidden.
            tvDesconto.text = attendance.discount

            tvSubtotal.text = attendance.subTotal

            // A new adapter is created on every bind, so a recycled row never keeps the previous
            // attendance's services. This holder is the listener for their delete taps.
            val serviceAdapter = ServicesAdapter(
                attendance.services,
                enableDeletion,
                this@AttendanceSummaryViewHolder,
            )

            lvServices.adapter = serviceAdapter
            lvServices.layoutManager = LinearLayoutManager(lvServices.context, LinearLayoutManager.VERTICAL, false)
        }
    }

    override fun onClickDeleteAction(serviceAttendanceId: Long?) {
        Timber.d("Tracking deletion : $serviceAttendanceId")
        listener.onClickDeleteAction(serviceAttendanceId)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            enableDeletion: Boolean,
            listener: AttendanceSummaryListener,
        ): AttendanceSummaryViewHolder {
            val binding = RowSummaryAttendanceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return AttendanceSummaryViewHolder(
                binding = binding,
                enableDeletion = enableDeletion,
                listener = listener
            )
        }
    }
}
