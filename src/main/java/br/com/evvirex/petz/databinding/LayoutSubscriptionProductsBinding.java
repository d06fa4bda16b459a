/*
 * Wraps the layout_subscription_products layout, whose root is a ConstraintLayout, and exposes its
 * wrapper, its view pager, a SpringDotsIndicator and two text views as typed fields. Both inflate
 * overloads lead into bind, which checks five child IDs in order. If any of them is missing, bind
 * throws a NullPointerException naming the first one it cannot find. The root view is exposed
 * twice, through getRoot and as clSubscriptionProducts.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import br.com.evvirex.petz.R;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class LayoutSubscriptionProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSubscriptionProducts;

  @NonNull
  public final RelativeLayout rlVpWrapperSubscriptionProducts;

  @NonNull
  public final SpringDotsIndicator springDotsIndicatorSubscription;

  @NonNull
  public final TextView subscriptionItems;

  @NonNull
  public final TextView tvSubscriptionAddMoreProducts;

  @NonNull
  public final ViewPager vpSubscriptionProducts;

  private LayoutSubscriptionProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSubscriptionProducts,
      @NonNull RelativeLayout rlVpWrapperSubscriptionProducts,
      @NonNull SpringDotsIndicator springDotsIndicatorSubscription,
      @NonNull TextView subscriptionItems, @NonNull TextView tvSubscriptionAddMoreProducts,
      @NonNull ViewPager vpSubscriptionProducts) {
    this.rootView = rootView;
    this.clSubscriptionProducts = clSubscriptionProducts;
    this.rlVpWrapperSubscriptionProducts = rlVpWrapperSubscriptionProducts;
    this.springDotsIndicatorSubscription = springDotsIndicatorSubscription;
    this.subscriptionItems = subscriptionItems;
    this.tvSubscriptionAddMoreProducts = tvSubscriptionAddMoreProducts;
    this.vpSubscriptionProducts = vpSubscriptionProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_subscription_products, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionProductsBinding bind(@NonNull View rootView) {
    // The root itself is clSubscriptionProducts, so this cast runs before any lookup and throws
    // ClassCastException at once if the root is not a ConstraintLayout.
    ConstraintLayout clSubscriptionProducts = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.rl_vp_wrapper_subscription_products;
      RelativeLayout rlVpWrapperSubscriptionProducts = rootView.findViewById(id);
      if (rlVpWrapperSubscriptionProducts == null) {
        break missingId;
      }

      id = R.id.spring_dots_indicator_subscription;
      SpringDotsIndicator springDotsIndicatorSubscription = rootView.findViewById(id);
      if (springDotsIndicatorSubscription == null) {
        break missingId;
      }

      // Unlike its neighbours, this ID is taken from br.com.petz.R; the lookup succeeds only if
      // that integer matches an ID present under the root.
      id = br.com.petz.R.id.subscriptionItems;
      TextView subscriptionItems = rootView.findViewById(id);
      if (subscriptionItems == null) {
        break missingId;
      }

      id = R.id.tv_subscription_add_more_products;
      TextView tvSubscriptionAddMoreProducts = rootView.findViewById(id);
      if (tvSubscriptionAddMoreProducts == null) {
        break missingId;
      }

      id = R.id.vp_subscription_products;
      ViewPager vpSubscriptionProducts = rootView.findViewById(id);
      if (vpSubscriptionProducts == null) {
        break missingId;
      }

      // Root and clSubscriptionProducts are the same object, so a change made through one shows
      // through the other.
      return new LayoutSubscriptionProductsBinding((ConstraintLayout) rootView,
          clSubscriptionProducts, rlVpWrapperSubscriptionProducts, springDotsIndicatorSubscription,
          subscriptionItems, tvSubscriptionAddMoreProducts, vpSubscriptionProducts);
    }
    // Here id still holds the last ID tried, which is the missing one; getResourceName converts it
    // into a name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
