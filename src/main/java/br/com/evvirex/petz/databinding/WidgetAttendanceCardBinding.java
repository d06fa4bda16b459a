/*
 * Binds the attendance card layout, whose LinearLayoutCompat root holds a guideline, an image
 * wrapper with three image views, two frame containers and seven text views. inflate creates the
 * view tree, and bind resolves all fourteen children by id, in field order, before constructing
 * the binding. As a result, a binding never holds a null view. A single missing child makes bind
 * throw, naming that child's id.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class WidgetAttendanceCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public view field is final and set once by bind, so a binding always refers to the views
   * of one inflated tree. Re-inflating needs a new binding.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RelativeLayout ivImagesWrapper;

  @NonNull
  public final AppCompatImageView ivPetBackground;

  @NonNull
  public final AppCompatImageView ivPetBackground2;

  @NonNull
  public final AppCompatImageView ivPetPhoto;

  @NonNull
  public final FrameLayout layoutNumberOfServices;

  @NonNull
  public final FrameLayout layoutViewDetail;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvPetName;

  @NonNull
  public final AppCompatTextView tvServices;

  @NonNull
  public final AppCompatTextView tvServicesFromPackage;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStore;

  @NonNull
  public final AppCompatTextView tvTotal;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private WidgetAttendanceCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Guideline guideline, @NonNull RelativeLayout ivImagesWrapper,
      @NonNull AppCompatImageView ivPetBackground, @NonNull AppCompatImageView ivPetBackground2,
      @NonNull AppCompatImageView ivPetPhoto, @NonNull FrameLayout layoutNumberOfServices,
      @NonNull FrameLayout layoutViewDetail, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvPetName, @NonNull AppCompatTextView tvServices,
      @NonNull AppCompatTextView tvServicesFromPackage, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvStore, @NonNull AppCompatTextView tvTotal) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivImagesWrapper = ivImagesWrapper;
    this.ivPetBackground = ivPetBackground;
    this.ivPetBackground2 = ivPetBackground2;
    this.ivPetPhoto = ivPetPhoto;
    this.layoutNumberOfServices = layoutNumberOfServices;
    this.layoutViewDetail = layoutViewDetail;
    this.tvDate = tvDate;
    this.tvPetName = tvPetName;
    this.tvServices = tvServices;
    this.tvServicesFromPackage = tvServicesFromPackage;
    this.tvStatus = tvStatus;
    this.tvStore = tvStore;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAttendanceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAttendanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent without attaching, so the root gets the parent's
    // layout params and this call returns the card root itself. Attaching is a separate addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_attendance_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAttendanceCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow field order, and the first null breaks out before the constructor is reached,
    // so the error below names that view. For example, a layout lacking tv_status fails after
    // eleven earlier lookups succeed, and the last two are never tried.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_images_wrapper;
      RelativeLayout ivImagesWrapper = rootView.findViewById(id);
      if (ivImagesWrapper == null) {
        break missingId;
      }

      id = R.id.iv_pet_background;
      // findViewById infers its return type from the variable. A view with this id that is not an
      // AppCompatImageView therefore raises ClassCastException here rather than the missing-view
      // error.
      AppCompatImageView ivPetBackground = rootView.findViewById(id);
      if (ivPetBackground == null) {
        break missingId;
      }

      id = R.id.iv_pet_background2;
      AppCompatImageView ivPetBackground2 = rootView.findViewById(id);
      if (ivPetBackground2 == null) {
        break missingId;
      }

      id = R.id.iv_pet_photo;
      AppCompatImageView ivPetPhoto = rootView.findViewById(id);
      if (ivPetPhoto == null) {
        break missingId;
      }

      id = R.id.layout_number_of_services;
      FrameLayout layoutNumberOfServices = rootView.findViewById(id);
      if (layoutNumberOfServices == null) {
        break missingId;
      }

      id = R.id.layout_view_detail;
      FrameLayout layoutViewDetail = rootView.findViewById(id);
      if (layoutViewDetail == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_pet_name;
      AppCompatTextView tvPetName = rootView.findViewById(id);
      if (tvPetName == null) {
        break missingId;
      }

      id = R.id.tv_services;
      AppCompatTextView tvServices = rootView.findViewById(id);
      if (tvServices == null) {
        break missingId;
      }

      id = R.id.tv_services_from_package;
      AppCompatTextView tvServicesFromPackage = rootView.findViewById(id);
      if (tvServicesFromPackage == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_store;
      AppCompatTextView tvStore = rootView.findViewById(id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_total;
      AppCompatTextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only at this point, so a wrong root type surfaces
      // only after every child was found.
      return new WidgetAttendanceCardBinding((LinearLayoutCompat) rootView, guideline,
          ivImagesWrapper, ivPetBackground, ivPetBackground2, ivPetPhoto, layoutNumberOfServices,
          layoutViewDetail, tvDate, tvPetName, tvServices, tvServicesFromPackage, tvStatus,
          tvStore, tvTotal);
    }
    // Runs only when a lookup broke out of the block. id then still holds the failing view's id,
    // which getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
