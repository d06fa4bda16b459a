/*
 * Shows the profile of the user stored in preferences, lets it be edited, and hands saving to an
 * UpdateUserPresenter through the UpdateUserContract.View methods. onCreateView binds the views,
 * creates the presenter, loads the stored user into mUser, then builds masks, the gender spinner
 * and the field contents. The presenter then drives the screen: it locks and unlocks fields,
 * toggles the edit and cancel toolbar items, calls validate (which copies the typed values into
 * mUser) and reports results through onUserUpdated, uploadSuccess or registerError. mUser is the
 * object shared between the screen and every presenter call.
 */
package br.com.evvirex.petz.view;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.analytics.AnalyticsManager;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.user.User;
import br.com.evvirex.petz.presenter.UpdateUserContract;
import br.com.evvirex.petz.presenter.UpdateUserPresenter;
import br.com.evvirex.petz.presenter.utils.AppUtils;
import br.com.evvirex.petz.presenter.utils.DateUtils;
import br.com.evvirex.petz.presenter.utils.DialogUtils;
import br.com.evvirex.petz.presenter.utils.Mask;
import br.com.evvirex.petz.presenter.utils.PreferenceHelper;
import br.com.evvirex.petz.presenter.utils.validations.CpfValidation;
import br.com.evvirex.petz.presenter.utils.validations.DateValidation;
import br.com.evvirex.petz.presenter.utils.validations.EmailValidation;
import br.com.evvirex.petz.presenter.utils.validations.PhoneValidation;
import br.com.evvirex.petz.presenter.utils.validations.UserNameValidation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rengwuxian.materialedittext.MaterialEditText;

import java.io.File;
import java.util.HashMap;

import timber.log.Timber;

public class UpdateUserFragment extends BaseFragment implements UpdateUserContract.View {

  @BindView(R.id.et_user_document)
  MaterialEditText et_user_document;
  @BindView(R.id.et_user_birth_date)
  MaterialEditText et_user_birth_date;
  @BindView(R.id.et_user_phone)
  MaterialEditText et_user_phone;
  @BindView(R.id.et_user_cellphone)
  MaterialEditText et_user_cellphone;
  @BindView(R.id.et_user_email)
  MaterialEditText et_user_email;
  @BindView(R.id.et_user_name)
  MaterialEditText et_user_name;
  @BindView(R.id.et_user_gender)
  MaterialEditText et_user_gender;
  @BindView(R.id.iv_user_gender)
  ImageView iv_user_gender;
  @BindView(R.id.spinner_gender)
  Spinner spinner_gender;

  @BindView(R.id.rl_update_user)
  RelativeLayout rl_update_user;
  @BindView(R.id.sv_update_user)
  ScrollView sv_update_user;

  /**
   * itemsAdapterGender is built in setupGenderSpinner and read by populateUser and the spinner
   * listener. setupUi must create it before populateUser runs.
   */
  private ArrayAdapter itemsAdapterGender;

  HashMap<String, EditText> fields;

  UpdateUserPresenter mPresenter;

  User mUser;

  public UpdateUserFragment() {
    // Required empty public constructor
    Timber.d("UpdateUserFragment: ");
  }

  public static UpdateUserFragment newInstance() {
    Timber.d("newInstance: ");
    return new UpdateUserFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Timber.d("onCreateView: ");

    View view = inflater.inflate(R.layout.fragment_update_user, container, false);
    ButterKnife.bind(this, view);

    // The inflated root view must carry a tag, because calling toString on a null tag would throw
    // here.
    setTAG(view.getTag().toString());

    mPresenter = new UpdateUserPresenter(this, MyRepository.getInstance());

    // setupData must run before setupUi, because setupUi decides from mUser whether to populate
    // the fields.
    setupData();
    setupUi();

    return view;
  }

  private void setupData() {
    Timber.d("setupData: ");
    // mUser is null when no user is stored. setupUi then leaves the fields empty, and validate
    // returns false.
    mUser = PreferenceHelper.getInstance().getUser(mContext);
  }

  private void setupUi() {
    Timber.d("setupUi: ");

    // Email and CPF are disabled here and blockViews never touches them, so they stay read-only
    // whatever the edit state is.
    et_user_email.setEnabled(false);
    et_user_document.setEnabled(false);

    setupEditTextMasks();
    setupExternalFolder();
    // setupGenderSpinner comes before populateUser, which loops over the adapter it creates.
    setupGenderSpinner();

    if (mUser != null) {
      populateUser(mUser);
    }
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    Timber.d("onPrepareOptionsMenu: ");
    super.onPrepareOptionsMenu(menu);
    // On every menu preparation the presenter is told whether the fragment is currently visible to
    // the user.
    mPresenter.prepareFragment(getUserVisibleHint(), shoppingCartDi);
  }

