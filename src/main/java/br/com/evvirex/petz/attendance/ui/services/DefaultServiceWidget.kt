/*
 * Shows an attendance's default service as its name, an approximate duration and a price, which is
 * handed to the nested price view in the binding. Assigning `attendance` redraws the view. The
 * `init` call runs while `attendance` is still null, so nothing is written until a value is
 * assigned.
 */
package br.com.evvirex.petz.attendance.ui.services

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import br.com.evvirex.petz.R
import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.model.EMPTY_ID
import br.com.evvirex.petz.attendance.domain.model.Pet
import br.com.evvirex.petz.attendance.domain.model.Service
import br.com.evvirex.petz.attendance.util.FormattDuration
import br.com.evvirex.petz.databinding.WidgetDefaultServiceBinding

class DefaultServiceWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetDefaultServiceBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    var attendance: Attendance? = null
        set(value) {
            // The field is stored before rendering because `renderService` reads the property
            // back.
            field = value
            renderService()
        }

    init {
        // `attendance` is always null here, so this call writes nothing and the layout keeps its
        // inflated defaults.
        renderService()
    }

    private fun renderService() {
        // Fields are written only when both the attendance and its default service are non-null;
        // otherwise the texts from the previous render stay on screen.
        attendance?.defaultService?.also {
            binding.tvServiceTitle.text = it.name
            // A duration string such as "00:01:30" goes through `FormattDuration`, and the result
            // fills the `tempo_aproximado` string template.
            binding.tvDuration.text = context.getString(
                R.string.tempo_aproximado,
                FormattDuration(it.durationString)
            )
            binding.servicePrice.servicePrice = it.servicePrice
        }
    }

    companion object {

        /**
         * A fixed sample attendance whose default service has value 20.0, final value 10.0,
         * discount 10.0, duration "00:01:30" and no package.
         */
        val DEBUG_VALUE = Attendance(
            pet = Pet(),
            attendanceGroup = AttendanceGroup(
                id = EMPTY_ID,
                attendances = emptyList()
            ),
            defaultService = Service.EMPTY.copy(
                name = "Default Service",
                value = 20.0,
                finalValue = 10.0,
                discount = 10.0,
                durationString = "00:01:30",
                usePackage = false
            )
        )
    }
}
