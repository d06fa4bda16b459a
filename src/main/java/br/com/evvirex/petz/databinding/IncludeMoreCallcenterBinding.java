/*
 * Binds the call-center row layout, whose ConstraintLayout root holds an image, a RelativeLayout
 * and a text view, to typed references. The root doubles as clMoreGeneralCallcenter, so bind
 * searches only three IDs. Either inflate overload produces the root and passes it to bind. bind
 * either returns a fully populated instance or throws naming the first ID it could not find.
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

public final class IncludeMoreCallcenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field refers to the same ConstraintLayout as rootView; it is not a separate child.
   */
  @NonNull
  public final ConstraintLayout clMoreGeneralCallcenter;

  @NonNull
  public final ImageView ivMoreGeneralCallcenter;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final TextView tvMoreGeneralCallcenter;

  /**
   * This constructor is private, so the only way to get an instance is through bind, after every
   * lookup has succeeded.
   */
  private IncludeMoreCallcenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMoreGeneralCallcenter, @NonNull ImageView ivMoreGeneralCallcenter,
      @NonNull RelativeLayout relativeLayout4, @NonNull TextView tvMoreGeneralCallcenter) {
    this.rootView = rootView;
    this.clMoreGeneralCallcenter = clMoreGeneralCallcenter;
    this.ivMoreGeneralCallcenter = ivMoreGeneralCallcenter;
    this.relativeLayout4 = relativeLayout4;
    this.tvMoreGeneralCallcenter = tvMoreGeneralCallcenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMoreCallcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMoreCallcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent and
    // keeps the returned view as the root itself.
    View root = inflater.inflate(R.layout.include_more_callcenter, parent, false);
    // With attachToParent set to true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMoreCallcenterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Casting first means a root of the wrong type throws ClassCastException before any ID
      // lookup, rather than the missing-view exception.
      ConstraintLayout clMoreGeneralCallcenter = (ConstraintLayout) rootView;

      id = R.id.iv_more_general_callcenter;
      ImageView ivMoreGeneralCallcenter = rootView.findViewById(id);
      if (ivMoreGeneralCallcenter == null) {
        break missingId;
      }

      // Both this class and the button row layout look up an ID named relativeLayout4. Each lookup
      // searches only the rootView passed to this bind.
      id = R.id.relativeLayout4;
      RelativeLayout relativeLayout4 = rootView.findViewById(id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = R.id.tv_more_general_callcenter;
      TextView tvMoreGeneralCallcenter = rootView.findViewById(id);
      if (tvMoreGeneralCallcenter == null) {
        break missingId;
      }

      // Runs only when all three lookups have returned non-null views.
      return new IncludeMoreCallcenterBinding((ConstraintLayout) rootView,
          clMoreGeneralCallcenter, ivMoreGeneralCallcenter, relativeLayout4, tvMoreGeneralCallcenter);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null. Its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
