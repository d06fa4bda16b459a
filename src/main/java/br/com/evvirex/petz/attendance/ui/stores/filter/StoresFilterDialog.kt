/*
 * Shows a dialog for editing a store filter (state, city, zip code and a packages-only flag),
 * backed by a StoresFilterViewModel seeded with the filter from the navigation arguments. User
 * input travels from the widget listeners into view-model setters. The view model's storesFilter,
 * states and cities LiveData flow back into the widgets. Its events flow either closes the dialog
 * or publishes the edited filter as a fragment result under REQUEST_KEY, with the filter stored
 * under FILTER.
 */
package br.com.evvirex.petz.attendance.ui.stores.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import br.com.evvirex.petz.R
import br.com.evvirex.petz.attendance.ui.stores.filter.StoresFilterViewModel.Event
import br.com.evvirex.petz.databinding.DialogFilterStoreBinding
import br.com.evvirex.petz.presenter.utils.Mask
import br.com.evvirex.petz.utils.afterTextChanged
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class StoresFilterDialog : DialogFragment() {

    private val args: StoresFilterDialogArgs by navArgs()

    /**
     * Created lazily with args.filter as its parameter, so the navigation arguments must carry a
     * filter before first access, or fromBundle throws.
     */
    internal val storesFilterViewModel by viewModel<StoresFilterViewModel> {
        parametersOf(args.filter)
    }

    companion object {
        const val FILTER = "FILTER"
        const val REQUEST_KEY = "StoreFilterDialog"
    }

    /**
     * The clicked text is whatever createArrayAdapter produced, the toString of each state value.
     */
    private val onStateClickListener =
        AdapterView.OnItemClickListener { parent, _, position, _ ->
            val state = parent.getItemAtPosition(position).toString()
            storesFilterViewModel.setSelectedState(state)
        }

    private val onCityClickListener =
        AdapterView.OnItemClickListener { parent, _, position, _ ->
            val city = parent.getItemAtPosition(position).toString()
            storesFilterViewModel.setSelectedCity(city)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Clears the dialog window's default background, so the inflated layout defines what is
        // visible.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return inflater.inflate(R.layout.dialog_filter_store, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DialogFilterStoreBinding.bind(view)

        binding.viewModel = storesFilterViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // The same pattern is used in the storesFilter observer to compare the field's text with
        // the view model's value.
        Mask.insert("#####-###", binding.etZip)
        binding.actStateDropdown.setOnItemClickListener(onStateClickListener)
        binding.actCityDropdown.setOnItemClickListener(onCityClickListener)

        binding.actStateDropdown.setOnClickListener {
            storesFilterViewModel.onStateClick()
        }

        binding.actCityDropdown.setOnClickListener {
            storesFilterViewModel.onCityClick()
        }

        binding.etZip.afterTextChanged {
            storesFilterViewModel.setZipCode(it)
        }

        binding.cbOnlyPackage.setOnCheckedChangeListener { _, isChecked ->
            storesFilterViewModel.setOnlyStoresWithPackage(isChecked)
        }

        storesFilterViewModel.storesFilter.observe(viewLifecycleOwner) {
            // Passing false to setText stops the dropdown from filtering or popping up when the
            // text is set from code.
            binding.actStateDropdown.setText(it.state, false)
            binding.actCityDropdown.setText(it.city, false)
            // Avoid overwriting the zip code while the user is typing it
            if (!binding.etZip.hasFocus() && binding.etZip.text.toString() != Mask.getStringFormatted(it.cep, "#####-###")) {
                binding.etZip.setText(it.cep)
            }
            // Only written when it differs, so an emission that matches the checkbox leaves it
            // untouched.
            if (it.onlyStoresWithPackage != binding.cbOnlyPackage.isChecked) {
                binding.cbOnlyPackage.isChecked = it.onlyStoresWithPackage
            }
        }

        // A new adapter replaces the old one on every emission, and a null list gives an empty
        // dropdown.
        storesFilterViewModel.states.observe(viewLifecycleOwner) {
            binding.actStateDropdown.setAdapter(createArrayAdapter(it))
        }

        storesFilterViewModel.cities.observe(viewLifecycleOwner) {
            binding.actCityDropdown.setAdapter(createArrayAdapter(it))
        }

        // Collection pauses while the view lifecycle is below STARTED and is cancelled when the
        // view is destroyed, so events are only handled while the dialog is visible.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            storesFilterViewModel.events.collect { event ->
                when (event) {
                    is Event.Dismiss -> dismiss()
                    is Event.ReturnFilter -> returnFilter(event.filter)
                }
            }
        }
    }

    /**
     * A null list becomes an empty adapter, and each element's toString is the text shown and
     * later passed back by the click listeners.
     */
    private fun createArrayAdapter(list: List<Any>?): ArrayAdapter<String> {
        return ArrayAdapter(
            requireContext(),
            R.layout.custom_spinner_item,
            list?.map { it.toString() } ?: emptyList()
        )
    }

    /**
     * The result is stored before the dialog closes, so the listener registered for REQUEST_KEY
     * receives the filter once it is started.
     */
    internal fun returnFilter(filter: StoresFilter) {
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(FILTER to filter)
        )
        super.dismiss()
    }

}
