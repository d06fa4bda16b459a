/*
 * Binds a calendar time-slot row to its three required text views under a ConstraintLayout root.
 * Both inflate overloads end in bind, which looks up the disclaimer, select and time-range views
 * in that order. It throws a NullPointerException naming the first id not found; otherwise getRoot
 * later returns the root that was given to bind.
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

public final class RowCalendarTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtDisclaimer;

  @NonNull
  public final TextView txtSelect;

  @NonNull
  public final TextView txvTimeRange;

  /**
   * Only bind calls this, after all three lookups returned non-null views.
   */
  private RowCalendarTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtDisclaimer, @NonNull TextView txtSelect, @NonNull TextView txvTimeRange) {
    this.rootView = rootView;
    this.txtDisclaimer = txtDisclaimer;
    this.txtSelect = txtSelect;
    this.txvTimeRange = txvTimeRange;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCalendarTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCalendarTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the row root; the explicit addView below attaches
    // it only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_calendar_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCalendarTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      TextView txtDisclaimer = rootView.findViewById(R.id.txt_disclaimer);
      if (txtDisclaimer == null) {
        id = R.id.txt_disclaimer;
        break missingId;
      }
      TextView txtSelect = rootView.findViewById(R.id.txt_select);
      if (txtSelect == null) {
        id = R.id.txt_select;
        break missingId;
      }
      TextView txvTimeRange = rootView.findViewById(R.id.txv_time_range);
      if (txvTimeRange == null) {
        id = R.id.txv_time_range;
        break missingId;
      }
      // The root is cast only after every lookup passes, so a root of the wrong type surfaces as
      // ClassCastException rather than a missing-view message.
      return new RowCalendarTimeBinding((ConstraintLayout) rootView, txtDisclaimer, txtSelect,
          txvTimeRange);
    }
    // Example: with txt_disclaimer present and txt_select absent, id equals R.id.txt_select here
    // and the lookup of txv_time_range is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
