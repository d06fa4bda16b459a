/*
 * A fragment showing the pets layout that shares PetsWidgetViewModel with its host activity
 * through Koin. It subscribes to the widget state and then starts a fetch. Only OnPetsLoaded has a
 * visible effect, a short toast, and every other state is ignored.
 */
package br.com.evvirex.petz.pets.pets_widget

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import br.com.evvirex.petz.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PetsWidgetFragment : Fragment(R.layout.widget_pets) {

    private val viewModel: PetsWidgetViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. A recreated
        // view gets the last state again and also fetches again.
        viewModel.petsWidgetState.observe(viewLifecycleOwner, Observer { handleState(it) })
        viewModel.fetchPets()
    }

    private fun handleState(state: PetsWidgetState) {
        when (state) {
            is PetsWidgetState.OnPetsLoaded -> Toast.makeText(requireContext(), "pets loaded", Toast.LENGTH_SHORT).show()
            else -> {}
        }
    }
}
