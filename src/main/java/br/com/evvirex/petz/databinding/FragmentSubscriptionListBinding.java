/*
 * Binds the fragment_subscription_list layout: a FrameLayout root with an included error view, two
 * RelativeLayout panels and a RecyclerView of subscriptions. inflate builds the tree detached,
 * attaches it only on request, and calls bind. bind checks each id in order and throws, naming the
 * first one missing.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class FragmentSubscriptionListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the FragmentErrorBinding made from the included error view, not that view itself.
   */
  @NonNull
  public final FragmentErrorBinding error;

  @NonNull
  public final RelativeLayout noSubscriptions;

  @NonNull
  public final RecyclerView subscriptionList;

  @NonNull
  public final RelativeLayout unavailableSubscriptions;

  private FragmentSubscriptionListBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentErrorBinding error, @NonNull RelativeLayout noSubscriptions,
      @NonNull RecyclerView subscriptionList, @NonNull RelativeLayout unavailableSubscriptions) {
    this.rootView = rootView;
    this.error = error;
    this.noSubscriptions = noSubscriptions;
    this.subscriptionList = subscriptionList;
    this.unavailableSubscriptions = unavailableSubscriptions;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root, the view bind expects; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_subscription_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = br.com.petz.R.id.error;
      View error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }
      // Runs only after the error view is found, so FragmentErrorBinding.bind never gets null from
      // this path.
      FragmentErrorBinding binding_error = FragmentErrorBinding.bind(error);

      id = br.com.petz.R.id.noSubscriptions;
      RelativeLayout noSubscriptions = rootView.findViewById(id);
      if (noSubscriptions == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subscriptionList;
      RecyclerView subscriptionList = rootView.findViewById(id);
      if (subscriptionList == null) {
        break missingId;
      }

      id = br.com.petz.R.id.unavailableSubscriptions;
      RelativeLayout unavailableSubscriptions = rootView.findViewById(id);
      if (unavailableSubscriptions == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentSubscriptionListBinding((FrameLayout) rootView, binding_error,
          noSubscriptions, subscriptionList, unavailableSubscriptions);
    }
    // Example: if error and noSubscriptions are found but subscriptionList is not, id holds the
    // subscriptionList value, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
