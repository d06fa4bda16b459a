/*
 * Wraps the shipment value layout with typed references to its ConstraintLayout root and four text
 * views: debug, label, value and zip code. Both inflate overloads delegate to bind, which checks
 * each child in order and throws with the missing view's resource name rather than returning a
 * partly filled binding.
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

public final class ModuleShipmentValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot, obtained by casting the root inside bind.
   */
  @NonNull
  public final ConstraintLayout clShipmentValue;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvShipmentValueLabel;

  @NonNull
  public final TextView tvShipmentValueValue;

  @NonNull
  public final TextView tvShipmentValueZipcode;

  private ModuleShipmentValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShipmentValue, @NonNull TextView tvDebug,
      @NonNull TextView tvShipmentValueLabel, @NonNull TextView tvShipmentValueValue,
      @NonNull TextView tvShipmentValueZipcode) {
    this.rootView = rootView;
    this.clShipmentValue = clShipmentValue;
    this.tvDebug = tvDebug;
    this.tvShipmentValueLabel = tvShipmentValueLabel;
    this.tvShipmentValueValue = tvShipmentValueValue;
    this.tvShipmentValueZipcode = tvShipmentValueZipcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleShipmentValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only guides layout params during inflation; the view joins the parent only when
   * attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static ModuleShipmentValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_shipment_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleShipmentValueBinding bind(@NonNull View rootView) {
    // The layout's top view must be a ConstraintLayout, or this cast throws before any lookup.
    @NonNull ConstraintLayout clShipmentValue = (ConstraintLayout) rootView;

    int id;
    // Breaking out of this block skips the constructor call; only a run in which all four lookups
    // succeed returns a binding.
    missingId: {
      id = R.id.tv_debug;
      @NonNull TextView tvDebug;
      tvDebug = rootView.findViewById(R.id.tv_debug);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.tv_shipment_value_label;
      @NonNull TextView tvShipmentValueLabel;
      tvShipmentValueLabel = rootView.findViewById(R.id.tv_shipment_value_label);
      if (tvShipmentValueLabel == null) {
        break missingId;
      }

      id = R.id.tv_shipment_value_value;
      @NonNull TextView tvShipmentValueValue;
      tvShipmentValueValue = rootView.findViewById(R.id.tv_shipment_value_value);
      if (tvShipmentValueValue == null) {
        break missingId;
      }

      // This is the last check, so a missing zip code view is reported only once the debug, label
      // and value views have all been found.
      id = R.id.tv_shipment_value_zipcode;
      @NonNull TextView tvShipmentValueZipcode;
      tvShipmentValueZipcode = rootView.findViewById(R.id.tv_shipment_value_zipcode);
      if (tvShipmentValueZipcode == null) {
        break missingId;
      }

      return new ModuleShipmentValueBinding((ConstraintLayout) rootView, clShipmentValue, tvDebug,
          tvShipmentValueLabel, tvShipmentValueValue, tvShipmentValueZipcode);
    }
    // Example: if the layout lacks tv_shipment_value_value, id was last set to that ID, so the
    // message names it even when the zip code view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
