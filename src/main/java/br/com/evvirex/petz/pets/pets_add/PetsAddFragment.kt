/*
 * Lets the user build a new pet record from a form (photo, type, breed, sex, birth date, weight,
 * microchip) and hands it to the view model for saving. The photo goes through three steps: a
 * camera permission check, an image picker, and then a crop screen whose result is loaded into a
 * circular preview. Type, breed and save outcomes come back through the view model's petsAddState
 * LiveData, and handleState sends each to its handler. The shared newPet object collects typeId
 * and breedId from those callbacks and the text fields when Save is pressed. The microchip scan
 * goes through EasyPermissions and the older request-code callbacks instead of the activity result
 * launchers.
 */
package br.com.evvirex.petz.pets.pets_add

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
import androidx.navigation.fragment.findNavController

import br.com.evvirex.petz.R
import br.com.evvirex.petz.base.BaseFragment
import br.com.evvirex.petz.base.LoadingState
import br.com.evvirex.petz.commons.setOnSingleClickListener
import br.com.evvirex.petz.commons.textwatchers.MaskedHintTextWatcher
import br.com.evvirex.petz.commons.dialogs.GenderSelectionDialog
import br.com.evvirex.petz.databinding.FragmentPetsAddBinding
import br.com.evvirex.petz.extensions.formatStringDate
import br.com.evvirex.petz.extensions.hideKeyboard
import br.com.evvirex.petz.pets.model.Breed
import br.com.evvirex.petz.pets.model.Pet
import br.com.evvirex.petz.presenter.utils.CircleTransformation
import br.com.evvirex.petz.utils.Constants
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

class PetsAddFragment : BaseFragment(R.layout.fragment_pets_add), EasyPermissions.PermissionCallbacks {

    private var _binding: FragmentPetsAddBinding? = null
    /**
     * Set only when Picasso manages to show the cropped file, so savePet receives null if no photo
     * was picked or the load failed.
     */
    internal var imageFile: File? = null
    /**
     * Last cursor offset reported by the birth date mask watcher; it is restored when the field's
     * focus changes and starts at 0.
     */
    var position = 0
    private val permissions = arrayOf(android.Manifest.permission.CAMERA)

    private lateinit var textWatcher: TextWatcher

    /**
     * A single instance for this fragment; typeId and breedId are filled as selections arrive, and
     * the text fields are copied in only after validation passes.
     */
    internal val newPet = Pet()

    /**
     * Koin's sharedViewModel scopes the instance to the hosting activity, so other fragments of
     * that activity get the same object and its LiveData.
     */
    override val viewModel: PetsAddViewModel by sharedViewModel()

