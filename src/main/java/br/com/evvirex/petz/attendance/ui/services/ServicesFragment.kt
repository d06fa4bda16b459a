/*
 * Shows the services step of an attendance flow for the AttendanceGroup passed in through
 * navigation arguments. That group is the constructor parameter of a Koin-built ServicesViewModel,
 * and each view listener set up here forwards its input to the view model as a ServicesAction.
 * Data flows one way: the view model's state LiveData sets which of the loading, empty and content
 * views are visible, and supplies the lists and summary shown. A separate event flow triggers
 * one-shot work such as going back, opening the professionals screen or showing an error dialog,
 * and that dialog's buttons send actions back to the view model.
 */
package br.com.evvirex.petz.attendance.ui.services

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.evvirex.petz.R
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.ui.BaseAttendanceFragment
import br.com.evvirex.petz.databinding.FragmentAttendanceServicesBinding
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ServicesFragment : BaseAttendanceFragment<FragmentAttendanceServicesBinding>() {
    private val navArgs by navArgs<ServicesFragmentArgs>()
    /**
     * The view model is built lazily with the group argument as its parameter, so the navigation
     * arguments must already be readable when _viewModel is first touched, which here happens in
     * onViewCreated.
     */
    internal val _viewModel: ServicesViewModel by viewModel {
        parametersOf(navArgs.attendanceGroup)
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAttendanceServicesBinding {
        return FragmentAttendanceServicesBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        binding.apply {
            servicesGroups.setActionListener { _viewModel.onAction(it) }
            tvBack.setOnClickListener { _viewModel.onAction(ServicesAction.OnTvBackClick) }
            summary.setOnBtnNextClickListener { _viewModel.onAction(ServicesAction.OnBtnNextClick) }
            // The summary's Boolean callback alone decides whether the shadow overlay behind it is
            // drawn.
            summary.onCollapseListener = { flShadow.visibility = if (it) VISIBLE else GONE }
            usePackage.setOnCheckedChangeListener { _, isChecked ->
                _viewModel.onAction(ServicesAction.OnUsePackage(isChecked))
            }
        }

        // Because the observer is bound to viewLifecycleOwner, it stops when the view is
        // destroyed. Each emission rewrites every bound view from the full state, so visibility
        // depends only on the latest state and not on earlier ones.
        _viewModel.state.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = if (it.isLoading) VISIBLE else GONE
            binding.rlWhiteFrame.visibility = if (it.showWhiteFrame) VISIBLE else GONE
            binding.svServices.visibility = if (it.showServices) VISIBLE else GONE
            binding.rlEmptyList.visibility = if (it.showEmptyServicesList) VISIBLE else GONE
            binding.defaultService.attendance = it.firstAttendance
            binding.attendancePager.attendances = it.attendanceGroup.attendances
            binding.switchUsePackageLayout.visibility =
                if (it.showSwitchUsePackage) VISIBLE else GONE
            binding.servicesGroups.list = it.serviceGroupList
            binding.summary.state = it.summaryState
        }

        // Collection pauses while the view is below STARTED, so navigation and dialogs are not
        // started from a stopped fragment.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            _viewModel.events.collect {
                when (it) {
                    ServicesViewModel.Event.NavigateBack -> findNavController().popBackStack()
                    is ServicesViewModel.Event.NavigateToProfessionalsScreen -> {
                        navigateToProfessionalsScreen(it.attendanceGroup)
                    }
                    is ServicesViewModel.Event.ShowLoadServicesError -> {
                        showLoadServicesError(it.e)
                    }
                }
            }
        }

    }

    internal fun navigateToProfessionalsScreen(attendanceGroup: AttendanceGroup) {
        val directions = ServicesFragmentDirections.actionProfessionals(attendanceGroup)
        findNavController().navigate(directions)
    }

    /**
     * The dialog cannot be cancelled, so the user must choose retry or back. If the exception or
     * its message is null, the default_error string is shown instead.
     */
    internal fun showLoadServicesError(e: Exception?) {
        val builder = AlertDialog.Builder(requireContext())
        with(builder) {
            setMessage(e?.message ?: getString(R.string.default_error))
            setCancelable(false)
            setPositiveButton(R.string.try_again) { di, _ ->
                _viewModel.onAction(ServicesAction.RetryLoadServices)
                di.dismiss()
            }
            setNegativeButton(R.string.back) { di, _ ->
                _viewModel.onAction(ServicesAction.OnTvBackClick)
                di.dismiss()
            }
            create().show()
        }
    }

}
