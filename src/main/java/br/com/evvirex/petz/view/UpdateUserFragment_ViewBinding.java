/*
 * Connects an UpdateUserFragment to the views of its inflated layout. The constructor looks up
 * each required view by id and stores it in the fragment's fields. It also wires two click
 * listeners that call the fragment's showGenderSpinner and updateUser. unbind reverses all of this
 * and may run only once per binding, after which the fragment's view fields are null.
 */
package br.com.evvirex.petz.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;

public class UpdateUserFragment_ViewBinding implements Unbinder {
  private UpdateUserFragment target;

  /**
   * Keeps the gender icon view, which is also a fragment field, so unbind can detach its click
   * listener.
   */
  private View view7f0a03b0;

  private View view7f0a0640;

  /**
   * Every lookup here is required, so the source layout must contain all eleven ids with the
   * expected view types, or construction fails with the quoted description.
   */
  public UpdateUserFragment_ViewBinding(final UpdateUserFragment target, View source) {
    this.target = target;

    target.spinner_gender = Utils.findRequiredViewAsType(source, R.id.spinner_gender, "field 'spinner_gender'", Spinner.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_user_gender, "field 'iv_user_gender' and method 'showGenderSpinner'");
    target.iv_user_gender = Utils.castView(view, R.id.iv_user_gender, "field 'iv_user_gender'", ImageView.class);
    view7f0a03b0 = view;
    // Debounced, so repeated taps arriving together open the gender spinner once instead of once
    // per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showGenderSpinner();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_update_user, "field 'rl_update_user' and method 'updateUser'");
    target.rl_update_user = Utils.castView(view, R.id.rl_update_user, "field 'rl_update_user'", RelativeLayout.class);
    view7f0a0640 = view;
    // Same debouncing for the save action, so a quick double tap does not produce two updateUser
    // calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateUser();
      }
    });
    target.et_user_email = Utils.findRequiredViewAsType(source, R.id.et_user_email, "field 'et_user_email'", MaterialEditText.class);
    target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", MaterialEditText.class);
    target.et_user_document = Utils.findRequiredViewAsType(source, R.id.et_user_document, "field 'et_user_document'", MaterialEditText.class);
    target.et_user_cellphone = Utils.findRequiredViewAsType(source, R.id.et_user_cellphone, "field 'et_user_cellphone'", MaterialEditText.class);
    target.et_user_phone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'et_user_phone'", MaterialEditText.class);
    target.et_user_birth_date = Utils.findRequiredViewAsType(source, R.id.et_user_birth_date, "field 'et_user_birth_date'", MaterialEditText.class);
    target.et_user_gender = Utils.findRequiredViewAsType(source, R.id.et_user_gender, "field 'et_user_gender'", MaterialEditText.class);
    target.sv_update_user = Utils.findRequiredViewAsType(source, R.id.sv_update_user, "field 'sv_update_user'", ScrollView.class);
  }

  @Override
  public void unbind() {
    UpdateUserFragment target = this.target;
    // The target reference doubles as the bound flag: it is cleared first, so a second unbind
    // finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner_gender = null;
    target.iv_user_gender = null;
    target.rl_update_user = null;
    target.et_user_email = null;
    target.et_user_name = null;
    target.et_user_document = null;
    target.et_user_cellphone = null;
    target.et_user_phone = null;
    target.et_user_birth_date = null;
    target.et_user_gender = null;
    target.sv_update_user = null;

    // Removing the listeners drops the anonymous classes, which hold the fragment, from views that
    // may outlive this binding.
    view7f0a03b0.setOnClickListener(null);
    view7f0a03b0 = null;
    view7f0a0640.setOnClickListener(null);
    view7f0a0640 = null;
  }
}
