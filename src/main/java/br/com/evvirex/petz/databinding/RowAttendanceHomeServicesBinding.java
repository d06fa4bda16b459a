/*
 * Binds the row_attendance_home_services layout, a LinearLayout root with two ImageViews exposed
 * as seres and seres2. inflate() builds the views and calls bind(). bind() requires both images
 * and throws, naming the first one that is absent.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class RowAttendanceHomeServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView seres;

  @NonNull
  public final ImageView seres2;

  private RowAttendanceHomeServicesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView seres, @NonNull ImageView seres2) {
    this.rootView = rootView;
    this.seres = seres;
    this.seres2 = seres2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAttendanceHomeServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAttendanceHomeServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the LinearLayout root is returned; addView attaches
    // it afterwards when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_attendance_home_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAttendanceHomeServicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.seres;
      ImageView seres = rootView.findViewById(id);
      if (seres == null) {
        break missingId;
      }

      id = R.id.seres2;
      ImageView seres2 = rootView.findViewById(id);
      if (seres2 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both images are found.
      return new RowAttendanceHomeServicesBinding((LinearLayout) rootView, seres, seres2);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
