/*
 * Shows a schedule status as a coloured pill. Every change to status re-renders the inner text
 * view from the resource ids that AttendanceStatusUiModel.build maps the status to, so callers
 * only set the property.
 */
package br.com.evvirex.petz.attendance.ui.widgets.attendance_status

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import br.com.evvirex.petz.R
import br.com.evvirex.petz.attendance.domain.model.ScheduleStatus
import br.com.evvirex.petz.databinding.WidgetAttendanceStatusPillBinding
import br.com.evvirex.petz.extensions.getDrawableWithTint

class AttendanceStatusPillWidget @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    companion object {

        val DEBUG_VALUE: ScheduleStatus = ScheduleStatus.SCHEDULED

    }

    /**
     * Declared above the init block so that binding already exists when the first render runs;
     * putting it after the init block would leave it unset at that point.
     */
    private val binding = WidgetAttendanceStatusPillBinding.inflate(LayoutInflater.from(context), this, true)

    var status: ScheduleStatus? = null
        set(value) {
            field = value
            render()
        }

    init {
        render()
    }

    private fun render() {
        // A null status, as at construction, renders as UNKNOWN.
        val model = AttendanceStatusUiModel.Builder.build(status ?: ScheduleStatus.UNKNOWN)

        binding.tvStatus.apply {
            this.setText(model.text)
            setTextColor(ContextCompat.getColor(context, model.textColor))
            background = context.getDrawableWithTint(R.drawable.bg_rounded_corner, ContextCompat.getColor(context, model.color))
        }
    }

}
