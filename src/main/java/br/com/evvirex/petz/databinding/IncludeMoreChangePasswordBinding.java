/*
 * Binds the change-password row layout to typed references: a ConstraintLayout root, an arrow
 * image, a RelativeLayout and a text view. The root is reused as clMoreChangePassword, so bind
 * looks up three IDs in order. Both inflate paths call bind on the new root, and bind throws as
 * soon as one of the IDs is missing.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class IncludeMoreChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; changing either one changes the other.
   */
  @NonNull
  public final ConstraintLayout clMoreChangePassword;

  @NonNull
  public final ImageView ivMoreChangePasswordArrow;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView tvMoreChangePassword;

  /**
   * This constructor is private and reached only from bind, after every argument has been found.
   */
  private IncludeMoreChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMoreChangePassword,
      @NonNull ImageView ivMoreChangePasswordArrow, @NonNull RelativeLayout relativeLayout3,
      @NonNull TextView tvMoreChangePassword) {
    this.rootView = rootView;
    this.clMoreChangePassword = clMoreChangePassword;
    this.ivMoreChangePasswordArrow = ivMoreChangePasswordArrow;
    this.relativeLayout3 = relativeLayout3;
    this.tvMoreChangePassword = tvMoreChangePassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMoreChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMoreChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent while staying detached, so the call returns the
    // inflated root and not parent.
    View root = inflater.inflate(R.layout.include_more_change_password, parent, false);
    // Requires a non-null parent when the flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMoreChangePasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The root cast happens before the searches, so a wrong root type fails with
      // ClassCastException before any ID is checked.
      ConstraintLayout clMoreChangePassword = (ConstraintLayout) rootView;

      id = R.id.iv_more_change_password_arrow;
      ImageView ivMoreChangePasswordArrow = rootView.findViewById(id);
      if (ivMoreChangePasswordArrow == null) {
        break missingId;
      }

      // Example: if the arrow image is found but relativeLayout3 is absent, id stays at
      // R.id.relativeLayout3 and tv_more_change_password is never searched.
      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = rootView.findViewById(id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.tv_more_change_password;
      TextView tvMoreChangePassword = rootView.findViewById(id);
      if (tvMoreChangePassword == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The repeated cast of rootView matches the
      // one already done at the top of the block.
      return new IncludeMoreChangePasswordBinding((ConstraintLayout) rootView,
          clMoreChangePassword, ivMoreChangePasswordArrow, relativeLayout3, tvMoreChangePassword);
    }
    // Only a break reaches here. The numeric ID is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
