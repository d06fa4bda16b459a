/*
 * Shows a filter dialog that slides up and lets the user narrow stores by state, city or CEP. It
 * shares StoresViewModel with its host through Koin. When the view is created, it observes the
 * view model's state, asks it to load states and cities, wires the buttons and masks the zip
 * field. Loaded lists arrive as OnStatesLoaded and OnCitiesLoaded and fill the two dropdowns.
 * Dropdown picks and the filter button call the view model's filter methods.
 */
package br.com.evvirex.petz.stores

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer

import br.com.evvirex.petz.R
import br.com.evvirex.petz.presenter.utils.Mask

import com.google.android.material.textfield.TextInputEditText

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class StoresFilterDialogFragment : DialogFragment() {

    /**
     * Koin resolves this from the host activity's scope, so any filter applied here acts on the
     * same instance the activity and its other fragments use.
     */
    private val viewModel: StoresViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimationSlideUp
        return inflater.inflate(R.layout.fragment_stores_filter_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered before the load calls so their results reach handleState. It is tied to
        // viewLifecycleOwner, so updates stop once the dialog's view is destroyed.
        viewModel.state.observe(
            viewLifecycleOwner,
            Observer {
                handleState(it)
            }
        )

        viewModel.loadStates()
        viewModel.loadCities()

        setupClickListeners()
        Mask.insert("#####-###", requireView().findViewById<EditText>(R.id.et_zip))
    }

    private fun handleState(state: StoresState) {
        // Only the two list states are handled here; Loading, errors and every other StoresState
        // fall through with no effect.
        when (state) {
            is StoresState.OnStatesLoaded -> {
                setupForStates(state.states)
            }
            is StoresState.OnCitiesLoaded -> {
                setupForCities(state.cities)
            }
        }
    }


    private fun setupForStates(states: List<String>) {
        val mutableStates = mutableListOf<String>().apply {
            add(getString(R.string.todos))
            addAll(states)
        }

        requireView().findViewById<AutoCompleteTextView>(R.id.stateSpinner).setAdapter(ArrayAdapter(requireContext(), R.layout.custom_spinner_item, mutableStates))
        requireView().findViewById<AutoCompleteTextView>(R.id.stateSpinner).setOnItemClickListener { _, itemView, position, _ ->
            viewModel.filterStoresByState(if (position > 0) (itemView as TextView).text.toString() else "")
        }
    }

    private fun setupForCities(cities: List<String>) {
        val mutableCities = mutableListOf<String>().apply {
            add(getString(R.string.todos))
            addAll(cities)
        }

        requireView().findViewById<AutoCompleteTextView>(R.id.citiesSpinner).setAdapter(ArrayAdapter(requireContext(), R.layout.custom_spinner_item, mutableCities))

        requireView().findViewById<AutoCompleteTextView>(R.id.citiesSpinner).setOnItemClickListener { _, itemView, position, _ ->
            viewModel.filterStoresByCity(if (position > 0) (itemView as TextView).text.toString() else "")
        }
    }


    private fun setupClickListeners() {
        requireView().findViewById<ConstraintLayout>(R.id.close).setOnClickListener { this.dismiss() }

        // Passes an empty state filter and then closes; the city and zip inputs are not touched.
        requireView().findViewById<RelativeLayout>(R.id.btn_clean).setOnClickListener {
            viewModel.filterStoresByState("")
            this.dismiss()
        }

        requireView().findViewById<RelativeLayout>(R.id.btn_filter).setOnClickListener {
            // A complete masked CEP has 9 characters, including the dash
            if (requireView().findViewById<TextInputEditText>(R.id.et_zip).length() == 9) {
                // The dash is stripped, so a full entry reaches the view model as 8 digits.
                viewModel.filterStoresByZip(requireView().findViewById<TextInputEditText>(R.id.et_zip).text.toString().replace("-", ""))
            } else if (requireView().findViewById<TextInputEditText>(R.id.et_zip).length() in 1..8) {
                Toast.makeText(requireContext(), getString(R.string.cep_invalido), Toast.LENGTH_SHORT).show()
            }

            this.dismiss()
        }
    }
}
