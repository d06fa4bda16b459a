/*
 * Wraps the include_more_general_title layout, whose root must be a LinearLayout, and exposes no
 * child views. inflate only builds the tree and hands it to bind, which checks the root for null
 * and casts it.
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

public final class IncludeMoreGeneralTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeMoreGeneralTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMoreGeneralTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMoreGeneralTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. The root is added on the next lines only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_more_general_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMoreGeneralTitleBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView". A root of another type gets past this
    // check and then throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeMoreGeneralTitleBinding((LinearLayout) rootView);
  }
}
