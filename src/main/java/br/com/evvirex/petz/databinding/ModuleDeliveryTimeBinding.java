/*
 * Binds the views of the module_delivery_time layout to typed final fields, so callers can reach
 * them without doing their own lookups. Both inflate methods end in bind, and bind can also be
 * called on a view inflated elsewhere. bind checks each required child in a fixed order. It either
 * returns a fully populated instance or throws, naming the first child it could not find, so a
 * returned instance never holds a null field.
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

public final class ModuleDeliveryTimeBinding implements ViewBinding {
  /**
   * The inflated layout root, which getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind stores the cast root here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout clSummaryDeliveryTime;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvSummaryDeliveryTimeLabel;

  @NonNull
  public final TextView tvSummaryDeliveryTimeValue;

  private ModuleDeliveryTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSummaryDeliveryTime, @NonNull TextView tvDebug,
      @NonNull TextView tvFlag, @NonNull TextView tvSummaryDeliveryTimeLabel,
      @NonNull TextView tvSummaryDeliveryTimeValue) {
    this.rootView = rootView;
    this.clSummaryDeliveryTime = clSummaryDeliveryTime;
    this.tvDebug = tvDebug;
    this.tvFlag = tvFlag;
    this.tvSummaryDeliveryTimeLabel = tvSummaryDeliveryTimeLabel;
    this.tvSummaryDeliveryTimeValue = tvSummaryDeliveryTimeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller must add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout params. Attaching
    // is done by addView below, so bind runs on the same root either way. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.module_delivery_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDeliveryTimeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException before
      // any child lookup.
      ConstraintLayout clSummaryDeliveryTime = (ConstraintLayout) rootView;

      id = R.id.tv_debug;
      TextView tvDebug = rootView.findViewById(id);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = rootView.findViewById(id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_summary_delivery_time_label;
      TextView tvSummaryDeliveryTimeLabel = rootView.findViewById(id);
      if (tvSummaryDeliveryTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_summary_delivery_time_value;
      TextView tvSummaryDeliveryTimeValue = rootView.findViewById(id);
      if (tvSummaryDeliveryTimeValue == null) {
        break missingId;
      }

      return new ModuleDeliveryTimeBinding((ConstraintLayout) rootView, clSummaryDeliveryTime,
          tvDebug, tvFlag, tvSummaryDeliveryTimeLabel, tvSummaryDeliveryTimeValue);
    }
    // id still holds the last ID tried, so the message names the first missing view. For example,
    // if tv_flag is absent, the break comes right after id was set to R.id.tv_flag, and
    // getResourceName turns that ID into its full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
