/*
 * Binds the views of the recovery method layout: a RadioGroup with two RadioButtons, two
 * RelativeLayouts and three TextViews under a RelativeLayout root. inflate creates the layout and
 * passes its root to bind. bind checks eight ids in a fixed order and throws a
 * NullPointerException with the resource name of the first one missing, so a returned binding has
 * no null field. Nothing here sets a selection, text or listener; callers do that through the
 * public fields.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class IncludeRecoveryMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both RadioButtons are found from the root independently, and bind does not check that they sit
   * inside this RadioGroup.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbCellphone;

  @NonNull
  public final RadioButton rbEmail;

  /**
   * Typed as RelativeLayout, and bind sets no click listener on it; callers attach any handling.
   */
  @NonNull
  public final RelativeLayout rlBtnSetPasswordRecoveryMethod;

  @NonNull
  public final RelativeLayout rlMethods;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvTitle;

  private IncludeRecoveryMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbCellphone,
      @NonNull RadioButton rbEmail, @NonNull RelativeLayout rlBtnSetPasswordRecoveryMethod,
      @NonNull RelativeLayout rlMethods, @NonNull TextView tvDescription,
      @NonNull TextView tvDescription2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.rbCellphone = rbCellphone;
    this.rbEmail = rbEmail;
    this.rlBtnSetPasswordRecoveryMethod = rlBtnSetPasswordRecoveryMethod;
    this.rlMethods = rlMethods;
    this.tvDescription = tvDescription;
    this.tvDescription2 = tvDescription2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecoveryMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes without LayoutParams; pass the container
    // when known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecoveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView instead of the inflater keeps the returned View the layout root
    // for bind.
    View root = inflater.inflate(R.layout.include_recovery_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecoveryMethodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so after a break it names the view that was not found.
    missingId: {
      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(R.id.radioGroup);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_cellphone;
      RadioButton rbCellphone = rootView.findViewById(R.id.rb_cellphone);
      if (rbCellphone == null) {
        break missingId;
      }

      id = R.id.rb_email;
      RadioButton rbEmail = rootView.findViewById(R.id.rb_email);
      if (rbEmail == null) {
        break missingId;
      }

      id = R.id.rl_btn_set_password_recovery_method;
      RelativeLayout rlBtnSetPasswordRecoveryMethod = rootView.findViewById(R.id.rl_btn_set_password_recovery_method);
      if (rlBtnSetPasswordRecoveryMethod == null) {
        break missingId;
      }

      id = R.id.rl_methods;
      RelativeLayout rlMethods = rootView.findViewById(R.id.rl_methods);
      if (rlMethods == null) {
        break missingId;
      }

      // Only tv_description is read from the fully qualified R class; the other seven ids come
      // from the imported one.
      id = br.com.petz.R.id.tv_description;
      TextView tvDescription = rootView.findViewById(br.com.petz.R.id.tv_description);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description_2;
      TextView tvDescription2 = rootView.findViewById(R.id.tv_description_2);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The unchecked root cast runs after all eight lookups; a root of another class throws
      // ClassCastException here.
      return new IncludeRecoveryMethodBinding((RelativeLayout) rootView, radioGroup, rbCellphone,
          rbEmail, rlBtnSetPasswordRecoveryMethod, rlMethods, tvDescription, tvDescription2,
          tvTitle);
    }
    // Converts the failing int to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