    private val petPictureActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // On success the picked image URI is passed to the crop activity, started against this
            // fragment, so its result arrives in onActivityResult under
            // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
            if (it.resultCode == Activity.RESULT_OK) {
                CropImage.activity(
                    ImagePicker.getImageUriFromResult(
                        requireContext(),
                        it.resultCode,
                        it.data
                    )
                )
                    .start(requireContext(), this)
            }
        }

    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                // Reached only when the user grants camera access from the photo area; if access
                // is denied nothing happens.
                openImagePickerActivity()
            }
        }

    internal val genderOnFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        if (hasFocus) {
            // Focusing the sex field is turned into a tap on the overlay surface, which opens the
            // gender dialog set up in setupGenderSwitcher.
            binding.petSexSurface.performClick()
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {

            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {

                if (resultCode == Activity.RESULT_OK) {

                    val result = CropImage.getActivityResult(data)
                    val resultUri: Uri = result.uri

                    // The file path is taken from the crop result URI; a URI without a path is
                    // ignored silently.
                    resultUri.path?.let { path ->
                        val file = File(path)
                        // The shimmer covers the image area while Picasso loads, and both
                        // callbacks hide it again.
                        binding.shimmerAddPet.visibility = View.VISIBLE
                        Picasso.get()
                            .load(file)
                            .transform(CircleTransformation())
                            .into(binding.ivPetImage, object : Callback {
                                override fun onSuccess() {
                                    binding.ivAddPetImage.visibility = View.GONE
                                    binding.groupPetImage.visibility = View.VISIBLE
                                    binding.shimmerAddPet.visibility = View.GONE
                                    binding.tvImageTitle.text = getString(R.string.alterar_foto)
                                    imageFile = file
                                }

                                override fun onError(e: Exception) {
                                    binding.shimmerAddPet.visibility = View.GONE
                                    Toast.makeText(requireContext(), "Erro inesperado", Toast.LENGTH_SHORT).show()
                                }
                            })
                    }
                }
            }

            // microchip scanner result
            Constants.SIMPLE_SCANNER_REQUEST -> {

                if (resultCode == Activity.RESULT_OK) {
                    // A RESULT_OK with no data returns without any message, unlike the cancel path
                    // below.
                    if (data == null) {
                        return
                    }
                    val barcode = data.getStringExtra("barcode")
                    barcode?.let {
                        binding.edtMicrochip.setText(it)
                    }
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.nao_foi_possivel_ler_o_codido_de_barras),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    private fun openImagePickerActivity() {
        val intent = ImagePicker.getPickImageIntent(requireContext())
        petPictureActivityResult.launch(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding lives from here until onDestroyView clears it, and the binding getter throws
        // outside that window.
        _binding = FragmentPetsAddBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Asks for the options menu callbacks; no menu is built in this class.
        setHasOptionsMenu(true)

        observePetsAddState()
        observeLoading()
        setupClickListeners()
        setupGenderSwitcher()
        setupDobMask()
        setupBarcodeReader()
    }

    private fun setupBarcodeReader() {
        binding.ivMicrochip.setOnClickListener {
            // same request code as the scanner result
            requestPermissions(permissions, Constants.SIMPLE_SCANNER_REQUEST)
        }
    }


    private fun setupDobMask() {
        // The watcher reports a cursor offset and the masked, hint-coloured text, for example the
        // mask ##/##/#### with the hint DD/MM/AAAA, and setCursorPosition writes that back into
        // the field.
        textWatcher = MaskedHintTextWatcher(
            DATE_OF_BIRTH_MASK,
            DATE_OF_BIRTH_HINT,
            requireContext().getColor(R.color.lightGray)
        ) { position, formattedContent ->
            setCursorPosition(position, formattedContent)
        }

        binding.edtPetDob.addTextChangedListener(textWatcher)

        // When the field gains focus while empty, the hint text is put in so the mask has a
        // template to fill; this setText also passes through the watcher.
        binding.edtPetDob.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                val content = binding.edtPetDob.text
                if (content.isNullOrEmpty()) {
                    binding.edtPetDob.setText(DATE_OF_BIRTH_HINT)
                }
            }

            // Posting delays the cursor move until the current focus change has been handled, and
            // it runs on both focus gain and focus loss.
            binding.edtPetDob.post {
                binding.edtPetDob.setSelection(position)
            }
        }
    }

    private fun setCursorPosition(
        position: Int,
        formattedContent: SpannableString
    ) {
        // The watcher is removed before setText because setText fires TextWatcher callbacks, which
        // would otherwise format the already formatted text again in a loop; it is attached again
        // once the cursor is placed.
        binding.edtPetDob.removeTextChangedListener(this.textWatcher)
        binding.edtPetDob.setText(formattedContent)
        this.position = position
        binding.edtPetDob.setSelection(position)
        binding.edtPetDob.addTextChangedListener(this.textWatcher)
    }

    private fun observeLoading() {
        viewModel.loadingState.observe(viewLifecycleOwner, { loadingState ->
            if (loadingState is LoadingState.Loading) {
                // The overlay is found by id rather than through the binding; any state other than
                // Loading hides it.
                requireView().findViewById<ConstraintLayout>(R.id.loading).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.loading).visibility = View.GONE
            }
        })
    }

    private fun setupGenderSwitcher() = with(binding) {

        petSexSurface.setOnClickListener {
            // The focus listener is removed while the dialog is open so that focus moving back to
            // the field cannot open a second dialog; it is put back once a gender is chosen.
            edtPetSex.onFocusChangeListener = null
            GenderSelectionDialog(requireContext()) { gender ->
                edtPetSex.setText(gender)
                edtPetSex.onFocusChangeListener = genderOnFocusChangeListener
            }.show()
        }

        edtPetSex.onFocusChangeListener = genderOnFocusChangeListener
    }

    private fun setupClickListeners() = with(binding) {

        layoutPicture.setOnSingleClickListener {
            // With camera access already granted the picker opens at once; otherwise the
            // permission launcher asks first and opens the picker if access is granted.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                openImagePickerActivity()
            } else {
                requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }

        btnAddPet.setOnSingleClickListener {
            hideKeyboard()
            if (validateInputs()) {
                with(newPet) {
                    name = edtPetName.text.toString()
                    gender = edtPetSex.text.toString()
                    microchip = edtMicrochip.text.toString()
                    weight = edtPetWeight.text.toString()
                    // The masked text is read with the dd/MM/yyyy pattern that matches the
                    // ##/##/#### mask and rewritten to the yyyy-MM-dd'T'HH:mm:ss pattern before
                    // saving.
                    birthdate = edtPetDob.text.toString()
                        .formatStringDate("dd/MM/yyyy", "yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                }

                viewModel.savePet(
                    newPet,
                    imageFile
                )
            }
        }

        petTypeSurface.setOnSingleClickListener {
            // A missing extra counts as false; onDestroy removes this extra from the activity
            // intent.
            val onlyBtPetTypesAllowed =
                requireActivity().intent.getBooleanExtra("LOAD_ONLY_BT_PET_TYPES", false)

            findNavController().navigate(
                PetsAddFragmentDirections.actionPetsAddFragmentToPetTypeDialog(
                    onlyBtPetTypesAllowed
                )
            )
        }
    }

    internal fun validateInputs(): Boolean {
        return with(binding) {
            // The infix and on Booleans does not short-circuit, so every validate call runs even
            // after one returns false, and each field is checked.
            tilPetName.validate() and tilPetType.validate() and tilBreed.validate() and tilPetWeight.validate() and tilPetSex.validate() and tilPetDob.validate()
        }
    }

    private fun observePetsAddState() {
        viewModel.petsAddState.observe(viewLifecycleOwner, {
            handleState(it)
        })
    }

    private fun handleState(petsState: PetsAddState) {
        when (petsState) {
            is PetsAddState.OnPetTypeSelected -> {
                // Picking a type also clears the breed text and starts a new breed fetch, because
                // breeds depend on the type.
                onPetTypeSelected(petsState.typeId, petsState.petType)
            }

            is PetsAddState.OnBreedsLoaded -> {
                onBreedsLoaded(petsState.breeds)
            }

            is PetsAddState.OnBreedSelected -> {
                onBreedSelected(petsState.breed)
            }

            is PetsAddState.OnPetSaved -> {
                onPetSaved()
            }
        }
    }

    /**
     * Reports success to the hosting activity and closes it; if the fragment is no longer
     * attached, activity is null and nothing happens.
     */
    private fun onPetSaved() {
        activity?.apply {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun onBreedSelected(breed: Breed) {
        // The breed id is stored as text, the same way as typeId in onPetTypeSelected.
        newPet.breedId = breed.id.toString()
        requireView().findViewById<TextInputEditText>(R.id.edtBreed).setText(breed.name)
    }

    private fun onBreedsLoaded(breeds: List<Breed>) {
        // The click listener is replaced each time a list loads, so the breed dialog always gets
        // the list for the latest type; no breed listener is set in this class before the first
        // load.
        requireView().findViewById<View>(R.id.breedSurface).setOnSingleClickListener {
            findNavController().navigate(
                PetsAddFragmentDirections.actionPetsAddFragmentToPetBreedsDialog(
                    breeds.toTypedArray()
                )
            )
        }
    }

    private fun onPetTypeSelected(typeId: Int, petType: String) {
        newPet.typeId = typeId.toString()
        requireView().findViewById<TextInputEditText>(R.id.edtPetType).setText(petType)
        requireView().findViewById<TextInputEditText>(R.id.edtBreed).setText("")
        viewModel.fetchBreeds(typeId)
    }

    /**
     * The requestCode is not checked here, and the only requestPermissions call in this class is
     * the microchip one, so a grant always opens the scanner.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        startActivityForResult(
            Intent(
                requireContext(),
                SimpleScannerActivity::class.java
            ), Constants.SIMPLE_SCANNER_REQUEST
        )
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // When the user has blocked the prompt for good, the app's settings page is opened; the
        // toast is shown whether or not settings were opened.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            openSettings()
        }
        Toast.makeText(
            requireContext(),
            getString(R.string.permissao_para_acesso_a_camera_necessaria),
            Toast.LENGTH_LONG
        ).show()
    }

    private fun openSettings() {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", requireContext().packageName, null)
            // No branch in onActivityResult handles APPLICATION_PERMISSION_SETTINGS, so returning from settings has no effect
            // here.
            startActivityForResult(this, Constants.APPLICATION_PERMISSION_SETTINGS)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the fragment's permission results to EasyPermissions, which then calls
        // onPermissionsGranted or onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onDestroyView() {
        // Cancelling the pending load stops the Picasso callback from running after _binding is
        // cleared below, where any binding access would throw.
        Picasso.get().cancelRequest(binding.ivPetImage)
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()

        requireActivity().apply {
            // After this, later reads of the extra from this intent fall back to false.
            intent.removeExtra("LOAD_ONLY_BT_PET_TYPES")
        }
    }

    /**
     * Non-null access to the view binding; it throws NullPointerException before onCreateView and
     * after onDestroyView.
     */
    internal val binding
        get() = _binding!!

    companion object {
        const val DATE_OF_BIRTH_MASK = "##/##/####"
        const val DATE_OF_BIRTH_HINT = "DD/MM/AAAA"
    }
}
