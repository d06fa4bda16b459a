/*
 * Gives typed access to the subscription item layout, whose root FrameLayout holds a
 * SubscriptionNoPaymentMethodModule. Both inflate methods end in bind, and callers may also call
 * bind on a view they already have. bind resolves the child once and keeps the reference, so later
 * code reads the field instead of searching the view tree again.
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
import br.com.evvirex.petz.subscription.ui.SubscriptionNoPaymentMethodModule;

public final class ItemSubscriptionNoPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView. The layout's root is itself this wrapper, so bind casts
   * the root instead of searching for it.
   */
  @NonNull
  public final FrameLayout clFilterAdapterWrapper;

  @NonNull
  public final SubscriptionNoPaymentMethodModule subscriptionNoPaymentMethod;

  private ItemSubscriptionNoPaymentMethodBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clFilterAdapterWrapper,
      @NonNull SubscriptionNoPaymentMethodModule subscriptionNoPaymentMethod) {
    this.rootView = rootView;
    this.clFilterAdapterWrapper = clFilterAdapterWrapper;
    this.subscriptionNoPaymentMethod = subscriptionNoPaymentMethod;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionNoPaymentMethodBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionNoPaymentMethodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit that container. Passing false
    // keeps the returned view as the layout root rather than the parent. Attaching is then done by
    // hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_subscription_no_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionNoPaymentMethodBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If the module is missing, the block is left with id still set, so the error names that exact
    // resource. A root that is not a FrameLayout fails earlier, with a ClassCastException from the
    // cast.
    missingId: {
      FrameLayout clFilterAdapterWrapper = (FrameLayout) rootView;

      id = br.com.petz.R.id.subscriptionNoPaymentMethod;
      SubscriptionNoPaymentMethodModule subscriptionNoPaymentMethod = rootView.findViewById(id);
      if (subscriptionNoPaymentMethod == null) {
        break missingId;
      }

      return new ItemSubscriptionNoPaymentMethodBinding((FrameLayout) rootView,
          clFilterAdapterWrapper, subscriptionNoPaymentMethod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
