/*
 * Wraps the int_fragment_blank layout, whose root is a FrameLayout with no child views to bind, so
 * the binding only holds and returns that root.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class IntFragmentBlankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private IntFragmentBlankBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntFragmentBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntFragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.int_fragment_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntFragmentBlankBinding bind(@NonNull View rootView) {
    // There is no id lookup that could fail here, so a null root is checked directly and reported
    // with the message rootView. A root that is not a FrameLayout fails at the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IntFragmentBlankBinding((FrameLayout) rootView);
  }
}
