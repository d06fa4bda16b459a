/*
 * Drives a single address form that either registers a new address or shows an existing one
 * read-only until the user chooses to edit it. The form's clicks, a zip-code watcher and an intent
 * "action" extra become AddressStateEvent values sent through fireEvent. View-state results come
 * back through setDataInViewModel and the viewModel observer. A zip lookup fills and locks the
 * city and state fields, and a saved address either closes the host activity with a result or pops
 * the navigation back stack. Most helpers reach the view through requireView(), so they must only
 * run between onViewCreated and view destruction.
 */
package br.com.evvirex.petz.address.ui

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Spinner
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.evvirex.petz.R
import br.com.evvirex.petz.address.model.pojo.Address
import br.com.evvirex.petz.address.model.pojo.SimpleAddress
import br.com.evvirex.petz.address.ui.state.AddressStateEvent
import br.com.evvirex.petz.address.ui.state.AddressViewState
import br.com.evvirex.petz.presenter.utils.AppUtils
import br.com.evvirex.petz.presenter.utils.Mask
import br.com.evvirex.petz.presenter.utils.validations.EmptyValidation
import br.com.evvirex.petz.presenter.utils.validations.InvalidZipValidation
import com.rengwuxian.materialedittext.MaterialEditText
import timber.log.Timber

