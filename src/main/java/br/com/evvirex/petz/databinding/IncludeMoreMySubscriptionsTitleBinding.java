/*
 * Wraps the include_more_my_subscriptions_title layout, exposing only its LinearLayout root.
 * inflate builds the view tree and finishes through bind. bind rejects a null root, then casts it.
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

public final class IncludeMoreMySubscriptionsTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeMoreMySubscriptionsTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMoreMySubscriptionsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMoreMySubscriptionsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by the explicit addView below and happens only when attachToParent is
    // true. In that case the parent must be non-null.
    View root = inflater.inflate(R.layout.include_more_my_subscriptions_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMoreMySubscriptionsTitleBinding bind(@NonNull View rootView) {
    // Fails fast on a null root with the message "rootView". A non-null root of the wrong type
    // still fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeMoreMySubscriptionsTitleBinding((LinearLayout) rootView);
  }
}
