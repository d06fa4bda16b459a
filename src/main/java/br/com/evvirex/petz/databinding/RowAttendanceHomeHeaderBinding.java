/*
 * Binds the row_attendance_home_header layout, a CardView root holding a banner image, a progress
 * frame, a button row and two tappable containers. inflate() builds the views and calls bind().
 * bind() resolves each child by ID in a fixed order and throws with the resource name of the first
 * one that is missing. A bound instance therefore holds a non-null reference for every field.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class RowAttendanceHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final RelativeLayout rlNewAttendance;

  @NonNull
  public final RelativeLayout rlSchedules;

  private RowAttendanceHomeHeaderBinding(@NonNull CardView rootView, @NonNull ImageView banner,
      @NonNull FrameLayout flProgress, @NonNull LinearLayout llButtons,
      @NonNull RelativeLayout rlNewAttendance, @NonNull RelativeLayout rlSchedules) {
    this.rootView = rootView;
    this.banner = banner;
    this.flProgress = flProgress;
    this.llButtons = llButtons;
    this.rlNewAttendance = rlNewAttendance;
    this.rlSchedules = rlSchedules;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAttendanceHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAttendanceHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the unattached root matters because bind() searches and casts that view. When
    // attachToParent is true, the view is added to the parent afterwards with addView.
    View root = inflater.inflate(R.layout.row_attendance_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAttendanceHomeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits with id already set to the ID just tried.
    missingId: {
      id = R.id.banner;
      ImageView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fl_progress;
      FrameLayout flProgress = rootView.findViewById(id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = rootView.findViewById(id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.rl_new_attendance;
      RelativeLayout rlNewAttendance = rootView.findViewById(id);
      if (rlNewAttendance == null) {
        break missingId;
      }

      id = R.id.rl_schedules;
      RelativeLayout rlSchedules = rootView.findViewById(id);
      if (rlSchedules == null) {
        break missingId;
      }

      // The CardView cast comes last, so a root of the wrong type still passes all five lookups
      // before failing with ClassCastException.
      return new RowAttendanceHomeHeaderBinding((CardView) rootView, banner, flProgress, llButtons,
          rlNewAttendance, rlSchedules);
    }
    // Builds the message from the failing ID's resource name, which is more useful than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
