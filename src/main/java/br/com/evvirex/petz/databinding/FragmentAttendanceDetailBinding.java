/*
 * Binds the attendance detail layout to typed view fields. The inflate methods build the view tree
 * from R.layout.fragment_attendance_detail and pass the root to bind. bind looks up three
 * MaterialButtons, a RelativeLayout and a SummaryWidget by id. It either returns a binding that
 * holds all five views plus the FrameLayout root, or throws a NullPointerException that names the
 * first id it could not find.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.attendance.ui.custom.summary.SummaryWidget;

import com.google.android.material.button.MaterialButton;

public final class FragmentAttendanceDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnRepeat;

  @NonNull
  public final MaterialButton btnReschedule;

  /**
   * Typed as RelativeLayout, so the view carrying progress_bar in this layout must be a
   * RelativeLayout, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final SummaryWidget widgetSummary;

  private FragmentAttendanceDetailBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnRepeat,
      @NonNull MaterialButton btnReschedule, @NonNull RelativeLayout progressBar,
      @NonNull SummaryWidget widgetSummary) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRepeat = btnRepeat;
    this.btnReschedule = btnReschedule;
    this.progressBar = progressBar;
    this.widgetSummary = widgetSummary;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true: parent only supplies
    // layout params, and addView below does the attaching. This keeps the inflated view, not the
    // parent, as the root handed to bind.
    View root = inflater.inflate(R.layout.fragment_attendance_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendanceDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order. If btn_repeat is absent, the block breaks with id still
    // equal to R.id.btn_repeat, so the return is skipped and the later lookups never run.
    missingId: {
      // btn_cancel and progress_bar take their ids from br.com.petz.R, and the rest come from this
      // module's R.
      id = br.com.petz.R.id.btn_cancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_repeat;
      MaterialButton btnRepeat = rootView.findViewById(id);
      if (btnRepeat == null) {
        break missingId;
      }

      id = R.id.btn_reschedule;
      MaterialButton btnReschedule = rootView.findViewById(id);
      if (btnReschedule == null) {
        break missingId;
      }

      id = br.com.petz.R.id.progress_bar;
      RelativeLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.widget_summary;
      SummaryWidget widgetSummary = rootView.findViewById(id);
      if (widgetSummary == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new FragmentAttendanceDetailBinding((FrameLayout) rootView, btnCancel, btnRepeat,
          btnReschedule, progressBar, widgetSummary);
    }
    // Reached only after a lookup returned null; getResourceName turns the int id into its
    // readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
