/*
 * Wraps a loading row with only a RelativeLayout root and no children: inflate loads
 * row_loading_product, and bind checks and casts that root.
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

public final class RowLoadingProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private RowLoadingProductBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLoadingProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLoadingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; it is added to the parent afterwards only on request, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_loading_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLoadingProductBinding bind(@NonNull View rootView) {
    // Without child lookups there is no resource id to report, so a null root is named by
    // parameter instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowLoadingProductBinding((RelativeLayout) rootView);
  }
}
