/*
 * Shows an attendance summary with the store, total price, next button, a quantity label, one row
 * per service, and the professional and date, hiding each of the last two when absent. Assigning
 * state redraws all of it. The host sets the next-button callback and the collapse listener
 * separately. Tapping the summary header opens or closes an expandable section with fade and
 * bouncing slide transitions, swaps the plus/minus icon and reports the new open state to
 * onCollapseListener.
 */
package br.com.evvirex.petz.attendance.ui.widgets.summary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.BounceInterpolator
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager

import br.com.evvirex.petz.R
import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.model.EMPTY_ID
import br.com.evvirex.petz.attendance.domain.model.Pet
import br.com.evvirex.petz.attendance.domain.model.Service
import br.com.evvirex.petz.attendance.domain.model.ServicesQtyType
import br.com.evvirex.petz.commons.extensions.toString
import br.com.evvirex.petz.databinding.WidgetAttendanceSummaryBinding
import br.com.evvirex.petz.utils.formatReal

import timber.log.Timber

import java.util.Locale

class AttendanceSummaryWidget @JvmOverloads constructor(
    context: Context,
    attrsSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrsSet, defStyleAttr) {


    private val binding: WidgetAttendanceSummaryBinding =
        WidgetAttendanceSummaryBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Every assignment, even the same value or null, triggers render; null leaves the previously
     * shown data in place but still reapplies the header visibility and click listener.
     */
    var state: AttendanceSummaryState? = null
        set(value) {
            field = value
            render()
        }

    /**
     * Receives true when the section is about to open and false when it is about to close; the
     * default only logs.
     */
    var onCollapseListener: (isOpen: Boolean) -> Unit = { Timber.d("No Collapse Listener is set") }

    private val showFields: Boolean

    init {
        val attributes = context.obtainStyledAttributes(attrsSet, R.styleable.AttendanceSummaryWidget)
        // First attribute of the styleable; fields are shown by default
        showFields = try {
            attributes.getBoolean(0, true)
        } finally {
            // Recycling in finally releases the TypedArray even if reading the attribute throws.
            attributes.recycle()
        }

        // No state exists yet at construction, so this first render only applies the header
        // visibility and click listener.
        render()
    }

    private fun render() {
        state?.let {
            binding.run {
                summaryRoot.visibility = if (it.showTotal) VISIBLE else GONE

                tvSelectedUnit.text = it.attendance.store?.name
                tvTotalPrice.formatReal(it.totalValue)
                btnNext.isEnabled = it.isBtnNextEnabled
                btnNext.text = context.getString(it.btnNextText)
                tvQtyServices.text = renderServicesQty(it)

                // Old rows are cleared first so repeated renders don't stack duplicates; each
                // render leaves exactly one row per service.
                selectedServices.removeAllViews()
                it.attendance.allServices().forEach { service ->
                    selectedServices.addView(ServiceRowWidget(context).apply {
                        this.service = service
                    })
                }

                tvProfessionalName.text = it.attendance.professional?.name
                tvProfessionalName.visibility =
                    if (it.attendance.professional != null) VISIBLE else GONE
                tvProfessionalLabel.visibility =
                    if (it.attendance.professional != null) VISIBLE else GONE

                // Formats the date with the resource pattern and capitalizes the first character;
                // a null date leaves the text null and the next two lines hide both date views.
                tvDate.text = it.attendance.date?.toString(
                    context.getString(R.string.attendance_date_format)
                )?.capitalize(Locale.ROOT)
                tvDate.visibility = if (it.attendance.date != null) VISIBLE else GONE
                tvDateLabel.visibility = if (it.attendance.date != null) VISIBLE else GONE
            }
        }

        binding.summary.visibility = if (showFields) VISIBLE else GONE
        // Set again on every render, so only the latest listener is kept.
        binding.summary.setOnClickListener {
            toggleCollapse()
        }
    }

    fun setOnBtnNextClickListener(listener: () -> Unit) {
        binding.btnNext.setOnClickListener { listener() }
    }

    private fun toggleCollapse() {
        val duration = resources.getInteger(R.integer.toggleSummaryDuration).toLong()

        with(binding) {
            TransitionManager.beginDelayedTransition(root, Fade().apply {
                this.duration = duration
            })
            // Visibility is read before it is toggled, so the listener gets the state being
            // entered: a hidden section reports true.
            onCollapseListener(!(expandableSummary.isVisible))

            TransitionManager.beginDelayedTransition(root, Slide().apply {
                this.duration = duration
                this.interpolator = BounceInterpolator()
            })
            // Changing visibility after beginDelayedTransition lets that transition animate this
            // change.
            expandableSummary.visibility =
                if (expandableSummary.isVisible) GONE else VISIBLE

            // Reads the visibility just set: open shows the minus icon, closed shows the plus
            // icon.
            if (expandableSummary.isVisible) {
                changeScheduleSummaryIcon(R.drawable.ic_minus_summary)
            } else {
                changeScheduleSummaryIcon(R.drawable.ic_plus_summary)
            }
        }
    }

    private fun changeScheduleSummaryIcon(@DrawableRes resId: Int) {
        val image = ContextCompat.getDrawable(context, resId)
        // Puts the icon in the end position and clears the start, top and bottom drawables.
        binding.tvScheduleSummaryTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            image,
            null
        )
    }

    private fun renderServicesQty(state: AttendanceSummaryState): String =
        when (state.serviceQtyType) {
            ServicesQtyType.HIDE_QUANTITY -> context.getString(R.string.total)
            // The count is passed twice, once to choose the plural form and once as the format
            // argument, so a size of 4 picks the plural text filled with 4.
            ServicesQtyType.SHOW_QUANTITY -> state.attendance.allServices().size.let {
                resources.getQuantityString(R.plurals.total_x_services, it, it)
            }
        }

    companion object {

        /**
         * Fixed sample state with named default and additional services, quantity shown, a total
         * of 789.87 and an enabled next button.
         */
        val DEBUG_VALUE = AttendanceSummaryState(
            showTotal = true,
            attendance = Attendance(
                pet = Pet(),
                defaultService = Service.EMPTY.copy(
                    name = "Bath"
                ),
                additionalServices = listOf(
                    Service.EMPTY.copy(
                        name = "trimming"
                    ),
                    Service.EMPTY.copy(
                        name = "toning"
                    ),
                    Service.EMPTY.copy(
                        name = "moisturizing"
                    )
                ),
                attendanceGroup = AttendanceGroup(
                    id = EMPTY_ID,
                    attendances = emptyList()
                )
            ),
            serviceQtyType = ServicesQtyType.SHOW_QUANTITY,
            totalValue = 789.87,
            isBtnNextEnabled = true
        )
    }
}
