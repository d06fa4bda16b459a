/*
 * Wraps the include_more_my_orders_title layout, whose LinearLayout root is the only view it
 * exposes. inflate builds the tree and calls bind, which checks for null and casts.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class IncludeMoreMyOrdersTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeMoreMyOrdersTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMoreMyOrdersTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMoreMyOrdersTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching waits for the flag check below. With attachToParent true, the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.include_more_my_orders_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMoreMyOrdersTitleBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message "rootView". A root of the wrong type then
    // throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeMoreMyOrdersTitleBinding((LinearLayout) rootView);
  }
}
