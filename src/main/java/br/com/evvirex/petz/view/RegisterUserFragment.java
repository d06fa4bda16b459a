/*
 * Android sign-up screen that collects a personal (CPF) or corporate (CNPJ) customer's data,
 * checks it field by field and passes it to RegisterUserPresenter. In onCreateView, Butter Knife
 * binds the layout's views and its click, focus, editor and checkbox handlers. The spinners, input
 * masks, photo folder and terms label are then prepared. Pressing save, or Done on the
 * repeat-password field, runs saveUser: validate fills the shared mUser from the form, then the
 * presenter's Facebook, photo-upload or plain registration path is called. The presenter answers
 * through the RegisterUserContract.View callbacks here, which store state in PreferenceHelper,
 * migrate a shopping cart that has items, show dialogs or password-recovery links, and navigate
 * away.
 */
package br.com.evvirex.petz.view;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.analytics.AnalyticsManager;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.user.User;
import br.com.evvirex.petz.presenter.RegisterUserContract;
import br.com.evvirex.petz.presenter.RegisterUserPresenter;
import br.com.evvirex.petz.presenter.utils.AppUtils;
import br.com.evvirex.petz.presenter.utils.DialogUtils;
import br.com.evvirex.petz.presenter.utils.Mask;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.evvirex.petz.presenter.utils.PreferenceHelper;
import br.com.evvirex.petz.presenter.utils.validations.CnpjValidation;
import br.com.evvirex.petz.presenter.utils.validations.CpfValidation;
import br.com.evvirex.petz.presenter.utils.validations.DateValidation;
import br.com.evvirex.petz.presenter.utils.validations.EmailValidation;
import br.com.evvirex.petz.presenter.utils.validations.EmptyValidation;
import br.com.evvirex.petz.presenter.utils.validations.InscEstadualValidation;
import br.com.evvirex.petz.presenter.utils.validations.PhoneValidation;
import br.com.evvirex.petz.presenter.utils.validations.UserNameValidation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;

import com.rengwuxian.materialedittext.MaterialEditText;

import java.io.File;
import java.util.HashMap;

import timber.log.Timber;

public class RegisterUserFragment extends BaseFragment implements RegisterUserContract.View {


    /**
     * Bundle key for passing a user to this screen; it carries the app's package prefix.
     */
    public static final String BUNDLE_USER =
            "br.com.evvirex.petz.registeruser.BUNDLE_USER";
    /**
     * User being registered. saveUser creates it when it is null, and each validate run overwrites
     * its smart JSON data from the form, even when validation then fails.
     */
    User mUser;
    /**
     * When true, saveUser registers through the presenter's Facebook path and validate skips both
     * empty-password checks.
     */
    boolean mFromFacebook;
    RegisterUserPresenter mPresenter;
    HashMap<String, EditText> fields;
    /**
     * When mFileCroped is non-null, saveUser uploads that photo first, and registration continues
     * later in uploadSuccess.
     */
    private File mPhotoTemp, mFileCroped;
    private String mPhotoName;

    @BindView(R.id.user_name)
    MaterialEditText mName;

    @BindView(R.id.user_email)
    MaterialEditText mEmail;

    @BindView(R.id.user_cellphone)
    MaterialEditText mCellPhone;

    @BindView(R.id.user_phone)
    MaterialEditText mPhone;

    @BindView(R.id.user_document)
    MaterialEditText mDocument;

    @BindView(R.id.user_cellphone_corporative)
    MaterialEditText mCellphoneCorporative;

    @BindView(R.id.user_phone_corporative)
    MaterialEditText mPhoneCorporative;

    @BindView(R.id.user_document_cnpj)
    MaterialEditText mDocumentCnpj;

    @BindView(R.id.user_insc_estadual)
    MaterialEditText mInscEstadual;

    @BindView(R.id.user_corporative_email)
    MaterialEditText mCorporativeEmail;

    @BindView(R.id.user_contact_name)
    MaterialEditText mCorporativeName;

    @BindView(R.id.user_razao_social)
    MaterialEditText mRazaoSocial;

    @BindView(R.id.user_birth_date)
    MaterialEditText mBirthDate;

    /**
     * Gender choices; validate stores an empty gender when the entry "Sexo" is selected.
     */
    @BindView(R.id.user_gender)
    Spinner mGender;

    @BindView(R.id.user_gender_arrow)
    ImageView mGenderArrow;

