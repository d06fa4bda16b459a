/*
 * Shows the breed list passed in through navigation arguments inside a dialog with a transparent
 * window, with a search box that narrows the list as the user types. One adapter instance is
 * created with the fragment and shared by the list setup and the search watcher, and each of them
 * replaces its whole content. Tapping a breed hides the keyboard. After a 100 ms delay it hands
 * the breed to both the add and edit view models and closes the dialog.
 */
package br.com.evvirex.petz.pets.pets_dialogs.pet_breeds

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.R
import br.com.evvirex.petz.extensions.hideKeyboard
import br.com.evvirex.petz.pets.pets_add.PetsAddViewModel
import br.com.evvirex.petz.pets.pets_dialogs.pet_breeds.adapter.PetBreedsAdapter
import br.com.evvirex.petz.pets.pets_edit.PetsEditViewModel
import com.google.android.material.textfield.TextInputEditText
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Locale

class PetBreedsDialog : DialogFragment() {
    /**
     * Both view models come from Koin's sharedViewModel, so they are scoped to the host activity,
     * and a selection made here reaches whichever screen reads them.
     */
    private val viewModel: PetsAddViewModel by sharedViewModel()
    private val editViewModel: PetsEditViewModel by sharedViewModel()
    private val args: PetBreedsDialogArgs by navArgs()
    private var petTypeList: List<String>? = null
    /**
     * The click callback runs once per tapped row, and the breed it receives is the one shown in
     * the current filtered list.
     */
    private val adapter = PetBreedsAdapter { breed ->
        hideKeyboard()
        // The selection and the navigation run 100 ms later on the main thread, after the keyboard
        // hide request has been issued.
        Handler(Looper.getMainLooper()).postDelayed({
            viewModel.onPetBreedSelected(breed)
            editViewModel.onPetBreedSelected(breed)
            // navigateUp pops this dialog and returns to the destination that opened it.
            findNavController().navigateUp()
        }, 100)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Clearing the window background lets the inflated layout's own background and shape show
        // through.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_pet_breeds, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is filled with every breed before the search watcher is attached, so the dialog
        // opens unfiltered.
        setupBreedsList()
        setupSearch()
    }

    private fun setupSearch() {
        requireView().findViewById<TextInputEditText>(R.id.edtBreedSearch)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        val searchText = it.toString()
                        // Matching is a case-insensitive substring test in the default locale, so
                        // the text "lab" keeps both "Labrador" and "Black Lab".
                        if (searchText.isNotEmpty()) {
                            val list = args.breeds.toList()
                                .filter { breed ->
                                    breed.name.lowercase(Locale.getDefault())
                                        .contains(searchText.lowercase(Locale.getDefault()))
                                }
                            // Each change filters the full argument array rather than the previous
                            // result, so deleting characters widens the matches again.
                            adapter.resetList(list)
                        } else
                            adapter.resetList(args.breeds.toList())
                    }
                }
            })
    }

    private fun setupBreedsList() {
        val itemDecorator = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // The divider is added only if the drawable resolves. Otherwise the list has no
        // separators.
        ContextCompat.getDrawable(requireContext(), R.drawable.divider)?.let {
            itemDecorator.setDrawable(it)
            requireView().findViewById<RecyclerView>(R.id.rvBreeds)
                .addItemDecoration(itemDecorator)
        }
        requireView().findViewById<RecyclerView>(R.id.rvBreeds)
            .apply {
                adapter = this@PetBreedsDialog.adapter
                this@PetBreedsDialog.adapter.resetList(args.breeds.toList())
            }
    }
}
