/*
 * Wraps the row_services_store_more layout, whose only bound view is its RelativeLayout root.
 * inflate builds the layout and bind wraps the root, with no child lookups.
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

public final class RowServicesStoreMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout nearestStoreDetail;

  private RowServicesStoreMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout nearestStoreDetail) {
    this.rootView = rootView;
    this.nearestStoreDetail = nearestStoreDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowServicesStoreMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowServicesStoreMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_services_store_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowServicesStoreMoreBinding bind(@NonNull View rootView) {
    // An explicit null check replaces the lookup failures used elsewhere. A null root throws a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // nearestStoreDetail is the root itself, so it and getRoot return the same view.
    RelativeLayout nearestStoreDetail = (RelativeLayout) rootView;

    // The cast throws ClassCastException if the root is not a RelativeLayout.
    return new RowServicesStoreMoreBinding((RelativeLayout) rootView, nearestStoreDetail);
  }
}