    /**
     * Position 0 selects the personal form (CPF fields); any other position selects the corporate
     * form (CNPJ fields). Both the layout toggle and validate follow this rule.
     */
    @BindView(R.id.user_type)
    Spinner mType;

    @BindView(R.id.user_type_arrow)
    ImageView mTypeArrow;

    @BindView(R.id.user_password)
    MaterialEditText mPassword;

    @BindView(R.id.user_repeat_password)
    MaterialEditText mRepeatPassword;

    @BindView(R.id.user_password_layout)
    RelativeLayout mPasswordLayout;

    @BindView(R.id.user_repeat_password_layout)
    RelativeLayout mRepeatPasswordLayout;

    @BindView(R.id.btn_register_save)
    Button mSave;

    @BindView(R.id.user_insc_estadual_estate)
    Spinner mStates;

    @BindView(R.id.rl_user)
    RelativeLayout rl_user_document;

    @BindView(R.id.rl_user_corporative)
    RelativeLayout rl_user_document_cnpj;

    @BindView(br.com.petz.R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.tv_click_here)
    TextView tv_click_here;

    @BindView(R.id.tv_click_here_2)
    TextView tv_click_here_2;

    @BindView(R.id.tv_gender_error)
    TextView tv_gender_error;

    @BindView(R.id.tv_state_error)
    TextView tv_state_error;

    @BindView(R.id.cb_terms_and_conditions)
    CheckBox cb_terms_and_conditions;

    @BindView(R.id.tv_terms_and_conditions)
    TextView tv_terms_and_conditions;

    @BindView(R.id.tv_terms_and_conditions_error)
    TextView tv_terms_and_conditions_error;

    @BindView(R.id.ll_terms_and_conditions_wrapper)
    LinearLayout ll_terms_and_conditions_wrapper;

    @BindView(R.id.ll_recover_password)
    LinearLayout ll_recover_password;

    @BindView(R.id.ll_recover_password_2)
    LinearLayout ll_recover_password_2;

    @BindView(R.id.iv_hide_password)
    ImageView iv_hide_password;

    @BindView(R.id.iv_show_password)
    ImageView iv_show_password;
    /**
     * Checking it fills the state registration field with "Isento"; see onCbInscEstuadualChanged.
     */
    @BindView(R.id.cb_insc_estadual)
    CheckBox mCbInstEstadual;
    @BindView(R.id.ll_terms_and_conditions)
    LinearLayout ll_terms_and_conditions;

    public RegisterUserFragment() {
        Timber.d("RegisterUserFragment: ");
    }

    public static RegisterUserFragment newInstance() {
        Timber.d("newInstance: ");
        return new RegisterUserFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("onCreate: ");
        // Binds the presenter to this view and to the repository singleton.
        mPresenter = new RegisterUserPresenter(this, MyRepository.getInstance());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Timber.d("onCreateView: ");
        View view = inflater.inflate(R.layout.fragment_register_user, container, false);
        // Binding must come before the setup calls below, because every one of them uses bound
        // fields.
        ButterKnife.bind(this, view);
        // The inflated layout root must carry a tag; a null tag would make toString throw here.
        setTAG(view.getTag().toString());
        // Builds a new presenter each time the view is created, replacing the one made in
        // onCreate.
        mPresenter = new RegisterUserPresenter(this, MyRepository.getInstance());
        mSave.setText("CADASTRAR");
        setupGenderSpinner();
        setupStatesSpinner();
        setupUserTypeSpinner();
        // Masks are attached once, before any text is typed, so they shape user input from the
        // first keystroke.
        setupEditTextMasks();
        setupExternalFolder();
        setupTextViews();
        return view;
    }

    private void setupTextViews() {
        // Terms and conditions
        tv_terms_and_conditions.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Timber.d("onPrepareOptionsMenu: ");
        super.onPrepareOptionsMenu(menu);
        // Called each time the menu is prepared; it passes the presenter whether the fragment is
        // visible to the user, plus the shared cart holder.
        mPresenter.prepareFragment(getUserVisibleHint(), shoppingCartDi);
    }

    @Override
    public void setupNavigationBottom() {
        navigationDi.getNavigationUtils().showNavigationBottom(false);
    }

