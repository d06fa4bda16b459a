/*
 * Keeps references to the views of the recovery code form under a LinearLayout root: three
 * MaterialEditText fields, two ImageViews and a Button. Instances come only from inflate or bind,
 * and inflate builds the layout before calling bind. bind searches for six ids in a fixed order
 * and throws a NullPointerException carrying the resource name of the first missing one. A
 * returned binding therefore never holds a null field.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

import com.rengwuxian.materialedittext.MaterialEditText;

public final class IncludeRecoveryCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHidePassword2;

  @NonNull
  public final ImageView ivShowPassword2;

  /**
   * MaterialEditText comes from an external library. The assignment from findViewById casts to it,
   * so a plain EditText under this id would throw ClassCastException in bind.
   */
  @NonNull
  public final MaterialEditText newPassword;

  @NonNull
  public final MaterialEditText newPasswordRepeat;

  @NonNull
  public final Button recoverPasswordCodeBtn;

  @NonNull
  public final MaterialEditText recoveryEmail;

  private IncludeRecoveryCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHidePassword2, @NonNull ImageView ivShowPassword2,
      @NonNull MaterialEditText newPassword, @NonNull MaterialEditText newPasswordRepeat,
      @NonNull Button recoverPasswordCodeBtn, @NonNull MaterialEditText recoveryEmail) {
    this.rootView = rootView;
    this.ivHidePassword2 = ivHidePassword2;
    this.ivShowPassword2 = ivShowPassword2;
    this.newPassword = newPassword;
    this.newPasswordRepeat = newPasswordRepeat;
    this.recoverPasswordCodeBtn = recoverPasswordCodeBtn;
    this.recoveryEmail = recoveryEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecoveryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not resolved into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecoveryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false; the caller's attachToParent is
    // honored by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_recovery_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecoveryCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup a single exit, and id always holds the last id
    // searched.
    missingId: {
      id = R.id.iv_hide_password_2;
      ImageView ivHidePassword2 = rootView.findViewById(R.id.iv_hide_password_2);
      if (ivHidePassword2 == null) {
        break missingId;
      }

      id = R.id.iv_show_password_2;
      ImageView ivShowPassword2 = rootView.findViewById(R.id.iv_show_password_2);
      if (ivShowPassword2 == null) {
        break missingId;
      }

      id = R.id.new_password;
      MaterialEditText newPassword = rootView.findViewById(R.id.new_password);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.new_password_repeat;
      MaterialEditText newPasswordRepeat = rootView.findViewById(R.id.new_password_repeat);
      if (newPasswordRepeat == null) {
        break missingId;
      }

      id = R.id.recover_password_code_btn;
      Button recoverPasswordCodeBtn = rootView.findViewById(R.id.recover_password_code_btn);
      if (recoverPasswordCodeBtn == null) {
        break missingId;
      }

      id = R.id.recoveryEmail;
      MaterialEditText recoveryEmail = rootView.findViewById(R.id.recoveryEmail);
      if (recoveryEmail == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass. A root other than a LinearLayout fails
      // here with ClassCastException.
      return new IncludeRecoveryCodeBinding((LinearLayout) rootView, ivHidePassword2,
          ivShowPassword2, newPassword, newPasswordRepeat, recoverPasswordCodeBtn, recoveryEmail);
    }
    // getResourceName maps the stored int to a name, so the message points at the layout entry
    // that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
