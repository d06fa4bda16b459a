/*
 * Lets the user choose professionals for the attendance group passed in the navigation args,
 * turning user input into ProfessionalViewModel actions and drawing the state it publishes. Taps
 * on the professionals list, the summary's next button, edits to the observation field and the
 * home menu item all go through onAction. Each state update sets visibility, the observation text,
 * the attendance pager and the summary. One-off events open dialogs or navigate. The calendar
 * dialog sends back a saved Attendance, and the reload exit hands the group back to the previous
 * screen under REQUEST_KEY.
 */
package br.com.evvirex.petz.attendance.ui.professional

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.evvirex.petz.R
import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.AttendanceAction
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.model.Professional
import br.com.evvirex.petz.attendance.ui.BaseAttendanceFragment
import br.com.evvirex.petz.attendance.ui.professional.ProfessionalAction.OnAttendanceSaved
import br.com.evvirex.petz.attendance.ui.professional.ProfessionalAction.OnBtnNextClick
import br.com.evvirex.petz.attendance.ui.professional.ProfessionalAction.OnChangeObs
import br.com.evvirex.petz.attendance.ui.professional.ProfessionalAction.OnFavoriteClick
import br.com.evvirex.petz.attendance.ui.professional.ProfessionalAction.OnHomeClick
import br.com.evvirex.petz.attendance.ui.professional.ProfessionalAction.OnRetryLoadProfessional
import br.com.evvirex.petz.attendance.ui.professional.ProfessionalViewModel.ProfessionalEvent.FavoriteProfessionalError
import br.com.evvirex.petz.attendance.ui.professional.ProfessionalViewModel.ProfessionalEvent.GetProfessionalError
import br.com.evvirex.petz.attendance.ui.professional.ProfessionalViewModel.ProfessionalEvent.NavigateBack
import br.com.evvirex.petz.attendance.ui.professional.ProfessionalViewModel.ProfessionalEvent.NavigateBackAndReloadAttendances
import br.com.evvirex.petz.attendance.ui.professional.ProfessionalViewModel.ProfessionalEvent.NavigateToPaymentScreen
import br.com.evvirex.petz.attendance.ui.professional.ProfessionalViewModel.ProfessionalEvent.OpenCalendar
import br.com.evvirex.petz.attendance.ui.professional.ProfessionalViewModel.ProfessionalEvent.ShowNoProfessionalAvailableMsg
import br.com.evvirex.petz.attendance.ui.professional.ProfessionalViewModel.ProfessionalEvent.ShowUnavailableProfessional
import br.com.evvirex.petz.databinding.FragmentAttendanceProfessionalsBinding
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class ProfessionalFragment : BaseAttendanceFragment<FragmentAttendanceProfessionalsBinding>() {

    private val navArgs by navArgs<ProfessionalFragmentArgs>()

    /**
     * navArgs is read only when the view model is first used, and its attendanceGroup becomes a
     * Koin parameter when the view model is built.
     */
    private val _viewModel by viewModel<ProfessionalViewModel> {
        parametersOf(navArgs.attendanceGroup)
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAttendanceProfessionalsBinding {
        // attachToParent is false because the fragment's container adds the returned view itself.
        return FragmentAttendanceProfessionalsBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Turns on menu callbacks so that onOptionsItemSelected receives the toolbar home item.
        setHasOptionsMenu(true)

        binding.professionals.setActionListener { _viewModel.onAction(it) }

        binding.tvBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.summary.setOnBtnNextClickListener { _viewModel.onAction(OnBtnNextClick) }
        // The shadow's visibility follows the Boolean passed to the summary's collapse callback.
        binding.summary.onCollapseListener = { binding.flShadow.isVisible = it }

        binding.etObs.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // setText in the state observer below also runs this callback, so the view model gets
            // back the observation it just published as well as the user's edits.
            override fun afterTextChanged(p0: Editable?) {
                _viewModel.onAction(OnChangeObs(p0.toString()))
            }
        })

        _viewModel.state.observe(viewLifecycleOwner) {
            binding.progressBar.isVisible = it.isLoading
            // The observation comes only from the first attendance in the group. With an empty
            // list the value is null, which clears the field.
            binding.etObs.setText(it.attendanceGroup.attendances.firstOrNull()?.observation)
            binding.rlWhiteFrame.isVisible = it.showWhiteFrame
            binding.rlEmptyList.isVisible = it.showEmptyListMsg
            binding.professionals.isVisible = it.showProfessionals
            binding.etObs.isEnabled = it.isObsEnable

            binding.attendancePager.attendances = it.attendanceGroup.attendances
            binding.professionals.update(it.professionalItems)
            binding.summary.state = it.summaryState
        }

        // Listens under the calendar dialog's request key. If the bundle has no "ATTENDANCE"
        // parcelable, the result is ignored.
        setFragmentResultListener("CalendarDialog") { _, bundle ->
            bundle.getParcelable<Attendance>("ATTENDANCE")?.let {
                _viewModel.onAction(OnAttendanceSaved(it))
            }
        }

        // Collection pauses while the view is below STARTED, so dialogs and navigation only run
        // while the screen is visible. It is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            _viewModel.events.collect { event ->
                when (event) {
                    is OpenCalendar -> {
                        // Destructuring depends on OpenCalendar's component order: professional,
                        // attendance, then action.
                        val (professional, attendance, action) = event
                        Timber.d(professional.toString())
                        navigateToCalendar(professional, attendance, action)
                    }
                    is ShowUnavailableProfessional -> showUnavailableProfessional(event.message)
                    is FavoriteProfessionalError -> {
                        // Component order of FavoriteProfessionalError: the exception first, then
                        // the professional it concerns.
                        val (exception, professional) = event
                        onFavoriteProfessionalError(exception, professional)
                    }
                    is GetProfessionalError -> onGetProfessionalError(event.e)
                    ShowNoProfessionalAvailableMsg -> noProfessionalEnabledError()
                    is NavigateToPaymentScreen -> navigateToPayment(event.attendanceGroup)
                    NavigateBack -> findNavController().popBackStack()
                    is NavigateBackAndReloadAttendances -> {
                        // The result is set before popping so it is stored in the FragmentManager
                        // while this fragment is still attached. The listener registered under
                        // REQUEST_KEY then gets the updated group.
                        setFragmentResult(REQUEST_KEY, bundleOf(SAVED_ATTENDANCE_GROUP to event.attendanceGroup))
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }

    /**
     * Returns true for every item, so no selection reaches other handlers. Only home is forwarded,
     * and the view model decides what to do through its events.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            _viewModel.onAction(OnHomeClick)
        }
        return true
    }

    /**
     * The dialog cannot be cancelled, so the OK button is the only way to close it.
     */
    private fun noProfessionalEnabledError() {
        AlertDialog.Builder(requireContext()).apply {
            setMessage(getString(R.string.not_available_professionals_msg))
            setCancelable(false)
        }.setNegativeButton(R.string.ok) { dialog, _ ->
            dialog.dismiss()
        }.create().show()
    }

    /**
     * "Try again" sends OnFavoriteClick again for the same professional. If the exception has no
     * message, the dialog shows no text.
     */
    private fun onFavoriteProfessionalError(
        exception: Exception,
        professional: Professional,
    ) {
        AlertDialog.Builder(requireContext()).apply {
            setMessage(exception.message)
            setCancelable(false)
        }.setPositiveButton(R.string.try_again) { dialog, _ ->
            _viewModel.onAction(OnFavoriteClick(professional))
            dialog.dismiss()
        }.setNegativeButton(R.string.back) { dialog, _ ->
            dialog.dismiss()
        }.create().show()
    }

    /**
     * "Try again" asks the view model to reload the professionals. "Back" leaves this screen as
     * well as closing the dialog.
     */
    private fun onGetProfessionalError(exception: Exception) {
        AlertDialog.Builder(requireContext()).apply {
            setMessage(exception.message)
            setCancelable(false)
        }.setPositiveButton(R.string.try_again) { dialog, _ ->
            _viewModel.onAction(OnRetryLoadProfessional)
            dialog.dismiss()
        }.setNegativeButton(R.string.back) { dialog, _ ->
            findNavController().popBackStack()
            dialog.dismiss()
        }.create().show()
    }

    /**
     * Unlike the other dialogs this one can be cancelled. A null message falls back to the generic
     * unavailable-professional string.
     */
    private fun showUnavailableProfessional(message: String?) {
        AlertDialog.Builder(requireContext()).apply {
            setMessage(message ?: getString(R.string.unavailable_professional))
        }.setPositiveButton(R.string.ok) { dialog, _ ->
            dialog.dismiss()
        }.create().show()
    }

    private fun navigateToCalendar(
        professional: Professional?,
        attendance: Attendance?,
        attendanceAction: AttendanceAction
    ) {
        // If attendance is null, the function returns before building the action, so nothing
        // happens. A null professional is passed on unchanged.
        val action = ProfessionalFragmentDirections.actionGlobalCalendarDialog(
            professional = professional,
            attendance = attendance ?: return,
            attendanceAction = attendanceAction
        )
        findNavController().navigate(action)
    }

    /**
     * Sends the whole attendance group forward as the payment destination's argument.
     */
    private fun navigateToPayment(attendanceGroup: AttendanceGroup) {
        val action = ProfessionalFragmentDirections
            .actionProfessionalsFragmentToPaymentFragment(attendanceGroup)
        findNavController().navigate(action)
    }

    /**
     * Keys shared with whichever fragment listens for this screen's result; both sides must use
     * the same strings.
     */
    companion object {
        const val REQUEST_KEY = "ProfessionalFragment"
        const val SAVED_ATTENDANCE_GROUP = "SAVED_ATTENDANCE_GROUP"
    }
}
