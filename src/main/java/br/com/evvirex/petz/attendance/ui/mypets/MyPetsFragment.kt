/*
 * Runs the pets screen. The fragment inflates its binding, sends each action the view emits to the
 * view model, and pushes every state the view model publishes back into the view. One-off events
 * are handled while the view is at least started. A return from any activity launched through the
 * launcher reloads the pets list, and a result posted under "ProfessionalFragment" refetches the
 * history.
 */
package br.com.evvirex.petz.attendance.ui.mypets

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import br.com.evvirex.petz.attendance.ui.BaseAttendanceFragment
import br.com.evvirex.petz.databinding.FragmentAttendancePetsBinding
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyPetsFragment : BaseAttendanceFragment<FragmentAttendancePetsBinding>() {

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAttendancePetsBinding {
        return FragmentAttendancePetsBinding.inflate(inflater, container, false)
    }

    private val myPetsViewModel: MyPetsViewModel by viewModel()

    /**
     * This is registered as a field initializer because registerForActivityResult must be called
     * before the fragment is created. The callback ignores the result code and data, so returning
     * from the launched activity reloads pets even when it was cancelled.
     */
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            myPetsViewModel.doAction(Action.PetsReloadClick)
        }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.myPetsView.emitAction = {
            myPetsViewModel.doAction(it)
        }
        myPetsViewModel.state.observe(viewLifecycleOwner) {
            binding.myPetsView.state = it
        }
        // The collector is tied to the view lifecycle, so it is cancelled when the view is
        // destroyed. It pauses while the view is below STARTED, so an event is handled only when
        // the fragment is visible.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            myPetsViewModel.eventsAsFlow.collect { it.handle(this@MyPetsFragment) }
        }
        setFragmentResultListener("ProfessionalFragment") { _, _ ->
            myPetsViewModel.doAction(Action.FetchHistory)
        }
    }
}
