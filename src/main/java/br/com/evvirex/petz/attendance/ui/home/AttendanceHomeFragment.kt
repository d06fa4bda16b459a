/*
 * Hosts the attendance home screen: a list of banner rows fed from the view model's banners, a
 * guidelines menu entry, and two row actions sent through the navigation controller. The adapter
 * is built with this fragment as its listener, so holder clicks reach onHistoryClick and
 * onNewAttendanceClick here, and each one navigates through AttendanceHomeFragmentDirections.
 */
package br.com.evvirex.petz.attendance.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.evvirex.petz.R
import br.com.evvirex.petz.attendance.ui.BaseAttendanceFragment
import br.com.evvirex.petz.databinding.FragmentAttendanceHomeBinding
import br.com.evvirex.petz.extensions.setDisplayHomeAsUpEnabled

import org.koin.androidx.viewmodel.ext.android.getViewModel

class AttendanceHomeFragment :
    BaseAttendanceFragment<FragmentAttendanceHomeBinding>(),
    AttendanceHomeAdapter.Listener {

    /**
     * Resolved through Koin on first access, so the view model is not requested until the binding
     * or the observer needs it.
     */
    private val homeViewModel by lazy {
        getViewModel<AttendanceHomeViewModel>()
    }

    private val attendanceHomeAdapter = AttendanceHomeAdapter(this)

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentAttendanceHomeBinding.inflate(inflater, container, false)
            .apply {
                // Setting the lifecycle owner lets LiveData expressions in the layout update while
                // the view is alive.
                lifecycleOwner = viewLifecycleOwner
                viewModel = homeViewModel
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call the framework does not invoke onCreateOptionsMenu, and the guidelines
        // item would not appear.
        setHasOptionsMenu(true)
        setDisplayHomeAsUpEnabled(display = true)

        binding.recyclerView.apply {
            adapter = attendanceHomeAdapter
            layoutManager = LinearLayoutManager(this@AttendanceHomeFragment.context)
        }

        // Tied to the view lifecycle, so each recreated view registers a fresh observer, and
        // submitList diffs each new banner list against the previous one.
        homeViewModel.banners.observe(viewLifecycleOwner, Observer(attendanceHomeAdapter::submitList))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_attendance_home, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_guidelines) {
            findNavController().navigate(AttendanceHomeFragmentDirections.guidelines())
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onHistoryClick() {
        findNavController().navigate(AttendanceHomeFragmentDirections.actionGlobalAgendamentosFragment())
    }

    override fun onNewAttendanceClick() {
        findNavController().navigate(AttendanceHomeFragmentDirections.actionMyPets())
    }
}
