/*
 * Shows the confirmation screen after an attendance is scheduled. Navigation args feed
 * SuccessViewModel, whose LiveData fill the summary, the protocol number and an optional email
 * warning, and whose events flow drives navigation to the schedules screen. onViewCreated wires
 * listeners, observers and event collection in that order, all bound to the view lifecycle. The
 * toolbar hides the up arrow and offers a close action that pops the back stack.
 */
package br.com.evvirex.petz.attendance.ui.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.evvirex.petz.R
import br.com.evvirex.petz.attendance.ui.BaseAttendanceFragment
import br.com.evvirex.petz.databinding.FragmentAttendanceSuccessBinding
import br.com.evvirex.petz.extensions.setDisplayHomeAsUpEnabled
import br.com.evvirex.petz.presenter.utils.PreferenceHelper
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SuccessFragment : BaseAttendanceFragment<FragmentAttendanceSuccessBinding>() {

    private val args: SuccessFragmentArgs by navArgs()
    /**
     * The view model is built with emailSent and attendanceGroup from the navigation arguments, so
     * those arguments must be present when it is first accessed.
     */
    private val successViewModel by viewModel<SuccessViewModel> {
        parametersOf(args.emailSent, args.attendanceGroup)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onCreateOptionsMenu is called and the close item appears.
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()

        // Done in onResume, so it is applied again each time the screen returns to the foreground.
        setDisplayHomeAsUpEnabled(false)
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentAttendanceSuccessBinding {
        return FragmentAttendanceSuccessBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configListeners()
        configObservers()
        configEvents()
    }

    private fun configListeners() {
        // The click is only forwarded. Navigation is driven by the events collected in
        // configEvents.
        binding.btnSeeSchedules.setOnClickListener {
            successViewModel.onSeeSchedulesClick()
        }
    }

    private fun configObservers() {
        // Nothing is hidden when the value is false, so the warning's initial visibility comes
        // from the layout.
        successViewModel.isEmailSent.observe(viewLifecycleOwner) { hasBeenSent ->
            if (hasBeenSent) {
                renderEmailSentWarning()
            }
        }

        successViewModel.attendanceGroup.observe(viewLifecycleOwner) {
            // Only the first attendance field is cleared; the rest is kept as is
            binding.widgetSummary.attendanceGroup = it.copy(attendances = it.attendances.map { currentAttendance -> currentAttendance.copy(null) })
        }

        successViewModel.protocolNumber.observe(viewLifecycleOwner) {
            binding.tvProtocolNumber.text = it.toString()
        }
    }

    private fun configEvents() {
        // launchWhenStarted suspends collection while the view is below STARTED, so navigation is
        // not attempted while the screen is stopped.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            successViewModel.events.collect {
                when(it) {
                    is SuccessViewModel.Event.NavigateToHistory -> gotToSchedules()
                }
            }
        }
    }

    private fun renderEmailSentWarning() {
        // Reads the stored user and passes its email as the format argument of the warning text.
        val user = PreferenceHelper.getInstance().getUser(context)
        binding.tvEmailWarning.visibility = View.VISIBLE
        binding.tvEmailWarning.text = getString(R.string.schedules_sccess_email_warning, user.email)
    }

    fun gotToSchedules() {
        findNavController().navigate(SuccessFragmentDirections.actionGlobalAgendamentosFragment())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_close, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_close) {
            findNavController().popBackStack()
        }
        // Returns true for any item, so every menu selection is reported as handled here.
        return true
    }

}
