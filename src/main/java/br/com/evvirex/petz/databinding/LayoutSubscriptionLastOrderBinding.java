/*
 * Binds the last-order status card of a subscription: a ConstraintLayout root with a home icon,
 * order and status titles, and text views for the current status and delivery date. inflate builds
 * the tree and calls bind. bind looks up five children by id, casts the root for layoutInTransit,
 * looks up statusTitle, and only then constructs the binding. layoutInTransit is the root object
 * itself, not a separate child.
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

public final class LayoutSubscriptionLastOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot. layoutInTransit holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentOrderDeliveryDate;

  @NonNull
  public final TextView currentStatus;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final TextView lastOrder;

  @NonNull
  public final TextView lastOrderDeliveryDateTitle;

  /**
   * Set by casting the root in bind, with no id lookup, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutInTransit;

  @NonNull
  public final TextView statusTitle;

  /**
   * Private, so every instance comes from bind with all seven views already found.
   */
  private LayoutSubscriptionLastOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentOrderDeliveryDate, @NonNull TextView currentStatus,
      @NonNull ImageView homeIcon, @NonNull TextView lastOrder,
      @NonNull TextView lastOrderDeliveryDateTitle, @NonNull ConstraintLayout layoutInTransit,
      @NonNull TextView statusTitle) {
    this.rootView = rootView;
    this.currentOrderDeliveryDate = currentOrderDeliveryDate;
    this.currentStatus = currentStatus;
    this.homeIcon = homeIcon;
    this.lastOrder = lastOrder;
    this.lastOrderDeliveryDateTitle = lastOrderDeliveryDateTitle;
    this.layoutInTransit = layoutInTransit;
    this.statusTitle = statusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionLastOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no container layout params, and the root stays detached until
    // added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionLastOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Attaching is done by hand below when requested.
    View root = inflater.inflate(R.layout.layout_subscription_last_order, parent, false);
    if (attachToParent) {
      // NullPointerException is thrown here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionLastOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id naming that view. Lookups stop at the first miss, so only
    // one missing view is reported per call.
    missingId: {
      // The two current-order ids come from br.com.petz.R. The rest come from this package's R.
      id = br.com.petz.R.id.currentOrderDeliveryDate;
      TextView currentOrderDeliveryDate = rootView.findViewById(br.com.petz.R.id.currentOrderDeliveryDate);
      if (currentOrderDeliveryDate == null) {
        break missingId;
      }

      id = br.com.petz.R.id.currentStatus;
      TextView currentStatus = rootView.findViewById(br.com.petz.R.id.currentStatus);
      if (currentStatus == null) {
        break missingId;
      }

      id = R.id.homeIcon;
      ImageView homeIcon = rootView.findViewById(R.id.homeIcon);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.lastOrder;
      TextView lastOrder = rootView.findViewById(R.id.lastOrder);
      if (lastOrder == null) {
        break missingId;
      }

      id = R.id.lastOrderDeliveryDateTitle;
      TextView lastOrderDeliveryDateTitle = rootView.findViewById(R.id.lastOrderDeliveryDateTitle);
      if (lastOrderDeliveryDateTitle == null) {
        break missingId;
      }

      // The cast sits after five lookups. A layout missing one of those reports the missing id,
      // while a complete one with a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout layoutInTransit = (ConstraintLayout) rootView;

      // Example: if only statusTitle is absent, the root cast has already succeeded, id is set to
      // R.id.statusTitle, and the break leads to an exception naming it.
      id = R.id.statusTitle;
      TextView statusTitle = rootView.findViewById(R.id.statusTitle);
      if (statusTitle == null) {
        break missingId;
      }

      // Casting the root again cannot fail, because the layoutInTransit cast above already passed.
      return new LayoutSubscriptionLastOrderBinding((ConstraintLayout) rootView,
          currentOrderDeliveryDate, currentStatus, homeIcon, lastOrder, lastOrderDeliveryDateTitle,
          layoutInTransit, statusTitle);
    }
    // getResourceName converts the recorded id to package:type/name for the message. It throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