    @Override
    public void navigateAndClearBackStack() {
        Timber.d("navigateAndClearBackStack: ");
        // An optional destination, set by whoever opened the activity, decides where the user
        // lands after registering.
        String destinationFragment = mBaseActivity.getIntent().getStringExtra("destination_fragment");
        if (destinationFragment == null) {
            if (!mApplication.isActivityVisible()) {
                return;
            }
            // With flag 0, popBackStack removes the entries above "TAB_HOME" but keeps that entry.
            // For example, the stack [TAB_HOME, A, this] becomes [TAB_HOME].
            mBaseActivity.getSupportFragmentManager().popBackStack("TAB_HOME", 0);
            navigationDi.getNavigationUtils().showFragment(R.id.navigation_home);
        } else {
            // The extra is removed before the visibility check, so even when this call returns
            // early a later call falls back to the home tab.
            mBaseActivity.getIntent().removeExtra("destination_fragment");
            if (!mApplication.isActivityVisible()) {
                return;
            }
            mBaseActivity.getSupportFragmentManager().popBackStack(destinationFragment, 0);
            navigationDi.getNavigationUtils().showFragment(NavigationUtils.getFragmentId(destinationFragment));
        }
    }

    @Override
    public boolean shouldMigrateShoppingCart() {
        Timber.d("shouldMigrateShoppingCart: ");
        // True only when the cart exists, its item list exists and that list has at least one
        // item. A null cart or an empty list gives false, so no migration is requested.
        return shoppingCartDi.getSc() != null && shoppingCartDi.getSc().getItems() != null && shoppingCartDi.getSc().getItems().size() > 0;
    }

    @Override
    public void doShoppingCartMigration() {
        Timber.d("doShoppingCartMigration: ");
        mPresenter.doShoppingCartMigration(shoppingCartDi.getSc());
    }

    @Override
    public void onShoppingCartMigrationSuccess(ShoppingCart sc) {
        Timber.d("onShoppingCartMigrationSuccess: ");
        // The migrated cart is kept both in the in-memory holder and in preferences, so the two
        // agree.
        shoppingCartDi.setSc(sc);
        PreferenceHelper.getInstance().storeShoppingCart(sc, mContext);
    }

    @Override
    public void logout() {
        Timber.d("logout: ");
        mainActivityControlInterface.tokenLogout();
    }

