/*
 * Binds ChangePasswordFragment's views and click handlers to an inflated view tree, and later
 * releases them. The constructor looks up each view by id and casts it into the fragment's field.
 * For the four clickable views it also installs a listener that calls the fragment's handler, and
 * keeps the view so unbind can detach it. unbind undoes all of this by clearing the fragment
 * fields and listeners, and it can run only once.
 */
package br.com.evvirex.petz.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null here marks the bindings as cleared and makes a second unbind
   * throw.
   */
  private ChangePasswordFragment target;

  /**
   * Each clickable view is kept only so unbind can remove its listener. The fragment's own fields
   * are cleared separately.
   */
  private View showPasswordView;

  private View hidePasswordView;

  private View changePasswordView;

  private View generateCodeView;

  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw when the id is missing from the layout or
    // the view has another type. A mismatch between layout and fields therefore fails here, at
    // bind time, rather than later as a null field.
    target.ll_change_password = Utils.findRequiredViewAsType(source, R.id.ll_change_password, "field 'll_change_password'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_show_password, "field 'iv_show_password' and method 'showPassword'");
    target.iv_show_password = Utils.castView(view, R.id.iv_show_password, "field 'iv_show_password'", ImageView.class);
    showPasswordView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has finished with the
    // previous one, so a quick double tap calls showPassword only once. The same wrapper guards
    // the other three clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hide_password, "field 'iv_hide_password' and method 'hidePassword'");
    target.iv_hide_password = Utils.castView(view, R.id.iv_hide_password, "field 'iv_hide_password'", ImageView.class);
    hidePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hidePassword();
      }
    });
    target.tv_change_password_disclaimer_2 = Utils.findRequiredViewAsType(source, R.id.tv_change_password_disclaimer_2, "field 'tv_change_password_disclaimer_2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_btn_change_password, "field 'rl_btn_change_password' and method 'changePassword'");
    target.rl_btn_change_password = Utils.castView(view, R.id.rl_btn_change_password, "field 'rl_btn_change_password'", RelativeLayout.class);
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_generate_code, "field 'tv_generate_code' and method 'generateCode'");
    target.tv_generate_code = Utils.castView(view, R.id.tv_generate_code, "field 'tv_generate_code'", TextView.class);
    generateCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.generateCode();
      }
    });
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", MaterialEditText.class);
    target.user_password = Utils.findRequiredViewAsType(source, R.id.user_password, "field 'user_password'", MaterialEditText.class);
    target.user_repeat_password = Utils.findRequiredViewAsType(source, R.id.user_repeat_password, "field 'user_repeat_password'", MaterialEditText.class);
  }

  @Override
  public void unbind() {
    ChangePasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields keeps them from holding on to the old view tree after unbind.
    target.ll_change_password = null;
    target.iv_show_password = null;
    target.iv_hide_password = null;
    target.tv_change_password_disclaimer_2 = null;
    target.rl_btn_change_password = null;
    target.tv_generate_code = null;
    target.et_code = null;
    target.user_password = null;
    target.user_repeat_password = null;

    // Removing the listeners from the kept views drops their references to the fragment, which the
    // anonymous listeners captured as target.
    showPasswordView.setOnClickListener(null);
    showPasswordView = null;
    hidePasswordView.setOnClickListener(null);
    hidePasswordView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    generateCodeView.setOnClickListener(null);
    generateCodeView = null;
  }
}
