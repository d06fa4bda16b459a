/*
 * Holds typed references to the views of the fragment_subscription_delivery layout, so callers can
 * reach them without repeated lookups. Both inflate overloads end in bind, and a caller can also
 * pass an already inflated root straight to bind. bind looks up each required view in a fixed
 * order and wraps the nested error view in its own FragmentErrorBinding. It builds the object only
 * when every lookup succeeded; otherwise it throws, naming the first missing id. All fields are
 * final and set once in the private constructor.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.subscription.ui.EstimatedDeliveriesModule;
import br.com.evvirex.petz.subscription.ui.subscription_delivery.BillingFrequencyView;

import com.applandeo.materialcalendarview.CalendarView;

public final class FragmentSubscriptionDeliveryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it receives, so the layout root must be
   * a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BillingFrequencyView billingFrequencyView;

  /**
   * Two similar names, two widgets: calendar is the CalendarView, while calendarView is a
   * LinearLayout found under a different id.
   */
  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final LinearLayout calendarView;

  /**
   * Not a view but the binding of the nested error layout, so that layout's own children are
   * reached through it.
   */
  @NonNull
  public final FragmentErrorBinding error;

  @NonNull
  public final EstimatedDeliveriesModule estimatedDeliveriesView;

  @NonNull
  public final ImageView ivSubscriptionNextBilling;

  @NonNull
  public final ImageView ivSubscriptionNextDelivery;

  @NonNull
  public final TextView nextBillingDate;

  @NonNull
  public final TextView nextBillingDateTitle;

  @NonNull
  public final TextView nextDeliveryDate;

  @NonNull
  public final TextView tvSubscriptionEditChargingDeliveringStep1;

  @NonNull
  public final TextView tvSubscriptionEditChargingDeliveringStep2;

  @NonNull
  public final TextView tvSubscriptionNextDeliveryTitle;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null under
   * the root.
   */
  private FragmentSubscriptionDeliveryBinding(@NonNull FrameLayout rootView,
      @NonNull BillingFrequencyView billingFrequencyView, @NonNull CalendarView calendar,
      @NonNull LinearLayout calendarView, @NonNull FragmentErrorBinding error,
      @NonNull EstimatedDeliveriesModule estimatedDeliveriesView,
      @NonNull ImageView ivSubscriptionNextBilling, @NonNull ImageView ivSubscriptionNextDelivery,
      @NonNull TextView nextBillingDate, @NonNull TextView nextBillingDateTitle,
      @NonNull TextView nextDeliveryDate,
      @NonNull TextView tvSubscriptionEditChargingDeliveringStep1,
      @NonNull TextView tvSubscriptionEditChargingDeliveringStep2,
      @NonNull TextView tvSubscriptionNextDeliveryTitle) {
    this.rootView = rootView;
    this.billingFrequencyView = billingFrequencyView;
    this.calendar = calendar;
    this.calendarView = calendarView;
    this.error = error;
    this.estimatedDeliveriesView = estimatedDeliveriesView;
    this.ivSubscriptionNextBilling = ivSubscriptionNextBilling;
    this.ivSubscriptionNextDelivery = ivSubscriptionNextDelivery;
    this.nextBillingDate = nextBillingDate;
    this.nextBillingDateTitle = nextBillingDateTitle;
    this.nextDeliveryDate = nextDeliveryDate;
    this.tvSubscriptionEditChargingDeliveringStep1 = tvSubscriptionEditChargingDeliveringStep1;
    this.tvSubscriptionEditChargingDeliveringStep2 = tvSubscriptionEditChargingDeliveringStep2;
    this.tvSubscriptionNextDeliveryTitle = tvSubscriptionNextDeliveryTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root itself, which
    // bind needs. The parent is still used to build the root's LayoutParams, and the addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.fragment_subscription_delivery, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionDeliveryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // This labeled block gives the method a single failure exit. Example: if billingFrequencyView
    // and calendar are found but calendarView is not, id holds R.id.calendarView at the break, the
    // later lookups never run, and the message names that resource.
    missingId: {
      // Ids come from two R classes, br.com.petz.R and the local R, exactly as written. Each must
      // match an id inside the inflated layout, or findViewById returns null and the bind fails.
      id = br.com.petz.R.id.billingFrequencyView;
      BillingFrequencyView billingFrequencyView = rootView.findViewById(br.com.petz.R.id.billingFrequencyView);
      if (billingFrequencyView == null) {
        break missingId;
      }

      id = br.com.petz.R.id.calendar;
      CalendarView calendar = rootView.findViewById(br.com.petz.R.id.calendar);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.calendarView;
      LinearLayout calendarView = rootView.findViewById(R.id.calendarView);
      if (calendarView == null) {
        break missingId;
      }

      id = br.com.petz.R.id.error;
      View error = rootView.findViewById(br.com.petz.R.id.error);
      if (error == null) {
        break missingId;
      }
      // Called only after the null check above, so FragmentErrorBinding.bind always receives the
      // found view.
      FragmentErrorBinding binding_error = FragmentErrorBinding.bind(error);

      id = br.com.petz.R.id.estimatedDeliveriesView;
      EstimatedDeliveriesModule estimatedDeliveriesView = rootView.findViewById(br.com.petz.R.id.estimatedDeliveriesView);
      if (estimatedDeliveriesView == null) {
        break missingId;
      }

      id = R.id.iv_subscription_next_billing;
      ImageView ivSubscriptionNextBilling = rootView.findViewById(R.id.iv_subscription_next_billing);
      if (ivSubscriptionNextBilling == null) {
        break missingId;
      }

      id = R.id.iv_subscription_next_delivery;
      ImageView ivSubscriptionNextDelivery = rootView.findViewById(R.id.iv_subscription_next_delivery);
      if (ivSubscriptionNextDelivery == null) {
        break missingId;
      }

      id = br.com.petz.R.id.nextBillingDate;
      TextView nextBillingDate = rootView.findViewById(br.com.petz.R.id.nextBillingDate);
      if (nextBillingDate == null) {
        break missingId;
      }

      id = R.id.nextBillingDateTitle;
      TextView nextBillingDateTitle = rootView.findViewById(R.id.nextBillingDateTitle);
      if (nextBillingDateTitle == null) {
        break missingId;
      }

      id = br.com.petz.R.id.nextDeliveryDate;
      TextView nextDeliveryDate = rootView.findViewById(br.com.petz.R.id.nextDeliveryDate);
      if (nextDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tv_subscription_edit_charging_delivering_step_1;
      TextView tvSubscriptionEditChargingDeliveringStep1 = rootView.findViewById(R.id.tv_subscription_edit_charging_delivering_step_1);
      if (tvSubscriptionEditChargingDeliveringStep1 == null) {
        break missingId;
      }

      id = R.id.tv_subscription_edit_charging_delivering_step_2;
      TextView tvSubscriptionEditChargingDeliveringStep2 = rootView.findViewById(R.id.tv_subscription_edit_charging_delivering_step_2);
      if (tvSubscriptionEditChargingDeliveringStep2 == null) {
        break missingId;
      }

      id = R.id.tv_subscription_next_delivery_title;
      TextView tvSubscriptionNextDeliveryTitle = rootView.findViewById(R.id.tv_subscription_next_delivery_title);
      if (tvSubscriptionNextDeliveryTitle == null) {
        break missingId;
      }

      // If the root is some other type, this cast throws ClassCastException instead of the
      // missing-view exception.
      return new FragmentSubscriptionDeliveryBinding((FrameLayout) rootView, billingFrequencyView,
          calendar, calendarView, binding_error, estimatedDeliveriesView, ivSubscriptionNextBilling,
          ivSubscriptionNextDelivery, nextBillingDate, nextBillingDateTitle, nextDeliveryDate,
          tvSubscriptionEditChargingDeliveringStep1, tvSubscriptionEditChargingDeliveringStep2,
          tvSubscriptionNextDeliveryTitle);
    }
    // Reached only through a break. getResourceName turns the stored integer id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
