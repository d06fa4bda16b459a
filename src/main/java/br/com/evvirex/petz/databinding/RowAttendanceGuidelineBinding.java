/*
 * Binds the row_attendance_guideline layout, whose root is itself a single TextView. inflate()
 * builds it and calls bind(). bind() makes no child lookups and exposes that root again as text1.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class RowAttendanceGuidelineBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private RowAttendanceGuidelineBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAttendanceGuidelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAttendanceGuidelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the TextView itself is returned for bind().
    View root = inflater.inflate(R.layout.row_attendance_guideline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAttendanceGuidelineBinding bind(@NonNull View rootView) {
    // With no lookups, this explicit null check is the only failure besides the cast. A null root
    // is reported as "rootView" rather than by a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and the root are the same object; the cast throws ClassCastException if the layout's
    // top view is not a TextView.
    TextView text1 = (TextView) rootView;

    return new RowAttendanceGuidelineBinding((TextView) rootView, text1);
  }
}
