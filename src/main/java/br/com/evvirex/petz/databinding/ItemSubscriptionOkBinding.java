/*
 * Binds the subscription item layout for the active state: a FrameLayout root wrapping a
 * SubscriptionOkModule. inflate creates the views and passes the root to bind. bind locates the
 * module under the subscriptionActive id and returns fixed references, or throws naming the
 * missing id.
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
import br.com.evvirex.petz.subscription.ui.SubscriptionOkModule;

public final class ItemSubscriptionOkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout clFilterAdapterWrapper;

  /**
   * The field name follows the view id subscriptionActive, although the stored type is
   * SubscriptionOkModule.
   */
  @NonNull
  public final SubscriptionOkModule subscriptionActive;

  private ItemSubscriptionOkBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clFilterAdapterWrapper,
      @NonNull SubscriptionOkModule subscriptionActive) {
    this.rootView = rootView;
    this.clFilterAdapterWrapper = clFilterAdapterWrapper;
    this.subscriptionActive = subscriptionActive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always passes false here, so the root is what bind receives. Attaching is done
    // afterwards, and only when the caller asks.
    View root = inflater.inflate(R.layout.item_subscription_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionOkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      FrameLayout clFilterAdapterWrapper = (FrameLayout) rootView;

      id = br.com.petz.R.id.subscriptionActive;
      SubscriptionOkModule subscriptionActive = rootView.findViewById(id);
      if (subscriptionActive == null) {
        break missingId;
      }

      return new ItemSubscriptionOkBinding((FrameLayout) rootView, clFilterAdapterWrapper,
          subscriptionActive);
    }
    // This point is reached only through the break, which happens when the module lookup returns
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
