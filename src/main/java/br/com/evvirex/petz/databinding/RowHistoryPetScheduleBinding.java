/*
 * Binds the pet-schedule row, whose FrameLayout root holds one attendance card widget. inflate
 * loads row_history_pet_schedule and passes it to bind, which resolves the card and stores it
 * together with the root. rvPetSchedule is not a separate child: it is the root cast to
 * FrameLayout, so rvPetSchedule, rootView and getRoot all refer to one object.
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
import br.com.evvirex.petz.attendance.ui.custom.history.AttendanceCardWidget;

public final class RowHistoryPetScheduleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rvPetSchedule;

  @NonNull
  public final AttendanceCardWidget wgtAttendanceCard;

  private RowHistoryPetScheduleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rvPetSchedule, @NonNull AttendanceCardWidget wgtAttendanceCard) {
    this.rootView = rootView;
    this.rvPetSchedule = rvPetSchedule;
    this.wgtAttendanceCard = wgtAttendanceCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHistoryPetScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHistoryPetScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with the parent used only for layout parameters; attaching on request
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_history_pet_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHistoryPetScheduleBinding bind(@NonNull View rootView) {
    // Cast before the lookup, so a root that is not a FrameLayout fails with ClassCastException
    // before the card is searched for.
    FrameLayout rvPetSchedule = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.wgt_attendance_card;
      AttendanceCardWidget wgtAttendanceCard = (AttendanceCardWidget) rootView.findViewById(id);
      if (wgtAttendanceCard == null) {
        break missingId;
      }

      return new RowHistoryPetScheduleBinding((FrameLayout) rootView, rvPetSchedule,
          wgtAttendanceCard);
    }
    // Only wgt_attendance_card, the single required child, can reach this point, so it is always
    // the id named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
