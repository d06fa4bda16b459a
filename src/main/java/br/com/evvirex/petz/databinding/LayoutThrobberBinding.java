/*
 * Binds the layout_throbber layout: a ConstraintLayout root that holds a ProgressBar and a
 * RelativeLayout, all exposed as final fields. Either inflate overload ends in bind, which needs
 * both children to be present and otherwise throws a NullPointerException naming the missing ID.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class LayoutThrobberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RelativeLayout rlThrobberAlpha;

  private LayoutThrobberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProgress, @NonNull ProgressBar progressBar2,
      @NonNull RelativeLayout rlThrobberAlpha) {
    this.rootView = rootView;
    this.clProgress = clProgress;
    this.progressBar2 = progressBar2;
    this.rlThrobberAlpha = rlThrobberAlpha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThrobberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThrobberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, then added by hand when attachToParent is true, so a null
    // parent with that flag set throws.
    View root = inflater.inflate(R.layout.layout_throbber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThrobberBinding bind(@NonNull View rootView) {
    // The root doubles as clProgress; casting it first means a root that is not a ConstraintLayout
    // fails with ClassCastException before any child is searched.
    ConstraintLayout clProgress = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.progressBar2;
      ProgressBar progressBar2 = rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.rl_throbber_alpha;
      RelativeLayout rlThrobberAlpha = rootView.findViewById(id);
      if (rlThrobberAlpha == null) {
        break missingId;
      }

      return new LayoutThrobberBinding((ConstraintLayout) rootView, clProgress, progressBar2,
          rlThrobberAlpha);
    }
    // id holds progressBar2 or rl_throbber_alpha, whichever lookup returned null first;
    // progressBar2 is checked first, so if both are absent the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
