/*
 * Binds the include_more_my_profile layout, a ConstraintLayout root with an ImageView and a
 * TextView child. inflate creates the tree, optionally attaches it, and passes the root to bind.
 * bind casts the root and looks up the ImageView and then the TextView. It returns the binding
 * only when both are present.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class IncludeMoreMyProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMoreProfile;

  /**
   * Typed as ImageView because bind assigns it from findViewById into an ImageView variable. A
   * view of another type under that id would throw ClassCastException during bind.
   */
  @NonNull
  public final ImageView rlMoreProfileArrow;

  @NonNull
  public final TextView tvMoreProfile;

  private IncludeMoreMyProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMoreProfile, @NonNull ImageView rlMoreProfileArrow,
      @NonNull TextView tvMoreProfile) {
    this.rootView = rootView;
    this.clMoreProfile = clMoreProfile;
    this.rlMoreProfileArrow = rlMoreProfileArrow;
    this.tvMoreProfile = tvMoreProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMoreMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMoreMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the flag alone decide attachment. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.include_more_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMoreMyProfileBinding bind(@NonNull View rootView) {
    // id carries the last attempted lookup out of the labeled block, into the error message.
    int id;
    missingId: {
      // A root of another type throws ClassCastException before any lookup.
      ConstraintLayout clMoreProfile = (ConstraintLayout) rootView;

      id = R.id.rl_more_profile_arrow;
      ImageView rlMoreProfileArrow = rootView.findViewById(id);
      if (rlMoreProfileArrow == null) {
        break missingId;
      }

      id = R.id.tv_more_profile;
      TextView tvMoreProfile = rootView.findViewById(id);
      if (tvMoreProfile == null) {
        break missingId;
      }

      return new IncludeMoreMyProfileBinding((ConstraintLayout) rootView, clMoreProfile,
          rlMoreProfileArrow, tvMoreProfile);
    }
    // If the arrow image is missing, the text lookup never runs, and the message names
    // rl_more_profile_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
