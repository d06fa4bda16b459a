/*
 * Lets the user edit a history filter in a dialog and sends the edited filter back to the screen
 * that opened it. The incoming filter comes from the navigation arguments and is passed into the
 * view model. The three dropdowns are prefilled with the first selected pet, store and status, and
 * each pick is forwarded to the view model. The view model's list LiveData rebuild the dropdown
 * adapters, and its events either close the dialog or publish the filter as a fragment result and
 * then close it.
 */
package br.com.evvirex.petz.attendance.ui.history.filter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import br.com.evvirex.petz.R
import br.com.evvirex.petz.attendance.domain.model.AttendanceStatus
import br.com.evvirex.petz.attendance.domain.model.Pet
import br.com.evvirex.petz.attendance.domain.model.Store
import br.com.evvirex.petz.databinding.DialogFilterHistoryBinding
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class HistoryFilterDialog : DialogFragment() {

    companion object {
        /**
         * The opener listens for fragment results under this key and reads the chosen
         * HistoryFilter from the bundle entry FILTER.
         */
        const val REQUEST_KEY = "HistoryFilterDialog"
        const val FILTER = "FILTER"
    }

    class DropdownItemModel<MODEL>(
        val model: MODEL,
        val label: String
    ) {
        /**
         * AutoCompleteTextView turns a picked item into field text through toString, so a pick
         * shows its label instead of an object description.
         */
        override fun toString(): String = label
    }

    /**
     * Declared inner so getView can use the fragment's layoutInflater.
     */
    inner class DropdownAdapter(
        context: Context,
        items: List<DropdownItemModel<*>>
    ) : ArrayAdapter<DropdownItemModel<*>>(
        context, 0, items
    ) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val item = getItem(position)
            // A recycled row is reused as is; otherwise custom_spinner_item is inflated, since the
            // resource id 0 given to the superclass is never used here.
            val view = convertView ?: layoutInflater.inflate(
                R.layout.custom_spinner_item, parent, false
            )
            // The safe call leaves the row blank instead of throwing if the layout has no text1
            // view.
            view.findViewById<TextView>(android.R.id.text1)?.text = item.toString()
            return view
        }
    }

    private val args: HistoryFilterDialogArgs by navArgs()

    /**
     * Koin hands args.filter to the view model's constructor, so the view model starts from the
     * incoming filter.
     */
    private val historyFilterViewModel: HistoryFilterViewModel by viewModel {
        parametersOf(
            args.filter
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // A transparent window lets only the layout's own background show.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return inflater.inflate(R.layout.dialog_filter_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = DialogFilterHistoryBinding.bind(view)
        // Passing false sets the text without filtering or opening the suggestion list; only the
        // first selected pet is shown, or an empty field if none.
        binding.actPetDropdown.setText(args.filter.selectedPets.firstOrNull()?.name, false)
        binding.actStoreDropdown.setText(args.filter.selectedStores.firstOrNull()?.name, false)
        binding.actStatusDropdown.setText(
            args.filter.selectedStatus.firstOrNull()?.description, false
        )
        // Data binding expressions in the layout read the view model, and the lifecycle owner lets
        // LiveData-bound views refresh.
        binding.viewModel = historyFilterViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.actPetDropdown.setOnItemClickListener { parent, _, position, _ ->
            val item = parent.getItemAtPosition(position) as DropdownItemModel<*>
            // The cast relies on the pet adapter holding only Pet models; any other model throws
            // ClassCastException.
            historyFilterViewModel.onPetClick(item.model as Pet)
        }

        binding.actStoreDropdown.setOnItemClickListener { parent, _, position, _ ->
            val item = parent.getItemAtPosition(position) as DropdownItemModel<*>
            historyFilterViewModel.onStoreClick(item.model as Store)
        }

        binding.actStatusDropdown.setOnItemClickListener { parent, _, position, _ ->
            val item = parent.getItemAtPosition(position) as DropdownItemModel<*>
            historyFilterViewModel.onScheduleStatusClick(item.model as AttendanceStatus)
        }

        historyFilterViewModel.apply {
            // Each emission replaces the whole adapter, so a new list drops the old items.
            pets.observe(viewLifecycleOwner) {
                binding.actPetDropdown.setAdapter(DropdownAdapter(requireContext(), it))
            }
            stores.observe(viewLifecycleOwner) {
                binding.actStoreDropdown.setAdapter(DropdownAdapter(requireContext(), it))
            }
            scheduleStatuses.observe(viewLifecycleOwner) {
                binding.actStatusDropdown.setAdapter(DropdownAdapter(requireContext(), it))
            }
        }

        // Collection is suspended while the view is below STARTED, so dismiss and the fragment
        // result only run while the dialog is visible.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            historyFilterViewModel.events.collect { event ->
                when (event) {
                    is HistoryFilterViewModel.Event.Dismiss -> {
                        dismiss()
                    }
                    is HistoryFilterViewModel.Event.ReturnFilter -> {
                        returnFilter(event.filter)
                    }
                }
            }
        }
    }

    private fun returnFilter(filter: HistoryFilter) {
        // The result is set before dismissing, so it is queued for the opener before this fragment
        // goes away.
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(
                FILTER to filter
            )
        )
        super.dismiss()
    }
}
