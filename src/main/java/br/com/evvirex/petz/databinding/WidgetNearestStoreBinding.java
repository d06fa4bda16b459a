/*
 * Inflates the nearest-store layout and holds sixteen located child views plus the root as final,
 * non-null fields. The inflate overloads end in bind, which checks the sixteen ids in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. The constructor runs
 * only once every lookup succeeds. wrapper is the ConstraintLayout root itself. Nothing here sets
 * visibility, text or listeners, so the starting state of each panel comes from the layout, and
 * callers change it through the fields.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

/**
 * Returned only through getRoot; it is the same object that wrapper holds.
 */
public final class WidgetNearestStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This panel and the two that follow are located only by id; bind never shows or hides them.
   */
  @NonNull
  public final ConstraintLayout nearestStoreLoading;

  @NonNull
  public final ConstraintLayout requestLocationEnable;

  @NonNull
  public final ConstraintLayout requestLocationPermission;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final ConstraintLayout storeDetails;

  @NonNull
  public final TextView storeDistance;

  @NonNull
  public final TextView storeHours;

  @NonNull
  public final TextView storeHoursTitle;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storePhoneNumber;

  @NonNull
  public final TextView storePhoneTitle;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAllowLocation;

  @NonNull
  public final TextView tvEnableLocation;

  /**
   * Not looked up: bind assigns the root here, so wrapper and getRoot always give the same
   * instance.
   */
  @NonNull
  public final ConstraintLayout wrapper;

  private WidgetNearestStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout nearestStoreLoading,
      @NonNull ConstraintLayout requestLocationEnable,
      @NonNull ConstraintLayout requestLocationPermission, @NonNull TextView storeAddress,
      @NonNull ConstraintLayout storeDetails, @NonNull TextView storeDistance,
      @NonNull TextView storeHours, @NonNull TextView storeHoursTitle, @NonNull TextView storeName,
      @NonNull TextView storePhoneNumber, @NonNull TextView storePhoneTitle,
      @NonNull TextView textView19, @NonNull TextView textView20, @NonNull TextView title,
      @NonNull TextView tvAllowLocation, @NonNull TextView tvEnableLocation,
      @NonNull ConstraintLayout wrapper) {
    this.rootView = rootView;
    this.nearestStoreLoading = nearestStoreLoading;
    this.requestLocationEnable = requestLocationEnable;
    this.requestLocationPermission = requestLocationPermission;
    this.storeAddress = storeAddress;
    this.storeDetails = storeDetails;
    this.storeDistance = storeDistance;
    this.storeHours = storeHours;
    this.storeHoursTitle = storeHoursTitle;
    this.storeName = storeName;
    this.storePhoneNumber = storePhoneNumber;
    this.storePhoneTitle = storePhoneTitle;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.title = title;
    this.tvAllowLocation = tvAllowLocation;
    this.tvEnableLocation = tvEnableLocation;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNearestStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached and gets its layout params only when
    // the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNearestStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent for layout params but never attaches; the manual addView below
    // does that and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_nearest_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the root stays in parent while the
    // exception propagates.
    return bind(root);
  }

  @NonNull
  public static WidgetNearestStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Sixteen lookups run in the order written, each storing its id in id first. A break at any
    // step leaves id on that view. For example, if storeName and textView19 are both absent, the
    // first eight lookups succeed, the ninth fails, and storeName's id is reported, never
    // textView19's.
    missingId: {
      id = br.com.petz.R.id.nearestStoreLoading;
      // findViewById searches rootView and all its descendants, so the view only needs this id
      // somewhere in the inflated tree.
      ConstraintLayout nearestStoreLoading = rootView.findViewById(br.com.petz.R.id.nearestStoreLoading);
      if (nearestStoreLoading == null) {
        break missingId;
      }

      id = br.com.petz.R.id.requestLocationEnable;
      ConstraintLayout requestLocationEnable = rootView.findViewById(br.com.petz.R.id.requestLocationEnable);
      if (requestLocationEnable == null) {
        break missingId;
      }

      id = br.com.petz.R.id.requestLocationPermission;
      ConstraintLayout requestLocationPermission = rootView.findViewById(br.com.petz.R.id.requestLocationPermission);
      if (requestLocationPermission == null) {
        break missingId;
      }

      id = br.com.petz.R.id.storeAddress;
      TextView storeAddress = rootView.findViewById(br.com.petz.R.id.storeAddress);
      if (storeAddress == null) {
        break missingId;
      }

      id = br.com.petz.R.id.storeDetails;
      ConstraintLayout storeDetails = rootView.findViewById(br.com.petz.R.id.storeDetails);
      if (storeDetails == null) {
        break missingId;
      }

      id = br.com.petz.R.id.storeDistance;
      TextView storeDistance = rootView.findViewById(br.com.petz.R.id.storeDistance);
      if (storeDistance == null) {
        break missingId;
      }

      id = br.com.petz.R.id.storeHours;
      TextView storeHours = rootView.findViewById(br.com.petz.R.id.storeHours);
      if (storeHours == null) {
        break missingId;
      }

      id = R.id.storeHoursTitle;
      TextView storeHoursTitle = rootView.findViewById(R.id.storeHoursTitle);
      if (storeHoursTitle == null) {
        break missingId;
      }

      id = br.com.petz.R.id.storeName;
      TextView storeName = rootView.findViewById(br.com.petz.R.id.storeName);
      if (storeName == null) {
        break missingId;
      }

      id = br.com.petz.R.id.storePhoneNumber;
      TextView storePhoneNumber = rootView.findViewById(br.com.petz.R.id.storePhoneNumber);
      if (storePhoneNumber == null) {
        break missingId;
      }

      id = R.id.storePhoneTitle;
      TextView storePhoneTitle = rootView.findViewById(R.id.storePhoneTitle);
      if (storePhoneTitle == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(R.id.textView19);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(R.id.textView20);
      if (textView20 == null) {
        break missingId;
      }

      id = coil.base.R.id.title;
      // The lookup matches by integer id only, so it finds whichever view in the tree carries the
      // value of the coil.base.R title constant.
      TextView title = rootView.findViewById(coil.base.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = br.com.petz.R.id.tv_allow_location;
      TextView tvAllowLocation = rootView.findViewById(br.com.petz.R.id.tv_allow_location);
      if (tvAllowLocation == null) {
        break missingId;
      }

      id = br.com.petz.R.id.tv_enable_location;
      TextView tvEnableLocation = rootView.findViewById(br.com.petz.R.id.tv_enable_location);
      if (tvEnableLocation == null) {
        break missingId;
      }

      // Taken from the root after all sixteen lookups; a root that is not a ConstraintLayout fails
      // here with ClassCastException, not the missing-id message.
      ConstraintLayout wrapper = (ConstraintLayout) rootView;

      // The root is cast again for rootView; this and wrapper are the same object.
      return new WidgetNearestStoreBinding((ConstraintLayout) rootView, nearestStoreLoading,
          requestLocationEnable, requestLocationPermission, storeAddress, storeDetails, storeDistance,
          storeHours, storeHoursTitle, storeName, storePhoneNumber, storePhoneTitle, textView19,
          textView20, title, tvAllowLocation, tvEnableLocation, wrapper);
    }
    // Reached only by a break. The stored id is resolved to its resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
