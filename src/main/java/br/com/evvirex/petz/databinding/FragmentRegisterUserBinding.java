/*
 * Holds typed references to the views of the fragment_register_user layout, so callers can reach
 * its buttons, checkboxes, spinners, MaterialEditText inputs and containers without looking them
 * up by id. Both inflate overloads first inflate the layout and then hand its root to bind. bind
 * looks up every required id in a fixed order, stops at the first one that is absent and throws
 * with that id's resource name. Only when every lookup succeeds does bind call the private
 * constructor, so a built instance never holds a null view. The object keeps no other state, and
 * getRoot returns the RelativeLayout root that was given to bind.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Final and created only through bind, so every instance comes from one successful lookup pass
 * over a single root view.
 */
public final class FragmentRegisterUserBinding implements ViewBinding {
  /**
   * The layout's top view as given to bind; bind casts it to RelativeLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and set once by the constructor from bind's lookups, so each
   * is non-null for the binding's whole life and refers to a descendant of rootView, or to
   * rootView itself if the id sits on the root.
   */
  @NonNull
  public final Button btnRegisterSave;

  @NonNull
  public final CheckBox cbInscEstadual;

  @NonNull
  public final CheckBox cbTermsAndConditions;

  @NonNull
  public final ImageView ivHidePassword;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final LinearLayout llRecoverPassword;

  @NonNull
  public final LinearLayout llRecoverPassword2;

  @NonNull
  public final LinearLayout llTermsAndConditions;

  @NonNull
  public final LinearLayout llTermsAndConditionsWrapper;

  @NonNull
  public final LinearLayout petNameLayout;

  @NonNull
  public final RelativeLayout rlSpinnerGender;

  @NonNull
  public final RelativeLayout rlSpinnerInscEstadualEstate;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RelativeLayout rlUserCorporative;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvClickHere;

  @NonNull
  public final TextView tvClickHere2;

  @NonNull
  public final TextView tvGenderError;

  @NonNull
  public final TextView tvStateError;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final TextView tvTermsAndConditionsError;

  @NonNull
  public final MaterialEditText userBirthDate;

  @NonNull
  public final MaterialEditText userCellphone;

  @NonNull
  public final MaterialEditText userCellphoneCorporative;

  @NonNull
  public final MaterialEditText userContactName;

  @NonNull
  public final MaterialEditText userCorporativeEmail;

  @NonNull
  public final MaterialEditText userDocument;

  @NonNull
  public final MaterialEditText userDocumentCnpj;

  @NonNull
  public final MaterialEditText userEmail;

  @NonNull
  public final Spinner userGender;

  @NonNull
  public final ImageView userGenderArrow;

  @NonNull
  public final MaterialEditText userInscEstadual;

  @NonNull
  public final ImageView userInscEstadualArrow;

  @NonNull
  public final Spinner userInscEstadualEstate;

  @NonNull
  public final MaterialEditText userName;

  @NonNull
  public final MaterialEditText userPassword;

  @NonNull
  public final RelativeLayout userPasswordLayout;

  @NonNull
  public final MaterialEditText userPhone;

  @NonNull
  public final MaterialEditText userPhoneCorporative;

  @NonNull
  public final MaterialEditText userRazaoSocial;

  @NonNull
  public final MaterialEditText userRepeatPassword;

  @NonNull
  public final RelativeLayout userRepeatPasswordLayout;

  @NonNull
  public final Spinner userType;

  @NonNull
  public final ImageView userTypeArrow;