class AddressFragment :
    BaseAddressesFragment(R.layout.fragment_address) {

    /**
     * Holds the address to edit, if any: a null address selects registration mode, and a non-null
     * one selects edition mode and the options menu.
     */
    private val args: AddressFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.setHasOptionsMenu(true)
        // Clears any address left in the view model before observers react, so a stored address
        // does not at once trigger the finish-or-pop branch in subscribeObservers.
        viewModel.clearAddress()
        setupUi()
    }

    /**
     * The order matters here: the no-number listener is attached before setupUiEdition, so
     * populating an "S/N" address fires onCheckChange. The zip mask and watcher are attached after
     * both setup branches, so text set there does not trigger a lookup.
     */
    fun setupUi() {
        requireView().findViewById<CheckBox>(R.id.cb_address_no_number)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                onCheckChange(buttonView, isChecked)
            }
        requireView().findViewById<RelativeLayout>(R.id.rl_update_address).setOnClickListener {
            updateAddress()
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_remove_address).setOnClickListener {
            deleteAddress()
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_register_address).setOnClickListener {
            registerAddress()
        }
        // An address argument means edition mode: the form is filled and an id for it is
        // requested, which later comes back as idToEdit and is used by getAddressFromView.
        val address = args.address
        if (address != null) {
            setupUiEdition(address)
            fireEvent(AddressStateEvent.GetIdForAddressEvent(address))
        } else {
            setupUiRegistration()
        }

        requireView().findViewById<EditText>(R.id.et_address_zip).apply {
            Mask.insert("#####-###", this)
        }.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Fires only when the change replaced exactly nine characters, the length of a
                // full "#####-###" value. The dash is stripped before lookup, e.g. "01310-100"
                // becomes "01310100".
                if (before == 9) {
                    val value = s.toString().replace("-", "")
                    fireEvent(AddressStateEvent.GetSimpleAddressEvent(value))
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Hides the update and remove buttons, leaving only register visible. If the activity was
     * opened with a NewAddress action, its zip is put in the field and looked up here. An explicit
     * event is needed because the zip watcher is not attached yet.
     */
    private fun setupUiRegistration() {
        Timber.d("new: ")
        requireView().findViewById<RelativeLayout>(R.id.rl_update_address).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.rl_remove_address).visibility = View.GONE
        val action =
            requireActivity().intent.getParcelableExtra<AddressActivity.Action>(
                "action"
            )
        // The null check is already covered by the is-check; any other action type leaves the form
        // empty.
        if (action != null && action is AddressActivity.Action.NewAddress) {
            requireView().findViewById<MaterialEditText>(R.id.et_address_zip)
                .setText(action.zipCode)
            fireEvent(
                AddressStateEvent.GetSimpleAddressEvent(
                    action.zipCode.replace(
                        "-",
                        ""
                    )
                )
            )
        }
    }

    /**
     * Uses "S/N" as the no-number marker, the same literal populateAddress compares against to set
     * this checkbox. Unchecking empties the number field and moves focus to it for typing.
     */
    fun onCheckChange(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            AppUtils.hideKeyboard(requireActivity())
            requireView().findViewById<MaterialEditText>(R.id.et_address_number)
                .setText("S/N")
            requireView().findViewById<MaterialEditText>(R.id.et_address_number)
                .clearFocus()
        } else {
            requireView().findViewById<MaterialEditText>(R.id.et_address_number)
                .setText("")
            requireView().findViewById<MaterialEditText>(R.id.et_address_number)
                .requestFocus()
        }
    }

    /**
     * Unchecking the no-number box fires onCheckChange when it was checked, which empties the
     * number and focuses it. Callers that need focus elsewhere must move it afterwards, as
     * onGetAddressByZipCode does.
     */
    fun clearFields() {
        Timber.d("clearFields: ")
        requireView().findViewById<MaterialEditText>(R.id.et_address_street).setText("")
        requireView().findViewById<MaterialEditText>(R.id.et_address_number).setText("")
        requireView().findViewById<CheckBox>(R.id.cb_address_no_number).isChecked = false
        requireView().findViewById<MaterialEditText>(R.id.et_address_district).setText("")
        requireView().findViewById<MaterialEditText>(R.id.et_address_city).setText("")
        requireView().findViewById<MaterialEditText>(R.id.et_address_state).setText("")
    }

    /**
     * A lookup result counts as usable only when both zip and city are non-blank. Otherwise the
     * fields are cleared and city and state are unlocked for manual entry. A usable result fills
     * and locks them, and focus always ends on the alias field.
     */
    fun onGetAddressByZipCode(simpleAddress: SimpleAddress) {
        Timber.d("onGetAddressByZipCode: ")
        if (simpleAddress.zipCode.isNullOrBlank()) {
            clearFields()
            blockCityAndStateViews(false)
        } else {
            if (simpleAddress.city.isNullOrBlank()) {
                clearFields()
                blockCityAndStateViews(false)
            } else {
                populateAddressFromSimpleAddress(simpleAddress)
                blockCityAndStateViews(true)
            }
        }
        setFocusOnAddressAlias()
    }

    private fun setFocusOnAddressAlias() {
        Timber.d("setFocusOnAddressAlias: ")
        requireView().findViewById<MaterialEditText>(R.id.et_address_alias).run {
            requestFocus()
        }
    }

    /**
     * All three action buttons are hidden and every field is disabled, so an existing address is
     * view-only. The edit menu item later reveals update and remove through
     * showEditAddressButtons, while register stays hidden.
     */
    private fun setupUiEdition(address: Address) {
        Timber.d("edit: ")
        requireView().findViewById<RelativeLayout>(R.id.rl_update_address).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.rl_remove_address).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.rl_register_address).visibility = View.GONE
        blockViews(true)
        populateAddress(address)

    }

    /**
     * Copies each non-null part of an incoming view state into the view model; parts that are null
     * leave the stored values unchanged. idToEdit is converted to Long before storing.
     */
    override fun setDataInViewModel(addressViewState: AddressViewState) {
        addressViewState.simpleAddress?.let {
            Timber.d("addresses: set data: simpleAddress $it")
            viewModel.setSimpleAddressData(it)
        }

        addressViewState.address?.let {
            Timber.d("addresses: set data: address $it")
            viewModel.setAddressData(it)
        }

        addressViewState.idToEdit?.let {
            Timber.d("addresses: seta data idToEdit ${it.toLong()}")
            viewModel.setIdToEdit(it.toLong())
        }
    }

    override fun subscribeObservers() {
        Timber.d("schedules: subscribeObservers")
        // A simpleAddress in the state is a zip lookup result. An address in the state is a saved
        // result, so the screen closes after it is handled.
        viewModel.viewState.observe(viewLifecycleOwner, Observer { viewState ->
            viewState.simpleAddress?.let {
                onGetAddressByZipCode(it)
            }
            viewState.address?.let {
                // Clears the stored address before leaving, so that this address is not still
                // stored in the view model after the screen closes.
                viewModel.clearAddress()
                if (isActivityForResult()) {
                    finishWithResult(it)
                } else {
                    findNavController().popBackStack()
                }
            }
        })
    }

    /**
     * The "action" extra is the only marker for being started for a result, and the same check
     * decides the home-button behaviour.
     */
    private fun isActivityForResult(): Boolean {
        return requireActivity().intent.hasExtra("action")
    }

    /**
     * Returns result code 1 with the saved address under "resultAddress". The original "action"
     * extra is echoed back so the caller can tell which request this answers.
     */
    private fun finishWithResult(it: Address) {
        val activity = requireActivity() as AddressActivity
        val resultIntent = Intent().apply {
            putExtra("resultAddress", it)
            putExtra("action", requireActivity().intent.getParcelableExtra<Parcelable>(
                "action"
            ))
        }
        activity.setResult(1, resultIntent)
        activity.finish()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The edit menu is shown only in edition mode, since registration has nothing to unlock.
        if (args.address != null) {
            inflater.inflate(R.menu.menu_address, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Home either finishes the activity, when it was started with an "action" extra, or pops the
     * back stack. Every item, handled or not, is reported as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (requireActivity().intent.hasExtra("action")) {
                    requireActivity().finish()
                } else {
                    findNavController().popBackStack()
                }
            }
            R.id.menu_edit -> {
                showEditAddressButtons()
            }
        }
        return true
    }

    /**
     * Runs before the zip watcher exists, so setting the zip here does not start a lookup.
     */
    private fun populateAddress(address: Address) {
        Timber.d("populateAddress: ")
        setStatesPosition(address)
        requireView().findViewById<MaterialEditText>(R.id.et_address_alias)
            .setText(address.name)
        requireView().findViewById<MaterialEditText>(R.id.et_address_zip)
            .setText(address.zipCode)
        requireView().findViewById<MaterialEditText>(R.id.et_address_street)
            .setText(address.addressLine1)
        requireView().findViewById<MaterialEditText>(R.id.et_address_district)
            .setText(address.district)
        requireView().findViewById<MaterialEditText>(R.id.et_address_number)
            .setText(address.number)
        // Checking the box fires onCheckChange, which rewrites the number with "S/N" and hides the
        // keyboard; a false value on an unchecked box fires nothing.
        requireView().findViewById<CheckBox>(R.id.cb_address_no_number)
            .isChecked = address.number == "S/N"
        requireView().findViewById<MaterialEditText>(R.id.et_address_city)
            .setText(address.city)
        requireView().findViewById<MaterialEditText>(R.id.et_address_state)
            .setText(address.state)
        // The literal string "null" is treated like a missing value, so either case shows an empty
        // field.
        requireView().findViewById<MaterialEditText>(R.id.et_address_complement)
            .setText(
                if (address.addressLine2 == null || address.addressLine2 == "null")
                "" else address.addressLine2
            )
        requireView().findViewById<MaterialEditText>(R.id.et_address_reference)
            .setText(
                if (address.reference == null || address.reference == "null")
                "" else address.reference
            )

        val validCity = !address.city.isNullOrBlank()
        val validState = !address.state.isNullOrBlank()
        // Locks city and state when either one is present, e.g. a city with a blank state still
        // locks both.
        blockCityAndStateViews(validCity || validState)
    }

    /**
     * Selects the spinner entry whose text equals the address state; if no entry matches, the
     * selection is left as it was.
     */
    private fun setStatesPosition(address: Address) {
        for (index in resources.getTextArray(R.array.states).indices) {
            if (address.state == resources.getTextArray(R.array.states)[index]) {
                requireView().findViewById<Spinner>(R.id.mStates)
                    .setSelection(index)
                break
            }
        }
    }

    /**
     * Locking removes focusability and enables nothing, and it dims the state spinner to 0.1
     * alpha. Unlocking restores focusability, enabled state and full opacity.
     */
    private fun blockCityAndStateViews(block: Boolean) {
        Timber.d("blockCityAndStateViews: %s", block)
        requireView().findViewById<MaterialEditText>(R.id.et_address_city)
            .isFocusableInTouchMode = !block
        requireView().findViewById<MaterialEditText>(R.id.et_address_city)
            .isFocusable = !block
        requireView().findViewById<MaterialEditText>(R.id.et_address_city)
            .isEnabled = !block
        requireView().findViewById<MaterialEditText>(R.id.et_address_state)
            .isFocusableInTouchMode = !block
        requireView().findViewById<MaterialEditText>(R.id.et_address_state)
            .isFocusable = !block
        requireView().findViewById<MaterialEditText>(R.id.et_address_state)
            .isEnabled = !block
        requireView().findViewById<Spinner>(R.id.mStates).isEnabled = !block
        requireView().findViewById<Spinner>(R.id.mStates).alpha =
            if (block) 0.1f else 1.0f
        requireView().findViewById<Spinner>(R.id.mStates).isFocusable = !block
    }

    /**
     * Sets every form field to the same enabled flag. Even when unlocking, city and state are
     * locked again if both already hold text. Any exception is logged rather than thrown.
     */
    private fun blockViews(block: Boolean) {
        Timber.d("blockViews: ")
        try {
            val enable = !block
            with(requireView().findViewById<MaterialEditText>(R.id.et_address_alias)) {
                isEnabled = enable
            }
            with(requireView().findViewById<MaterialEditText>(R.id.et_address_zip)) {
                isEnabled = enable
            }
            with(requireView().findViewById<MaterialEditText>(R.id.et_address_street)) {
                isEnabled = enable
            }
            with(requireView().findViewById<MaterialEditText>(R.id.et_address_number)) {
                isEnabled = enable
            }
            with(requireView().findViewById<CheckBox>(R.id.cb_address_no_number)) {
                isEnabled = enable
            }
            with(requireView().findViewById<MaterialEditText>(R.id.et_address_district)) {
                isEnabled = enable
            }
            with(requireView().findViewById<MaterialEditText>(R.id.et_address_complement)) {
                isEnabled = enable
            }
            with(requireView().findViewById<MaterialEditText>(R.id.et_address_city)) {
                isEnabled = enable
            }
            with(requireView().findViewById<MaterialEditText>(R.id.et_address_state)) {
                isEnabled = enable
            }
            with(requireView().findViewById<MaterialEditText>(R.id.et_address_reference)) {
                isEnabled = enable
            }

            // Here both city and state must be non-blank, unlike populateAddress, where either one
            // is enough.
            val validCity =
                !requireView().findViewById<MaterialEditText>(R.id.et_address_city)
                    .text.isNullOrBlank()
            val validState =
                !requireView().findViewById<MaterialEditText>(R.id.et_address_state)
                    .text.isNullOrBlank()
            if (validCity && validState) {
                blockCityAndStateViews(true)
            }
        } catch (e: Exception) {
            Timber.e(e, "blockViews: ")
        }
    }

    /**
     * Reveals update and remove, then unlocks the form; city and state stay locked by blockViews
     * if both are already filled.
     */
    private fun showEditAddressButtons() {
        Timber.d("showEditAddressButtons: ")
        requireView().findViewById<RelativeLayout>(R.id.rl_remove_address).visibility =
            View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.rl_update_address).visibility =
            View.VISIBLE
        blockViews(false)
    }

    /**
     * Fills only the four fields a zip lookup supplies; alias, number, complement and reference
     * are left as typed.
     */
    private fun populateAddressFromSimpleAddress(simpleAddress: SimpleAddress) {
        Timber.d("populateAddressFromSimpleAddress: ")
        requireView().findViewById<MaterialEditText>(R.id.et_address_city)
            .setText(simpleAddress.city)
        requireView().findViewById<MaterialEditText>(R.id.et_address_street)
            .setText(simpleAddress.addressLine1)
        requireView().findViewById<MaterialEditText>(R.id.et_address_district)
            .setText(simpleAddress.district)
        requireView().findViewById<MaterialEditText>(R.id.et_address_state)
            .setText(simpleAddress.state)
    }

    /**
     * The early return inside let skips the error log, so the log is reached only when there is no
     * argument address or it has no id.
     */
    private fun deleteAddress() {
        args.address?.id?.let {
            fireEvent(AddressStateEvent.DeleteAddressEvent(it.toLong()))
            return
        }
        Timber.e("Can't delete null id")
    }

    /**
     * The id comes from the view model, where setDataInViewModel stored the idToEdit answer to
     * GetIdForAddressEvent, not from the argument address. Each field is read as-is, so an empty
     * field gives "" and a null text gives null.
     */
    private fun getAddressFromView(): Address {
        Timber.d("Saving address ${args.address?.id} as ${viewModel.getIdToEdit()}")
        return Address(
            id = viewModel.getIdToEdit(),
            name = requireView().findViewById<MaterialEditText>(
                R.id.et_address_alias
            ).text?.toString(),
            addressLine1 = requireView().findViewById<MaterialEditText>(
                R.id.et_address_street
            ).text?.toString(),
            addressLine2 = requireView().findViewById<MaterialEditText>(
                R.id.et_address_complement
            ).text?.toString(),
            city = requireView().findViewById<MaterialEditText>(
                R.id.et_address_city
            ).text?.toString(),
            district = requireView().findViewById<MaterialEditText>(
                R.id.et_address_district
            ).text?.toString(),
            zipCode = requireView().findViewById<MaterialEditText>(
                R.id.et_address_zip
            ).text?.toString(),
            number = requireView().findViewById<MaterialEditText>(
                R.id.et_address_number
            ).text?.toString(),
            reference = requireView().findViewById<MaterialEditText>(
                R.id.et_address_reference
            ).text?.toString(),
            state = requireView().findViewById<MaterialEditText>(
                R.id.et_address_state
            ).text?.toString()
        )
    }

    /**
     * Stops silently after isValidAddress has shown field errors. Null complement and reference
     * texts are replaced with empty text first, so getAddressFromView sends "" instead of null for
     * these optional fields.
     */
    fun registerAddress() {
        Timber.d("registerAddress: ")
        if (!isValidAddress()) return
        if (requireView().findViewById<MaterialEditText>(
                R.id.et_address_complement
            ).text == null
        ) {
            requireView().findViewById<MaterialEditText>(
                R.id.et_address_complement
            ).setText(
                ""
            )
        }
        if (requireView().findViewById<MaterialEditText>(
                R.id.et_address_reference
            ).text == null
        ) {
            requireView().findViewById<MaterialEditText>(
                R.id.et_address_reference
            ).setText(
                ""
            )
        }
        fireEvent(AddressStateEvent.RegisterAddressEvent(getAddressFromView()))
    }

    /**
     * Same preparation as registerAddress but sends an update event, and any exception while
     * reading the view is logged instead of thrown.
     */
    private fun updateAddress() {
        Timber.d("updateAddress: ")
        try {
            if (!isValidAddress()) return
            if (requireView().findViewById<MaterialEditText>(
                    R.id.et_address_complement
                ).text == null
            ) {
                requireView().findViewById<MaterialEditText>(
                    R.id.et_address_complement
                ).setText("")
            }
            if (requireView().findViewById<MaterialEditText>(
                    R.id.et_address_reference
                ).text == null
            ) {
                requireView().findViewById<MaterialEditText>(
                    R.id.et_address_reference
                ).setText("")
            }
            fireEvent(AddressStateEvent.UpdateAddressEvent(getAddressFromView()))
        } catch (e: Exception) {
            Timber.e(e, "updateAddress: ")
        }
    }

    /**
     * Each validateWith call is placed left of &&, so every validator runs even after an earlier
     * failure and all invalid fields show their messages at once. The zip field is checked twice,
     * for emptiness and for format. State is validated from its text field, not from the spinner.
     */
    private fun isValidAddress(): Boolean {
        var validEntryData = true
        validEntryData = requireView().findViewById<MaterialEditText>(R.id.et_address_alias)
            .validateWith(
                EmptyValidation(getString(R.string.mandatory_field_msg))
            ) && validEntryData
        validEntryData = requireView().findViewById<MaterialEditText>(R.id.et_address_street)
            .validateWith(
                EmptyValidation(getString(R.string.mandatory_field_msg))
            ) && validEntryData
        validEntryData = requireView().findViewById<MaterialEditText>(R.id.et_address_number)
            .validateWith(
                EmptyValidation(getString(R.string.mandatory_field_msg))
            ) && validEntryData
        validEntryData = requireView().findViewById<MaterialEditText>(R.id.et_address_district)
            .validateWith(
                EmptyValidation(getString(R.string.mandatory_field_msg))
            ) && validEntryData
        validEntryData = requireView().findViewById<MaterialEditText>(R.id.et_address_city)
            .validateWith(
                EmptyValidation(getString(R.string.mandatory_field_msg))
            ) && validEntryData
        validEntryData = requireView().findViewById<MaterialEditText>(R.id.et_address_zip)
            .validateWith(
                EmptyValidation(getString(R.string.mandatory_field_msg))
            ) && validEntryData
        validEntryData = requireView().findViewById<MaterialEditText>(R.id.et_address_zip)
            .validateWith(
                InvalidZipValidation(getString(R.string.invalid_zip))
            ) && validEntryData
        validEntryData = requireView().findViewById<MaterialEditText>(R.id.et_address_state)
            .validateWith(
                EmptyValidation(getString(R.string.mandatory_field_msg))
            ) && validEntryData
        return validEntryData
    }

}
