/*
 * Binds the subscription item layout in which a root FrameLayout wraps a
 * SubscriptionNoShippingAddressModule. The inflate methods create the view tree and hand its root
 * to bind. bind finds the module, or throws naming the missing id, and returns an object whose
 * fields point straight at the two views.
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
import br.com.evvirex.petz.subscription.ui.SubscriptionNoShippingAddressModule;

public final class ItemSubscriptionNoShippingAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout clFilterAdapterWrapper;

  @NonNull
  public final SubscriptionNoShippingAddressModule subscriptionNoShippingAddress;

  private ItemSubscriptionNoShippingAddressBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clFilterAdapterWrapper,
      @NonNull SubscriptionNoShippingAddressModule subscriptionNoShippingAddress) {
    this.rootView = rootView;
    this.clFilterAdapterWrapper = clFilterAdapterWrapper;
    this.subscriptionNoShippingAddress = subscriptionNoShippingAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionNoShippingAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionNoShippingAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subscription_no_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionNoShippingAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The wrapper is the root view itself, cast rather than looked up. If the root is not a
      // FrameLayout, this throws before any id check.
      FrameLayout clFilterAdapterWrapper = (FrameLayout) rootView;

      id = br.com.petz.R.id.subscriptionNoShippingAddress;
      // findViewById searches the root and its descendants. A null result means no view in the
      // tree carries this id, which triggers the break below.
      SubscriptionNoShippingAddressModule subscriptionNoShippingAddress = rootView.findViewById(id);
      if (subscriptionNoShippingAddress == null) {
        break missingId;
      }

      return new ItemSubscriptionNoShippingAddressBinding((FrameLayout) rootView,
          clFilterAdapterWrapper, subscriptionNoShippingAddress);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