  /**
   * Private so that only bind can create instances; the parameter order must match the argument
   * list at the end of bind, and adding a view means adding a field, a parameter, an assignment
   * here and a lookup in bind.
   */
  private FragmentRegisterUserBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRegisterSave, @NonNull CheckBox cbInscEstadual,
      @NonNull CheckBox cbTermsAndConditions, @NonNull ImageView ivHidePassword,
      @NonNull ImageView ivShowPassword, @NonNull LinearLayout llRecoverPassword,
      @NonNull LinearLayout llRecoverPassword2, @NonNull LinearLayout llTermsAndConditions,
      @NonNull LinearLayout llTermsAndConditionsWrapper, @NonNull LinearLayout petNameLayout,
      @NonNull RelativeLayout rlSpinnerGender,
      @NonNull RelativeLayout rlSpinnerInscEstadualEstate, @NonNull RelativeLayout rlUser,
      @NonNull RelativeLayout rlUserCorporative, @NonNull ScrollView scrollView,
      @NonNull TextView tvClickHere, @NonNull TextView tvClickHere2,
      @NonNull TextView tvGenderError, @NonNull TextView tvStateError,
      @NonNull TextView tvTermsAndConditions, @NonNull TextView tvTermsAndConditionsError,
      @NonNull MaterialEditText userBirthDate, @NonNull MaterialEditText userCellphone,
      @NonNull MaterialEditText userCellphoneCorporative,
      @NonNull MaterialEditText userContactName,
      @NonNull MaterialEditText userCorporativeEmail, @NonNull MaterialEditText userDocument,
      @NonNull MaterialEditText userDocumentCnpj, @NonNull MaterialEditText userEmail,
      @NonNull Spinner userGender, @NonNull ImageView userGenderArrow,
      @NonNull MaterialEditText userInscEstadual, @NonNull ImageView userInscEstadualArrow,
      @NonNull Spinner userInscEstadualEstate, @NonNull MaterialEditText userName,
      @NonNull MaterialEditText userPassword, @NonNull RelativeLayout userPasswordLayout,
      @NonNull MaterialEditText userPhone, @NonNull MaterialEditText userPhoneCorporative,
      @NonNull MaterialEditText userRazaoSocial, @NonNull MaterialEditText userRepeatPassword,
      @NonNull RelativeLayout userRepeatPasswordLayout, @NonNull Spinner userType,
      @NonNull ImageView userTypeArrow) {
    this.rootView = rootView;
    this.btnRegisterSave = btnRegisterSave;
    this.cbInscEstadual = cbInscEstadual;
    this.cbTermsAndConditions = cbTermsAndConditions;
    this.ivHidePassword = ivHidePassword;
    this.ivShowPassword = ivShowPassword;
    this.llRecoverPassword = llRecoverPassword;
    this.llRecoverPassword2 = llRecoverPassword2;
    this.llTermsAndConditions = llTermsAndConditions;
    this.llTermsAndConditionsWrapper = llTermsAndConditionsWrapper;
    this.petNameLayout = petNameLayout;
    this.rlSpinnerGender = rlSpinnerGender;
    this.rlSpinnerInscEstadualEstate = rlSpinnerInscEstadualEstate;
    this.rlUser = rlUser;
    this.rlUserCorporative = rlUserCorporative;
    this.scrollView = scrollView;
    this.tvClickHere = tvClickHere;
    this.tvClickHere2 = tvClickHere2;
    this.tvGenderError = tvGenderError;
    this.tvStateError = tvStateError;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTermsAndConditionsError = tvTermsAndConditionsError;
    this.userBirthDate = userBirthDate;
    this.userCellphone = userCellphone;
    this.userCellphoneCorporative = userCellphoneCorporative;
    this.userContactName = userContactName;
    this.userCorporativeEmail = userCorporativeEmail;
    this.userDocument = userDocument;
    this.userDocumentCnpj = userDocumentCnpj;
    this.userEmail = userEmail;
    this.userGender = userGender;
    this.userGenderArrow = userGenderArrow;
    this.userInscEstadual = userInscEstadual;
    this.userInscEstadualArrow = userInscEstadualArrow;
    this.userInscEstadualEstate = userInscEstadualEstate;
    this.userName = userName;
    this.userPassword = userPassword;
    this.userPasswordLayout = userPasswordLayout;
    this.userPhone = userPhone;
    this.userPhoneCorporative = userPhoneCorporative;
    this.userRazaoSocial = userRazaoSocial;
    this.userRepeatPassword = userRepeatPassword;
    this.userRepeatPasswordLayout = userRepeatPasswordLayout;
    this.userType = userType;
    this.userTypeArrow = userTypeArrow;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, which for the inflate overloads is
   * the freshly inflated layout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container and the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static FragmentRegisterUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout parameters from the parent's type
   * even though attaching is done separately; attachToParent set to true requires a non-null
   * parent, since addView is called on it.
   */
  @NonNull
  public static FragmentRegisterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout root itself rather
    // than the parent, and that root is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_register_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only within root, so the views it finds belong to this inflation and not to
    // any siblings already in parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all required ids; the ids are checked in the order below,
   * so if both tv_click_here and user_email were absent, the exception would name tv_click_here
   * because it is checked first.
   */
  @NonNull
  public static FragmentRegisterUserBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // break jumps past the return to the code after the block, carrying the last id that was
    // assigned, while reaching the return means every lookup succeeded.
    missingId: {
      // id is assigned before each lookup rather than passed inline, so that after a break it
      // still holds the id that failed.
      id = R.id.btn_register_save;
      // findViewById is generic, so its result is cast to the declared local type here; a view
      // with this id but another class would throw ClassCastException instead of being reported as
      // missing.
      Button btnRegisterSave = rootView.findViewById(id);
      if (btnRegisterSave == null) {
        break missingId;
      }

      id = R.id.cb_insc_estadual;
      CheckBox cbInscEstadual = rootView.findViewById(id);
      if (cbInscEstadual == null) {
        break missingId;
      }

      id = R.id.cb_terms_and_conditions;
      CheckBox cbTermsAndConditions = rootView.findViewById(id);
      if (cbTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.iv_hide_password;
      ImageView ivHidePassword = rootView.findViewById(id);
      if (ivHidePassword == null) {
        break missingId;
      }

      id = R.id.iv_show_password;
      ImageView ivShowPassword = rootView.findViewById(id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.ll_recover_password;
      LinearLayout llRecoverPassword = rootView.findViewById(id);
      if (llRecoverPassword == null) {
        break missingId;
      }

      id = R.id.ll_recover_password_2;
      LinearLayout llRecoverPassword2 = rootView.findViewById(id);
      if (llRecoverPassword2 == null) {
        break missingId;
      }

      id = R.id.ll_terms_and_conditions;
      LinearLayout llTermsAndConditions = rootView.findViewById(id);
      if (llTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.ll_terms_and_conditions_wrapper;
      LinearLayout llTermsAndConditionsWrapper = rootView.findViewById(id);
      if (llTermsAndConditionsWrapper == null) {
        break missingId;
      }

      id = R.id.pet_name_layout;
      LinearLayout petNameLayout = rootView.findViewById(id);
      if (petNameLayout == null) {
        break missingId;
      }

      id = R.id.rl_spinner_gender;
      RelativeLayout rlSpinnerGender = rootView.findViewById(id);
      if (rlSpinnerGender == null) {
        break missingId;
      }

      id = R.id.rl_spinner_insc_estadual_estate;
      RelativeLayout rlSpinnerInscEstadualEstate = rootView.findViewById(id);
      if (rlSpinnerInscEstadualEstate == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = rootView.findViewById(id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.rl_user_corporative;
      RelativeLayout rlUserCorporative = rootView.findViewById(id);
      if (rlUserCorporative == null) {
        break missingId;
      }

      id = br.com.petz.R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_click_here;
      TextView tvClickHere = rootView.findViewById(id);
      if (tvClickHere == null) {
        break missingId;
      }

      id = R.id.tv_click_here_2;
      TextView tvClickHere2 = rootView.findViewById(id);
      if (tvClickHere2 == null) {
        break missingId;
      }

      id = R.id.tv_gender_error;
      TextView tvGenderError = rootView.findViewById(id);
      if (tvGenderError == null) {
        break missingId;
      }

      id = R.id.tv_state_error;
      TextView tvStateError = rootView.findViewById(id);
      if (tvStateError == null) {
        break missingId;
      }

      id = R.id.tv_terms_and_conditions;
      TextView tvTermsAndConditions = rootView.findViewById(id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tv_terms_and_conditions_error;
      TextView tvTermsAndConditionsError = rootView.findViewById(id);
      if (tvTermsAndConditionsError == null) {
        break missingId;
      }

      id = R.id.user_birth_date;
      MaterialEditText userBirthDate = rootView.findViewById(id);
      if (userBirthDate == null) {
        break missingId;
      }

      id = R.id.user_cellphone;
      MaterialEditText userCellphone = rootView.findViewById(id);
      if (userCellphone == null) {
        break missingId;
      }

      id = R.id.user_cellphone_corporative;
      MaterialEditText userCellphoneCorporative = rootView.findViewById(id);
      if (userCellphoneCorporative == null) {
        break missingId;
      }

      id = R.id.user_contact_name;
      MaterialEditText userContactName = rootView.findViewById(id);
      if (userContactName == null) {
        break missingId;
      }

      id = R.id.user_corporative_email;
      MaterialEditText userCorporativeEmail = rootView.findViewById(id);
      if (userCorporativeEmail == null) {
        break missingId;
      }

      id = R.id.user_document;
      MaterialEditText userDocument = rootView.findViewById(id);
      if (userDocument == null) {
        break missingId;
      }

      id = R.id.user_document_cnpj;
      MaterialEditText userDocumentCnpj = rootView.findViewById(id);
      if (userDocumentCnpj == null) {
        break missingId;
      }

      id = R.id.user_email;
      MaterialEditText userEmail = rootView.findViewById(id);
      if (userEmail == null) {
        break missingId;
      }

      // The cast rule applies to the spinners too: a view with the user_gender id that is not a
      // Spinner fails at this assignment, not at the null check.
      id = R.id.user_gender;
      Spinner userGender = rootView.findViewById(id);
      if (userGender == null) {
        break missingId;
      }

      id = R.id.user_gender_arrow;
      ImageView userGenderArrow = rootView.findViewById(id);
      if (userGenderArrow == null) {
        break missingId;
      }

      id = R.id.user_insc_estadual;
      MaterialEditText userInscEstadual = rootView.findViewById(id);
      if (userInscEstadual == null) {
        break missingId;
      }

      id = R.id.user_insc_estadual_arrow;
      ImageView userInscEstadualArrow = rootView.findViewById(id);
      if (userInscEstadualArrow == null) {
        break missingId;
      }

      id = R.id.user_insc_estadual_estate;
      Spinner userInscEstadualEstate = rootView.findViewById(id);
      if (userInscEstadualEstate == null) {
        break missingId;
      }

      id = R.id.user_name;
      MaterialEditText userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_password;
      MaterialEditText userPassword = rootView.findViewById(id);
      if (userPassword == null) {
        break missingId;
      }

      id = R.id.user_password_layout;
      RelativeLayout userPasswordLayout = rootView.findViewById(id);
      if (userPasswordLayout == null) {
        break missingId;
      }

      id = R.id.user_phone;
      MaterialEditText userPhone = rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.user_phone_corporative;
      MaterialEditText userPhoneCorporative = rootView.findViewById(id);
      if (userPhoneCorporative == null) {
        break missingId;
      }

      id = R.id.user_razao_social;
      MaterialEditText userRazaoSocial = rootView.findViewById(id);
      if (userRazaoSocial == null) {
        break missingId;
      }

      id = R.id.user_repeat_password;
      MaterialEditText userRepeatPassword = rootView.findViewById(id);
      if (userRepeatPassword == null) {
        break missingId;
      }

      id = R.id.user_repeat_password_layout;
      RelativeLayout userRepeatPasswordLayout = rootView.findViewById(id);
      if (userRepeatPasswordLayout == null) {
        break missingId;
      }

      id = R.id.user_type;
      Spinner userType = rootView.findViewById(id);
      if (userType == null) {
        break missingId;
      }

      // This is the last of the 44 lookups; getting past this check means every field the
      // constructor needs has been found.
      id = R.id.user_type_arrow;
      ImageView userTypeArrow = rootView.findViewById(id);
      if (userTypeArrow == null) {
        break missingId;
      }

      // The root is only cast here, so a root that is not a RelativeLayout passes all the lookups
      // and then throws ClassCastException on this line.
      return new FragmentRegisterUserBinding((RelativeLayout) rootView, btnRegisterSave,
          cbInscEstadual, cbTermsAndConditions, ivHidePassword, ivShowPassword, llRecoverPassword,
          llRecoverPassword2, llTermsAndConditions, llTermsAndConditionsWrapper, petNameLayout,
          rlSpinnerGender, rlSpinnerInscEstadualEstate, rlUser, rlUserCorporative, scrollView,
          tvClickHere, tvClickHere2, tvGenderError, tvStateError, tvTermsAndConditions,
          tvTermsAndConditionsError, userBirthDate, userCellphone, userCellphoneCorporative,
          userContactName, userCorporativeEmail, userDocument, userDocumentCnpj, userEmail,
          userGender, userGenderArrow, userInscEstadual, userInscEstadualArrow,
          userInscEstadualEstate, userName, userPassword, userPasswordLayout, userPhone,
          userPhoneCorporative, userRazaoSocial, userRepeatPassword, userRepeatPasswordLayout,
          userType, userTypeArrow);
    }
    // Reached only after a break; getResourceName turns the numeric id into its full
    // package:type/entry name so the message shows which view is absent, and it throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
