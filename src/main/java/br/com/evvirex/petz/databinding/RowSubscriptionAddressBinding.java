/*
 * Holds typed references to the views of the row_subscription_address layout, whose root is a
 * LinearLayout. inflate builds the tree and passes the root to bind. bind casts the root, looks up
 * five text views by id, and throws a NullPointerException naming the first id it cannot find. On
 * success, the immutable holder exposes the root both through getRoot and as
 * clSubscriptionProducts.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class RowSubscriptionAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child view: bind assigns the root LinearLayout itself to this field.
   */
  @NonNull
  public final LinearLayout clSubscriptionProducts;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextView tvSubscriptionAddressLine1;

  @NonNull
  public final TextView tvSubscriptionAddressLine2;

  @NonNull
  public final TextView tvSubscriptionAddressName;

  @NonNull
  public final TextView tvSubscriptionAddressZip;

  /**
   * Private, so holders are created only by bind once every lookup has succeeded.
   */
  private RowSubscriptionAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clSubscriptionProducts, @NonNull TextView link,
      @NonNull TextView tvSubscriptionAddressLine1,
      @NonNull TextView tvSubscriptionAddressLine2,
      @NonNull TextView tvSubscriptionAddressName, @NonNull TextView tvSubscriptionAddressZip) {
    this.rootView = rootView;
    this.clSubscriptionProducts = clSubscriptionProducts;
    this.link = link;
    this.tvSubscriptionAddressLine1 = tvSubscriptionAddressLine1;
    this.tvSubscriptionAddressLine2 = tvSubscriptionAddressLine2;
    this.tvSubscriptionAddressName = tvSubscriptionAddressName;
    this.tvSubscriptionAddressZip = tvSubscriptionAddressZip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubscriptionAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubscriptionAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the row root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.row_subscription_address, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSubscriptionAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block to the throw, carrying the id that was not found;
    // later lookups are skipped.
    missingId: {
      // Assigned before any id is recorded; a root that is not a LinearLayout throws a
      // ClassCastException here instead of reaching the missing-view message.
      LinearLayout clSubscriptionProducts = (LinearLayout) rootView;

      // Only this id is taken from br.com.petz.R; the four below come from the app's own R class,
      // and findViewById matches only the numeric value.
      id = br.com.petz.R.id.link;
      TextView link = (TextView) rootView.findViewById(id);
      if (link == null) {
        break missingId;
      }

      id = R.id.tv_subscription_address_line1;
      TextView tvSubscriptionAddressLine1 = (TextView) rootView.findViewById(id);
      if (tvSubscriptionAddressLine1 == null) {
        break missingId;
      }

      id = R.id.tv_subscription_address_line2;
      TextView tvSubscriptionAddressLine2 = (TextView) rootView.findViewById(id);
      if (tvSubscriptionAddressLine2 == null) {
        break missingId;
      }

      id = R.id.tv_subscription_address_name;
      TextView tvSubscriptionAddressName = (TextView) rootView.findViewById(id);
      if (tvSubscriptionAddressName == null) {
        break missingId;
      }

      id = R.id.tv_subscription_address_zip;
      TextView tvSubscriptionAddressZip = (TextView) rootView.findViewById(id);
      if (tvSubscriptionAddressZip == null) {
        break missingId;
      }

      return new RowSubscriptionAddressBinding((LinearLayout) rootView, clSubscriptionProducts,
          link, tvSubscriptionAddressLine1, tvSubscriptionAddressLine2, tvSubscriptionAddressName,
          tvSubscriptionAddressZip);
    }
    // Only reached through a break; converts id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
