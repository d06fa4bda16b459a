/*
 * Wraps the include_more_services_title layout and exposes its LinearLayout root twice, as the
 * root and as llBtTitle. inflate builds the tree and delegates to bind. bind checks for null and
 * makes the single cast both fields come from.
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

public final class IncludeMoreServicesTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as the root, since bind assigns the cast root to it rather than
   * looking up a child.
   */
  @NonNull
  public final LinearLayout llBtTitle;

  private IncludeMoreServicesTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBtTitle) {
    this.rootView = rootView;
    this.llBtTitle = llBtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMoreServicesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMoreServicesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Adding the root to it is left to the flag
    // check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_more_services_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMoreServicesTitleBinding bind(@NonNull View rootView) {
    // Rejects a null root with the message "rootView", before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout. Otherwise both constructor
    // arguments receive this one reference.
    LinearLayout llBtTitle = (LinearLayout) rootView;
    return new IncludeMoreServicesTitleBinding((LinearLayout) rootView, llBtTitle);
  }
}
