/*
 * Inflates the in-transit layout, whose root is a FrameLayout, and binds two TextViews and a
 * CardView as final, non-null fields. The inflate overloads lead into bind, which checks three ids
 * in order and throws a NullPointerException naming the first one it cannot find. Here wrapper is
 * a CardView found by id under the root, not the root itself.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class WidgetInTransitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView activeOrders;

  @NonNull
  public final TextView qty;

  @NonNull
  public final CardView wrapper;

  private WidgetInTransitBinding(@NonNull FrameLayout rootView, @NonNull TextView activeOrders,
      @NonNull TextView qty, @NonNull CardView wrapper) {
    this.rootView = rootView;
    this.activeOrders = activeOrders;
    this.qty = qty;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInTransitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its layout params must come from whoever
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInTransitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params; attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_in_transit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInTransitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it still names the view that failed; if
    // only wrapper is missing, activeOrders and qty succeed first and wrapper's id is reported.
    missingId: {
      id = R.id.activeOrders;
      TextView activeOrders = rootView.findViewById(R.id.activeOrders);
      if (activeOrders == null) {
        break missingId;
      }

      id = br.com.petz.R.id.qty;
      TextView qty = rootView.findViewById(br.com.petz.R.id.qty);
      if (qty == null) {
        break missingId;
      }

      id = br.com.petz.R.id.wrapper;
      // Found by id rather than taken from the root, so this CardView may sit anywhere under the
      // FrameLayout, or be the root itself if it had this id.
      CardView wrapper = rootView.findViewById(br.com.petz.R.id.wrapper);
      if (wrapper == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new WidgetInTransitBinding((FrameLayout) rootView, activeOrders, qty, wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
