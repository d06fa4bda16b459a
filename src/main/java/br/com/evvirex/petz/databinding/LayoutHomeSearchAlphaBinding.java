/*
 * Binds a RelativeLayout with no children looked up by id. Both rootView and rlSearchAlpha hold
 * that same root, so bind only checks for null and casts.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class LayoutHomeSearchAlphaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An alias of rootView, not a child view.
   */
  @NonNull
  public final RelativeLayout rlSearchAlpha;

  private LayoutHomeSearchAlphaBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlSearchAlpha) {
    this.rootView = rootView;
    this.rlSearchAlpha = rlSearchAlpha;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSearchAlphaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSearchAlphaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_home_search_alpha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSearchAlphaBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView". A root that is not a RelativeLayout
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout rlSearchAlpha = (RelativeLayout) rootView;
    return new LayoutHomeSearchAlphaBinding((RelativeLayout) rootView, rlSearchAlpha);
  }
}