  private void setupExternalFolder() {

    // The folder is the app's external files directory plus "/petz". If it exists, each entry
    // listed directly inside it is deleted. If it does not, a single mkdir is attempted.
    File folder = new File(mBaseActivity.getExternalFilesDir(null) + "/" + "petz");

    if(!folder.exists()){
      folder.mkdir();
    } else {
      if(folder.listFiles().length > 0){
        // delete files
        File[] files = folder.listFiles();
        for (File file : files) {
          file.delete();
        }
      }
    }
  }

  private void setupEditTextMasks() {

    // The landline mask has four digits before the dash and the cellphone mask has five. For the
    // cellphone, a stored "11912345678" then formats as "(11) 91234-5678".
    Mask.insert("##/##/####", et_user_birth_date);
    Mask.insert("(##) ####-####", et_user_phone);
    Mask.insert("(##) #####-####", et_user_cellphone);
    Mask.insert("###.###.###-##", et_user_document);

  }

  private void populateUser(User user) {
    Timber.d("populateUser: ");

    // Missing gender, phone, cellphone and birthday values become empty strings before display.
    // Those values go to the formatters, and the gender loop below calls toLowerCase on the
    // gender.
    if(user.getSmartUserJsonData().getGender() == null) {
      user.getSmartUserJsonData().setGender("");
    }

    if(user.getSmartUserJsonData().getPhone() == null) {
      user.getSmartUserJsonData().setPhone("");
    }

    if(user.getSmartUserJsonData().getCellphone() == null) {
      user.getSmartUserJsonData().setCellphone("");
    }

    if(user.getSmartUserJsonData().getBirthday() == null) {
      user.getSmartUserJsonData().setBirthday("");
    }

    et_user_name.setText(user.getSmartUserJsonData().getName());
    et_user_email.setText(user.getEmail());
    et_user_document.setText(user.getSmartUserJsonData().getCpf());
    et_user_cellphone.setText(Mask.getStringFormatted(user.getSmartUserJsonData().getCellphone(), "(##) #####-####"));
    et_user_phone.setText(Mask.getStringFormatted(user.getSmartUserJsonData().getPhone(), "(##) ####-####"));
    et_user_birth_date.setText(DateUtils.convertToAppDate(user.getSmartUserJsonData().getBirthday()));
    et_user_gender.setText(user.getSmartUserJsonData().getGender());

    // The first adapter entry whose lowercase text equals the lowercase stored gender is selected;
    // with no match the selection stays where it is. For example, a stored "abc" selects an entry
    // "ABC", and the spinner's listener then writes the entry's own spelling into et_user_gender.
    for (int i = 0; i < itemsAdapterGender.getCount(); i++) {
      String item = (String) itemsAdapterGender.getItem(i);
      if (item.toLowerCase().equals(user.getSmartUserJsonData().getGender().toLowerCase())) {
        spinner_gender.setSelection(i);
        break;
      }
    }
  }

  @OnClick(R.id.rl_btn_update)
  public void updateUser(){
    Timber.d("updateUser: ");
    // mUser is passed as is. It receives the typed values only when validate copies them in.
    mPresenter.updateUser(mUser, mContext);
  }

