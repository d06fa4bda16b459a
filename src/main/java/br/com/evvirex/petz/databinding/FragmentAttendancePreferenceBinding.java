/*
 * Looks up the six required views of the attendance preference layout and wraps them together with
 * the FrameLayout root. inflate builds the view tree and then calls bind, so both paths run the
 * same checks. bind stops at the first view it cannot find and throws a NullPointerException
 * naming that id, so a returned binding never holds a null view field.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class FragmentAttendancePreferenceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvHourAndDate;

  @NonNull
  public final CardView cvProfessional;

  @NonNull
  public final CardView cvUnit;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView tvDescriptionPreference;

  @NonNull
  public final TextView tvTitlePreference;

  private FragmentAttendancePreferenceBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvHourAndDate, @NonNull CardView cvProfessional, @NonNull CardView cvUnit,
      @NonNull LinearLayout topView, @NonNull TextView tvDescriptionPreference,
      @NonNull TextView tvTitlePreference) {
    this.rootView = rootView;
    this.cvHourAndDate = cvHourAndDate;
    this.cvProfessional = cvProfessional;
    this.cvUnit = cvUnit;
    this.topView = topView;
    this.tvDescriptionPreference = tvDescriptionPreference;
    this.tvTitlePreference = tvTitlePreference;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendancePreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendancePreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false here, parent only supplies layout parameters; when attachToParent
    // is true the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_attendance_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendancePreferenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in a fixed order and id is overwritten before each one. Example: if
      // cv_hour_and_date and cv_professional are found but cv_unit is not, id still holds
      // R.id.cv_unit at the break and the exception names cv_unit.
      id = R.id.cv_hour_and_date;
      CardView cvHourAndDate = rootView.findViewById(id);
      if (cvHourAndDate == null) {
        break missingId;
      }

      id = R.id.cv_professional;
      CardView cvProfessional = rootView.findViewById(id);
      if (cvProfessional == null) {
        break missingId;
      }

      id = R.id.cv_unit;
      CardView cvUnit = rootView.findViewById(id);
      if (cvUnit == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_description_preference;
      TextView tvDescriptionPreference = rootView.findViewById(id);
      if (tvDescriptionPreference == null) {
        break missingId;
      }

      id = R.id.tv_title_preference;
      TextView tvTitlePreference = rootView.findViewById(id);
      if (tvTitlePreference == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type throws ClassCastException
      // here.
      return new FragmentAttendancePreferenceBinding((FrameLayout) rootView, cvHourAndDate,
          cvProfessional, cvUnit, topView, tvDescriptionPreference, tvTitlePreference);
    }
    // getResourceName returns the full package:type/entry form of the id, which becomes the end of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
