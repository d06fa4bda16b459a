/*
 * Wraps an inflated pickup delivery expectation layout and keeps direct references to its root and
 * three text views, so callers never repeat the lookups. Both inflate overloads end in bind, which
 * checks each required child in turn and either builds the immutable holder or throws with the
 * first absent ID.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class ModulePickupDeliveryExpectationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind takes it from a cast of the root rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout clPickupDeliveryExpectation;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvPickupDeliveryExpectationLabel;

  @NonNull
  public final TextView tvPickupDeliveryExpectationValue;

  private ModulePickupDeliveryExpectationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPickupDeliveryExpectation, @NonNull TextView tvDebug,
      @NonNull TextView tvPickupDeliveryExpectationLabel,
      @NonNull TextView tvPickupDeliveryExpectationValue) {
    this.rootView = rootView;
    this.clPickupDeliveryExpectation = clPickupDeliveryExpectation;
    this.tvDebug = tvDebug;
    this.tvPickupDeliveryExpectationLabel = tvPickupDeliveryExpectationLabel;
    this.tvPickupDeliveryExpectationValue = tvPickupDeliveryExpectationValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePickupDeliveryExpectationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePickupDeliveryExpectationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while forcing attach to false lets the inflater build layout params from
    // the parent without adding the view, so the add below runs once and only on request.
    View root = inflater.inflate(R.layout.module_pickup_delivery_expectation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePickupDeliveryExpectationBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout's top view is not a ConstraintLayout; there is no
    // missing-ID message for that case.
    @NonNull ConstraintLayout clPickupDeliveryExpectation = (ConstraintLayout) rootView;

    // Set before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.tv_debug;
      @NonNull TextView tvDebug;
      tvDebug = rootView.findViewById(R.id.tv_debug);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.tv_pickup_delivery_expectation_label;
      @NonNull TextView tvPickupDeliveryExpectationLabel;
      tvPickupDeliveryExpectationLabel = rootView.findViewById(R.id.tv_pickup_delivery_expectation_label);
      if (tvPickupDeliveryExpectationLabel == null) {
        break missingId;
      }

      id = R.id.tv_pickup_delivery_expectation_value;
      @NonNull TextView tvPickupDeliveryExpectationValue;
      tvPickupDeliveryExpectationValue = rootView.findViewById(R.id.tv_pickup_delivery_expectation_value);
      if (tvPickupDeliveryExpectationValue == null) {
        break missingId;
      }

      return new ModulePickupDeliveryExpectationBinding((ConstraintLayout) rootView,
          clPickupDeliveryExpectation, tvDebug, tvPickupDeliveryExpectationLabel,
          tvPickupDeliveryExpectationValue);
    }
    // Example: if tv_debug is found but the label is not, the break leaves id at the label's ID,
    // and the message ends with that ID's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