    @OnEditorAction(R.id.user_repeat_password)
    public boolean onRepeatPasswordEditorAction(int actionId) {

        // Only the Done action submits the form. Other actions return false and are left to the
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            AppUtils.hideKeyboard(getActivity());
            saveUser();
            return true;
        }
        return false;
    }

    private void setupExternalFolder() {
        // Uses a "petz" subfolder inside the app's external files directory.
        File petzDir = new File(mBaseActivity.getExternalFilesDir(null) + "/petz");
        if (!petzDir.exists()) {
            petzDir.mkdir();
        } else {
            // When the folder already exists, its files are only marked for deletion: deleteOnExit
            // removes them when the JVM exits, not now.
            if (petzDir.listFiles().length > 0) {
                for (File f : petzDir.listFiles()) {
                    f.deleteOnExit();
                }
            }
        }
    }

    private void setupEditTextMasks() {
        //birth date
        Mask.insert("##/##/####", mBirthDate);
        // Each '#' is one digit slot: landline 10 digits, cellphone 11, CPF 11, CNPJ 14 and birth
        // date 8.
        Mask.insert("(##) ####-####", mPhone);
        Mask.insert("(##) #####-####", mCellPhone);
        Mask.insert("(##) ####-####", mPhoneCorporative);
        Mask.insert("(##) #####-####", mCellphoneCorporative);
        Mask.insert("###.###.###-##", mDocument);
        Mask.insert("##.###.###/####-##", mDocumentCnpj);
    }

    @OnFocusChange(R.id.user_email)
    void onFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            String temp = mEmail.getText().toString();
            temp = temp.toLowerCase().trim();
            mEmail.setText(temp);
        }
    }

    private void setupUserTypeSpinner() {
        try {
            // The closed spinner uses spinner_item and the open list uses custom_spinner_item,
            // both filled from the user_type array.
            ArrayAdapter<CharSequence> types = new ArrayAdapter<CharSequence>(getContext(), R.layout.spinner_item, getResources().getTextArray(R.array.user_type));

            types.setDropDownViewResource(R.layout.custom_spinner_item);
            mType.setAdapter(types);
            // Starts on the personal type; the selected text is drawn in black.
            mType.setSelection(0, true);
            ((TextView) mType.getSelectedView()).setTextColor(getResources().getColor(R.color.black));
            mType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    ((TextView) view).setTextColor(getResources().getColor(R.color.black));
                    // Reads the spinner's current position, which matches the position argument
                    // here.
                    if (mType.getSelectedItemPosition() == 0) {
                        rl_user_document_cnpj.setVisibility(View.GONE);
                        rl_user_document.setVisibility(View.VISIBLE);
                    } else {
                        rl_user_document_cnpj.setVisibility(View.VISIBLE);
                        rl_user_document.setVisibility(View.GONE);
                    }
                    // Both document fields are cleared on every type change, so a half-typed CPF
                    // is never carried into the CNPJ field or the other way round.
                    mDocument.setText("");
                    mDocumentCnpj.setText("");
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } catch (Resources.NotFoundException e) {
            Timber.e("setupUserTypeSpinner: ");
        }
    }

    @OnClick(R.id.iv_show_password)
    public void showPassword() {
        try {
            // The typeface is set on each switch, so both modes use the same sans font.
            mPassword.setTypeface(Typeface.create("sans", Typeface.NORMAL));
            // Plain text input makes both password fields readable.
            mPassword.setInputType(InputType.TYPE_CLASS_TEXT);
            // Moves the cursor to the end, so typing continues after the last character.
            mPassword.setSelection(mPassword.getText().length());
            mRepeatPassword.setTypeface(Typeface.create("sans", Typeface.NORMAL));
            mRepeatPassword.setInputType(InputType.TYPE_CLASS_TEXT);
            mRepeatPassword.setSelection(mRepeatPassword.getText().length());
            // The show and hide icons swap, so only one of them is visible at a time.
            iv_show_password.setVisibility(View.GONE);
            iv_hide_password.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Timber.e("showPassword: ");
        }
    }

    @OnClick(R.id.iv_hide_password)
    public void hidePassword() {
        try {
            mPassword.setTypeface(Typeface.create("sans", Typeface.NORMAL));
            // Puts back the masked input type that showPassword replaced with plain text, on both
            // password fields.
            mPassword.setInputType(0x00000081);
            mPassword.setSelection(mPassword.getText().length());
            mRepeatPassword.setTypeface(Typeface.create("sans", Typeface.NORMAL));
            mRepeatPassword.setInputType(0x00000081);
            mRepeatPassword.setSelection(mRepeatPassword.getText().length());
            // Reverses the icon swap made in showPassword.
            iv_show_password.setVisibility(View.VISIBLE);
            iv_hide_password.setVisibility(View.GONE);
        } catch (Exception e) {
            Timber.e("hidePassword: ");
        }
    }

    private void setupStatesSpinner() {
        try {
            ArrayAdapter<CharSequence> types = new ArrayAdapter<CharSequence>(getContext(), R.layout.spinner_item, getResources().getTextArray(R.array.insc_estadual_states));
            types.setDropDownViewResource(R.layout.custom_spinner_item);
            mStates.setAdapter(types);
            mStates.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Any new state choice hides the state error label.
                    tv_state_error.setVisibility(View.GONE);
                    // The first entry is drawn in the underline color; any other entry is drawn in
                    // black.
                    if (position == 0) {
                        ((TextView) view).setTextColor(getResources().getColor(R.color.textUnderlineColor));
                    } else {
                        ((TextView) view).setTextColor(getResources().getColor(R.color.black));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } catch (Resources.NotFoundException e) {
            Timber.e("setupStatesSpinner: ");
        }
    }

    private void setupGenderSpinner() {
        try {
            ArrayAdapter<CharSequence> types = new ArrayAdapter<CharSequence>(getContext(), R.layout.spinner_item, getResources().getTextArray(R.array.user_gender));
            types.setDropDownViewResource(R.layout.custom_spinner_item);
            mGender.setAdapter(types);
            mGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Any new gender choice hides the gender error label.
                    tv_gender_error.setVisibility(View.GONE);
                    // The listener can be called with a null view; this guard keeps the TextView
                    // cast from failing.
                    if (view != null) {
                        try {
                            if (position == 0) {
                                ((TextView) view).setTextColor(getResources().getColor(R.color.textUnderlineColor));
                            } else {
                                ((TextView) view).setTextColor(getResources().getColor(R.color.black));
                            }
                        } catch (Exception e) {
                            Timber.e(e, "onItemSelected: ");
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } catch (Exception e) {
            Timber.e("setupGenderSpinner: ");
        }
    }

    @OnClick(R.id.tv_terms_and_conditions)
    public void openTermsAndConditions() {
        // Hides the keyboard before leaving for the terms screen.
        AppUtils.hideKeyboard(mBaseActivity);
        navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_TERMS_AND_CONDITIONS);
    }

    @OnClick(R.id.btn_register_save)
    public void saveUser() {
        try {
            // Trims the name before validation. For example, "  Ana Lima " is both checked and
            // stored as "Ana Lima".
            mName.setText(mName.getText().toString().trim());
            // Hides the recovery links left from an earlier attempt; only a new server response
            // shows them again.
            ll_recover_password.setVisibility(View.GONE);
            ll_recover_password_2.setVisibility(View.GONE);
            // mUser must exist before validate, because validate writes the form values into it.
            if (mUser == null) {
                mUser = new User();
            }
            // validate fills mUser as a side effect, and all three presenter calls below rely on
            // that.
            if (validate()) {
                //if login is from facebook
                if (mFromFacebook) {
                    mPresenter.facebookRegister(mUser);
                } else {
                    // The photo branch defers registration: the presenter uploads the file first,
                    // and uploadSuccess then calls registerUser.
                    if (mFileCroped != null) {
                        mPresenter.savePetPhoto(mFileCroped, mUser);
                    } else {
                        AppUtils.hideKeyboard(mBaseActivity);
                        // The password and its confirmation are passed separately to the
                        // presenter.
                        mPresenter.registerUser(mUser, mPassword.getText().toString(), mRepeatPassword.getText().toString());
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is only logged; the user gets no message from this method.
            Timber.e("saveUser: ");
        }
    }

    private boolean validate() {
        Timber.d("validate: ");

        try {
            // Returns false when there is no user or no type spinner to read from.
            if (mUser == null) {
                return false;
            }
            if (mType == null) {
                return false;
            }
            // The copy step runs before any check, so mUser reflects the form even when validation
            // fails.
            if (mType.getSelectedItemPosition() == 0) {
                mUser.getSmartUserJsonData().setName(AppUtils.getStringValue(mName.getText().toString()));
                // Keeps digits only. For example, "123.456.789-09" is stored as "12345678909".
                mUser.getSmartUserJsonData().setCpf(AppUtils.getStringValue(mDocument.getText().toString().replaceAll("[^\\d]", "")));
                mUser.getSmartUserJsonData().setEmail(AppUtils.getStringValue(mEmail.getText().toString()));
                // The login is the same string as the e-mail.
                mUser.getSmartUserJsonData().setLogin(AppUtils.getStringValue(mEmail.getText().toString()));
                mUser.getSmartUserJsonData().setBirthday(AppUtils.getStringValue(mBirthDate.getText().toString()));
                // The entry "Sexo" maps to an empty gender; any other entry is stored as its text.
                mUser.getSmartUserJsonData().setGender(mGender.getSelectedItem().toString().equals("Sexo") ? "" : mGender.getSelectedItem().toString());
                mUser.getSmartUserJsonData().setPhone(AppUtils.getStringValue(mPhone.getText().toString().replaceAll("[^\\d]", "")));
                mUser.getSmartUserJsonData().setCellphone(AppUtils.getStringValue(mCellPhone.getText().toString().replaceAll("[^\\d]", "")));
            } else {
                // In the corporate branch, the company name is stored as the name, the corporate
                // e-mail as both e-mail and login, and no birthday or gender is set.
                mUser.getSmartUserJsonData().setName(AppUtils.getStringValue(mRazaoSocial.getText().toString()));
                // The CNPJ also goes through setCpf, as digits only. For example,
                // "12.345.678/0001-95" becomes "12345678000195".
                mUser.getSmartUserJsonData().setCpf(AppUtils.getStringValue(mDocumentCnpj.getText().toString().replaceAll("[^\\d]", "")));
                mUser.getSmartUserJsonData().setEmail(AppUtils.getStringValue(mCorporativeEmail.getText().toString()));
                mUser.getSmartUserJsonData().setLogin(AppUtils.getStringValue(mCorporativeEmail.getText().toString()));
                mUser.getSmartUserJsonData().setPhone(AppUtils.getStringValue(mPhoneCorporative.getText().toString().replaceAll("[^\\d]", "")));
                mUser.getSmartUserJsonData().setCellphone(AppUtils.getStringValue(mCellphoneCorporative.getText().toString().replaceAll("[^\\d]", "")));

            }

            // corporate fields are all checked before the result is reported
            boolean valid = true;
            // In the personal branch, the first failing field scrolls into view, takes focus and
            // ends validation. The check order is name, email, cellphone, CPF, birth date; the
            // landline is not checked.
            if (mType.getSelectedItemPosition() == 0) {
                if (!mName.validateWith(new UserNameValidation("Você precisa preencher no mínimo nome e sobrenome, por exemplo João Silva", "Você precisa preencher no mínimo nome e sobrenome, por exemplo João Silva"))) {
                    scrollView.smoothScrollTo(0, mName.getTop());
                    mName.requestFocus();
                    return false;
                }
                if (!mEmail.validateWith(new EmailValidation("E-mail inválido. O e-mail deve ser preenchido no seguinte formato: seunome@nomedoprovedor.com", "E-mail inválido. O e-mail deve ser preenchido no seguinte formato: seunome@nomedoprovedor.com"))) {
                    scrollView.smoothScrollTo(0, mEmail.getTop());
                    mEmail.requestFocus();
                    return false;
                }
                if (!mCellPhone.validateWith(new PhoneValidation("Celular inválido", "Celular inválido"))) {
                    scrollView.smoothScrollTo(0, mCellPhone.getTop());
                    mCellPhone.requestFocus();
                    return false;
                }

                if (!mDocument.validateWith(new CpfValidation("Por favor, confira o número do seu CPF", "Por favor, confira o número do seu CPF"))) {
                    scrollView.smoothScrollTo(0, mDocument.getTop());
                    mDocument.requestFocus();
                    return false;
                }

                if (!mBirthDate.validateWith(new DateValidation("Data de nascimento incorreta, favor preencher no seguinte formato dd/mm/aaaa", "Data de nascimento incorreta, favor preencher no seguinte formato dd/mm/aaaa"))) {
                    scrollView.smoothScrollTo(0, mBirthDate.getTop());
                    mBirthDate.requestFocus();
                    return false;
                }
            } else {
                // Each failing corporate field shows its own error. Because every smoothScrollTo
                // replaces the previous one, the view ends at the last failing field in check
                // order, and focus is not moved.
                if (!mCorporativeName.validateWith(new UserNameValidation("Você precisa preencher no mínimo nome e sobrenome, por exemplo João Silva", "Você precisa preencher no mínimo nome e sobrenome, por exemplo João Silva"))) {
                    scrollView.smoothScrollTo(0, mCorporativeName.getTop());
                    Timber.d("validate: corporativeName invalid");
                    valid = false;
                }
                if (!mRazaoSocial.validateWith(new UserNameValidation("Você precisa preencher a Razão Social completa, por exemplo Empresa Ltda.", "Você precisa preencher a Razão Social completa, por exemplo Empresa Ltda."))) {
                    scrollView.smoothScrollTo(0, mRazaoSocial.getTop());
                    Timber.d("validate: razaoSocial invalid");
                    valid = false;
                }
                if (!mInscEstadual.validateWith(new InscEstadualValidation("Informe Inscrição Estadual", "Informe Inscrição Estadual"))) {
                    scrollView.smoothScrollTo(0, mInscEstadual.getTop());
                    Timber.d("validate: et_user_insc_estadual invalid");
                    valid = false;
                }
                if (!mCorporativeEmail.validateWith(new EmailValidation("E-mail inválido. O e-mail deve ser preenchido no seguinte formato: seunome@nomedoprovedor.com", "E-mail inválido. O e-mail deve ser preenchido no seguinte formato: seunome@nomedoprovedor.com"))) {
                    scrollView.smoothScrollTo(0, mCorporativeEmail.getTop());
                    Timber.d("validate: et_user_corporative_email invalid");
                    valid = false;
                }
                if (!mCellphoneCorporative.validateWith(new PhoneValidation("Celular inválido", "Celular inválido"))) {
                    scrollView.smoothScrollTo(0, mCellphoneCorporative.getTop());
                    Timber.d("validate: et_user_cellphone_corporative invalid");
                    valid = false;
                }
                if (!mDocumentCnpj.validateWith(new CnpjValidation("Por favor, confira o número do seu CNPJ", "Por favor, confira o número do seu CNPJ"))) {
                    scrollView.smoothScrollTo(0, mDocumentCnpj.getTop());
                    Timber.d("validate: et_user_document_cnpj invalid");
                    valid = false;
                }
            }

            // social registers are not asked for passwords
            if (!mFromFacebook && TextUtils.isEmpty(mUser.getToken())) {
                // On success, any error left from an earlier attempt is cleared.
                if (!mPassword.validateWith(new EmptyValidation("Campo inválido"))) {
                    scrollView.smoothScrollTo(0, mPasswordLayout.getTop());
                    mPassword.requestFocus();
                    return false;
                } else {
                    mPassword.setError(null);
                }

                // Both failures scroll to the first password layout.
                if (!mRepeatPassword.validateWith(new EmptyValidation("Campo inválido"))) {
                    scrollView.smoothScrollTo(0, mPasswordLayout.getTop());
                    mRepeatPassword.requestFocus();
                    return false;
                } else {
                    mRepeatPassword.setError(null);
                }
            }

            // This match check runs on every path, including Facebook users and users with a
            // token. Two empty fields compare equal and pass. For example, "abc123" against
            // "abc124" marks both fields.
            if (!mPassword.getText().toString().equals(mRepeatPassword.getText().toString())) {
                mPassword.setError("Senhas não conferem");
                mRepeatPassword.setError("Senhas não conferem");
                scrollView.smoothScrollTo(0, mPassword.getTop());
                mPassword.requestFocus();
                return false;
            }

            // Registration needs the terms checkbox. When it is unchecked, the error label is
            // shown and the view scrolls to the terms block.
            if (!cb_terms_and_conditions.isChecked()) {
                tv_terms_and_conditions_error.setVisibility(View.VISIBLE);
                scrollView.smoothScrollTo(0, ll_terms_and_conditions_wrapper.getTop());
                return false;
            }
            // Reached only once the terms are accepted, so the error label from an earlier attempt
            // is hidden.
            tv_terms_and_conditions_error.setVisibility(View.GONE);
            // Only the corporate branch can set valid to false; personal-branch failures have
            // already returned false.
            return valid;
        } catch (Exception e) {
            // An exception in any step makes the form count as invalid.
            Timber.e("validate: ");
        }

        return false;
    }

    @OnCheckedChanged(R.id.cb_insc_estadual)
    public void onCbInscEstuadualChanged(CompoundButton checkbox, boolean checked) {
        try {
            if (checked) {
                // Removes the field's validators and writes "Isento". Unchecking only empties the
                // text; the removed validators are not added back here.
                mInscEstadual.clearValidators();
                mInscEstadual.setText("Isento");
            } else {
                mInscEstadual.setText("");
            }
        } catch (Exception e) {
            Timber.e("onCbInscEstuadualChanged: ");
        }
    }

    @Override
    public void showProgress(String message) {
        DialogUtils.getInstance().showProgress(getContext(), message);
    }

    @Override
    public void hideLoading() {
        DialogUtils.getInstance().dismiss();
    }


    @Override
    public void setupToolbar(boolean visible, String title, boolean showNavigationUp, boolean showSearchMenu, boolean showShoppingCartMenu) {
        Timber.d("setupToolbar: " + "-visible: %s, -title: %s, showNavigationUp: %s, showSearchMenu: %s, showShoppingCartMenu: %s", visible, title, showNavigationUp, showSearchMenu, showShoppingCartMenu);
        mBaseActivity.setupBaseToolbar(visible, title, showNavigationUp, showSearchMenu, showShoppingCartMenu);
    }

    @Override
    public void setupNavigationBottom(boolean visible) {
        Timber.d("setupNavigationBottom: %s", visible);
        navigationDi.getNavigationUtils().showNavigationBottom(visible);
    }

    @Override
    public void updateUser(User user) {
        try {
            Timber.d("updateUser: ");
            // Stores the registered user, marks the login as not anonymous and sets the
            // register-pet flag, all in preferences.
            PreferenceHelper.getInstance().storeUser(user, getContext());
            PreferenceHelper.getInstance().storeAnonymousLogin(false, getContext());
            PreferenceHelper.getInstance().setRegisterPet(true, getContext());
        } catch (Exception e) {
            Timber.e("updateUser: ");
        }
    }

    @Override
    public void uploadSuccess() {
        try {
            // Takes the thumbnail from the user stored in preferences, copies it onto mUser and
            // then registers with the typed passwords.
            User user = PreferenceHelper.getInstance().getUser(getContext());
            mUser.getSmartUserJsonData().setThumbnail(user.getSmartUserJsonData().getThumbnail());
            mPresenter.registerUser(mUser, mPassword.getText().toString(), mRepeatPassword.getText().toString());
        } catch (Exception e) {
            Timber.e("uploadSuccess: ");
        }
    }

    @Override
    public void registerError(String message) {
        try {
            // The message travels to the error screen as the activity intent extra "error".
            mBaseActivity.getIntent().putExtra("error", message);
            navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_ERROR);
        } catch (Exception e) {
            Timber.e("registerError: ");
        }
    }

    @Override
    public void showRegisterProblem(String message) {
        Timber.d("showRegisterProblem: ");
        DialogUtils.getInstance().showOkDialog(getContext(), "Ops...", message);
    }

    @Override
    public void showEmailAlreadyRegistered() {
        // Closes the progress dialog. After 200 ms, the posted task scrolls to the top, sets the
        // link text and shows the first recovery block.
        DialogUtils.getInstance().dismiss();
        mBaseActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.smoothScrollTo(0, 0);
                // Offsets 25 and 36 bracket "clique aqui", the last 11 characters of the
                // 36-character sentence.
                tv_click_here.setText(AppUtils.makeTextLink("Para recuperar sua senha clique aqui", 25, 36, getResources().getColor(R.color.colorBrandBlue)));
                ll_recover_password.setVisibility(View.VISIBLE);
            }
        }, 200L);
    }

    @OnClick({R.id.tv_click_here, R.id.tv_click_here_2})
    public void recoverPassword() {
        // Sends the CPF with dots and hyphens removed. For example, "123.456.789-09" becomes
        // "12345678909".
        mBaseActivity.getIntent().putExtra("document", mDocument.getText().toString().replace(".", "").replace("-", ""));
        navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_TYPE_DOCUMENT);
    }

    @Override
    public void showDocumentAlreadyRegistered() {
        // Shows the second recovery block, near the document field, after the same 200 ms delay,
        // without scrolling.
        DialogUtils.getInstance().dismiss();
        mBaseActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tv_click_here_2.setText(AppUtils.makeTextLink("Para recuperar sua senha clique aqui", 25, 36, getResources().getColor(R.color.colorBrandBlue)));
                ll_recover_password_2.setVisibility(View.VISIBLE);
            }
        }, 200L);
    }

    @Override
    public void showInvalidFieldRegistered() {
        DialogUtils.getInstance().showOkDialog(getContext(), "Ops...", "campo inválido");
    }

    @Override
    public void showLoginInUse(String errorStrMessage) {
        DialogUtils.getInstance().dismiss();
        // Shows the first recovery block with whatever text tv_click_here already holds; the
        // message argument is not displayed.
        mBaseActivity.handler.postDelayed(() -> {
            scrollView.smoothScrollTo(0, 0);
            ll_recover_password.setVisibility(View.VISIBLE);
        }, 200L);
    }

    @Override
    public void showDocumentoNotFound(String message) {
        Timber.d("showDocumentoNotFound: ");
        DialogUtils.getInstance().showOkDialog(getContext(), "Ops...", message);
    }

    @Override
    public void showShoppingCartProductQtyIcon() {
    }

    @Override
    public void showGenericError(String message) {
        Timber.d("showGenericError: ");
        DialogUtils.getInstance().showOkDialog(getContext(), "Ops...", message);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Every item returns true, so all menu selections count as handled here, and only logout
        // triggers an action.
        if (id == R.id.user_logout) {
            doTokenLogout();
        }
        return true;
    }

    private void doTokenLogout() {
        try {
            mainActivityControlInterface.tokenLogout();
        } catch (Exception e) {
            Timber.e("doTokenLogout: ");
        }
    }

    @Override
    public void setAnonymousLoginToFalse() {
        Timber.d("setAnonymousLoginToFalse: ");
        try {
            // The anonymous flag is cleared in preferences, the application and the shared view
            // model, so all three agree.
            PreferenceHelper.getInstance().storeAnonymousLogin(false, mContext);
            mApplication.setAnonymousLogin(false);
            viewModelDi.getViewModel().setAnonymousLogin(false);
        } catch (Exception e) {
            Timber.e(e, "setAnonymousLoginToFalse: ");
        }
    }

    @Override
    public void onRegisterUserSuccess(User user) {
        // Records the completed sign-up for the returned user in analytics.
        AnalyticsManager.signUp(mContext, user);
    }

}
