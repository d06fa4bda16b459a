/*
 * Shows one attendance group's details. Button clicks, dialog answers and a result returned from
 * the professionals flow are turned into Action values for a view model that is built from the
 * navigation argument. The view model answers through two channels. The state LiveData redraws the
 * summary, progress bar and three buttons, and the events flow is collected while the view is
 * started to show dialogs and toasts, navigate, or publish a fragment result under REQUEST_KEY.
 * Cancelling takes two steps: CancelClick yields a confirmation event, and the dialog's primary
 * button then sends OnCancelConfirmationYes.
 */
package br.com.evvirex.petz.attendance.ui.attendance_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.evvirex.petz.R
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.ui.BaseAttendanceFragment
import br.com.evvirex.petz.attendance.ui.dialog.CustomDialog
import br.com.evvirex.petz.attendance.ui.mypets.MyPetsFragmentDirections
import br.com.evvirex.petz.databinding.FragmentAttendanceDetailBinding
import br.com.evvirex.petz.extensions.showCustomAlert
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AttendanceDetailFragment :
    BaseAttendanceFragment<FragmentAttendanceDetailBinding>() {

    companion object {
        /**
         * Results are published under this key, so any listener must register with the same key;
         * MESSAGE carries text only in the cancellation result.
         */
        val REQUEST_KEY: String = AttendanceDetailFragment::class.java.name
        const val MESSAGE = "MESSAGE"
    }

    /**
     * Read lazily: the view model factory below pulls attendance from it the first time _viewModel
     * is accessed.
     */
    private val navArgs: AttendanceDetailFragmentArgs by navArgs()

    /**
     * Koin passes the attendance argument as the view model's creation parameter; being a
     * fragment-scoped view model, the same instance and its state outlive configuration changes.
     */
    internal val _viewModel: AttendanceDetailViewModel by viewModel {
        parametersOf(navArgs.attendance)
    }

    /**
     * Passing false keeps the view detached from container, since the fragment manager attaches it
     * itself.
     */
    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAttendanceDetailBinding = FragmentAttendanceDetailBinding.inflate(
        inflater,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnCancel.setOnClickListener {
            _viewModel.handleAction(Action.CancelClick)
        }

        binding.btnRepeat.setOnClickListener {
            _viewModel.handleAction(Action.RepeatClick)
        }

        binding.btnReschedule.setOnClickListener {
            _viewModel.handleAction(Action.RescheduleClick)
        }

        // Listens under the literal key ProfessionalFragment; a bundle without a
        // SAVED_ATTENDANCE_GROUP parcel is ignored, so no action reaches the view model.
        setFragmentResultListener("ProfessionalFragment") { _, bundle ->
            val savedAttendanceGroup = bundle
                .getParcelable<AttendanceGroup>("SAVED_ATTENDANCE_GROUP")
            if (savedAttendanceGroup != null) {
                _viewModel.handleAction(Action.SavedAttendanceGroup(savedAttendanceGroup))
            }
        }

        // The observer is tied to viewLifecycleOwner, so it stops with the view and is registered
        // again each time onViewCreated runs.
        _viewModel.state.observe(
            viewLifecycleOwner,
            { state ->
                binding.widgetSummary.attendanceGroup = state.attendanceGroup

                binding.progressBar.visibility = if (state.showProgress) {
                    View.VISIBLE
                } else View.GONE

                // GONE, not INVISIBLE, so a hidden button frees its layout space.
                binding.btnCancel.visibility = if (state.isCancelBtnVisible) {
                    View.VISIBLE
                } else View.GONE
                // Visibility and dimming are set independently: a visible button for a packaged
                // attendance stays clickable at reduced alpha, and its click still reaches the
                // view model, which can answer with a package error event.
                binding.btnCancel.isFromPackage(state.attendanceGroup.hasAnyPackageId)

                binding.btnRepeat.visibility = if (state.isRepeatBtnVisible) {
                    View.VISIBLE
                } else View.GONE
                binding.btnRepeat.isFromPackage(state.attendanceGroup.hasAnyPackageId)

                binding.btnReschedule.visibility = if (state.isRescheduleBtnVisible) {
                    View.VISIBLE
                } else View.GONE
                binding.btnReschedule.isFromPackage(state.attendanceGroup.hasAnyPackageId)
            }
        )

        // launchWhenStarted suspends collection below STARTED, so dialogs and navigation are not
        // attempted while the view is stopped; the scope ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            _viewModel.events.collect { event ->
                when (event) {
                    // The view model learns of the user's choice only through onPrimaryDismissed,
                    // which sends the confirming action.
                    AttendanceDetailViewModel.Event.ShowAttendanceCancelConfirmation ->
                        showCustomAlert(
                            CustomDialog.Builder(
                                messageRes = R.string.cancel_attendance_confirmation,
                                onPrimaryDismissed = {
                                    _viewModel.handleAction(Action.OnCancelConfirmationYes)
                                }
                            )
                        )
                    // The localized cancel message goes out as a fragment result for whatever
                    // screen listens on REQUEST_KEY; this branch does not navigate.
                    AttendanceDetailViewModel.Event.ShowAttendanceCancelledMsg ->
                        setFragmentResult(
                            REQUEST_KEY,
                            bundleOf(MESSAGE to getString(R.string.attendance_canceled))
                        )
                    // The empty bundle signals success without a message, so a listener must
                    // accept a missing MESSAGE.
                    AttendanceDetailViewModel.Event.ShowAttendanceSavedMsg ->
                        setFragmentResult(REQUEST_KEY, bundleOf())
                    // No primary callback is given, so closing this alert sends no action and the
                    // attendance stays as it is.
                    AttendanceDetailViewModel.Event.ShowAttendancePackageCancellationError ->
                        showCustomAlert(
                            CustomDialog.Builder(
                                titleRes = R.string.cannot_cancel_attendance_title,
                                messageRes = R.string.cannot_cancel_attendance_message,
                                textSecondaryRes = R.string.back,
                                isCancelable = false
                            )
                        )
                    // Unlike the other package errors, this alert's primary callback leaves the
                    // screen by navigating to the pets list.
                    AttendanceDetailViewModel.Event.ShowAttendancePackageRepeatError ->
                        showCustomAlert(
                            CustomDialog.Builder(
                                titleRes = R.string.cannot_repeat_attendance_title,
                                messageRes = R.string.cannot_repeat_attendance_message,
                                textSecondaryRes = R.string.cannot_repeat_attendance_cta,
                                onPrimaryDismissed = {
                                    findNavController().navigate(
                                        AttendanceDetailFragmentDirections.actionMyPets()
                                    )
                                },
                                isCancelable = false
                            )
                        )
                    // Like the cancellation error, this alert is non-cancelable and sends no
                    // action back.
                    AttendanceDetailViewModel.Event.ShowAttendancePackageRescheduleError ->
                        showCustomAlert(
                            CustomDialog.Builder(
                                titleRes = R.string.reschedule_title,
                                messageRes = R.string.reschedule_message,
                                textSecondaryRes = R.string.back,
                                isCancelable = false
                            )
                        )
                    is AttendanceDetailViewModel.Event.NavigateToProfessionals ->
                        findNavController().navigate(
                            MyPetsFragmentDirections
                                .actionProfessionals(event.attendanceGroup)
                        )
                    is AttendanceDetailViewModel.Event.ShowErrorMsg ->
                        Toast.makeText(
                            requireContext(),
                            event.msg,
                            Toast.LENGTH_SHORT
                        ).show()
                    is AttendanceDetailViewModel.Event.ShowVerificationFailMsg ->
                        findNavController().navigate(
                            MyPetsFragmentDirections.actionGlobalPetVerificationFragment(event.failure)
                        )
                }
            }
        }
    }

    // Dims the button when the attendance belongs to a package
    private fun MaterialButton.isFromPackage(isFromPackage: Boolean) {
        // Only opacity changes here: the click listener stays attached, so a dimmed button still
        // sends its action.
        this.alpha = if (isFromPackage) 0.4F else 1F
    }
}
