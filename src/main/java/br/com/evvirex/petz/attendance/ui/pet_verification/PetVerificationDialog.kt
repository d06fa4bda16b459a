/*
 * Shows a confirmation dialog for a pet verification failure received as a navigation argument,
 * and turns the view model's events into navigation. The failure is handed to the view model in
 * onCreateView, before onViewCreated observes its message and collects its events. onViewCreated
 * wires the buttons and hides the negative button for the FIVE_FAULTS type. Every event ends by
 * dismissing the dialog, after either navigating to the schedules history destination or opening
 * MainActivity with the pet to edit.
 */
package br.com.evvirex.petz.attendance.ui.pet_verification

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.evvirex.petz.R
import br.com.evvirex.petz.attendance.domain.model.Pet
import br.com.evvirex.petz.databinding.DialogConfirmationBinding
import br.com.evvirex.petz.view.MainActivity
import java.io.Serializable
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.getViewModel
import timber.log.Timber

class PetVerificationDialog : DialogFragment() {

    private val navArgs by navArgs<PetVerificationDialogArgs>()

    /**
     * Resolved through Koin on first access, which happens in onCreateView.
     */
    private val petVerificationViewModel: PetVerificationViewModel by lazy {
        getViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs on every onCreateView, so the failure is handed over again whenever the view is
        // recreated.
        petVerificationViewModel.setFailure(navArgs.failure)

        // A transparent window background leaves only the inflated layout visible instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimationSlideUp
        return inflater.inflate(R.layout.dialog_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DialogConfirmationBinding.bind(view).run {
            // The outcome of a positive click arrives later through the events flow, not here.
            positiveButton.setOnClickListener {
                petVerificationViewModel.onPositiveBtnClick()
            }

            // Both close actions dismiss directly, without telling the view model.
            negativeButton.setOnClickListener {
                dismiss()
            }

            ivConfirmationCancelClose.setOnClickListener {
                dismiss()
            }

            // FIVE_FAULTS makes this a single-button dialog, and what the OK button leads to is
            // still decided by the view model's event.
            if (navArgs.failure.type == VerificationType.FIVE_FAULTS) {
                negativeButton.visibility = View.GONE
                positiveButton.text = getString(R.string.ok)
            }

            // Bound to viewLifecycleOwner, so the observer is removed when the dialog's view is
            // destroyed.
            petVerificationViewModel.message.observe(viewLifecycleOwner, { message ->
                this.confirmationText.text = message
            })

            // Collection is paused while the view lifecycle is below STARTED and cancelled when
            // the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                petVerificationViewModel.events.collect { event ->
                    when (event) {
                        is PetVerificationViewModel.PetVerificationEvent.NavigateToPetEditionAndDismiss -> {
                            // Navigation runs before dismiss, while the fragment is still
                            // attached, because it uses requireContext, requireActivity and
                            // findNavController.
                            navigateToEditPet(event.pet)
                            dismiss()
                        }

                        PetVerificationViewModel.PetVerificationEvent.NavigateToHistoryAndDismiss -> {
                            navigateToHistory()
                            dismiss()
                        }

                        PetVerificationViewModel.PetVerificationEvent.OnlyDismiss -> {
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    private fun navigateToHistory() {
        val action = PetVerificationDialogDirections.actionGlobalAgendamentosFragment()
        findNavController().navigate(action)
    }

    /**
     * Copies the domain Pet into the pojo Pet that MainActivity receives. The !! on breedId, id
     * and typeId throws if any of them is null, and type is always set to 3.
     */
    private fun navigateToEditPet(pet: Pet) {
        Timber.d("Preparing to edit Pet: $pet")

        val attendancePet = br.com.evvirex.petz.model.pet.pojo.Pet().apply {
            name = pet.name
            breedName = pet.breedName
            breedId = pet.breedId!!.toInt()
            birthdate = pet.birthdate
            gender = pet.gender
            id = pet.id!!.toInt()
            microchip = pet.microchip
            type = 3
            typeId = pet.typeId!!
            typeName = pet.typeName
        }

        // MainActivity reads the "navigation_register_pet" extra and the serialized pet.
        // REORDER_TO_FRONT brings an existing MainActivity in the task forward instead of stacking
        // a new one.
        val editActivity = Intent(requireContext(), MainActivity::class.java)
        editActivity.putExtra(
            "navigation_register_pet",
            "navigation_register_pet"
        )
        editActivity.putExtra("pet", attendancePet as Serializable)
        editActivity.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(editActivity)
        // Called right after startActivity so the slide_up transition replaces the default one.
        requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.exit_transparent)
    }
}
