/*
 * Shows the attendance history screen and connects its widget, swipe-to-refresh, filter button and
 * schedule link to HistoryViewModel, then redraws the views from each state the view model
 * publishes. Other screens report back through fragment result listeners, which either replace the
 * filter or force a reload. One-off view model events are collected while the view is started and
 * become navigation actions or alert dialogs. All wiring happens in onViewCreated against the
 * view's lifecycle, so observers and collectors end when the view is destroyed.
 */
package br.com.evvirex.petz.attendance.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import br.com.evvirex.petz.R
import br.com.evvirex.petz.attendance.ui.BaseAttendanceFragment
import br.com.evvirex.petz.attendance.ui.attendance_detail.AttendanceDetailFragment
import br.com.evvirex.petz.attendance.ui.dialog.CustomDialog
import br.com.evvirex.petz.attendance.ui.history.HistoryViewModel.HistoryEvent
import br.com.evvirex.petz.attendance.ui.history.filter.HistoryFilter
import br.com.evvirex.petz.attendance.ui.pet_verification.PetVerificationFailure
import br.com.evvirex.petz.databinding.FragmentAttendanceHistoryBinding
import br.com.evvirex.petz.extensions.setDisplayHomeAsUpEnabled
import br.com.evvirex.petz.extensions.showCustomAlert
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoryFragment :
    BaseAttendanceFragment<FragmentAttendanceHistoryBinding>() {

    /**
     * Resolved through Koin and scoped to this fragment; internal rather than private, so other
     * code in the same module can reach it.
     */
    internal val historyViewModel: HistoryViewModel by viewModel()

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAttendanceHistoryBinding {
        return FragmentAttendanceHistoryBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the guidelines item never appears.
        setHasOptionsMenu(true)
        setDisplayHomeAsUpEnabled(true)

        binding.historyWidget.apply {
            // Reaching the bottom of the list calls loadHistory with no argument, whereas the
            // refresh and result paths below pass true.
            setScrollDownEndListener { historyViewModel.loadHistory() }
            setOnNavigateToAttendance { navigateToMyPets() }
            setOnEmptyHistoryClickListener {
                // The empty-history action clears every filter by applying HistoryFilter.EMPTY
                // rather than keeping the current one.
                historyViewModel.setHistoryFilter(HistoryFilter.EMPTY)
            }
            setOnRetryClickListener { historyViewModel.retryLoadHistory() }
            setOnSeeDetailClick {
                historyViewModel.onSeeDetailClick(it)
            }
        }

        binding.swipeRefresh.setOnRefreshListener {
            // Passing true is the same forced reload used whenever another screen reports a
            // change.
            historyViewModel.loadHistory(true)
        }

        binding.tvScheduleService.setOnClickListener { navigateToMyPets() }

        // The click goes through the view model, which answers with the OpenFilter event handled
        // below, carrying the filter to edit.
        binding.rlFilter.setOnClickListener { historyViewModel.onFilterClick() }

        // The filter screen returns its choice under "FILTER"; if it is missing,
        // HistoryFilter.EMPTY is applied, so any result from that screen replaces the current
        // filter.
        setFragmentResultListener("HistoryFilterDialog") { _, bundle ->

            val filter = bundle.getParcelable<HistoryFilter>("FILTER")
            historyViewModel.setHistoryFilter(filter ?: HistoryFilter.EMPTY)
        }

        // Any result from the professional screen reloads the list; the bundle content is ignored.
        setFragmentResultListener("ProfessionalFragment") { _, _ ->
            historyViewModel.loadHistory(true)
        }

        // After the detail screen returns, the list is reloaded, and an optional "MESSAGE" string
        // is shown as a short toast; there is no toast when the key is absent.
        setFragmentResultListener(AttendanceDetailFragment.REQUEST_KEY) { _, bundle ->
            historyViewModel.loadHistory(true)
            val msg = bundle.getString("MESSAGE")
            if (msg != null) Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, even while
        // the fragment stays on the back stack.
        historyViewModel.state.observe(viewLifecycleOwner) { state ->
            binding.historyWidget.update(state.historyUiModelList)
            binding.swipeRefresh.isRefreshing = state.isRefreshing
            binding.progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
            binding.rlEmptyList.visibility = if (state.showEmptyListMsg) View.VISIBLE else View.GONE
            binding.tvFilterBadge.apply {
                // The badge text is the filter count, but visibility depends only on
                // showFilterBadge, so a count can exist while the badge stays hidden.
                text = state.historyFilter.filterCount().toString()
                visibility = if (!state.showFilterBadge) View.GONE else View.VISIBLE
            }
        }

        // launchWhenStarted suspends collection while the view is below STARTED, so navigation is
        // not attempted in the background, and cancels it with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // OpenFilter opens the filter screen, ShowVerificationFailMsg opens the pet
            // verification dialog, ShowErrorMsg shows a non-cancelable alert with an OK button,
            // and NavigateToDetail opens the attendance detail; any other event is ignored.
            historyViewModel.events.collect { event ->
                when (event) {
                    is HistoryEvent.OpenFilter -> navigateToFilter(event.filter)
                    is HistoryEvent.ShowVerificationFailMsg ->
                        navigateToVerificationFailDialog(event.failure)
                    is HistoryEvent.ShowErrorMsg ->
                        showCustomAlert(
                            CustomDialog.Builder(
                                message = event.msg,
                                positiveButtonResId = R.string.ok,
                                cancelable = false
                            )
                        )
                    is HistoryEvent.NavigateToDetail ->
                        findNavController().navigate(
                            HistoryFragmentDirections.actionAttendanceDetail(event.attendance)
                        )
                    else -> {}
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_schedules_history, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_guidelines) {
            findNavController().navigate(HistoryFragmentDirections.guidelines())
        }
        // The guidelines item also falls through to super, so the returned value is the base class
        // result, not a hard-coded true.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shared by the widget's navigate-to-attendance action and the schedule-service link.
     */
    private fun navigateToMyPets() {
        findNavController().navigate(HistoryFragmentDirections.actionMyPets())
    }

    private fun navigateToFilter(filter: HistoryFilter) {
        findNavController().navigate(
            HistoryFragmentDirections.actionGlobalHistoryFilterFragment(filter)
        )
    }

    private fun navigateToVerificationFailDialog(failure: PetVerificationFailure) {
        findNavController().navigate(
            HistoryFragmentDirections.actionGlobalPetVerificationFragment(failure)
        )
    }
}
