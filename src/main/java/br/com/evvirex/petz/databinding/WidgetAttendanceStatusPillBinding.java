/*
 * Wraps the status pill layout, a FrameLayout root with one AppCompatTextView, tv_status. inflate
 * builds the tree and bind looks up that single view, throwing a NullPointerException that names
 * the id when the view is absent.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

@SuppressWarnings("all")
public final class WidgetAttendanceStatusPillBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvStatus;

  private WidgetAttendanceStatusPillBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAttendanceStatusPillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAttendanceStatusPillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and uses parent only for layout params, then adds the root when
    // attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.widget_attendance_status_pill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAttendanceStatusPillBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id still set to R.id.tv_status, the only id this binding
    // checks.
    missingId: {
      id = R.id.tv_status;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout root is another
      // class.
      return new WidgetAttendanceStatusPillBinding((FrameLayout) rootView, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
