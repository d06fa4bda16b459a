/*
 * Gives typed access to the tv_time text view inside the row_timetable_disabled_item layout, whose
 * root must be a RelativeLayout. Both inflate overloads end in bind. bind finds tv_time, an id
 * taken from br.com.petz.R, and throws NullPointerException naming that id if it is missing.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class RowTimetableDisabledItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTime;

  private RowTimetableDisabledItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTimetableDisabledItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTimetableDisabledItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the view is attached by addView below,
    // so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.row_timetable_disabled_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTimetableDisabledItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so the failure message names the view that was not found.
      id = br.com.petz.R.id.tv_time;
      TextView tvTime = rootView.findViewById(br.com.petz.R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException unless the inflated root is a RelativeLayout.
      return new RowTimetableDisabledItemBinding((RelativeLayout) rootView, tvTime);
    }
    // Reached only through the break; getResourceName throws Resources.NotFoundException if the id
    // is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
