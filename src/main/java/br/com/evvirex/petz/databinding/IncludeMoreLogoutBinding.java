/*
 * Binds the include_more_logout layout to a FrameLayout and a RelativeLayout child plus its
 * ConstraintLayout root. inflate creates the tree and delegates to bind. bind casts the root and
 * finds each child by id, in a fixed order. A binding is built only once both children exist;
 * otherwise bind throws, naming the first id it could not find.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class IncludeMoreLogoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, not a separate child: bind passes the same cast reference as
   * both rootView and this field.
   */
  @NonNull
  public final ConstraintLayout clMoreGeneralLogout;

  @NonNull
  public final FrameLayout flLogout;

  @NonNull
  public final RelativeLayout rlLogout;

  private IncludeMoreLogoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMoreGeneralLogout, @NonNull FrameLayout flLogout,
      @NonNull RelativeLayout rlLogout) {
    this.rootView = rootView;
    this.clMoreGeneralLogout = clMoreGeneralLogout;
    this.flLogout = flLogout;
    this.rlLogout = rlLogout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMoreLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither uses nor attaches to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMoreLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root. addView below does that, and only on
    // request, so a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.include_more_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMoreLogoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. fl_logout is checked before rl_logout, so if both are
    // absent the error names fl_logout.
    int id;
    missingId: {
      ConstraintLayout clMoreGeneralLogout = (ConstraintLayout) rootView;

      id = R.id.fl_logout;
      FrameLayout flLogout = rootView.findViewById(id);
      if (flLogout == null) {
        break missingId;
      }

      id = R.id.rl_logout;
      RelativeLayout rlLogout = rootView.findViewById(id);
      if (rlLogout == null) {
        break missingId;
      }

      return new IncludeMoreLogoutBinding((ConstraintLayout) rootView, clMoreGeneralLogout,
          flLogout, rlLogout);
    }
    // getResourceName turns the int id into a readable package:type/entry string. For example,
    // when only the RelativeLayout is missing, the message ends in id/rl_logout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
