/*
 * Binds the row_pet_schedule_service layout to typed references for its delete icon, its
 * package-value container and label, and its service name and value texts. Callers either inflate
 * the layout through one of the two inflate methods, which both end in bind, or call bind directly
 * on a view they already hold. bind looks up every required child by id in a fixed order. It then
 * either builds an immutable holder of all six views plus the root, or throws an exception naming
 * the first id it could not find.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class RowPetScheduleServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteAction;

  @NonNull
  public final LinearLayout serviceValuePackage;

  @NonNull
  public final AppCompatTextView tvPackageLabel;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceValue;

  @NonNull
  public final TextView tvServiceValuePackage;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which keeps all of
   * these references non-null.
   */
  private RowPetScheduleServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteAction, @NonNull LinearLayout serviceValuePackage,
      @NonNull AppCompatTextView tvPackageLabel, @NonNull TextView tvServiceName,
      @NonNull TextView tvServiceValue, @NonNull TextView tvServiceValuePackage) {
    this.rootView = rootView;
    this.deleteAction = deleteAction;
    this.serviceValuePackage = serviceValuePackage;
    this.tvPackageLabel = tvPackageLabel;
    this.tvServiceName = tvServiceName;
    this.tvServiceValue = tvServiceValue;
    this.tvServiceValuePackage = tvServiceValuePackage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPetScheduleServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so layout params come from parent but
   * bind receives the row itself rather than parent. attachToParent may only be true when parent
   * is non-null.
   */
  @NonNull
  public static RowPetScheduleServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_pet_schedule_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPetScheduleServiceBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    // A failed lookup breaks out of this block with id still holding the value that failed. For
    // example, if tv_package_label is absent, id is left at R.id.tv_package_label and the later
    // views are never searched.
    missingId: {
      id = R.id.delete_action;
      ImageView deleteAction = rootView.findViewById(id);
      if (deleteAction == null) {
        break missingId;
      }

      id = R.id.service_value_package;
      LinearLayout serviceValuePackage = rootView.findViewById(id);
      if (serviceValuePackage == null) {
        break missingId;
      }

      id = R.id.tv_package_label;
      AppCompatTextView tvPackageLabel = rootView.findViewById(id);
      if (tvPackageLabel == null) {
        break missingId;
      }

      // This id comes from br.com.petz.R rather than this module's R; findViewById matches only by
      // int value.
      id = br.com.petz.R.id.tv_service_name;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_value;
      TextView tvServiceValue = rootView.findViewById(id);
      if (tvServiceValue == null) {
        break missingId;
      }

      id = R.id.tv_service_value_package;
      TextView tvServiceValuePackage = rootView.findViewById(id);
      if (tvServiceValuePackage == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException instead of the missing-view message.
      return new RowPetScheduleServiceBinding((LinearLayout) rootView, deleteAction,
          serviceValuePackage, tvPackageLabel, tvServiceName, tvServiceValue, tvServiceValuePackage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
