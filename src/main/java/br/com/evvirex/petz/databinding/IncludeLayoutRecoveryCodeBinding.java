/*
 * Holds typed references to the views of the recovery-code layout: a RelativeLayout root with
 * three MaterialEditText inputs, image views, and several RelativeLayout, LinearLayout and
 * TextView children. Callers either inflate the layout through one of the inflate overloads or
 * pass an already inflated root to bind. Both paths end in bind, which looks up every child by ID
 * and only then builds the instance. After that the instance holds no logic of its own, and its
 * final fields keep pointing at the tree it was bound from.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

import com.rengwuxian.materialedittext.MaterialEditText;

public final class IncludeLayoutRecoveryCodeBinding implements ViewBinding {
  /**
   * Root of the bound tree. It stays private and is reached only through getRoot, while the
   * children are public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is non-null once an instance exists, because bind throws before
   * calling the constructor if any lookup returns null.
   */
  @NonNull
  public final MaterialEditText etCode;

  @NonNull
  public final MaterialEditText etNewPassword;

  @NonNull
  public final MaterialEditText etNewPasswordRepeat;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivHidePassword;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final LinearLayout llDivider;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final RelativeLayout rlBtnChangePassword;

  @NonNull
  public final RelativeLayout rlBtnLoginPage;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlCodeWrapper;

  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final RelativeLayout rlNewPassword;

  @NonNull
  public final RelativeLayout rlNewPasswordRepeat;

  @NonNull
  public final RelativeLayout rlPasswordChangedSuccess;

  @NonNull
  public final RelativeLayout rlSac1;

  @NonNull
  public final RelativeLayout rlTypeCode;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvDescription3;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * argument in the tree. It stores the references as given, with no checks of its own.
   */
  private IncludeLayoutRecoveryCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialEditText etCode, @NonNull MaterialEditText etNewPassword,
      @NonNull MaterialEditText etNewPasswordRepeat, @NonNull ImageView ivCheck,
      @NonNull ImageView ivHidePassword, @NonNull ImageView ivShowPassword,
      @NonNull LinearLayout llDivider, @NonNull LinearLayout llEmail, @NonNull LinearLayout llPhone,
      @NonNull RelativeLayout rlBtnChangePassword, @NonNull RelativeLayout rlBtnLoginPage,
      @NonNull RelativeLayout rlCode, @NonNull RelativeLayout rlCodeWrapper,
      @NonNull RelativeLayout rlFooter, @NonNull RelativeLayout rlNewPassword,
      @NonNull RelativeLayout rlNewPasswordRepeat, @NonNull RelativeLayout rlPasswordChangedSuccess,
      @NonNull RelativeLayout rlSac1, @NonNull RelativeLayout rlTypeCode,
      @NonNull TextView tvDescription, @NonNull TextView tvDescription2,
      @NonNull TextView tvDescription3, @NonNull TextView tvResendCode, @NonNull TextView tvTitle) {
    // Each field is assigned once here and never changes. If the view tree is rebuilt, bind has to
    // be called again to get references to the new views.
    this.rootView = rootView;
    this.etCode = etCode;
    this.etNewPassword = etNewPassword;
    this.etNewPasswordRepeat = etNewPasswordRepeat;
    this.ivCheck = ivCheck;
    this.ivHidePassword = ivHidePassword;
    this.ivShowPassword = ivShowPassword;
    this.llDivider = llDivider;
    this.llEmail = llEmail;
    this.llPhone = llPhone;
    this.rlBtnChangePassword = rlBtnChangePassword;
    this.rlBtnLoginPage = rlBtnLoginPage;
    this.rlCode = rlCode;
    this.rlCodeWrapper = rlCodeWrapper;
    this.rlFooter = rlFooter;
    this.rlNewPassword = rlNewPassword;
    this.rlNewPasswordRepeat = rlNewPasswordRepeat;
    this.rlPasswordChangedSuccess = rlPasswordChangedSuccess;
    this.rlSac1 = rlSac1;
    this.rlTypeCode = rlTypeCode;
    this.tvDescription = tvDescription;
    this.tvDescription2 = tvDescription2;
    this.tvDescription3 = tvDescription3;
    this.tvResendCode = tvResendCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root gets no layout params from a
   * container. The caller must place it in a hierarchy.
   */
  @NonNull
  public static IncludeLayoutRecoveryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutRecoveryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent set to false lets the inflater build layout params for
    // the root from parent but leaves the root detached. The call therefore returns the inflated
    // root itself, not parent.
    View root = inflater.inflate(R.layout.include_layout_recovery_code, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The root is added as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the freshly inflated root means a layout missing any required ID fails here, before
    // the caller gets an instance.
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutRecoveryCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block sends every failed lookup to one error path, with id still holding the ID
    // that was not found. A successful pass returns from inside the block, so the code after it
    // runs only on failure.
    missingId: {
      id = R.id.et_code;
      // findViewById checks rootView itself and then its descendants and returns the first match.
      // If an ID appears twice, the first view found by that search is the one bound.
      MaterialEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      MaterialEditText etNewPassword = rootView.findViewById(id);
      if (etNewPassword == null) {
        break missingId;
      }

      // Example: if et_code and et_new_password are found but et_new_password_repeat is absent, id
      // is left at R.id.et_new_password_repeat. The remaining twenty-one lookups are skipped, and
      // the error names only that ID.
      id = R.id.et_new_password_repeat;
      MaterialEditText etNewPasswordRepeat = rootView.findViewById(id);
      if (etNewPasswordRepeat == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      // Both image views, hide and show, are required; the layout must contain each of them for
      // binding to succeed.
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

      id = R.id.ll_divider;
      LinearLayout llDivider = rootView.findViewById(id);
      if (llDivider == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = rootView.findViewById(id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.rl_btn_change_password;
      RelativeLayout rlBtnChangePassword = rootView.findViewById(id);
      if (rlBtnChangePassword == null) {
        break missingId;
      }

      id = R.id.rl_btn_login_page;
      RelativeLayout rlBtnLoginPage = rootView.findViewById(id);
      if (rlBtnLoginPage == null) {
        break missingId;
      }

      // rl_code and rl_code_wrapper are separate IDs and are looked up independently. A match for
      // either one can sit anywhere under rootView, not only as a direct child.
      id = R.id.rl_code;
      RelativeLayout rlCode = rootView.findViewById(id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rl_code_wrapper;
      RelativeLayout rlCodeWrapper = rootView.findViewById(id);
      if (rlCodeWrapper == null) {
        break missingId;
      }

      id = R.id.rl_footer;
      RelativeLayout rlFooter = rootView.findViewById(id);
      if (rlFooter == null) {
        break missingId;
      }

      id = R.id.rl_new_password;
      RelativeLayout rlNewPassword = rootView.findViewById(id);
      if (rlNewPassword == null) {
        break missingId;
      }

      id = R.id.rl_new_password_repeat;
      RelativeLayout rlNewPasswordRepeat = rootView.findViewById(id);
      if (rlNewPasswordRepeat == null) {
        break missingId;
      }

      id = R.id.rl_password_changed_success;
      RelativeLayout rlPasswordChangedSuccess = rootView.findViewById(id);
      if (rlPasswordChangedSuccess == null) {
        break missingId;
      }

      id = R.id.rl_sac_1;
      RelativeLayout rlSac1 = rootView.findViewById(id);
      if (rlSac1 == null) {
        break missingId;
      }

      id = R.id.rl_type_code;
      RelativeLayout rlTypeCode = rootView.findViewById(id);
      if (rlTypeCode == null) {
        break missingId;
      }

      // This lookup takes its ID from a different R class than the other lookups, so
      // tv_description must exist under that ID in the inflated tree.
      id = br.com.petz.R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description_2;
      TextView tvDescription2 = rootView.findViewById(id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tv_description_3;
      TextView tvDescription3 = rootView.findViewById(id);
      if (tvDescription3 == null) {
        break missingId;
      }

      id = R.id.tv_resend_code;
      TextView tvResendCode = rootView.findViewById(id);
      if (tvResendCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups have succeeded. The cast to RelativeLayout comes
      // after the searches, so a root of another type fails with ClassCastException rather than
      // with the missing-view message.
      return new IncludeLayoutRecoveryCodeBinding((RelativeLayout) rootView, etCode, etNewPassword,
          etNewPasswordRepeat, ivCheck, ivHidePassword, ivShowPassword, llDivider, llEmail, llPhone,
          rlBtnChangePassword, rlBtnLoginPage, rlCode, rlCodeWrapper, rlFooter, rlNewPassword,
          rlNewPasswordRepeat, rlPasswordChangedSuccess, rlSac1, rlTypeCode, tvDescription,
          tvDescription2, tvDescription3, tvResendCode, tvTitle);
    }
    // getResourceName turns the numeric ID into its full name in the form package:type/entry. It
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
