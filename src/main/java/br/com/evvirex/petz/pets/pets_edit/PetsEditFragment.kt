/*
 * Lets the user edit or delete a pet that the host activity passes in its intent, with changes
 * sent through a view model shared with the activity. The fragment turns the view model's states
 * into form updates, then resets the state to idle so it is not handled twice. Camera permission
 * gates two flows: picking a picture, which goes through a crop screen before Picasso shows it,
 * and scanning a microchip barcode into its field. The date-of-birth field keeps a mask and hint
 * in step with the cursor through a text watcher. Field-held type and breed ids are copied into
 * the updated Pet.
 */
package br.com.evvirex.petz.pets.pets_edit

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import br.com.evvirex.petz.R
import br.com.evvirex.petz.base.BaseFragment
import br.com.evvirex.petz.base.LoadingState
import br.com.evvirex.petz.commons.setOnSingleClickListener
import br.com.evvirex.petz.commons.dialogs.GenderSelectionDialog
import br.com.evvirex.petz.commons.textwatchers.MaskedHintTextWatcher
import br.com.evvirex.petz.commons.utils.ImageUtilsKotlin
import br.com.evvirex.petz.databinding.FragmentPetsEditBinding
import br.com.evvirex.petz.extensions.formatStringDate
import br.com.evvirex.petz.extensions.hideKeyboard
import br.com.evvirex.petz.pets.model.Breed
import br.com.evvirex.petz.pets.model.Pet
import br.com.evvirex.petz.presenter.utils.CircleTransformation
import br.com.evvirex.petz.view.ImagePicker
import br.com.evvirex.petz.view.SimpleScannerActivity

import com.google.android.material.textfield.TextInputEditText
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.theartofdev.edmodo.cropper.CropImage

import java.io.File
import java.util.Locale

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import pub.devrel.easypermissions.EasyPermissions

class PetsEditFragment : BaseFragment(R.layout.fragment_pets_edit), EasyPermissions.PermissionCallbacks {

    private val permissions = arrayOf(Manifest.permission.CAMERA)

    /**
     * Registered as a property initializer, so it is in place before the fragment starts. On
     * success it hands the picked image's Uri to the cropper with this fragment as target, so the
     * cropped result comes back through onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private val petPictureActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                CropImage.activity(
                    ImagePicker.getImageUriFromResult(
                        requireContext(),
                        result.resultCode,
                        result.data
                    )
                ).start(requireContext(), this)
            }
        }

    /**
     * Used only by the picture flow; the barcode flow asks for the camera through
     * requestPermissions and EasyPermissions instead.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                openImagePickerActivity()
            } else {
                Toast.makeText(requireContext(), "not granted", Toast.LENGTH_SHORT).show()
            }
        }

    /**
     * sharedViewModel scopes the instance to the activity, so other destinations in the same
     * activity can reach the same view model.
     */
    override val viewModel by sharedViewModel<PetsEditViewModel>()

