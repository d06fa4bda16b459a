/*
 * Binds the attendance-success layout's root ConstraintLayout and five required child views into
 * one holder whose fields cannot be reassigned. Callers either inflate the layout with one of the
 * inflate overloads, which always end in bind, or pass an existing view tree straight to bind.
 * bind finds each child by id in a fixed order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.attendance.ui.custom.summary.SummaryWidget;

import com.google.android.material.button.MaterialButton;

public final class FragmentAttendanceSuccessBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSeeSchedules;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvEmailWarning;

  @NonNull
  public final TextView tvProtocolNumber;

  @NonNull
  public final SummaryWidget widgetSummary;

  /**
   * Private, so instances come only from bind, which has already checked that every child view is
   * non-null.
   */
  private FragmentAttendanceSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSeeSchedules, @NonNull LinearLayout llHeader,
      @NonNull TextView tvEmailWarning, @NonNull TextView tvProtocolNumber,
      @NonNull SummaryWidget widgetSummary) {
    this.rootView = rootView;
    this.btnSeeSchedules = btnSeeSchedules;
    this.llHeader = llHeader;
    this.tvEmailWarning = tvEmailWarning;
    this.tvProtocolNumber = tvProtocolNumber;
    this.widgetSummary = widgetSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendanceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent, so the root gets no layout params from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendanceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand afterwards. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_attendance_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendanceSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding that view's id. For
    // example, if ll_header is absent, id is R.id.ll_header and the message names that resource.
    // The checks stop at the first missing view.
    missingId: {
      id = R.id.btn_see_schedules;
      MaterialButton btnSeeSchedules = rootView.findViewById(id);
      if (btnSeeSchedules == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tv_email_warning;
      TextView tvEmailWarning = rootView.findViewById(id);
      if (tvEmailWarning == null) {
        break missingId;
      }

      id = R.id.tv_protocol_number;
      TextView tvProtocolNumber = rootView.findViewById(id);
      if (tvProtocolNumber == null) {
        break missingId;
      }

      id = R.id.widget_summary;
      SummaryWidget widgetSummary = rootView.findViewById(id);
      if (widgetSummary == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new FragmentAttendanceSuccessBinding((ConstraintLayout) rootView, btnSeeSchedules,
          llHeader, tvEmailWarning, tvProtocolNumber, widgetSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
