/*
 * Binds the fragment_subscription_select_interval layout to typed fields for its interval and
 * pickup confirmation parts: buttons, a terms checkbox, store texts, a BillingFrequencyView and
 * two LinearLayout containers. inflate builds the tree and hands it to bind. bind treats the root
 * itself as TABSUBSCRIPTION, then finds ten children by id in order and throws a
 * NullPointerException naming the first absent one. Because the root is cast once for
 * TABSUBSCRIPTION and again for rootView, getRoot and TABSUBSCRIPTION return the same FrameLayout.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.subscription.ui.subscription_delivery.BillingFrequencyView;

public final class FragmentSubscriptionSelectIntervalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to it instead of looking up a child id.
   */
  @NonNull
  public final FrameLayout TABSUBSCRIPTION;

  @NonNull
  public final TextView btnDeliverOnThisInterval;

  @NonNull
  public final TextView btnPickupStoreConfirmation;

  @NonNull
  public final CheckBox cbTermsAndConditions;

  @NonNull
  public final LinearLayout llIntervals;

  @NonNull
  public final LinearLayout llPickupConfirmation;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storeWidget;

  /**
   * The generic findViewById result is cast to this custom type on assignment, so a view with this
   * id of another class throws ClassCastException in bind.
   */
  @NonNull
  public final BillingFrequencyView subscriptionIntervalsModule;

  @NonNull
  public final TextView tvChangeDeliveryMethod;

  @NonNull
  public final TextView tvTermsAndConditions;

  private FragmentSubscriptionSelectIntervalBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout TABSUBSCRIPTION, @NonNull TextView btnDeliverOnThisInterval,
      @NonNull TextView btnPickupStoreConfirmation, @NonNull CheckBox cbTermsAndConditions,
      @NonNull LinearLayout llIntervals, @NonNull LinearLayout llPickupConfirmation,
      @NonNull TextView storeName, @NonNull TextView storeWidget,
      @NonNull BillingFrequencyView subscriptionIntervalsModule,
      @NonNull TextView tvChangeDeliveryMethod, @NonNull TextView tvTermsAndConditions) {
    this.rootView = rootView;
    this.TABSUBSCRIPTION = TABSUBSCRIPTION;
    this.btnDeliverOnThisInterval = btnDeliverOnThisInterval;
    this.btnPickupStoreConfirmation = btnPickupStoreConfirmation;
    this.cbTermsAndConditions = cbTermsAndConditions;
    this.llIntervals = llIntervals;
    this.llPickupConfirmation = llPickupConfirmation;
    this.storeName = storeName;
    this.storeWidget = storeWidget;
    this.subscriptionIntervalsModule = subscriptionIntervalsModule;
    this.tvChangeDeliveryMethod = tvChangeDeliveryMethod;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionSelectIntervalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionSelectIntervalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_subscription_select_interval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionSelectIntervalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any missing id is checked. id is still unassigned here, which
      // the compiler allows because no break comes before its first assignment.
      FrameLayout TABSUBSCRIPTION = (FrameLayout) rootView;

      id = R.id.btn_deliver_on_this_interval;
      TextView btnDeliverOnThisInterval = rootView.findViewById(id);
      if (btnDeliverOnThisInterval == null) {
        break missingId;
      }

      id = R.id.btn_pickup_store_confirmation;
      TextView btnPickupStoreConfirmation = rootView.findViewById(id);
      if (btnPickupStoreConfirmation == null) {
        break missingId;
      }

      id = R.id.cb_terms_and_conditions;
      CheckBox cbTermsAndConditions = rootView.findViewById(id);
      if (cbTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.ll_intervals;
      LinearLayout llIntervals = rootView.findViewById(id);
      if (llIntervals == null) {
        break missingId;
      }

      id = R.id.ll_pickup_confirmation;
      LinearLayout llPickupConfirmation = rootView.findViewById(id);
      if (llPickupConfirmation == null) {
        break missingId;
      }

      // storeName and storeWidget ids come from br.com.petz.R, while the other ids in this method
      // come from the imported R.
      id = br.com.petz.R.id.storeName;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = br.com.petz.R.id.storeWidget;
      TextView storeWidget = rootView.findViewById(id);
      if (storeWidget == null) {
        break missingId;
      }

      id = R.id.subscription_intervals_module;
      BillingFrequencyView subscriptionIntervalsModule = rootView.findViewById(id);
      if (subscriptionIntervalsModule == null) {
        break missingId;
      }

      id = R.id.tv_change_delivery_method;
      TextView tvChangeDeliveryMethod = rootView.findViewById(id);
      if (tvChangeDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.tv_terms_and_conditions;
      TextView tvTermsAndConditions = rootView.findViewById(id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      // The root is cast again for rootView; it is the same FrameLayout already held as
      // TABSUBSCRIPTION.
      return new FragmentSubscriptionSelectIntervalBinding((FrameLayout) rootView, TABSUBSCRIPTION,
          btnDeliverOnThisInterval, btnPickupStoreConfirmation, cbTermsAndConditions, llIntervals,
          llPickupConfirmation, storeName, storeWidget, subscriptionIntervalsModule,
          tvChangeDeliveryMethod, tvTermsAndConditions);
    }
    // Example: the three lookups before it succeed and ll_intervals is absent, so id holds that id
    // and the message names it; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
