/*
 * Binds a row whose LinearLayout root contains a nested RecyclerView. inflate loads
 * row_history_schedule_item, and bind resolves the RecyclerView once. A caller configures the
 * nested list through rvPetSchedule.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class RowHistoryScheduleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the rv_pet_schedule id inside this layout. The field with the same name in
   * RowHistoryPetScheduleBinding is a FrameLayout root.
   */
  @NonNull
  public final RecyclerView rvPetSchedule;

  private RowHistoryScheduleItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPetSchedule) {
    this.rootView = rootView;
    this.rvPetSchedule = rvPetSchedule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHistoryScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHistoryScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees this row's own root; attaching on request requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_history_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHistoryScheduleItemBinding bind(@NonNull View rootView) {
    // The required view is looked up; a missing id is reported.
    int id;
    missingId: {
      id = R.id.rv_pet_schedule;
      RecyclerView rvPetSchedule = (RecyclerView) rootView.findViewById(id);
      if (rvPetSchedule == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a non-LinearLayout root throws ClassCastException
      // only once the RecyclerView exists.
      return new RowHistoryScheduleItemBinding((LinearLayout) rootView, rvPetSchedule);
    }
    // Reached only when rv_pet_schedule is absent, so that id's resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
