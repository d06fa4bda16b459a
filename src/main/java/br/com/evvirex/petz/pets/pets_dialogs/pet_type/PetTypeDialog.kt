package br.com.evvirex.petz.pets.pets_dialogs.pet_type

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import br.com.evvirex.petz.pets.pets_dialogs.pet_type.adapter.PetTypeAdapter
import br.com.evvirex.petz.pets.pets_edit.PetsEditViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PetTypeDialog : DialogFragment() {

    private val navArgs: PetTypeDialogArgs by navArgs()
    private lateinit var petTypeList: List<String>

    internal val viewModel: PetsAddViewModel by sharedViewModel()
    internal val editViewModel: PetsEditViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // A transparent window background lets only the inflated layout's own background show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_pet_type, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val petTypeResource =
            if (navArgs.loadAttendanceTypes) R.array.bt_allowed_type else R.array.pet_type
        // Filled before the adapter is attached; the click callback reads it later, so selection
        // indices come from this same array. Its first entry is the shop pet screen's placeholder
        // ("Tipo PET *"), which is no type to pick here.
        petTypeList = resources.getStringArray(petTypeResource).toList().drop(1)

        val divider = DividerItemDecoration(
            requireContext(),
            DividerItemDecoration.VERTICAL
        )
        val drawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.divider
        )
        // The divider is added only when the drawable resolves; otherwise rows have no separator.
        drawable?.apply {
            divider.setDrawable(this)
            this@PetTypeDialog.requireView().findViewById<RecyclerView>(R.id.lvPetTypes)
                .addItemDecoration(divider)
        }
        val lvPetTypes = requireView().findViewById<RecyclerView>(R.id.lvPetTypes)
        lvPetTypes.adapter = adapter
        adapter.resetList(petTypeList)
    }

    /**
     * Built with the fragment, but petTypeList is read only when a row is clicked, after
     * onViewCreated.
     */
    private val adapter = PetTypeAdapter { type ->
        hideKeyboard(owner = this)
        // Delay so the keyboard is hidden before navigating back
        Handler(Looper.getMainLooper()).postDelayed({
            // The id is the 1-based position in the list, e.g. the second entry (Gato) sends 2; a
            // type not in the list would send 0.
            viewModel.onPetTypeSelected(petTypeList.indexOf(type) + 1, type)
            editViewModel.onPetTypeSelected(petTypeList.indexOf(type) + 1, type)
            findNavController().navigateUp()
        }, 100)
    }
}
