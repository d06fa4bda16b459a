/*
 * Gives typed access to the paused subscription item layout: a FrameLayout root around a
 * SubscriptionPausedModule. The inflate methods build the views and delegate to bind. bind finds
 * the module under the subscriptionPaused id and either returns an object holding both references
 * or throws with the resource name of the missing view.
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
import br.com.evvirex.petz.subscription.ui.SubscriptionPausedModule;

public final class ItemSubscriptionPauseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout clFilterAdapterWrapper;

  /**
   * Found by id inside the root during bind and held for the binding's lifetime.
   */
  @NonNull
  public final SubscriptionPausedModule subscriptionPaused;

  private ItemSubscriptionPauseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clFilterAdapterWrapper,
      @NonNull SubscriptionPausedModule subscriptionPaused) {
    this.rootView = rootView;
    this.clFilterAdapterWrapper = clFilterAdapterWrapper;
    this.subscriptionPaused = subscriptionPaused;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionPauseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached. Its layout params then come only from
    // the layout resource.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subscription_pause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionPauseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // No lookup is needed for the wrapper, because it is the root. The cast fails if the
      // layout's top element is not a FrameLayout.
      FrameLayout clFilterAdapterWrapper = (FrameLayout) rootView;

      id = br.com.petz.R.id.subscriptionPaused;
      SubscriptionPausedModule subscriptionPaused = rootView.findViewById(id);
      if (subscriptionPaused == null) {
        break missingId;
      }

      return new ItemSubscriptionPauseBinding((FrameLayout) rootView, clFilterAdapterWrapper,
          subscriptionPaused);
    }
    // The message carries the resource name, not the numeric id, which makes a layout mismatch
    // easier to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
