/*
 * Binds the reschedule bottom sheet layout: a LinearLayout root holding a finalize button, a pets
 * RecyclerView, a close text and an error message text. inflate produces a detached root and
 * passes it to bind, which fails on the first child it cannot find, so every public field of a
 * returned instance is non-null. The root appears twice: as the private rootView returned by
 * getRoot and as the public bottomSheetReschedule field.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

import com.google.android.material.button.MaterialButton;

public final class BottomSheetRescheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetReschedule;

  @NonNull
  public final MaterialButton btnFinalizeAttendanceGroup;

  @NonNull
  public final RecyclerView rvMyPetsBottomSheet;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvErrorMsg;

  private BottomSheetRescheduleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetReschedule,
      @NonNull MaterialButton btnFinalizeAttendanceGroup,
      @NonNull RecyclerView rvMyPetsBottomSheet, @NonNull TextView tvClose,
      @NonNull TextView tvErrorMsg) {
    this.rootView = rootView;
    this.bottomSheetReschedule = bottomSheetReschedule;
    this.btnFinalizeAttendanceGroup = btnFinalizeAttendanceGroup;
    this.rvMyPetsBottomSheet = rvMyPetsBottomSheet;
    this.tvClose = tvClose;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRescheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRescheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the sheet's own root even when a parent is
    // given. The parent then only supplies layout params, and a true attachToParent with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.bottom_sheet_reschedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRescheduleBinding bind(@NonNull View rootView) {
    // The root layout is itself the bottom sheet view.
    LinearLayout bottomSheetReschedule = (LinearLayout) rootView;

    // Stops at the first missing view and reports its id.
    int id;
    // Four lookups run in order. If, say, the close text is missing, id still holds R.id.tv_close
    // when the block is left, the exception names it, and tv_error_msg is never checked.
    missingId: {
      id = br.com.petz.R.id.btn_finalize_attendance_group;
      MaterialButton btnFinalizeAttendanceGroup = (MaterialButton) rootView.findViewById(id);
      if (btnFinalizeAttendanceGroup == null) {
        break missingId;
      }

      id = br.com.petz.R.id.rv_my_pets_bottom_sheet;
      RecyclerView rvMyPetsBottomSheet = (RecyclerView) rootView.findViewById(id);
      if (rvMyPetsBottomSheet == null) {
        break missingId;
      }

      id = br.com.petz.R.id.tv_close;
      TextView tvClose = (TextView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = (TextView) rootView.findViewById(id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      // The same LinearLayout is passed for both root and bottomSheetReschedule, so both fields
      // refer to one view.
      return new BottomSheetRescheduleBinding((LinearLayout) rootView, bottomSheetReschedule,
          btnFinalizeAttendanceGroup, rvMyPetsBottomSheet, tvClose, tvErrorMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
