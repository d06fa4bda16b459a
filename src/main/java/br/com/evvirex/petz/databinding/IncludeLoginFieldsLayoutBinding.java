/*
 * Binds the login-fields layout, a LinearLayout root holding two MaterialEditText inputs and two
 * ImageView children, to typed final fields. Both inflate overloads end in bind, which finds the
 * four children by ID and builds the instance, or throws on the first one that is absent.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

import com.rengwuxian.materialedittext.MaterialEditText;

public final class IncludeLoginFieldsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialEditText etPassword;

  @NonNull
  public final MaterialEditText etUserName;

  @NonNull
  public final ImageView ivHidePassword;

  @NonNull
  public final ImageView ivShowPassword;

  /**
   * Only bind calls this, after all four views have been found. The references are stored
   * unchanged.
   */
  private IncludeLoginFieldsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialEditText etPassword, @NonNull MaterialEditText etUserName,
      @NonNull ImageView ivHidePassword, @NonNull ImageView ivShowPassword) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.ivHidePassword = ivHidePassword;
    this.ivShowPassword = ivShowPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginFieldsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginFieldsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but stays detached. The one-argument overload passes
    // null and false, so its result is never attached.
    View root = inflater.inflate(R.layout.include_login_fields_layout, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoginFieldsLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in a fixed order. If et_password is missing, the error names et_password even
      // when later IDs are also absent.
      id = R.id.et_password;
      MaterialEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      MaterialEditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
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

      // The LinearLayout cast runs only after all four lookups succeed. A root of any other type
      // raises ClassCastException here.
      return new IncludeLoginFieldsLayoutBinding((LinearLayout) rootView, etPassword, etUserName,
          ivHidePassword, ivShowPassword);
    }
    // Converts the failing ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