    private var _binding: FragmentPetsEditBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    /**
     * Both ids are kept as strings: first taken from the loaded pet, then replaced by type or
     * breed selections, and written into the Pet on update with null turned into "".
     */
    var typeId: String? = null
    var breedId: String? = null
    /**
     * Stays null until a cropped picture has loaded into the image view, and is passed to
     * updatePet as it is.
     */
    private var imageFile: File? = null
    /**
     * Last cursor position reported by the mask watcher, reapplied when the date field regains
     * focus.
     */
    private var position = 0
    private lateinit var textWatcher: TextWatcher

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    val result = CropImage.getActivityResult(data)
                    // When the cropped Uri has no path, nothing happens and no error is shown.
                    result.uri.path?.let { path ->
                        val imageFile = File(path)
                        binding.shimmerAddPet.isVisible = true
                        Picasso.get().load(imageFile).transform(CircleTransformation())
                            .into(binding.ivPetImage, object : Callback {
                                override fun onSuccess() {
                                    binding.ivAddPetImage.isVisible = false
                                    binding.groupPetImage.isVisible = true
                                    binding.shimmerAddPet.isVisible = false
                                    binding.tvImageTitle.text = getString(R.string.alterar_foto)
                                    this@PetsEditFragment.imageFile = imageFile
                                }

                                override fun onError(e: Exception?) {
                                    binding.shimmerAddPet.isVisible = false
                                    Toast.makeText(requireContext(), "Erro inesperado", Toast.LENGTH_SHORT).show()
                                }
                            })
                    }
                }
            }
            // A successful result with null data or no "barcode" extra leaves the field unchanged,
            // while any non-OK result shows the error toast.
            BARCODE_REQ_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        val barcode =
                            data.getStringExtra("barcode")
                        barcode?.let {
                            binding.edtMicrochip.setText(barcode)
                        }
                    }
                } else {
                    Toast.makeText(requireContext(), getString(R.string.nao_foi_possivel_ler_o_codido_de_barras), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun openImagePickerActivity() {
        petPictureActivityResult.launch(ImagePicker.getPickImageIntent(requireContext()))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPetsEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // The host activity must put a Pet under "pet"; without it error() throws an
        // IllegalStateException and the screen crashes.
        activity?.intent?.getParcelableExtra<Pet>("pet")
            ?.let { pet: Pet ->
                viewModel.setPet(pet)
            } ?: error("Erro inesperado")
        observePetsEditState()
        observeLoading()
        setupClickListeners()
        setupGenderSwitcher()
        setupDobMask()
        setupBarcodeReader()
    }

    private fun setupBarcodeReader() {
        binding.ivMicrochip.setOnClickListener {
            // The grant result comes back through onRequestPermissionsResult, which forwards it to
            // EasyPermissions and so to onPermissionsGranted or onPermissionsDenied.
            requestPermissions(
                permissions,
                BARCODE_REQ_CODE
            )
        }
    }

    private fun setupDobMask() {
        // The mask "##/##/####" takes eight digits; the watcher returns the text to show, with the
        // hint part coloured light gray, and where the cursor should go.
        textWatcher = MaskedHintTextWatcher(
            "##/##/####",
            "DD/MM/AAAA",
            requireContext().getColor(R.color.lightGray)
        ) { newPosition, spanText ->
            setCursorPosition(newPosition, spanText)

        }
        with(binding.edtPetDob) {
            addTextChangedListener(textWatcher)
            // Shows the date hint on an empty field and restores the last cursor position
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    if (binding.edtPetDob.text.isNullOrEmpty()) {
                        // Setting the hint text also passes through the watcher, so the mask
                        // callback styles it and records a cursor position.
                        binding.edtPetDob.setText("DD/MM/AAAA")
                    }
                }
                // Posted so the selection is applied after the focus change has been handled, not
                // during it.
                binding.edtPetDob.post {
                    binding.edtPetDob.setSelection(position)
                }
            }
        }
    }

    private fun setCursorPosition(newPosition: Int, spanText: SpannableString) {
        binding.edtPetDob.run {
            // The watcher is detached while setText runs; otherwise setting the text would trigger
            // the watcher again and call back into this method without end.
            removeTextChangedListener(textWatcher)
            setText(spanText)
            position = newPosition
            setSelection(newPosition)
            addTextChangedListener(textWatcher)
        }
    }

    private fun observeLoading() {
        viewModel.loadingState.observe(viewLifecycleOwner, Observer { state ->
            if (state is LoadingState.Loading) {
                // The observer is tied to viewLifecycleOwner, so it only runs while the view
                // exists and view!! does not fail here.
                view!!.findViewById<ConstraintLayout>(R.id.loading).isVisible = true
            } else {
                view!!.findViewById<ConstraintLayout>(R.id.loading).isGone = true
            }
        })
    }

    private fun setupGenderSwitcher() {
        binding.apply {
            petSexSurface.setOnClickListener {
                // Detached so focus moving while the dialog is open does not open a second dialog;
                // it is only put back once a gender is chosen.
                edtPetSex.onFocusChangeListener = null
                GenderSelectionDialog(requireContext(), {
                    edtPetSex.setText(it)
                    edtPetSex.onFocusChangeListener = genderOnFocusChangeListener
                }).show()
            }
            edtPetSex.onFocusChangeListener = genderOnFocusChangeListener
        }

    }

    private val genderOnFocusChangeListener =
        (View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Focusing the sex field acts as a tap on the surface above it, so keyboard focus
                // opens the same dialog as touch.
                binding.petSexSurface.performClick()
            }
        })

    private fun setupClickListeners() {
        with(binding) {
            // When the camera is already granted the picker opens at once; otherwise the launcher
            // asks and opens it only if granted.
            layoutPicture.setOnSingleClickListener({
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    openImagePickerActivity()
                } else {
                    requestPermissionLauncher.launch(Manifest.permission.CAMERA)
                }
            })
            btnUpdatePet.setOnSingleClickListener({
                hideKeyboard()
                // Nothing is sent while any field is invalid; each invalid field shows its own
                // error.
                if (validateInputs()) {
                    // Fields are read as displayed text, so an empty weight or microchip field is
                    // sent as an empty string.
                    val pet = Pet().apply {
                        name = edtPetName.text.toString()
                        gender = edtPetSex.text.toString()
                        microchip = edtMicrochip.text.toString()
                        weight = edtPetWeight.text.toString()
                        this.typeId = this@PetsEditFragment.typeId.orEmpty()
                        breedName = edtBreed.text.toString()
                        this.breedId = this@PetsEditFragment.breedId.orEmpty()
                        // The two date patterns are the reverse of those in onPetLoaded, so a
                        // loaded date survives an unchanged save in the same form.
                        birthdate = edtPetDob.text.toString().formatStringDate(
                            "dd/MM/yyyy",
                            "yyyy-MM-dd'T'HH:mm:ss",
                            Locale.getDefault()
                        )
                    }
                    viewModel.updatePet(pet, imageFile)
                }
            })
            btnDeletePet.setOnSingleClickListener({
                hideKeyboard()
                // The last lambda is empty, so cancelling only closes the alert and deletePet runs
                // only on confirmation.
                showAlert(getString(R.string.confirmar),
                    getString(R.string.remover_pet),
                    { viewModel.deletePet() }, {})
            })

            petTypeSurface.setOnSingleClickListener({
                findNavController().navigate(PetsEditFragmentDirections.actionPetsEditFragmentToPetTypeDialog())
            })
        }
    }

    // Every field is validated so that each one shows its own error
    fun validateInputs(): Boolean {
        // Every check runs, so with two invalid fields sum ends at 4 and the result is false.
        var sum = 0
        with(binding) {
            sum += if (tilPetName.validate()) 1 else 0
            sum += if (tilPetType.validate()) 1 else 0
            sum += if (tilBreed.validate()) 1 else 0
            sum += if (tilPetWeight.validate()) 1 else 0
            sum += if (tilPetSex.validate()) 1 else 0
            sum += if (tilPetDob.validate()) 1 else 0
        }
        return sum == 6
    }

    private fun observePetsEditState() {
        viewModel.petsEditState.observe(viewLifecycleOwner, Observer {
            handleState(it)
        })
    }

    private fun handleState(petsEditState: PetsEditState) {
        when (petsEditState) {
            is PetsEditState.OnPetTypeSelected -> onPetTypeSelected(
                petsEditState.typeId,
                petsEditState.petType
            )
            is PetsEditState.OnPetLoaded -> onPetLoaded(petsEditState.pet)
            is PetsEditState.OnBreedsLoaded -> onBreedsLoaded(petsEditState.breeds)
            is PetsEditState.OnBreedSelected -> onBreedSelected(petsEditState.breed)
            is PetsEditState.OnPetUpdated -> onPetUpdated()
            is PetsEditState.OnPetDeleted -> onPetDeleted()
            // Idle and Loading need no reset: resetting on Idle would post Idle again forever.
            else -> return
        }
        // Resetting to idle after a handled state keeps LiveData from delivering the same state
        // again to a new observer, such as one added when the view is recreated.
        viewModel.setIdle()
    }

    private fun onPetDeleted() {
        Toast.makeText(requireContext(), getString(R.string.pet_removido), Toast.LENGTH_SHORT)
            .show()
        // Finishing the activity closes the edit screen once the pet is deleted.
        activity?.finish()
    }

    private fun onPetUpdated() {
        Toast.makeText(requireContext(), getString(R.string.pet_atualizado), Toast.LENGTH_SHORT)
            .show()
        // The screen closes on success; staying open to edit again is not supported.
        activity?.finish()
    }

    private fun onBreedSelected(breed: Breed) {
        breedId = breed.id.toString()
        // Only the name is shown; the id kept in breedId is what is sent on update.
        view!!.findViewById<TextInputEditText>(R.id.edtBreed).setText(breed.name)
    }

    private fun onBreedsLoaded(breeds: List<Breed>) {
        // The breed picker is only wired once breeds have loaded; each new list replaces the
        // listener, so the dialog always gets the latest breeds.
        view!!.findViewById<View>(R.id.breedSurface).setOnSingleClickListener({
            findNavController().navigate(
                PetsEditFragmentDirections.actionPetsEditFragmentToPetBreedsDialog(
                    breeds.toTypedArray()
                )
            )
        })
    }

    private fun onPetTypeSelected(typeId: Int, petType: String) {
        // typeId is the 1-based id PetTypeDialog sends, as the add screen stores it.
        this.typeId = typeId.toString()
        view!!.findViewById<TextInputEditText>(R.id.edtPetType).setText(petType)
        // The breed field is cleared because breeds are fetched again for the newly chosen type.
        view!!.findViewById<TextInputEditText>(R.id.edtBreed).setText("")
        viewModel.fetchBreeds(typeId)
    }

    private fun onPetLoaded(pet: Pet) {
        with(binding) {
            edtPetName.setText(pet.name)
            edtPetType.setText(pet.typeName)
            edtBreed.setText(pet.breedName)
            edtPetWeight.setText(pet.weight)
            edtPetSex.setText(pet.gender)
            edtPetDob.setText(
                pet.birthdate.formatStringDate(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "dd/MM/yyyy",
                    Locale.getDefault()
                )
            )
            edtMicrochip.setText(pet.microchip)
            // Keeping the pet's own ids means an update without picking a new type or breed sends
            // the existing ones.
            this@PetsEditFragment.typeId = pet.typeId
            this@PetsEditFragment.breedId = pet.breedId
            // Without a photo URL the add-picture icon stays and the image view is hidden; with
            // one the image group shows while Picasso loads it.
            if (ImageUtilsKotlin.getPetPhotoUrl(pet) != null) {
                ivAddPetImage.isInvisible = true
                groupPetImage.isVisible = true
                Picasso.get().load(ImageUtilsKotlin.getPetPhotoUrl(pet)).transform(CircleTransformation())
                    .into(ivPetImage, object : Callback {
                        override fun onSuccess() {
                            shimmerAddPet.isVisible = false
                        }

                        override fun onError(e: Exception?) {
                            // A failed load falls back to the no-picture drawable rather than
                            // leaving the view empty.
                            ivPetImage.setImageDrawable(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_pet_no_picture
                                )
                            )
                            shimmerAddPet.isVisible = false
                        }
                    })
            } else {
                ivAddPetImage.isVisible = true
                ivPetImage.isVisible = false
            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // requestCode and perms are ignored, so any grant reported through EasyPermissions opens
        // the scanner, whose result comes back under BARCODE_REQ_CODE.
        startActivityForResult(
            Intent(requireContext(), SimpleScannerActivity::class.java),
            BARCODE_REQ_CODE
        )
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // A permanent denial can no longer be asked again, so the user is sent to app settings;
        // the toast is shown in both cases.
        if (EasyPermissions.somePermissionPermanentlyDenied(this@PetsEditFragment, perms)) {
            openSettings()
        }
        Toast.makeText(
            requireContext(),
            getString(R.string.permissao_para_acesso_a_camera_necessaria),
            Toast.LENGTH_LONG
        ).show()
    }

    private fun openSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", requireContext().packageName, null)
        intent.data = uri
        // onActivityResult has no branch for this request code, so coming back from settings does
        // nothing here.
        startActivityForResult(intent, SettingsScreenRequestCode)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // EasyPermissions needs the raw grant results to call onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    companion object {
        /**
         * Both codes must differ from each other and from the cropper's request code so the when
         * in onActivityResult can tell results apart.
         */
        const val BARCODE_REQ_CODE = 4332
        const val SettingsScreenRequestCode = 5263
    }
}
