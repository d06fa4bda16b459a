/*
 * Shows a summary of an AttendanceGroup in a RecyclerView. Assigning attendanceGroup converts the
 * group with SummaryUiModel.fromAttendanceGroup and submits the result to a SummaryAdapter. The
 * constructor inflates the layout into the widget, sets up the adapter and a LinearLayoutManager,
 * and reads the deletion flag from XML attributes. Delete taps come back from the adapter into
 * this widget, which passes the id on to onClickDeleteServiceListener.
 */
package br.com.evvirex.petz.attendance.ui.custom.summary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.evvirex.petz.R
import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.model.EMPTY_ID
import br.com.evvirex.petz.attendance.domain.model.PaymentType
import br.com.evvirex.petz.attendance.domain.model.Pet
import br.com.evvirex.petz.attendance.domain.model.ScheduleStatus
import br.com.evvirex.petz.attendance.domain.model.Service
import br.com.evvirex.petz.attendance.domain.model.Store
import br.com.evvirex.petz.databinding.ScheduleSummaryViewBinding
import java.util.Calendar

class SummaryWidget : RelativeLayout, SummaryAdapter.SummaryListener {
    // region ----- Members -----
    val binding: ScheduleSummaryViewBinding
    /**
     * Built with this widget as its SummaryListener, so delete clicks from rows arrive in
     * onClickDeleteService. Its enableDeletion is overwritten from the XML attribute during
     * construction.
     */
    val adapter: SummaryAdapter
    // endregion

    // region ----- Properties -----
    var attendanceGroup: AttendanceGroup? = null
        set(value) {
            field = value

            // Every assignment re-renders, even when the group is the same. Assigning null leaves
            // the list showing whatever was last submitted, because render skips null.
            render()
        }

    /**
     * Receives delete clicks; while it is null, clicks are dropped.
     */
    var onClickDeleteServiceListener: OnClickDeleteServiceListener? = null
    // endregion

    // region ----- Constructors -----
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ScheduleSummaryViewBinding.inflate(LayoutInflater.from(context), this, true)

        // Must be assigned before the attendanceGroup assignment below, because that setter calls
        // render, which uses the adapter whenever a group is set.
        adapter = SummaryAdapter(false, this)

        attendanceGroup = null
        binding.rvScheduleSummary.adapter = adapter
        binding.rvScheduleSummary.layoutManager = LinearLayoutManager(context)

        // When attrs is null, as in the one-argument constructor, getBoolean returns its false
        // default, so deletion stays off for widgets created in code.
        context.obtainStyledAttributes(attrs, R.styleable.SummaryWidget).apply {
            try {
                // Index 0 of the SummaryWidget styleable: whether deletion is enabled
                adapter.enableDeletion = getBoolean(0, false)
            } finally {
                // Placed in finally so the TypedArray is released even if reading it throws.
                recycle()
            }
        }
        render()
    }
    // endregion

    // region ----- Private -----
    private fun render() {
        attendanceGroup?.also { group ->
            adapter.submitList(SummaryUiModel.fromAttendanceGroup(group))
        }
    }
    // endregion

    // region ----- Listeners ----
    override fun onClickDeleteService(serviceAttendanceId: Long?) {
        onClickDeleteServiceListener?.onClick(serviceAttendanceId)
    }
    // endregion

    interface OnClickDeleteServiceListener {
        fun onClick(serviceAttendanceId: Long?)
    }

    companion object {
        /**
         * Sample group with one attendance. Its default service and its single additional service
         * each have value 20, discount 10 and final value 10. Its nested attendanceGroup uses
         * EMPTY_ID and no attendances.
         */
        val DEBUG_VALUE = AttendanceGroup(
            attendances = listOf(Attendance(
                pet = Pet(name = "Spike"),
                store = Store.EMPTY.copy(name = "Store's name"),
                defaultService = Service.EMPTY.copy(
                    name = "Default Service",
                    value = 20.0,
                    discount = 10.0,
                    finalValue = 10.0,
                    durationString = "00:01:30",
                    serviceAttendanceId = 0L,
                    isChecked = false
                ),
                additionalServices = listOf(Service.EMPTY.copy(
                    name = "Other Service",
                    value = 20.0,
                    discount = 10.0,
                    finalValue = 10.0,
                    durationString = "00:01:30",
                    serviceAttendanceId = 1L,
                    isChecked = false
                )),
                attendanceGroup = AttendanceGroup(EMPTY_ID, emptyList()),
                paymentType = PaymentType.STORE,
                status = ScheduleStatus.SCHEDULED,
                date = Calendar.getInstance()
            ))
        )
    }
}
