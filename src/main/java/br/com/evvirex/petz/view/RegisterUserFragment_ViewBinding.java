/*
 * Wires a registration form fragment to its layout. The constructor finds every required view
 * under the given root and stores each one in a field of the fragment. It also attaches listeners
 * that pass checkbox changes, email focus changes, the repeat-password editor action and several
 * debounced clicks to fragment methods. The fragment's view fields are usable only between
 * construction and unbind(). unbind() may run once: it nulls those fields and detaches each
 * listener, so old views stop calling into the fragment.
 */
package br.com.evvirex.petz.view;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * The target stays non-null from construction until the first unbind(), and unbind() uses that
 * null to reject a second call.
 */
public class RegisterUserFragment_ViewBinding implements Unbinder {
  private RegisterUserFragment target;

  /**
   * Each view that got a listener is also kept here. unbind() clears the fragment's fields before
   * it removes listeners, so it needs its own references to reach these views.
   */
  private View cbInstEstadualView;
  private View mEmailView;
  private View mRepeatPasswordView;
  private View mSaveView;
  private View llTermsAndConditionsView;
  private View ivShowPasswordView;
  private View ivHidePasswordView;
  private View tvClickHereView;
  private View tvClickHere2View;

  /**
   * If an id is absent under source or its view has another type, the lookup throws with the
   * quoted description in the message. A layout missing any of these ids therefore fails here
   * rather than leaving a null field. Each listener is attached right after its view is cast and
   * stored.
   */
  public RegisterUserFragment_ViewBinding(final RegisterUserFragment target, View source) {
    this.target = target;

    View view;
    target.mRazaoSocial = Utils.findRequiredViewAsType(source, R.id.user_razao_social, "field 'mRazaoSocial'", MaterialEditText.class);
    target.rl_user_document_cnpj = Utils.findRequiredViewAsType(source, R.id.rl_user_corporative, "field 'rl_user_document_cnpj'", RelativeLayout.class);
    target.mInscEstadual = Utils.findRequiredViewAsType(source, R.id.user_insc_estadual, "field 'mInscEstadual'", MaterialEditText.class);
    // Views with a handler are fetched with findRequiredView and cast afterwards. The same
    // reference is then both stored in the fragment and kept in this class for unbind().
    view = Utils.findRequiredView(source, R.id.cb_insc_estadual, "field 'mCbInstEstadual' and method 'onCbInscEstuadualChanged'");
    target.mCbInstEstadual = Utils.castView(view, R.id.cb_insc_estadual, "field 'mCbInstEstadual'", CheckBox.class);
    cbInstEstadualView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCbInscEstuadualChanged(p0, p1);
      }
    });
    target.tv_state_error = Utils.findRequiredViewAsType(source, R.id.tv_state_error, "field 'tv_state_error'", TextView.class);
    target.mCorporativeEmail = Utils.findRequiredViewAsType(source, R.id.user_corporative_email, "field 'mCorporativeEmail'", MaterialEditText.class);
    target.mCorporativeName = Utils.findRequiredViewAsType(source, R.id.user_contact_name, "field 'mCorporativeName'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.user_email, "field 'mEmail' and method 'onFocusChanged'");
    target.mEmail = Utils.castView(view, R.id.user_email, "field 'mEmail'", MaterialEditText.class);
    mEmailView = view;
    // Only the focus flag is forwarded and the fragment is not told which view changed focus, so
    // its handler can only be tied to the email field.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p1);
      }
    });
    target.mName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mName'", MaterialEditText.class);
    target.mDocument = Utils.findRequiredViewAsType(source, R.id.user_document, "field 'mDocument'", MaterialEditText.class);
    target.mDocumentCnpj = Utils.findRequiredViewAsType(source, R.id.user_document_cnpj, "field 'mDocumentCnpj'", MaterialEditText.class);
    target.mCellPhone = Utils.findRequiredViewAsType(source, R.id.user_cellphone, "field 'mCellPhone'", MaterialEditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'mPhone'", MaterialEditText.class);
    target.mBirthDate = Utils.findRequiredViewAsType(source, R.id.user_birth_date, "field 'mBirthDate'", MaterialEditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.user_password, "field 'mPassword'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.user_repeat_password, "field 'mRepeatPassword' and method 'onRepeatPasswordEditorAction'");
    target.mRepeatPassword = Utils.castView(view, R.id.user_repeat_password, "field 'mRepeatPassword'", MaterialEditText.class);
    mRepeatPasswordView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onRepeatPasswordEditorAction(p1);
      }
    });
    target.mPasswordLayout = Utils.findRequiredViewAsType(source, R.id.user_password_layout, "field 'mPasswordLayout'", RelativeLayout.class);
    target.mRepeatPasswordLayout = Utils.findRequiredViewAsType(source, R.id.user_repeat_password_layout, "field 'mRepeatPasswordLayout'", RelativeLayout.class);
    target.rl_user_document = Utils.findRequiredViewAsType(source, R.id.rl_user, "field 'rl_user_document'", RelativeLayout.class);
    target.mStates = Utils.findRequiredViewAsType(source, R.id.user_insc_estadual_estate, "field 'mStates'", Spinner.class);
    target.mGender = Utils.findRequiredViewAsType(source, R.id.user_gender, "field 'mGender'", Spinner.class);
    target.mGenderArrow = Utils.findRequiredViewAsType(source, R.id.user_gender_arrow, "field 'mGenderArrow'", ImageView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.user_type, "field 'mType'", Spinner.class);
    target.mTypeArrow = Utils.findRequiredViewAsType(source, R.id.user_type_arrow, "field 'mTypeArrow'", ImageView.class);
    target.cb_terms_and_conditions = Utils.findRequiredViewAsType(source, R.id.cb_terms_and_conditions, "field 'cb_terms_and_conditions'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_register_save, "field 'mSave' and method 'saveUser'");
    target.mSave = Utils.castView(view, R.id.btn_register_save, "field 'mSave'", Button.class);
    mSaveView = view;
    // The debouncing listener drops clicks that arrive before its shared re-enable has run on the
    // main thread. A quick double tap on save therefore yields one saveUser call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveUser();
      }
    });
    target.tv_terms_and_conditions_error = Utils.findRequiredViewAsType(source, R.id.tv_terms_and_conditions_error, "field 'tv_terms_and_conditions_error'", TextView.class);
    target.ll_terms_and_conditions_wrapper = Utils.findRequiredViewAsType(source, R.id.ll_terms_and_conditions_wrapper, "field 'll_terms_and_conditions_wrapper'", LinearLayout.class);
    target.tv_terms_and_conditions = Utils.findRequiredViewAsType(source, R.id.tv_terms_and_conditions, "field 'tv_terms_and_conditions'", TextView.class);
    // The whole terms row, not only its text, is the tap target that calls openTermsAndConditions.
    view = Utils.findRequiredView(source, R.id.ll_terms_and_conditions, "field 'll_terms_and_conditions' and method 'openTermsAndConditions'");
    target.ll_terms_and_conditions = Utils.castView(view, R.id.ll_terms_and_conditions, "field 'll_terms_and_conditions'", LinearLayout.class);
    llTermsAndConditionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTermsAndConditions();
      }
    });
    target.tv_gender_error = Utils.findRequiredViewAsType(source, R.id.tv_gender_error, "field 'tv_gender_error'", TextView.class);
    // Show and hide are two separate icons with separate handlers; nothing in this class sets
    // which of them is visible.
    view = Utils.findRequiredView(source, R.id.iv_show_password, "field 'iv_show_password' and method 'showPassword'");
    target.iv_show_password = Utils.castView(view, R.id.iv_show_password, "field 'iv_show_password'", ImageView.class);
    ivShowPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hide_password, "field 'iv_hide_password' and method 'hidePassword'");
    target.iv_hide_password = Utils.castView(view, R.id.iv_hide_password, "field 'iv_hide_password'", ImageView.class);
    ivHidePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hidePassword();
      }
    });
    target.mCellphoneCorporative = Utils.findRequiredViewAsType(source, R.id.user_cellphone_corporative, "field 'mCellphoneCorporative'", MaterialEditText.class);
    target.mPhoneCorporative = Utils.findRequiredViewAsType(source, R.id.user_phone_corporative, "field 'mPhoneCorporative'", MaterialEditText.class);
    // This id is read from br.com.petz.R, not from the R class imported above, so the layout must
    // carry an id from that class.
    target.scrollView = Utils.findRequiredViewAsType(source, br.com.petz.R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.ll_recover_password = Utils.findRequiredViewAsType(source, R.id.ll_recover_password, "field 'll_recover_password'", LinearLayout.class);
    target.ll_recover_password_2 = Utils.findRequiredViewAsType(source, R.id.ll_recover_password_2, "field 'll_recover_password_2'", LinearLayout.class);
    // Both "click here" texts call the same recoverPassword handler, so either recover-password
    // row starts the same flow.
    view = Utils.findRequiredView(source, R.id.tv_click_here, "field 'tv_click_here' and method 'recoverPassword'");
    target.tv_click_here = Utils.castView(view, R.id.tv_click_here, "field 'tv_click_here'", TextView.class);
    tvClickHereView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recoverPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_click_here_2, "field 'tv_click_here_2' and method 'recoverPassword'");
    target.tv_click_here_2 = Utils.castView(view, R.id.tv_click_here_2, "field 'tv_click_here_2'", TextView.class);
    tvClickHere2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recoverPassword();
      }
    });
  }

  /**
   * Copies the target to a local and nulls the field before clearing anything. A repeated call
   * then hits the check and throws IllegalStateException instead of working on an already cleared
   * fragment.
   */
  @Override
  public void unbind() {
    RegisterUserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the old view hierarchy be freed while the fragment object
    // lives on.
    target.mRazaoSocial = null;
    target.rl_user_document_cnpj = null;
    target.mInscEstadual = null;
    target.mCbInstEstadual = null;
    target.tv_state_error = null;
    target.mCorporativeEmail = null;
    target.mCorporativeName = null;
    target.mEmail = null;
    target.mName = null;
    target.mDocument = null;
    target.mDocumentCnpj = null;
    target.mCellPhone = null;
    target.mPhone = null;
    target.mBirthDate = null;
    target.mPassword = null;
    target.mRepeatPassword = null;
    target.mPasswordLayout = null;
    target.mRepeatPasswordLayout = null;
    target.rl_user_document = null;
    target.mStates = null;
    target.mGender = null;
    target.mGenderArrow = null;
    target.mType = null;
    target.mTypeArrow = null;
    target.cb_terms_and_conditions = null;
    target.mSave = null;
    target.tv_terms_and_conditions_error = null;
    target.ll_terms_and_conditions_wrapper = null;
    target.tv_terms_and_conditions = null;
    target.ll_terms_and_conditions = null;
    target.tv_gender_error = null;
    target.iv_show_password = null;
    target.iv_hide_password = null;
    target.mCellphoneCorporative = null;
    target.mPhoneCorporative = null;
    target.scrollView = null;
    target.ll_recover_password = null;
    target.ll_recover_password_2 = null;
    target.tv_click_here = null;
    target.tv_click_here_2 = null;

    ((CompoundButton) cbInstEstadualView).setOnCheckedChangeListener(null);
    cbInstEstadualView = null;
    mEmailView.setOnFocusChangeListener(null);
    mEmailView = null;
    ((TextView) mRepeatPasswordView).setOnEditorActionListener(null);
    mRepeatPasswordView = null;
    mSaveView.setOnClickListener(null);
    mSaveView = null;
    llTermsAndConditionsView.setOnClickListener(null);
    llTermsAndConditionsView = null;
    ivShowPasswordView.setOnClickListener(null);
    ivShowPasswordView = null;
    ivHidePasswordView.setOnClickListener(null);
    ivHidePasswordView = null;
    tvClickHereView.setOnClickListener(null);
    tvClickHereView = null;
    tvClickHere2View.setOnClickListener(null);
    tvClickHere2View = null;
  }
}
