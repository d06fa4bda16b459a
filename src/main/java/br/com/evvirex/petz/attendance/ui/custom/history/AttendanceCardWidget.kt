/*
 * Fills a history card from one Attendance. The layout is inflated once per widget, and every
 * field is rewritten on each setAttendance call, so a reused card keeps nothing from the previous
 * attendance.
 */
package br.com.evvirex.petz.attendance.ui.custom.history

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import br.com.evvirex.petz.R
import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.ui.widgets.attendance_status.AttendanceStatusUiModel
import br.com.evvirex.petz.commons.extensions.asReal
import br.com.evvirex.petz.commons.extensions.format
import br.com.evvirex.petz.databinding.WidgetAttendanceCardBinding

/**
 * A card of the history: the pet, its status, the date, the store, the services and the total.
 */
class AttendanceCardWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated layout is added as this FrameLayout's child.
     */
    private val binding = WidgetAttendanceCardBinding.inflate(LayoutInflater.from(context), this, true)

    fun setAttendance(attendance: Attendance) = with(binding) {
        // Both the label and the colour come from the status UI model as resource ids, resolved
        // below.
        val status = AttendanceStatusUiModel.Builder.build(attendance.status)
        tvPetName.text = attendance.pet?.name
        tvStatus.setText(status.text)
        tvStatus.setTextColor(ContextCompat.getColor(context, status.color))
        // The date is shown as day/month/year and a 24-hour time.
        tvDate.text = attendance.date.format(DATE_FORMAT)
        tvStore.text = attendance.store?.name
        // Null services are dropped. A service with a null name still adds an empty entry between
        // the commas.
        val services = attendance.allServices().filterNotNull()
        tvServices.text = services.joinToString(", ") { it.name.orEmpty() }
        // The package label shows when at least one service has a positive packageId.
        tvServicesFromPackage.isVisible = services.any { it.packageId > 0 }
        // The total comes from the attendance's calcFinalValue, formatted through asReal.
        tvTotal.text = attendance.calcFinalValue().asReal().toString()
    }

    companion object {
        private const val DATE_FORMAT = "dd/MM/yyyy - HH:mm"
    }
}
