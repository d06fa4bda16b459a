/*
 * Gives typed access to the tv_time text view inside the row_timetable_busy_item layout, whose
 * root must be a RelativeLayout. Both inflate overloads end in bind. bind finds tv_time under the
 * root and throws NullPointerException naming the id if it is absent; otherwise it returns the
 * root and the text view together.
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

public final class RowTimetableBusyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTime;

  private RowTimetableBusyItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTimetableBusyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTimetableBusyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and the view is added by hand below; a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.row_timetable_busy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTimetableBusyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Stored before the lookup so that, on a miss, the message after the block names this id.
      id = br.com.petz.R.id.tv_time;
      TextView tvTime = rootView.findViewById(br.com.petz.R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new RowTimetableBusyItemBinding((RelativeLayout) rootView, tvTime);
    }
    // Runs only after the break; getResourceName turns the int id into its package:type/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
