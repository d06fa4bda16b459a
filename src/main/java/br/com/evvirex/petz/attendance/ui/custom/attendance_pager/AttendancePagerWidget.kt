/*
 * Builds a horizontal, page-snapping carousel of attendance cards on a RecyclerView backed by
 * AttendanceAdapter. Setting attendances passes the new list to the adapter, which redraws every
 * card. Until the first assignment, one placeholder attendance is shown. The card label comes from
 * the first attribute of the AttendancePagerWidget styleable and is read once during construction.
 */
package br.com.evvirex.petz.attendance.ui.custom.attendance_pager

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import br.com.evvirex.petz.R
import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.model.EMPTY_ID
import br.com.evvirex.petz.attendance.domain.model.Pet
import br.com.evvirex.petz.commons.extensions.attachPagerSnap
import br.com.evvirex.petz.commons.extensions.horizontalLinearLayoutManager
import br.com.evvirex.petz.databinding.WidgetAttendancePagerBinding
import br.com.evvirex.petz.extensions.avoidMotion

@SuppressLint("CustomViewStyleable")
class AttendancePagerWidget
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        // Placeholder shown until real attendances are set
        val DEFAULT_ATTENDANCES: List<Attendance> = listOf(
            Attendance(
                attendanceGroup = AttendanceGroup(EMPTY_ID, emptyList()),
                pet = Pet(name = "My Default Pet"),
                isEditing = true
            )
        )
    }

    private val inflater = LayoutInflater.from(context)

    private val binding = WidgetAttendancePagerBinding.inflate(inflater, this, true)

    // The initializer stores the default list directly without running the setter, so init must
    // call render() itself for the placeholder to appear.
    var attendances: List<Attendance> = DEFAULT_ATTENDANCES
        set(value) {
            field = value
            render()
        }

    @StringRes
    private val label: Int

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.AttendancePagerWidget)
        try {
            // Reads index 0 of the styleable. When the attribute is not set, the label falls back
            // to select_services_pet.
            label = attributes.getResourceId(0, R.string.select_services_pet)
        } finally {
            attributes.recycle()
        }
    }

    // This must stay below the init block that assigns label, because Kotlin runs property
    // initializers and init blocks in source order.
    private val attendanceAdapter: AttendanceAdapter = AttendanceAdapter(labelRes = label)

    init {
        binding.rvAttendances.let {
            it.adapter = attendanceAdapter
            it.horizontalLinearLayoutManager()
            it.setHasFixedSize(true)
            it.attachPagerSnap()
            it.avoidMotion()
        }

        render()
    }

    private fun render() {
        attendanceAdapter.update(attendances)
    }
}