  @Override
  public void showEditMenu() {
    Timber.d("showEditMenu: ");
    // The item with id menu_edit_address serves as this screen's edit button. Returning false from
    // its listener lets the normal menu item handling run as well.
    mBaseActivity.mToolbar.getMenu().findItem(R.id.menu_edit_address).setVisible(true);
    mBaseActivity.mToolbar.getMenu().findItem(R.id.menu_edit_address).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        mPresenter.unblockViews();
        return false;
      }
    });
  }

  @OnClick(R.id.iv_arrow_gender)
  public void showGenderSpinner(){
    Timber.d("showGenderSpinner: ");
    spinner_gender.performClick();
  }

  @Override
  public void blockViews(boolean shouldBlock) {
    Timber.d("blockViews: ");

    et_user_name.setEnabled(!shouldBlock);
    et_user_cellphone.setEnabled(!shouldBlock);
    et_user_phone.setEnabled(!shouldBlock);
    et_user_birth_date.setEnabled(!shouldBlock);
    et_user_gender.setEnabled(!shouldBlock);
    iv_user_gender.setEnabled(!shouldBlock);
    spinner_gender.setEnabled(!shouldBlock);

    // The gender arrow is drawn at half opacity while editing is locked, so it looks disabled.
    iv_user_gender.setAlpha(shouldBlock ? 0.5f : 1);

    // The update button is removed from the layout while fields are locked and shown again when
    // they are unlocked.
    rl_update_user.setVisibility(shouldBlock ? View.GONE : View.VISIBLE);
  }

  @Override
  public void hideEditMenu() {
    Timber.d("hideEditMenu: ");
    mBaseActivity.mToolbar.getMenu().findItem(R.id.menu_edit_address).setVisible(false);
  }

  @Override
  public void showCancelMenu() {
    Timber.d("showCancelMenu: ");
    mBaseActivity.mToolbar.getMenu().findItem(R.id.menu_cancel).setVisible(true);
    // The cancel item only asks the presenter to lock the fields again. It does not restore
    // mUser's earlier values.
    mBaseActivity.mToolbar.getMenu().findItem(R.id.menu_cancel).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        mPresenter.blockViews();
        return false;
      }
    });
  }

  @Override
  public void hideCancelMenu() {
    Timber.d("hideCancelMenu: ");
    mBaseActivity.mToolbar.getMenu().findItem(R.id.menu_cancel).setVisible(false);
  }

  @Override
  public boolean validate() {

    Timber.d("validate: ");

    if(mUser == null){
      return false;
    }

    // The screen values are written into mUser before any check runs, so mUser holds the edits
    // even when validation fails. The email text is stored both as email and as login. The
    // cellphone is reduced to digits, so "(11) 91234-5678" becomes "11912345678", while the phone
    // keeps its mask.
    mUser.getSmartUserJsonData().setName(AppUtils.getStringValue(et_user_name.getText().toString()));
    mUser.getSmartUserJsonData().setCpf(AppUtils.getStringValue(et_user_document.getText().toString()));
    mUser.getSmartUserJsonData().setEmail(AppUtils.getStringValue(et_user_email.getText().toString()));
    mUser.getSmartUserJsonData().setLogin(AppUtils.getStringValue(et_user_email.getText().toString()));
    mUser.getSmartUserJsonData().setBirthday(AppUtils.getStringValue(et_user_birth_date.getText().toString()));
    mUser.getSmartUserJsonData().setPhone(AppUtils.getStringValue(et_user_phone.getText().toString()));
    mUser.getSmartUserJsonData().setCellphone(AppUtils.getStringValue(et_user_cellphone.getText().toString()));
    mUser.getSmartUserJsonData().setPhone(AppUtils.getStringValue(et_user_phone.getText().toString()));
    mUser.getSmartUserJsonData().setCellphone(AppUtils.getStringValue(et_user_cellphone.getText().toString().replaceAll("[^\\d]", "")));
    mUser.getSmartUserJsonData().setGender(et_user_gender.getText().toString());

    // Every check runs, so each invalid field shows its own error. Each failure scrolls to its
    // field, so the view ends on the last failing one in this order: name, email, cellphone, CPF,
    // birth date. Phone and gender are not checked.
    boolean isValid = true;

    if (!et_user_name.validateWith(new UserNameValidation("Você precisa preencher no mínimo nome e sobrenome, por exemplo João Silva", "Você precisa preencher no mínimo nome e sobrenome, por exemplo João Silva"))) {
      sv_update_user.smoothScrollTo(0, et_user_name.getTop());
      isValid = false;
    }

    if (!et_user_email.validateWith(new EmailValidation("E-mail inválido. O e-mail deve ser preenchido no seguinte formato: seunome@nomedoprovedor.com", "E-mail inválido. O e-mail deve ser preenchido no seguinte formato: seunome@nomedoprovedor.com"))) {
      sv_update_user.smoothScrollTo(0, et_user_email.getTop());
      isValid = false;
    }

    if (!et_user_cellphone.validateWith(new PhoneValidation("Celular inválido", "Celular inválido"))) {
      sv_update_user.smoothScrollTo(0, et_user_cellphone.getTop());
      isValid = false;
    }

    if (!et_user_document.validateWith(new CpfValidation("Por favor, confira o número do seu CPF", "Por favor, confira o número do seu CPF"))) {
      sv_update_user.smoothScrollTo(0, et_user_document.getTop());
      isValid = false;
    }

    if (!et_user_birth_date.validateWith(new DateValidation("Data de nascimento incorreta, favor preencher no seguinte formato dd/mm/aaaa", "Data de nascimento incorreta, favor preencher no seguinte formato dd/mm/aaaa"))) {
      sv_update_user.smoothScrollTo(0, et_user_birth_date.getTop());
      isValid = false;
    }

    return isValid;
  }

  @Override
  public void scrollTop() {
    Timber.d("scrollTop: ");
    sv_update_user.smoothScrollTo(0, sv_update_user.getTop());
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
    Timber.d("setupToolbar: -visible: %s, -title: %s, showNavigationUp: %s, showSearchMenu: %s, showShoppingCartMenu: %s", visible, title, showNavigationUp, showSearchMenu, showShoppingCartMenu);
    mBaseActivity.setupBaseToolbar(visible, title, showNavigationUp, showSearchMenu, showShoppingCartMenu);
  }

  @Override
  public String getTitle() {
    return "Meu cadastro";
  }

  @Override
  public void setupNavigationBottom(boolean visible) {
    Timber.d("setupNavigationBottom: %s", visible);
    navigationDi.getNavigationUtils().showNavigationBottom(visible);
  }

  @Override
  public void onUserUpdated(User user) {
    Timber.d("onUserUpdated: ");

    // The stored user is reloaded and only name, cellphone, phone, gender and birthday are copied
    // from the result. Email, CPF and other stored data keep their saved values.
    User storedUser = PreferenceHelper.getInstance().getUser(mContext);

    storedUser.getSmartUserJsonData().setName(user.getSmartUserJsonData().getName());
    storedUser.getSmartUserJsonData().setCellphone(user.getSmartUserJsonData().getCellphone());
    storedUser.getSmartUserJsonData().setPhone(user.getSmartUserJsonData().getPhone());
    storedUser.getSmartUserJsonData().setGender(user.getSmartUserJsonData().getGender());
    storedUser.getSmartUserJsonData().setBirthday(user.getSmartUserJsonData().getBirthday());

    PreferenceHelper.getInstance().storeUser(storedUser, mContext);

    // The alert is shown before analytics are sent. Closing it with Ok navigates back.
    showAlert("Alterações salvas com sucesso");

    AnalyticsManager.updateUser(mContext, user);
  }

  private void showAlert(String message){
    Timber.d("showAlert: ");

    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    builder.setMessage(message);
    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int id) {
        // The current back stack entry count is passed so the navigation helper can decide how to
        // go back.
        navigationDi.getNavigationUtils().backPressed(mBaseActivity.getSupportFragmentManager().getBackStackEntryCount());
      }
    });

    AlertDialog dialog = builder.create();
    dialog.show();

  }

  @Override
  public void uploadSuccess(User user) {
    // After an upload the whole stored smart data object is replaced by the returned one. Only the
    // thumbnail is copied into mUser, so a later updateUser sends the new thumbnail along with the
    // fields still being edited.
    User storedUser = PreferenceHelper.getInstance().getUser(getContext());
    storedUser.setSmartUserJsonData(user.getSmartUserJsonData());

    PreferenceHelper.getInstance().storeUser(storedUser, getContext());

    mUser.getSmartUserJsonData().setThumbnail(storedUser.getSmartUserJsonData().getThumbnail());
  }

  @Override
  public void registerError(String message) {
    DialogUtils.getInstance().showOkDialog(getContext(), "Ops!", message);
  }

  private void setupGenderSpinner() {
    Timber.d("setupGenderSpinner: ");
    try {
      // Spinner entries come from the user_gender string array, shown with one layout for the
      // closed spinner and another for the drop-down. If the resource is missing, the error is
      // only logged and itemsAdapterGender stays unset.
      itemsAdapterGender = new ArrayAdapter<CharSequence>(getContext(), R.layout.spinner_item_gender, getResources().getTextArray(R.array.user_gender));
      itemsAdapterGender.setDropDownViewResource(R.layout.custom_spinner_item);

      spinner_gender.setAdapter(itemsAdapterGender);
      spinner_gender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
          ((TextView) view).setTextColor(getResources().getColor(R.color.transparent));
          et_user_gender.setText((String) itemsAdapterGender.getItem(position));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
          // When nothing is selected the gender field is cleared, and validate then saves an empty
          // gender.
          et_user_gender.setText("");
        }
      });

    } catch (Resources.NotFoundException e) {
      Timber.e(e, "setupGenderSpinner: ");
    }
  }
}
