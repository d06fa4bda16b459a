/*
 * Binds the fragment_attendance_services layout to typed, final view fields. The path is inflate,
 * then bind, then the private constructor. bind checks each required view ID in turn and stops at
 * the first view that cannot be found. That first missing view is reported by its resource name in
 * a NullPointerException. The returned object holds every view the fragment needs, with the root
 * view available through getRoot.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.attendance.ui.custom.attendance_pager.AttendancePagerWidget;
import br.com.evvirex.petz.attendance.ui.services.DefaultServiceWidget;
import br.com.evvirex.petz.attendance.ui.services.ServicesGroupWidget;
import br.com.evvirex.petz.attendance.ui.widgets.summary.AttendanceSummaryWidget;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Instances exist only after bind has found every required view, so none of the annotated fields
 * is null.
 */
public final class FragmentAttendanceServicesBinding implements ViewBinding {
  /**
   * The root view, which is also stored as fragmentServicesServices.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AttendancePagerWidget attendancePager;

  @NonNull
  public final DefaultServiceWidget defaultService;

  @NonNull
  public final FrameLayout flShadow;

  /**
   * Filled in bind by casting the root view rather than by an ID lookup, so it is identical to
   * rootView.
   */
  @NonNull
  public final ConstraintLayout fragmentServicesServices;

  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final RelativeLayout rlEmptyList;

  @NonNull
  public final RelativeLayout rlWhiteFrame;

  @NonNull
  public final ServicesGroupWidget servicesGroups;

  @NonNull
  public final AttendanceSummaryWidget summary;

  @NonNull
  public final ScrollView svServices;

  /**
   * The container of the usePackage switch; the two are separate fields and looked up by separate
   * IDs.
   */
  @NonNull
  public final LinearLayout switchUsePackageLayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final SwitchMaterial usePackage;

  /**
   * Only bind calls this, after each argument has been checked for null.
   */
  private FragmentAttendanceServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttendancePagerWidget attendancePager, @NonNull DefaultServiceWidget defaultService,
      @NonNull FrameLayout flShadow, @NonNull ConstraintLayout fragmentServicesServices,
      @NonNull ConstraintLayout progressBar, @NonNull RelativeLayout rlEmptyList,
      @NonNull RelativeLayout rlWhiteFrame, @NonNull ServicesGroupWidget servicesGroups,
      @NonNull AttendanceSummaryWidget summary, @NonNull ScrollView svServices,
      @NonNull LinearLayout switchUsePackageLayout, @NonNull TextView tvBack,
      @NonNull SwitchMaterial usePackage) {
    this.rootView = rootView;
    this.attendancePager = attendancePager;
    this.defaultService = defaultService;
    this.flShadow = flShadow;
    this.fragmentServicesServices = fragmentServicesServices;
    this.progressBar = progressBar;
    this.rlEmptyList = rlEmptyList;
    this.rlWhiteFrame = rlWhiteFrame;
    this.servicesGroups = servicesGroups;
    this.summary = summary;
    this.svServices = svServices;
    this.switchUsePackageLayout = switchUsePackageLayout;
    this.tvBack = tvBack;
    this.usePackage = usePackage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent; the result is not attached to any view.
   */
  @NonNull
  public static FragmentAttendanceServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added with addView, which requires a non-null parent.
   */
  @NonNull
  public static FragmentAttendanceServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred here so that it happens through the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_attendance_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, because it is cast to one for two of the fields.
   */
  @NonNull
  public static FragmentAttendanceServicesBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, the exception can name the exact resource.
    int id;
    // A break anywhere in this block jumps past the return to the error path.
    missingId: {
      id = R.id.attendance_pager;
      AttendancePagerWidget attendancePager = rootView.findViewById(R.id.attendance_pager);
      if (attendancePager == null) {
        break missingId;
      }

      id = R.id.default_service;
      DefaultServiceWidget defaultService = rootView.findViewById(R.id.default_service);
      if (defaultService == null) {
        break missingId;
      }

      id = R.id.fl_shadow;
      FrameLayout flShadow = rootView.findViewById(R.id.fl_shadow);
      if (flShadow == null) {
        break missingId;
      }

      // Done without a null check because the root itself was passed in as non-null.
      ConstraintLayout fragmentServicesServices = (ConstraintLayout) rootView;

      // This single ID is taken from the br.com.petz resource class.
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

      id = R.id.services_groups;
      ServicesGroupWidget servicesGroups = rootView.findViewById(R.id.services_groups);
      if (servicesGroups == null) {
        break missingId;
      }

      id = R.id.summary;
      AttendanceSummaryWidget summary = rootView.findViewById(R.id.summary);
      if (summary == null) {
        break missingId;
      }

      id = R.id.sv_services;
      ScrollView svServices = rootView.findViewById(R.id.sv_services);
      if (svServices == null) {
        break missingId;
      }

      id = R.id.switch_use_package_layout;
      LinearLayout switchUsePackageLayout = rootView.findViewById(R.id.switch_use_package_layout);
      if (switchUsePackageLayout == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(R.id.tv_back);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.use_package;
      SwitchMaterial usePackage = rootView.findViewById(R.id.use_package);
      if (usePackage == null) {
        break missingId;
      }

      // Only reached once every one of the lookups has succeeded.
      return new FragmentAttendanceServicesBinding((ConstraintLayout) rootView, attendancePager,
          defaultService, flShadow, fragmentServicesServices, progressBar, rlEmptyList,
          rlWhiteFrame, servicesGroups, summary, svServices, switchUsePackageLayout, tvBack,
          usePackage);
    }
    // getResourceName converts the integer ID into its package:type/name form for the message; for
    // instance, a missing use_package yields that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
