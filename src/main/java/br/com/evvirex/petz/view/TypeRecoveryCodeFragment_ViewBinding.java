/*
 * Connects a TypeRecoveryCodeFragment's fields to views in its inflated layout and routes taps on
 * seven of those views to fragment methods. The constructor looks up each required view in source,
 * casts it, and stores it in the matching fragment field. For each clickable view it also keeps
 * the view in a private field and attaches a debouncing listener that calls the fragment. unbind
 * undoes all of this and may run only once per binding, since a second call throws.
 */
package br.com.evvirex.petz.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;

public class TypeRecoveryCodeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind clears it, which is how a repeated unbind is detected.
   */
  private TypeRecoveryCodeFragment target;

  /**
   * The seven private view fields keep each clicked view. unbind can then detach their listeners
   * after the fragment's own fields have been set to null.
   */
  private View rlBtnChangePasswordView;

  private View tvResendCodeView;

  private View ivShowPasswordView;

  private View ivHidePasswordView;

  private View llPhoneView;

  private View llEmailView;

  private View rlBtnLoginPageView;

  public TypeRecoveryCodeFragment_ViewBinding(final TypeRecoveryCodeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source. The quoted description names
    // both the field and the method, so that error message says what the view was needed for.
    view = Utils.findRequiredView(source, R.id.rl_btn_change_password, "field 'rl_btn_change_password' and method 'changePassword'");
    target.rl_btn_change_password = Utils.castView(view, R.id.rl_btn_change_password, "field 'rl_btn_change_password'", RelativeLayout.class);
    rlBtnChangePasswordView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first click has
    // finished posting, so changePassword is not started twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePassword();
      }
    });
    // These views are only assigned to fields and get no listener, so unbind just nulls them.
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", MaterialEditText.class);
    target.et_new_password = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'et_new_password'", MaterialEditText.class);
    target.et_new_password_repeat = Utils.findRequiredViewAsType(source, R.id.et_new_password_repeat, "field 'et_new_password_repeat'", MaterialEditText.class);
    target.cl_progress = Utils.findRequiredViewAsType(source, R.id.cl_progress, "field 'cl_progress'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_resend_code, "field 'tv_resend_code' and method 'reloadClientAccess'");
    target.tv_resend_code = Utils.castView(view, R.id.tv_resend_code, "field 'tv_resend_code'", TextView.class);
    tvResendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadClientAccess();
      }
    });
    target.tv_description = Utils.findRequiredViewAsType(source, br.com.petz.R.id.tv_description, "field 'tv_description'", TextView.class);
    target.tv_description_2 = Utils.findRequiredViewAsType(source, R.id.tv_description_2, "field 'tv_description_2'", TextView.class);
    target.rl_password_changed_success = Utils.findRequiredViewAsType(source, R.id.rl_password_changed_success, "field 'rl_password_changed_success'", RelativeLayout.class);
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
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'll_phone' and method 'showActionCall'");
    target.ll_phone = Utils.castView(view, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showActionCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_email, "field 'll_email' and method 'showActionEmail'");
    target.ll_email = Utils.castView(view, R.id.ll_email, "field 'll_email'", LinearLayout.class);
    llEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showActionEmail();
      }
    });
    // rl_btn_login_page has no field on the fragment; only its click is bound. rlBtnLoginPageView
    // is therefore the only reference to it.
    view = Utils.findRequiredView(source, R.id.rl_btn_login_page, "method 'openLoginActivity'");
    rlBtnLoginPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openLoginActivity();
      }
    });
  }

  @Override
  public void unbind() {
    TypeRecoveryCodeFragment target = this.target;
    // A binding whose target is already null has been unbound before, so a second call fails fast
    // instead of detaching listeners from views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so this binding no longer holds the fragment even while the
    // rest of the teardown runs.
    this.target = null;

    // The fragment's view fields are set to null so it stops referencing views from a layout that
    // is being torn down.
    target.rl_btn_change_password = null;
    target.et_code = null;
    target.et_new_password = null;
    target.et_new_password_repeat = null;
    target.cl_progress = null;
    target.tv_resend_code = null;
    target.tv_description = null;
    target.tv_description_2 = null;
    target.rl_password_changed_success = null;
    target.iv_show_password = null;
    target.iv_hide_password = null;
    target.ll_phone = null;
    target.ll_email = null;

    // Each listener is removed through the kept view and not through the fragment field, because
    // those fields were nulled above.
    rlBtnChangePasswordView.setOnClickListener(null);
    rlBtnChangePasswordView = null;
    tvResendCodeView.setOnClickListener(null);
    tvResendCodeView = null;
    ivShowPasswordView.setOnClickListener(null);
    ivShowPasswordView = null;
    ivHidePasswordView.setOnClickListener(null);
    ivHidePasswordView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    llEmailView.setOnClickListener(null);
    llEmailView = null;
    rlBtnLoginPageView.setOnClickListener(null);
    rlBtnLoginPageView = null;
  }
}
