/*
 * Binds the include_more_my_orders layout, a ConstraintLayout root holding an image and a text
 * child, into a holder of non-null final references. inflate creates the tree, attaches it to a
 * parent only on request, and delegates to bind. bind casts the root and checks the image first,
 * then the text. It throws on the first child it cannot find.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class IncludeMoreMyOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself; getRoot returns the same object.
   */
  @NonNull
  public final ConstraintLayout clMoreTrackOrders;

  @NonNull
  public final ImageView ivMoreTrackOrders;

  @NonNull
  public final TextView tvMoreTrackOrders;

  private IncludeMoreMyOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMoreTrackOrders, @NonNull ImageView ivMoreTrackOrders,
      @NonNull TextView tvMoreTrackOrders) {
    this.rootView = rootView;
    this.clMoreTrackOrders = clMoreTrackOrders;
    this.ivMoreTrackOrders = ivMoreTrackOrders;
    this.tvMoreTrackOrders = tvMoreTrackOrders;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMoreMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMoreMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching waits for the flag check below. Because of that,
    // a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.include_more_my_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMoreMyOrdersBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the labeled block knows which view was
    // missing.
    int id;
    missingId: {
      // A non-ConstraintLayout root throws ClassCastException. A null root passes the cast and
      // fails at the first findViewById.
      ConstraintLayout clMoreTrackOrders = (ConstraintLayout) rootView;

      id = R.id.iv_more_track_orders;
      ImageView ivMoreTrackOrders = rootView.findViewById(id);
      if (ivMoreTrackOrders == null) {
        break missingId;
      }

      id = R.id.tv_more_track_orders;
      TextView tvMoreTrackOrders = rootView.findViewById(id);
      if (tvMoreTrackOrders == null) {
        break missingId;
      }

      return new IncludeMoreMyOrdersBinding((ConstraintLayout) rootView, clMoreTrackOrders,
          ivMoreTrackOrders, tvMoreTrackOrders);
    }
    // If neither child exists, the message names iv_more_track_orders, because that lookup runs
    // first and breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
