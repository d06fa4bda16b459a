/*
 * Binds the unauthorized subscription item layout, whose FrameLayout root contains a
 * SubscriptionUnAuthorizedModule. Callers use either inflate method, both ending in bind, or call
 * bind directly on an existing root. The returned object exposes the root and the module, and bind
 * guarantees neither is null.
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
import br.com.evvirex.petz.subscription.ui.SubscriptionUnAuthorizedModule;

public final class ItemSubscriptionUnauthorizedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout clFilterAdapterWrapper;

  /**
   * The field type is SubscriptionUnAuthorizedModule while the id is subscriptionUnauthorized.
   * Both names are kept as they are because bind relies on that id.
   */
  @NonNull
  public final SubscriptionUnAuthorizedModule subscriptionUnauthorized;

  private ItemSubscriptionUnauthorizedBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clFilterAdapterWrapper,
      @NonNull SubscriptionUnAuthorizedModule subscriptionUnauthorized) {
    this.rootView = rootView;
    this.clFilterAdapterWrapper = clFilterAdapterWrapper;
    this.subscriptionUnauthorized = subscriptionUnauthorized;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionUnauthorizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionUnauthorizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives correct layout params and keeps root as the
    // layout's top view. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_subscription_unauthorized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionUnauthorizedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      FrameLayout clFilterAdapterWrapper = (FrameLayout) rootView;

      // This id comes from br.com.petz.R, not from the R class imported above. The lookup uses
      // whatever value that class holds.
      id = br.com.petz.R.id.subscriptionUnauthorized;
      SubscriptionUnAuthorizedModule subscriptionUnauthorized = rootView.findViewById(id);
      if (subscriptionUnauthorized == null) {
        break missingId;
      }

      return new ItemSubscriptionUnauthorizedBinding((FrameLayout) rootView, clFilterAdapterWrapper,
          subscriptionUnauthorized);
    }
    // Only the single module check can reach this point, so id always names
    // subscriptionUnauthorized here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
