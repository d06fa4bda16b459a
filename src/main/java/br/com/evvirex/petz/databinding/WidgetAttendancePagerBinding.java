/*
 * Binds the attendance pager layout: a FrameLayout root with one RecyclerView child. inflate hands
 * the new tree to bind, which finds the list by id and throws with the id's name if it is absent.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class WidgetAttendancePagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvAttendances;

  private WidgetAttendancePagerBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvAttendances) {
    this.rootView = rootView;
    this.rvAttendances = rvAttendances;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAttendancePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAttendancePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the root, not the parent. addView then
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_attendance_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAttendancePagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, the block either returns a binding or falls through with id still set
    // to rv_attendances, which the error message then names.
    missingId: {
      id = R.id.rv_attendances;
      RecyclerView rvAttendances = rootView.findViewById(id);
      if (rvAttendances == null) {
        break missingId;
      }

      return new WidgetAttendancePagerBinding((FrameLayout) rootView, rvAttendances);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
