/*
 * Holds typed references for the subscription item layout whose FrameLayout root contains a
 * SubscriptionNoShippingTypeModule. Callers inflate through either inflate method or call bind on
 * an existing view. Each path checks that the module is present before building the object, so its
 * fields are non-null once returned.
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
import br.com.evvirex.petz.subscription.ui.SubscriptionNoShippingTypeModule;

public final class ItemSubscriptionNoShippingTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout clFilterAdapterWrapper;

  @NonNull
  public final SubscriptionNoShippingTypeModule subscriptionNoShippingType;

  private ItemSubscriptionNoShippingTypeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clFilterAdapterWrapper,
      @NonNull SubscriptionNoShippingTypeModule subscriptionNoShippingType) {
    this.rootView = rootView;
    this.clFilterAdapterWrapper = clFilterAdapterWrapper;
    this.subscriptionNoShippingType = subscriptionNoShippingType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionNoShippingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // This form never attaches the view, and the inflater gets no parent to size layout params
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionNoShippingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed to the inflater. That way the
    // view handed to bind is always the layout root.
    View root = inflater.inflate(R.layout.item_subscription_no_shipping_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionNoShippingTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root doubles as the wrapper field, so the cast must succeed for bind to get further.
      FrameLayout clFilterAdapterWrapper = (FrameLayout) rootView;

      id = br.com.petz.R.id.subscriptionNoShippingType;
      // Only one child is required. The label exists so that a null here jumps straight to the
      // shared error path.
      SubscriptionNoShippingTypeModule subscriptionNoShippingType = rootView.findViewById(id);
      if (subscriptionNoShippingType == null) {
        break missingId;
      }

      return new ItemSubscriptionNoShippingTypeBinding((FrameLayout) rootView,
          clFilterAdapterWrapper, subscriptionNoShippingType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
