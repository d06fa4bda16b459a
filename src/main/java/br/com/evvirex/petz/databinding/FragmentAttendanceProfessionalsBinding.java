/*
 * Wraps the inflated fragment_attendance_professionals layout so its views can be used as typed
 * fields. The view tree comes from inflate or from an existing view passed to bind. bind finds
 * every required view by ID, and the first one missing aborts with an exception. Otherwise bind
 * passes all the views to the private constructor, which stores them in final fields. After that,
 * nothing in the object is ever reassigned.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.attendance.ui.custom.attendance_pager.AttendancePagerWidget;
import br.com.evvirex.petz.attendance.ui.widgets.professional.ProfessionalWidget;
import br.com.evvirex.petz.attendance.ui.widgets.summary.AttendanceSummaryWidget;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Immutable holder of the views, created only through bind, directly or through inflate.
 */
public final class FragmentAttendanceProfessionalsBinding implements ViewBinding {
  /**
   * The same object as fragmentServicesServices, exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AttendancePagerWidget attendancePager;

  @NonNull
  public final TextInputEditText etObs;

  @NonNull
  public final FrameLayout flShadow;

  /**
   * Not looked up by ID: bind fills it by casting the root view, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout fragmentServicesServices;

  @NonNull
  public final ProfessionalWidget professionals;

  /**
   * Although declared as a progress bar, it is typed and looked up as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final RelativeLayout rlEmptyList;

  @NonNull
  public final RelativeLayout rlWhiteFrame;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AttendanceSummaryWidget summary;

  @NonNull
  public final TextInputLayout tilObs;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvObsTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private FragmentAttendanceProfessionalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttendancePagerWidget attendancePager, @NonNull TextInputEditText etObs,
      @NonNull FrameLayout flShadow, @NonNull ConstraintLayout fragmentServicesServices,
      @NonNull ProfessionalWidget professionals, @NonNull ConstraintLayout progressBar,
      @NonNull RelativeLayout rlEmptyList, @NonNull RelativeLayout rlWhiteFrame,
      @NonNull ScrollView scrollView, @NonNull AttendanceSummaryWidget summary,
      @NonNull TextInputLayout tilObs, @NonNull TextView tvBack, @NonNull TextView tvObsTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.attendancePager = attendancePager;
    this.etObs = etObs;
    this.flShadow = flShadow;
    this.fragmentServicesServices = fragmentServicesServices;
    this.professionals = professionals;
    this.progressBar = progressBar;
    this.rlEmptyList = rlEmptyList;
    this.rlWhiteFrame = rlWhiteFrame;
    this.scrollView = scrollView;
    this.summary = summary;
    this.tilObs = tilObs;
    this.tvBack = tvBack;
    this.tvObsTitle = tvObsTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, for callers that add the root view
   * themselves.
   */
  @NonNull
  public static FragmentAttendanceProfessionalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static FragmentAttendanceProfessionalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching, so attaching
    // happens at most once, in the branch below.
    View root = inflater.inflate(R.layout.fragment_attendance_professionals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree inflated from this layout; its root must be a ConstraintLayout or the
   * casts fail with ClassCastException.
   */
  @NonNull
  public static FragmentAttendanceProfessionalsBinding bind(@NonNull View rootView) {
    // Holds the ID being checked, so after a break it names the view that was not found.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception
    // below.
    missingId: {
      id = R.id.attendance_pager;
      AttendancePagerWidget attendancePager = rootView.findViewById(R.id.attendance_pager);
      if (attendancePager == null) {
        break missingId;
      }

      id = R.id.et_obs;
      TextInputEditText etObs = rootView.findViewById(R.id.et_obs);
      if (etObs == null) {
        break missingId;
      }

      id = R.id.fl_shadow;
      FrameLayout flShadow = rootView.findViewById(R.id.fl_shadow);
      if (flShadow == null) {
        break missingId;
      }

      // The cast comes before any ID check, so a root of another type fails here before the later
      // lookups run.
      ConstraintLayout fragmentServicesServices = (ConstraintLayout) rootView;

      id = R.id.professionals;
      ProfessionalWidget professionals = rootView.findViewById(R.id.professionals);
      if (professionals == null) {
        break missingId;
      }

      // Both this ID and its lookup come from the br.com.petz resource class, not from this
      // package's R.
      id = br.com.petz.R.id.progress_bar;
      ConstraintLayout progressBar = rootView.findViewById(br.com.petz.R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_empty_list;
      RelativeLayout rlEmptyList = rootView.findViewById(R.id.rl_empty_list);
      if (rlEmptyList == null) {
        break missingId;
      }

      id = R.id.rl_white_frame;
      RelativeLayout rlWhiteFrame = rootView.findViewById(R.id.rl_white_frame);
      if (rlWhiteFrame == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.summary;
      AttendanceSummaryWidget summary = rootView.findViewById(R.id.summary);
      if (summary == null) {
        break missingId;
      }

      id = R.id.til_obs;
      TextInputLayout tilObs = rootView.findViewById(R.id.til_obs);
      if (tilObs == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(R.id.tv_back);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_obs_title;
      TextView tvObsTitle = rootView.findViewById(R.id.tv_obs_title);
      if (tvObsTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null views.
      return new FragmentAttendanceProfessionalsBinding((ConstraintLayout) rootView,
          attendancePager, etObs, flShadow, fragmentServicesServices, professionals, progressBar,
          rlEmptyList, rlWhiteFrame, scrollView, summary, tilObs, tvBack, tvObsTitle, tvTitle);
    }
    // For example, if summary is missing, id still holds R.id.summary and the message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
