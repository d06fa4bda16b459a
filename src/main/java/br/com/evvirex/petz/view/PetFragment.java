/*
 * Edits one pet in a form whose pet comes from the host activity's intent extra "pet". The pet's
 * type code picks the mode: codes 0 and 3 give a read-only view with an edit menu, other codes an
 * open form with a save button, and codes 2 and 3 send the user back to AttendanceActivity on
 * exit. onCreateView creates the PetPresenter, reads the pet in setupData, then builds three
 * spinners and fills the text fields in setupUi; each spinner writes its choice into a
 * MaterialEditText that validate and the save paths read. Results come back through the
 * PetContract.View methods such as onPetUpdated, updatePet, uploadSuccess and showDeleteError.
 * After a save, savePetPhoto uploads a photo held in the view model, and the closeFragment flag
 * lets uploadSuccess pop the form.
 */
package br.com.evvirex.petz.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.analytics.FirebaseAnalyticsManager;
import br.com.evvirex.petz.attendance.ui.AttendanceActivity;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.breed.pojo.Breed;
import br.com.evvirex.petz.model.pet.pojo.Pet;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.presenter.PetContract;
import br.com.evvirex.petz.presenter.PetPresenter;
import br.com.evvirex.petz.presenter.interfaces.IOnBackPressed;
import br.com.evvirex.petz.presenter.utils.AppUtils;
import br.com.evvirex.petz.presenter.utils.CircleTransformation;
import br.com.evvirex.petz.presenter.utils.DateUtils;
import br.com.evvirex.petz.presenter.utils.DialogUtils;
import br.com.evvirex.petz.presenter.utils.ImageUtils;
import br.com.evvirex.petz.presenter.utils.Mask;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.evvirex.petz.presenter.utils.validations.DateValidation;
import br.com.evvirex.petz.presenter.utils.validations.EmptyValidation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class PetFragment extends BaseFragment implements PetContract.View, IOnBackPressed {

    /**
     * Intent extra key used only as a presence flag. reopenSchedulesActivity puts it on the host
     * activity's intent, and onResume removes it and steps back once when it sees it.
     */
    private static final String PERFORM_BACK_PRESSED_AFTER_PET_FRAGMENT = "PERFORM_BACK_PRESSED_AFTER_PET_FRAGMENT";

    private PetPresenter mPresenter;
    /**
     * Pet being shown, read from the intent in setupData; null when no "pet" extra was sent.
     * onPetUpdated and updatePet replace it with the pet passed in, so its id can become positive
     * after a first save and savePetPhoto can then upload.
     */
    private Pet mPet;
    private ArrayAdapter genderItemsAdapter;
    private ArrayAdapter petTypeItemsAdapter;

    @BindView(R.id.iv_pet_photo)
    ImageView iv_pet_photo;
    @BindView(R.id.iv_add_pet_image)
    ImageView iv_add_pet_image;
    @BindView(R.id.tv_imageLayout)
    TextView tv_imageLayout;
    @BindView(R.id.iv_camera_icon)
    ImageView iv_camera_icon;
    @BindView(R.id.pet_image_plus_icon)
    ImageView pet_image_plus_icon;
    @BindView(R.id.et_pet_name)
    MaterialEditText et_pet_name;
    @BindView(R.id.et_pet_type)
    MaterialEditText et_pet_type;
    @BindView(R.id.et_pet_breed)
    MaterialEditText et_pet_breed;
    @BindView(R.id.et_pet_weight)
    MaterialEditText et_pet_weight;
    @BindView(R.id.et_pet_age)
    MaterialEditText et_pet_age;
    @BindView(R.id.et_pet_gender)
    MaterialEditText et_pet_gender;
    @BindView(R.id.et_pet_microchip)
    MaterialEditText et_pet_microchip;
    @BindView(R.id.iv_pet_breed_arrow)
    ImageView iv_pet_breed_arrow;
    @BindView(R.id.iv_pet_gender_arrow)
    ImageView iv_pet_gender_arrow;
    @BindView(R.id.iv_pet_type_arrow)
    ImageView iv_pet_type_arrow;
    @BindView(R.id.ll_pet_data)
    LinearLayout ll_pet_data;
    @BindView(R.id.pet_name_layout)
    LinearLayout pet_name_layout;
    @BindView(R.id.ll_pet_data_cover)
    LinearLayout ll_pet_data_cover;
    @BindView(R.id.sv_pet_fragment)
    ScrollView sv_pet_fragment;
    @BindView(R.id.btn_pet_update)
    Button btn_pet_update;
    @BindView(R.id.btn_pet_delete)
    Button btn_pet_delete;
    @BindView(R.id.TAB_PET)
    RelativeLayout TAB_PET;
    @BindView(R.id.btn_pet_save)
    Button btn_pet_save;
    @BindView(R.id.spinner_pet_breed)
    Spinner spinner_pet_breed;
    @BindView(R.id.spinner_pet_gender)
    Spinner spinner_pet_gender;
    @BindView(R.id.spinner_pet_type)
    Spinner spinner_pet_type;
    @BindView(R.id.tv_pet_gender_gender_error)
    TextView tv_pet_gender_gender_error;
    @BindView(R.id.tv_pet_type_error)
    TextView tv_pet_type_error;
    @BindView(br.com.petz.R.id.barcode)
    ImageView iv_barcode;
    @BindView(R.id.rl_pet_image_container)
    RelativeLayout rl_pet_image_container;
    @BindView(R.id.rl_breeds_wrapper)
    RelativeLayout rl_breeds_wrapper;

    /**
     * Set just before a save or update request so that uploadSuccess pops the fragment;
     * uploadSuccess resets it to false every time it runs.
     */
    private boolean closeFragment = false;
    private ArrayAdapter petbreedsAdapter;
    /**
     * True for pet type codes 2 and 3. In that case the type spinner offers only the
     * bt_allowed_type array, and leaving through a back press or closeFragment reopens
     * AttendanceActivity.
     */
    private boolean backToSchedules = false;

    private File mPhotoTemp;
    private String mPhotoName;

    public PetFragment() {
        Timber.d("PetFragment: ");
    }

    public static PetFragment newInstance() {
        Timber.d("newInstance: ");
        return new PetFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is removed before the back step so the step runs only once, popping this form
        // when the activity comes back to the front.
        if (mBaseActivity.getIntent().hasExtra(PERFORM_BACK_PRESSED_AFTER_PET_FRAGMENT)) {
            mBaseActivity.getIntent().removeExtra(PERFORM_BACK_PRESSED_AFTER_PET_FRAGMENT);
            navigationDi.getNavigationUtils().backPressed(mBaseActivity.getSupportFragmentManager().getBackStackEntryCount());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.d("onCreateView: ");
        View view = inflater.inflate(R.layout.fragment_pet, container, false);
        ButterKnife.bind(this, view);

        // A new presenter is built on each view creation, using the shared repository instance; it
        // must exist before setupUi, because getBreeds calls it.
        mPresenter = new PetPresenter(this, MyRepository.getInstance());

        // setupData must run first: it sets mPet and backToSchedules, and the spinner setup and
        // populatePet both read them.
        setupData();
        setupUi();

        return view;
    }

    /**
     * Builds the spinners before populatePet, because populatePet selects positions in the gender
     * and type adapters built here. The gender spinner is set up before the breed spinner, whose
     * setup also walks genderItemsAdapter.
     */
    private void setupUi() {
        Timber.d("setupUi: ");
        et_pet_name.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        setupSpinnerPetGender();
        setupSpinnerPetType();
        setupSpinnerPetBreeds();
        populatePet();
        // Requests breeds only for a stored pet; for a new pet the list fills when a type is
        // picked in the type spinner.
        getBreeds();

        // Fills every text field for any pet, using empty text for null values; the birthdate is
        // converted to the app's display format by DateUtils.
        if (mPet != null) {
            et_pet_name.setText(mPet.getName() != null ? mPet.getName() : "");
            et_pet_type.setText(mPet.getTypeName() != null ? mPet.getTypeName() : "");
            et_pet_breed.setText(mPet.getBreedName() != null ? mPet.getBreedName() : "");
            et_pet_weight.setText(mPet.getWeight() != null ? mPet.getWeight() : "");
            et_pet_gender.setText(mPet.getGender() != null ? mPet.getGender() : "");
            et_pet_age.setText(mPet.getBirthdate() != null ? DateUtils.convertToAppDate(mPet.getBirthdate()) : "");
            et_pet_microchip.setText(mPet.getMicrochip() != null ? mPet.getMicrochip() : "");
        }

        // The mask is applied after the text is set, so the ##/##/#### pattern shapes later typing
        // in the age field, which DateValidation then checks in validate.
        Mask.insert("##/##/####", et_pet_age);
    }

    /**
     * Fetches breeds for the pet's stored type id; skipped for a missing pet or an unsaved one (id
     * 0 or below).
     */
    private void getBreeds() {
        if (mPet != null && mPet.getId() > 0) {
            mPresenter.getBreeds(mPet.getTypeId());
        }
    }

    /**
     * The arrow reveals the gender spinner, which blockViews hides in read-only mode.
     */
    @OnClick(R.id.iv_pet_gender_arrow)
    public void showSpinnerGender() {
        Timber.d("showSpinnerGender: ");
        AppUtils.hideKeyboard(mBaseActivity);
        spinner_pet_gender.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the gender spinner from the pet_gender string array, where item 0 is a placeholder
     * drawn in gray, and preselects the pet's gender when it matches an item exactly. A missing
     * resource is logged and leaves the spinner without an adapter.
     */
    private void setupSpinnerPetGender() {
        Timber.d("setupSpinnerPetGender: ");
        try {
            genderItemsAdapter = new ArrayAdapter<>(mContext, R.layout.spinner_item_pet_gender_adapter, getResources().getTextArray(R.array.pet_gender));
            genderItemsAdapter.setDropDownViewResource(R.layout.spinner_item_pet_gender);

            // The listener only hides the keyboard and clears focus from the typed fields;
            // returning false lets the spinner still handle the touch and open its list.
            spinner_pet_gender.setOnTouchListener((view, event) -> {
                AppUtils.hideKeyboard(mBaseActivity);

                et_pet_name.clearFocus();
                et_pet_age.clearFocus();
                et_pet_weight.clearFocus();
                et_pet_microchip.clearFocus();

                return false;
            });

            spinner_pet_gender.setAdapter(genderItemsAdapter);
            spinner_pet_gender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Mirrors the choice into the text field: position 0 is shown in gray and any
                    // other choice in black. Any other choice also moves focus to the age field as
                    // the next step.
                    et_pet_gender.setTextColor(getResources().getColor(position == 0 ? R.color.gray70 : R.color.black));
                    et_pet_gender.setText(genderItemsAdapter.getItem(position).toString());
                    if (position > 0) {
                        et_pet_age.requestFocus();
                    }
                }

                // Restores the pet's stored gender text when the selection is cleared.
                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    et_pet_gender.setText(mPet.getGender());
                }
            });

            // Linear search for the stored gender. On a match the selection is set and the field
            // text is copied from the adapter, falling back to position 0 if setSelection throws.
            // With no match the spinner stays at its default.
            for (int i = 0; i < genderItemsAdapter.getCount(); i++) {
                if (genderItemsAdapter != null && genderItemsAdapter.getItem(i) != null && mPet != null && mPet.getGender() != null && genderItemsAdapter.getItem(i).equals(mPet.getGender())) {
                    try {
                        spinner_pet_gender.setSelection(i);
                    } catch (Exception e) {
                        Timber.e(e, "setupSpinnerPetGender: ");
                        spinner_pet_gender.setSelection(0);
                        et_pet_gender.setText(genderItemsAdapter.getItem(0).toString());
                        break;
                    }
                    spinner_pet_gender.setSelection(i);
                    et_pet_gender.setText(genderItemsAdapter.getItem(i).toString());
                    break;
                }
            }
        } catch (Resources.NotFoundException e) {
            Timber.e(e, "setupSpinnerPetGender: ");
        }
    }

    /**
     * Same as the gender arrow, but for the breed spinner.
     */
    @OnClick(R.id.iv_pet_breed_arrow)
    public void showBreeds() {
        Timber.d("showBreeds: ");
        AppUtils.hideKeyboard(mBaseActivity);
        spinner_pet_breed.setVisibility(View.VISIBLE);
    }

    /**
     * Sets up the breed spinner with an empty adapter that updateBreeds fills later, so the breed
     * preselection loop at the end has no items at this point; setBreedSpinnerPosition can select
     * a breed by name later. Any exception here is logged and ends the setup.
     */
    private void setupSpinnerPetBreeds() {
        Timber.d("setupSpinnerPetBreeds: ");
        try {
            petbreedsAdapter = new ArrayAdapter<>(mContext, R.layout.spinner_item_pet_breed_adapter, new ArrayList<>());
            petbreedsAdapter.setDropDownViewResource(R.layout.spinner_item_pet_breed);

            spinner_pet_breed.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    AppUtils.hideKeyboard(mBaseActivity);

                    et_pet_name.clearFocus();
                    et_pet_age.clearFocus();
                    et_pet_weight.clearFocus();
                    et_pet_microchip.clearFocus();


                    return false;
                }
            });

            spinner_pet_breed.setAdapter(petbreedsAdapter);
            spinner_pet_breed.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    et_pet_breed.setText(petbreedsAdapter.getItem(position).toString());
                    // Gray marks the item at position 0, except when that item's text is the
                    // literal "SRD - Sem raça definida", which is drawn in black like any other
                    // chosen breed.
                    et_pet_breed.setTextColor(getResources().getColor(position == 0 && !et_pet_breed.getText().toString().equals("SRD - Sem raça definida") ? R.color.gray70 : R.color.black));
                    if (position > 0) {
                        et_pet_weight.requestFocus();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    et_pet_breed.setText(mPet.getBreedName());
                }
            });

            for (int i = 0; i < genderItemsAdapter.getCount(); i++) {
                if (genderItemsAdapter != null && genderItemsAdapter.getItem(i) != null && mPet.getGender() != null && genderItemsAdapter.getItem(i).equals(mPet.getGender())) {
                    try {
                        spinner_pet_gender.setSelection(i);
                    } catch (Exception e) {
                        Timber.e(e, "setupSpinnerPetGender: ");
                        spinner_pet_gender.setSelection(0);
                        et_pet_breed.setText(genderItemsAdapter.getItem(0).toString());
                        break;
                    }
                    spinner_pet_gender.setSelection(i);
                    et_pet_breed.setText(genderItemsAdapter.getItem(i).toString());
                    break;
                }
            }

            for (int i = 0; i < petbreedsAdapter.getCount(); i++) {
                if (petbreedsAdapter != null && petbreedsAdapter.getItem(i) != null && ((Breed) petbreedsAdapter.getItem(i)).getId() == mPet.getBreedId()) {
                    try {
                        spinner_pet_breed.setSelection(i);
                    } catch (Exception e) {
                        Timber.e(e, "setupSpinnerPetBreeds: ");
                        spinner_pet_breed.setSelection(0);
                        break;
                    }
                    spinner_pet_breed.setSelection(i);
                    break;
                }
            }
        } catch (Exception e) {
            Timber.e(e, "setupSpinnerPetBreeds: ");
        }
    }

    /**
     * Builds the type spinner from the full pet_type array, or from bt_allowed_type when
     * backToSchedules is set. Breeds are requested by the item's index in the full array, so an
     * allowed entry missing from pet_type would give an index of -1.
     */
    private void setupSpinnerPetType() {
        Timber.d("setupSpinnerPetType: ");
        try {
            CharSequence[] allTypes = getResources().getTextArray(R.array.pet_type);
            CharSequence[] types = getResources().getTextArray(R.array.bt_allowed_type);
            if (!backToSchedules) {
                types = allTypes;
            }
            petTypeItemsAdapter = new ArrayAdapter<>(mContext, R.layout.spinner_item_pet_type_adapter, types);
            petTypeItemsAdapter.setDropDownViewResource(R.layout.spinner_item_pet_type);

            spinner_pet_type.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    AppUtils.hideKeyboard(mBaseActivity);

                    et_pet_name.clearFocus();
                    et_pet_age.clearFocus();
                    et_pet_weight.clearFocus();
                    et_pet_microchip.clearFocus();


                    return false;
                }
            });

            spinner_pet_type.setAdapter(petTypeItemsAdapter);

            // Effectively final copy of the chosen array, so the listener can read it.
            CharSequence[] finalTypes = types;
            spinner_pet_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    Timber.d("setupSpinnerPetType.onItemSelected: %s: %s", position, spinner_pet_type.getItemAtPosition(position));
                    et_pet_type.setTextColor(getResources().getColor(position == 0 ? R.color.gray70 : R.color.black));
                    // The literal "Tipo PET *" is the placeholder. Choosing it empties the text
                    // field, so EmptyValidation fails, resets the breed spinner to position 0 and
                    // hides the breed wrapper.
                    et_pet_type.setText(petTypeItemsAdapter.getItem(position).equals("Tipo PET *") ? "" : petTypeItemsAdapter.getItem(position).toString());
                    if (petTypeItemsAdapter.getItem(position).equals("Tipo PET *")) {
                        spinner_pet_breed.setSelection(0);
                    }
                    rl_breeds_wrapper.setVisibility(petTypeItemsAdapter.getItem(position).equals("Tipo PET *") ? View.GONE : View.VISIBLE);
                    if (position > 0) {
                        // Maps the shown position to the index in the full array. For example, if
                        // item 1 of the allowed array sits at index 3 of pet_type, breeds for type
                        // 3 are requested. Position 0 never triggers a request.
                        mPresenter.getBreeds(Arrays.asList(allTypes).indexOf(finalTypes[position]));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    Timber.d("onNothingSelected: ");
                    et_pet_type.setText(mPet.getTypeName());
                }
            });

            // Preselects the pet's type by exact string match on its type name and writes that
            // name into the field.
            for (int i = 0; i < petTypeItemsAdapter.getCount(); i++) {
                if (petTypeItemsAdapter != null && petTypeItemsAdapter.getItem(i) != null && mPet != null && mPet.getTypeName() != null && petTypeItemsAdapter.getItem(i).equals(mPet.getTypeName())) {
                    try {
                        spinner_pet_type.setSelection(i);
                    } catch (Exception e) {
                        Timber.e(e, "setupSpinnerPetType: ");
                        spinner_pet_type.setSelection(0);
                        et_pet_type.setText(mPet.getTypeName());
                        break;
                    }
                    spinner_pet_type.setSelection(i);
                    et_pet_type.setText(mPet.getTypeName());
                    break;
                }
            }
        } catch (Resources.NotFoundException e) {
            Timber.e(e, "setupSpinnerPetType: ");
        }
    }

    /**
     * Switches the form between read-only and editable. When blocked, the three spinners are
     * hidden and disabled, and every text field, arrow and the barcode button are disabled;
     * unblocking reverses all of it.
     */
    public void blockViews(boolean block) {
        Timber.d("blockViews: %s", block);

        spinner_pet_type.setEnabled(!block);
        spinner_pet_type.setVisibility(!block ? View.VISIBLE : View.GONE);

        spinner_pet_gender.setEnabled(!block);
        spinner_pet_gender.setVisibility(!block ? View.VISIBLE : View.GONE);

        spinner_pet_breed.setEnabled(!block);
        spinner_pet_breed.setVisibility(block ? View.GONE : View.VISIBLE);


        et_pet_name.setEnabled(!block);

        et_pet_breed.setEnabled(!block);
        et_pet_weight.setEnabled(!block);
        et_pet_age.setEnabled(!block);
        et_pet_gender.setEnabled(!block);
        et_pet_type.setEnabled(!block);
        et_pet_microchip.setEnabled(!block);

        iv_pet_breed_arrow.setEnabled(!block);
        iv_pet_gender_arrow.setEnabled(!block);
        iv_pet_type_arrow.setEnabled(!block);

        iv_barcode.setEnabled(!block);
    }

    /**
     * Decides which buttons show for the pet. All three are hidden first; codes 0 and 3 then get a
     * blocked, pre-filled form with the stored photo, and other codes get an open form with only
     * the save button. Update and delete appear later through showEditMenu.
     */
    private void populatePet() {
        Timber.d("populatePet: ");
        try {
            btn_pet_save.setVisibility(View.GONE);
            btn_pet_update.setVisibility(View.GONE);
            btn_pet_delete.setVisibility(View.GONE);

            // With mPet null this call throws, and the outer catch logs it, so all buttons stay
            // hidden.
            if (mPet.getType() == 0 || mPet.getType() == 3) {
                blockViews(true);

                et_pet_name.setText(mPet.getName());
                et_pet_type.setText(mPet.getTypeName());
                et_pet_breed.setText(mPet.getBreedName());
                et_pet_weight.setText(mPet.getWeight());
                et_pet_age.setText(DateUtils.convertToAppDate(mPet.getBirthdate()));
                et_pet_microchip.setText(mPet.getMicrochip());

                // getTypePosition and getGenderPosition fall back to 0, the placeholder, when no
                // item matches the stored name.
                spinner_pet_type.setSelection(getTypePosition(mPet.getTypeName()));
                spinner_pet_gender.setSelection(getGenderPosition(mPet.getGender()));

                try {
                    // Loads the pet's photo URL cropped to a circle, showing default_img if
                    // loading fails; the callback only logs. A thrown exception is logged with the
                    // URL when the pet exists.
                    Picasso.get()
                            .load(ImageUtils.getPetPhotoUrl(mPet))
                            .error(R.drawable.default_img)
                            .transform(new CircleTransformation())
                            .into(iv_pet_photo, new Callback() {
                                @Override
                                public void onSuccess() {
                                    Timber.d("onSuccess: ");
                                }

                                @Override
                                public void onError(Exception e) {
                                    Timber.e(e, "onError: ");
                                }
                            });
                } catch (Exception e) {
                    if (mPet != null) {
                        Timber.e(e, "onCreateView: ProfilePetsFragment: url: %s", ImageUtils.getPetPhotoUrl(mPet));
                    } else {
                        Timber.e(e, "onCreateView: ProfilePetsFragment: url:");
                    }
                }
            } else {
                blockViews(false);
                btn_pet_save.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Timber.e(e, "populatePet: ");
        }
    }

    /**
     * Returns the index of the first item equal to the given gender, or 0 for no match, null input
     * or any exception.
     */
    private int getGenderPosition(String gender) {
        Timber.d("getGenderPosition: ");
        try {
            for (int i = 0; i < genderItemsAdapter.getCount(); i++) {
                if (genderItemsAdapter.getItem(i).equals(gender)) {
                    return i;
                }
            }
        } catch (Exception e) {
            Timber.e(e, "getGenderPosition: ");
        }
        return 0;
    }

    /**
     * Same search over the breed list, comparing each Breed's toString with the name; exceptions
     * are swallowed and give 0.
     */
    private int getBreedPosition(String breedName) {
        Timber.d("getBreedPosition: ");
        try {
            for (int i = 0; i < petbreedsAdapter.getCount(); i++) {
                if (petbreedsAdapter.getItem(i).toString().equals(breedName)) {
                    return i;
                }
            }
        } catch (Exception e) {

        }
        return 0;
    }

    /**
     * Same search over the type adapter; with the restricted list, a type that is not in
     * bt_allowed_type gives 0.
     */
    private int getTypePosition(String typeName) {
        Timber.d("getTypePosition: ");
        try {
            for (int i = 0; i < petTypeItemsAdapter.getCount(); i++) {
                if (petTypeItemsAdapter.getItem(i).equals(typeName)) {
                    return i;
                }
            }
        } catch (Exception e) {

        }
        return 0;
    }

    /**
     * For read-only pets (codes 0 and 3), shows the toolbar edit item. Tapping it opens the form,
     * reveals update and delete, and disables the item so the form is opened only once. A missing
     * menu item or a null pet is logged.
     */
    @Override
    public void showEditMenu() {
        try {
            if (mPet.getType() == 0 || mPet.getType() == 3) {
                mBaseActivity.mToolbar.getMenu().findItem(R.id.menu_edit).setVisible(true);
                mBaseActivity.mToolbar.getMenu().findItem(R.id.menu_edit).setOnMenuItemClickListener(item -> {

                    blockViews(false);
                    btn_pet_update.setVisibility(View.VISIBLE);
                    btn_pet_delete.setVisibility(View.VISIBLE);

                    mBaseActivity.mToolbar.getMenu().findItem(R.id.menu_edit).setEnabled(false);
                    // Returning false leaves the click unconsumed, so normal menu handling still
                    // runs after this listener.
                    return false;
                });
            }
        } catch (Exception e) {
            Timber.e(e, "showEditMenu: ");
        }
    }

    /**
     * Stores the pet passed in, then either uploads a pending photo or closes, depending on its id
     * and the view model's file.
     */
    @Override
    public void onPetUpdated(Pet pet) {
        Timber.d("onPetUpdated: ");
        mPet = pet;
        savePetPhoto();
    }

    @Override
    public void onErrorToUpdatePet() {
        Timber.d("onErrorToUpdatePet: ");
        DialogUtils.getInstance().showOkDialog(mContext, "Ops...", "Erro ao atualizar pet.");
    }

    /**
     * Selects the breed whose text matches the pet's stored breed name in the current list,
     * falling back to position 0 on any failure.
     */
    @Override
    public void setBreedSpinnerPosition() {
        Timber.d("setBreedSpinnerPosition: ");
        et_pet_name.clearFocus();
        try {
            spinner_pet_breed.setSelection(getBreedPosition(mPet.getBreedName()));
        } catch (Exception e) {
            spinner_pet_breed.setSelection(0);
        }
    }

    @Override
    public void closeFragment() {
        Timber.d("closeFragment: ");
        if (backToSchedules) {
            reopenSchedulesActivity();
            // The fragment is popped right here, so the resume flag is not needed.
            mBaseActivity.getIntent().removeExtra(PERFORM_BACK_PRESSED_AFTER_PET_FRAGMENT);
        }
        navigationDi.getNavigationUtils().backPressed(mBaseActivity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Override
    public void updatePet(Pet pet) {
        Timber.d("updatePet: ");
        mPet = pet;
        savePetPhoto();
    }

    @Override
    public void clearTempPetPhoto() {
        Timber.d("clearTempPetPhoto: ");
        getViewModel().setTempPetPhoto(null);
    }

    /**
     * Closes the form only when the upload followed a save or update request, and refreshes the
     * user's pet list through the view model in every case.
     */
    @Override
    public void uploadSuccess() {
        Timber.d("uploadSuccess: ");
        if (closeFragment) {
            closeFragment();
        }
        closeFragment = false;
        viewModelDi.getViewModel().getUserPets();
    }

    /**
     * Reads the pet and removes the extra so a later fragment in the same activity does not
     * receive it. backToSchedules is assigned only here, from codes 2 and 3.
     */
    private void setupData() {
        Timber.d("setupData: ");
        mPet = (Pet) mBaseActivity.getIntent().getSerializableExtra("pet");
        mBaseActivity.getIntent().removeExtra("pet");
        if (mPet != null) {
            backToSchedules = 2 == mPet.getType() || mPet.getType() == 3;
        }
    }

    /**
     * Each time the menu is prepared, passes the fragment's user-visible hint to the presenter's
     * prepareFragment, with null as the second argument.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Timber.d("onPrepareOptionsMenu: ");
        super.onPrepareOptionsMenu(menu);
        mPresenter.prepareFragment(getUserVisibleHint(), null);
    }

    @Override
    public void showProgress(String message) {
        Timber.d("showProgress: ");
        mBaseActivity.showProgress(message);
    }

    @Override
    public void hideLoading() {
        Timber.d("hideLoading: ");
        mBaseActivity.hideLoading();
    }

    @Override
    public void setupToolbar(boolean visible, String title, boolean showNavigationUp, boolean showSearchMenu, boolean showShoppingCartMenu) {
        Timber.d("setupToolbar: -visible: %s, -title: %s, showNavigationUp: %s, showSearchMenu: %s, showShoppingCartMenu: %s", visible, title, showNavigationUp, showSearchMenu, showShoppingCartMenu);
        mBaseActivity.setupBaseToolbar(visible, title, showNavigationUp, showSearchMenu, showShoppingCartMenu);
    }

    @Override
    public void setupNavigationBottom(boolean showNavigationBottom) {
        Timber.d("setupNavigationBottom: ");
        // The home tab is always marked whatever the argument is; the argument only controls
        // whether the bar shows.
        navigationDi.getNavigationUtils().setNatigationBottomOptions(R.id.navigation_home);
        navigationDi.getNavigationUtils().showNavigationBottom(showNavigationBottom);
    }

    /**
     * Ignored while the activity is not visible. Otherwise the top back stack entry is popped (a
     * null name with flags 0 pops only that one), the message is stored as the intent's "error"
     * extra and the error tab is shown.
     */
    @Override
    public void error(RestError error) {
        Timber.e("error: %s", error.getError());
        if (!mApplication.isActivityVisible()) {
            return;
        }
        mBaseActivity.getSupportFragmentManager().popBackStack(null, 0);
        mBaseActivity.getIntent().putExtra("error", error.getError());
        navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_ERROR);
    }

    /**
     * Replaces the whole breed list; the adapter is the one attached to the spinner, so the
     * spinner reflects the new items.
     */
    @Override
    public void updateBreeds(List<Breed> breeds) {
        Timber.d("updateBreeds: ");
        petbreedsAdapter.clear();
        petbreedsAdapter.addAll(breeds);
        petbreedsAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a fresh Pet from the form, keeping the current type code and id, and sends it to the
     * presenter. Invalid input stops here with the field errors shown.
     */
    @OnClick(R.id.btn_pet_update)
    public void updatePet() {
        Timber.d("updatePet: ");
        try {
            AppUtils.hideKeyboard(mBaseActivity);
            if (!validate()) {
                return;
            }
            Pet pet = new Pet(mPet.getType());
            pet.setId(mPet.getId());
            pet.setName(et_pet_name.getText().toString());
            pet.setBreedName(et_pet_breed.getText().toString());
            pet.setBirthdate(et_pet_age.getText().toString());
            pet.setGender(et_pet_gender.getText().toString());
            pet.setTypeName(et_pet_type.getText().toString());
            pet.setMicrochip(et_pet_microchip.getText().toString());
            pet.setWeight(et_pet_weight.getText().toString());
            // The breed id comes from the selected Breed object, or 0 when nothing is selected;
            // the breed name is taken separately from the text field.
            pet.setBreedId((Breed) spinner_pet_breed.getSelectedItem() != null ? ((Breed) spinner_pet_breed.getSelectedItem()).id : 0);
            pet.setTypeId(getTypeId());
            // Set before the request so that the upload or close path afterwards pops the form.
            closeFragment = true;
            mPresenter.updatePet(pet);
        } catch (Exception e) {
            Timber.e(e, "updatePet: ");
        }
    }

    /**
     * Same as updatePet, but id -1 marks a new pet. A null mPet fails validate, so the method
     * returns before the Pet constructor reads it.
     */
    @OnClick(R.id.btn_pet_save)
    public void savePet() {
        Timber.d("savePet: ");
        try {
            AppUtils.hideKeyboard(mBaseActivity);
            if (!validate()) {
                return;
            }
            Pet pet = new Pet(mPet.getType());
            pet.setId(-1);
            pet.setName(et_pet_name.getText().toString());
            pet.setBreedName(et_pet_breed.getText().toString());
            pet.setBirthdate(et_pet_age.getText().toString());
            pet.setGender(et_pet_gender.getText().toString());
            pet.setTypeName(et_pet_type.getText().toString());
            pet.setMicrochip(et_pet_microchip.getText().toString());
            pet.setWeight(et_pet_weight.getText().toString());
            pet.setBreedId((Breed) spinner_pet_breed.getSelectedItem() != null ? ((Breed) spinner_pet_breed.getSelectedItem()).id : 0);
            pet.setTypeId(getTypeId());
            closeFragment = true;
            mPresenter.savePet(pet);
        } catch (Exception e) {
            Timber.e(e, "savePet: ");
        }
    }

    /**
     * Returns the type's index in the full pet_type array for the spinner's current position. With
     * the restricted list, a position whose text sits at index 3 of pet_type returns 3; with the
     * full list the position is returned unchanged, so the placeholder gives 0.
     */
    private int getTypeId() {
        CharSequence[] allTypes = getResources().getTextArray(R.array.pet_type);
        CharSequence[] types = getResources().getTextArray(R.array.bt_allowed_type);
        int position = spinner_pet_type.getSelectedItemPosition();
        // Restricted type list: map the position back to the full type list
        if (mPet.getType() == 2 || mPet.getType() == 3) {
            position = Arrays.asList(allTypes).indexOf(types[position]);
        }
        return position;
    }

    @Override
    @OnClick(R.id.pet_image_plus_icon)
    public void hideKeyboard() {
        AppUtils.hideKeyboard(mBaseActivity);
    }

    /**
     * Runs every check instead of stopping at the first, so all field errors show at once. Each
     * failure scrolls, so the view ends at the last failing field in check order. The age field
     * must pass both EmptyValidation and DateValidation. Returns false for a null pet or any
     * exception.
     */
    public boolean validate() {
        Timber.d("validate: ");
        boolean valid = true;
        try {
            if (mPet == null) {
                return false;
            }

            if (!et_pet_name.validateWith(new EmptyValidation("Campo obrigatório"))) {
                doScrollTo(sv_pet_fragment, et_pet_name.getTop());
                valid = false;
            }

            if (!et_pet_type.validateWith(new EmptyValidation("Campo obrigatório"))) {
                doScrollTo(sv_pet_fragment, et_pet_type.getTop());
                valid = false;
            }

            if (!et_pet_breed.validateWith(new EmptyValidation("Campo obrigatório"))) {
                doScrollTo(sv_pet_fragment, et_pet_breed.getTop());
                valid = false;
            }

            if (!et_pet_age.validateWith(new EmptyValidation("Campo obrigatório"))) {
                doScrollTo(sv_pet_fragment, et_pet_age.getTop());
                valid = false;
            }

            if (!et_pet_age.validateWith(new DateValidation("Data inválida (dd/mm/aaaa)", "Campo obrigatório"))) {
                doScrollTo(sv_pet_fragment, et_pet_age.getTop());
                valid = false;
            }

            if (!et_pet_gender.validateWith(new EmptyValidation("Campo obrigatório"))) {
                doScrollTo(sv_pet_fragment, et_pet_gender.getTop());
                valid = false;
            }

            if (!et_pet_type.validateWith(new EmptyValidation("Campo obrigatório"))) {
                doScrollTo(sv_pet_fragment, et_pet_type.getTop());
                valid = false;
            }
        } catch (Exception e) {
            Timber.e(e, "validate: ");
            valid = false;
        }

        return valid;
    }

    @OnClick(R.id.ll_pet_data_cover)
    public void onPetDataWrapperClicked() {
        Timber.d("onPetDataWrapperClicked: ");
        AppUtils.hideKeyboard(mBaseActivity);
    }

    /**
     * Tapping the photo or the add icon opens the image picker when camera permission is granted;
     * otherwise it asks the host activity for the permission.
     */
    @OnClick({R.id.iv_add_pet_image, R.id.iv_pet_photo})
    public void checkCameraPermission() {
        Timber.d("checkCameraPermission: ");
        AppUtils.hideKeyboard(mBaseActivity);
        if (ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            mainActivityControlInterface.requestCameraPermission();
        }
    }

    /**
     * Asks the host activity to start picking an image.
     */
    public void openCamera() {
        Timber.d("openCamera: ");
        mainActivityControlInterface.requestPickImage();
    }

    /**
     * Keeps the file in the view model, where savePetPhoto finds it, and shows it right away as a
     * circular preview.
     */
    public void updatePetPhoto(File file) {
        Timber.d("updatePetPhoto: ");
        getViewModel().setTempPetPhoto(file);

        Picasso.get()
                .load(file)
                .error(R.drawable.default_img)
                .transform(new CircleTransformation())
                .into(iv_pet_photo, new Callback() {
                    @Override
                    public void onSuccess() {
                        Timber.d("onSuccess: ");
                    }

                    @Override
                    public void onError(Exception e) {
                        Timber.e(e, "onError: ");
                    }
                });

        // A stored pet (positive id) uploads the photo at once. Otherwise the file waits until
        // onPetUpdated or updatePet supplies a pet with an id.
        if (mPet != null && mPet.getId() > 0) {
            savePetPhoto();
        }
    }

    /**
     * Uploads the pending photo for a stored pet. Without a stored pet or a file it hides the
     * loading indicator and closes, so after a save with no photo this is where the form goes
     * away.
     */
    private void savePetPhoto() {
        Timber.d("savePetPhoto: ");
        if (mPet != null && mPet.getId() > 0 && getViewModel().getTempPetPhoto() != null) {
            // Upload path built from the id: id 12345 gives "petz/pet/345/12345", grouping pets by
            // the id modulo 1000.
            String path = "petz/pet/" + mPet.getId() % 1000 + "/" + mPet.getId();

            mPresenter.savePetPhoto(ImageUtils.getFileToUpload(getViewModel().getTempPetPhoto(), "uploadedFile", mContext), path, mPhotoName);

        } else {
            hideLoading();
            closeFragment();
        }
    }

    /**
     * Asks for confirmation first; only the OK action dismisses the dialog and asks the presenter
     * to delete the pet by its id.
     */
    @OnClick(R.id.btn_pet_delete)
    public void deletePet() {
        Timber.d("deletePet: ");
        AppUtils.hideKeyboard(mBaseActivity);

        DialogUtils.getInstance().showOkCancelDialog(mContext, null, "Confirma?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.getInstance().dismiss();
                mPresenter.deletePet(mPet.getId());
            }
        });
    }

    /**
     * Starts the scanner for an "ean13" code when camera permission is granted, and otherwise
     * requests the microchip-specific permission; setMicrochip writes a code into the field.
     */
    @OnClick(br.com.petz.R.id.barcode)
    public void startBarcodeMicrochip() {
        Timber.d("startBarcodeMicrochip:");
        if (ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            mainActivityControlInterface.requestCameraPermissionPetMicrochip();
        } else {
            mainActivityControlInterface.startBarcodeReaderMicrochip("ean13");
        }
    }

    public void setMicrochip(String barcode) {
        Timber.d("setMicrochip: ");
        et_pet_microchip.setText(barcode);
    }

    /**
     * Logs the back event, then leaves either through AttendanceActivity or through the normal
     * back step, and returns true in both cases.
     */
    @Override
    public boolean onBackPressed() {
        FirebaseAnalyticsManager.logOnBackPressedEvent(NavigationUtils.getFragmentTag(NavigationUtils.TAB_PET));
        Timber.d("onBackPressed: ");
        if (backToSchedules) {
            reopenSchedulesActivity();
        } else {
            navigationDi.getNavigationUtils().backPressed(mBaseActivity.getSupportFragmentManager().getBackStackEntryCount());
        }
        return true;
    }

    /**
     * Flags the host intent so that onResume steps back when this activity returns, then brings
     * AttendanceActivity forward with a reloadPets extra. FLAG_ACTIVITY_REORDER_TO_FRONT moves an
     * instance already running in the task to the front instead of creating a new one.
     */
    private void reopenSchedulesActivity() {
        mBaseActivity.getIntent().putExtra(PERFORM_BACK_PRESSED_AFTER_PET_FRAGMENT, "just a flag");
        Intent intent = new Intent(mBaseActivity, AttendanceActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("reloadPets", true);
        startActivity(intent);
        mBaseActivity.overridePendingTransition(R.anim.exit_transparent, R.anim.slide_down);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Shows the delete error message in a new DialogUtils instance; pressing OK dismisses it and
     * closes the form anyway.
     */
    @Override
    public void showDeleteError(RestError e) {
        Timber.d("show dialog delete error: %s", e.getStrMessage());
        DialogUtils utils = new DialogUtils();
        utils.showOkDialog(mContext, null, e.getStrMessage(), (v) -> {
            utils.dismiss();
            closeFragment();
        });
    }
}
