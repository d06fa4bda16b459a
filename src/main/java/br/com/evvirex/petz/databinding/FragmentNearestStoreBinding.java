/*
 * Binds the nearest-store layout: a FrameLayout root holding one NearestStoreWidget. The inflate
 * overloads inflate fragment_nearest_store and call bind. bind returns a holder only when the
 * widget is found, and otherwise throws a NullPointerException naming its id.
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
import br.com.evvirex.petz.neareststore.NearestStoreWidget;

public final class FragmentNearestStoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as NearestStoreWidget, so callers use the widget directly without casting.
   */
  @NonNull
  public final NearestStoreWidget nearestStoreWidget;

  private FragmentNearestStoreBinding(@NonNull FrameLayout rootView,
      @NonNull NearestStoreWidget nearestStoreWidget) {
    this.rootView = rootView;
    this.nearestStoreWidget = nearestStoreWidget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearestStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearestStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, so bind can find the widget beneath it
    // and cast the root.
    View root = inflater.inflate(R.layout.fragment_nearest_store, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearestStoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The widget is the single required view, so its id is the only one the exception can
      // report.
      id = br.com.petz.R.id.nearestStoreWidget;
      // A view under this id that is not a NearestStoreWidget throws ClassCastException, not the
      // missing-view exception.
      NearestStoreWidget nearestStoreWidget = (NearestStoreWidget) rootView.findViewById(id);
      if (nearestStoreWidget == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout rooted in another type fails here.
      return new FragmentNearestStoreBinding((FrameLayout) rootView, nearestStoreWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
