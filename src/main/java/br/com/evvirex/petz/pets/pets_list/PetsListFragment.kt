/*
 * Shows the user's pets, lets them add, edit or delete one, and refreshes the list after an add.
 * onViewCreated registers observers for list state, pets and loading before it calls fetchPets, so
 * the first results reach the view. The pets LiveData chooses between the filled list with the add
 * button and the empty-list layout. The state LiveData reports empty and deletion events. Adding
 * goes through an activity-result launcher that fetches again when the add screen returns
 * RESULT_OK.
 */
package br.com.evvirex.petz.pets.pets_list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.evvirex.petz.R
import br.com.evvirex.petz.base.BaseFragment
import br.com.evvirex.petz.base.LoadingState
import br.com.evvirex.petz.commons.setOnSingleClickListener
import br.com.evvirex.petz.databinding.FragmentPetsListBinding
import br.com.evvirex.petz.pets.model.Pet
import br.com.evvirex.petz.pets.pets_add.PetsAddActivity
import br.com.evvirex.petz.pets.pets_edit.PetsEditActivity
import br.com.evvirex.petz.pets.pets_list.adapter.PetsListAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PetsListFragment : BaseFragment(R.layout.fragment_pets_list) {

    /**
     * Koin's sharedViewModel returns the view model scoped to the host activity rather than to
     * this fragment.
     */
    override val viewModel: PetsListViewModel by sharedViewModel()
    private var _binding: FragmentPetsListBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    /**
     * Registered in a property initializer so it exists before the fragment is created, which
     * registerForActivityResult requires.
     */
    var petAddActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) { // Caso algum pet seja adicionado é refresh a lista
                viewModel.fetchPets()
            }
        }

    /**
     * The first callback does nothing, the second opens the edit screen with the pet, and the
     * third asks for delete confirmation.
     */
    private val petsAdapter = PetsListAdapter(
        { },
        { pet ->
            val intent = Intent(requireContext(), PetsEditActivity::class.java)
            intent.putExtra("pet", pet)
            // Edit is started without the result launcher, so returning from it does not fetch the
            // list again here.
            openActivity(intent)
        },
        { pet ->
            showAlertDeletePet(pet)
        }
    )

    private fun showAlertDeletePet(pet: Pet) =
        showAlert(
            getString(R.string.remover_pet),
            null,
            {
                // Only the "yes" action deletes. The "no" action only closes the dialog.
                viewModel.deletePet(pet)
            },
            { /* Ação do botão "Não" */ },
            R.string.sim,
            R.string.nao
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPetsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Habilita a exibição do menu gerado pelo método [onCreateOptionsMenu]
        setHasOptionsMenu(true)

        // Observa o estado do resultado da lista de pets
        observePetsState()

        // Observa os Pets carregados
        observePets()

        observeLoading()

        // Setup RecyclerView
        setupRecyclerView()

        // Click listeners
        setupClickListeners()

        // Called last, so every observer above is already attached when results arrive.
        viewModel.fetchPets()
    }

    private fun observePets() {
        viewModel.pets.observe(viewLifecycleOwner) { pets ->
            if (pets.isNotEmpty()) {
                onPetsLoaded(pets)
            } else {
                onPetsEmpty()
            }
        }
    }

    private fun observeLoading() {
        viewModel.loadingState.observe(viewLifecycleOwner) {
            // Only Loading shows the overlay. Any other LoadingState hides it.
            when (it) {
                is LoadingState.Loading -> requireView().findViewById<ConstraintLayout>(R.id.loading).visibility =
                    View.VISIBLE

                else -> requireView().findViewById<ConstraintLayout>(R.id.loading).visibility =
                    View.GONE
            }
        }
    }

    private fun setupClickListeners() {

        // Click no botão de adicionar Pet
        binding.fabAddPet.setOnSingleClickListener {
            // Both add buttons use the same launcher, so either path refreshes the list on
            // RESULT_OK.
            val intent = Intent(Intent(requireContext(), PetsAddActivity::class.java))
            petAddActivityResult.launch(intent)
        }

        // Click no botão do aviso de sem pets
        binding.btnAddPet.setOnSingleClickListener {
            val intent = Intent(Intent(requireContext(), PetsAddActivity::class.java))
            petAddActivityResult.launch(intent)
        }
    }

    private fun setupRecyclerView() =
        with(binding.rvPets) {
            adapter = petsAdapter
        }

    private fun observePetsState() {
        viewModel.petsListState.observe(viewLifecycleOwner) {
            handleState(it)
        }
    }

    /**
     * Only the empty and deleted states act here. Loading, Idle and OnPetsListLoaded are ignored
     * because observePets draws the list.
     */
    private fun handleState(petsListState: PetsListState) {
        when (petsListState) {
            is PetsListState.OnPetsListEmpty -> {
                onPetsEmpty()
            }
            is PetsListState.OnPetDeleted -> {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.pet_removido),
                    Toast.LENGTH_SHORT
                ).show()
                // After the toast, the host activity is finished, which closes the whole list
                // screen.
                activity?.finish()
            }
            else -> {}
        }
    }

    /**
     * resetList replaces the adapter's whole contents with the new list.
     */
    private fun onPetsLoaded(pets: List<Pet>) {
        // 1) Atualiza a lista de pets
        petsAdapter.resetList(pets)
        // 2) Deixa o botão de adicionar visível, permitindo cadastro mais pets
        binding.fabAddPet.visibility = View.VISIBLE
        // 3) Oculta o layout caso a listagem não esteja vazia
        binding.layoutEmptyList.visibility = View.GONE
    }

    private fun onPetsEmpty() {
        // 1) Oculta o botão de adicionar
        binding.fabAddPet.visibility = View.GONE
        // 2) Ativa o layout informando que não existem pets cadastrados
        binding.layoutEmptyList.visibility = View.VISIBLE
    }
}
