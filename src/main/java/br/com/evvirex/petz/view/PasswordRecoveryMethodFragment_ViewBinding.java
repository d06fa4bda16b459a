/*
 * Binds the four annotated view fields of a PasswordRecoveryMethodFragment and wires the recovery
 * button's click to setPasswordRecoveryMethod. unbind reverses both and may be called only once.
 */
package br.com.evvirex.petz.view;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PasswordRecoveryMethodFragment_ViewBinding implements Unbinder {
  private PasswordRecoveryMethodFragment target;

  /**
   * Kept so that unbind can remove the click listener it attached.
   */
  private View setPasswordRecoveryMethodView;

  public PasswordRecoveryMethodFragment_ViewBinding(final PasswordRecoveryMethodFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the root or has the wrong view type.
    target.rb_email = Utils.findRequiredViewAsType(source, R.id.rb_email, "field 'rb_email'", RadioButton.class);
    target.rb_cellphone = Utils.findRequiredViewAsType(source, R.id.rb_cellphone, "field 'rb_cellphone'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.cl_progress = Utils.findRequiredViewAsType(source, R.id.cl_progress, "field 'cl_progress'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_btn_set_password_recovery_method, "method 'setPasswordRecoveryMethod'");
    setPasswordRecoveryMethodView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap sends a
    // single recovery request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPasswordRecoveryMethod();
      }
    });
  }

  @Override
  public void unbind() {
    PasswordRecoveryMethodFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_email = null;
    target.rb_cellphone = null;
    target.radioGroup = null;
    target.cl_progress = null;

    // Removing the listener drops its reference to the fragment, so the button no longer calls
    // into a fragment that has been unbound.
    setPasswordRecoveryMethodView.setOnClickListener(null);
    setPasswordRecoveryMethodView = null;
  }
}
