/*
 * Binds the module_location_store layout, rooted at a RelativeLayout, to fifteen typed fields:
 * nine text views, an image view, a progress bar and four relative layouts, one of which is the
 * root itself. The inflate overloads create the layout and pass the root to bind, which can also
 * take a view inflated elsewhere. bind looks up fourteen children one after another in the order
 * of the fields, and stores the root itself as rlNearestStore. The first missing child stops the
 * lookups and produces a NullPointerException naming its ID. The IDs come from two R classes, this
 * package's and br.com.petz.R, and bind succeeds only if the layout holds views under all of them.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class ModuleLocationStoreBinding implements ViewBinding {
  /**
   * The inflated root; rlNearestStore refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView exchangeDistance;

  @NonNull
  public final ImageView ivPlace;

  @NonNull
  public final ProgressBar progressNearestStore;

  @NonNull
  public final RelativeLayout rlLocationPermission;

  /**
   * Not found by ID: bind fills this field with the root view.
   */
  @NonNull
  public final RelativeLayout rlNearestStore;

  @NonNull
  public final RelativeLayout rlNearestStoreDetails;

  @NonNull
  public final RelativeLayout rlNearestStoreHeader;

  @NonNull
  public final TextView storeHours;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storePhone;

  @NonNull
  public final TextView storeWidget;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvEnableLocation;

  @NonNull
  public final TextView tvNearestStore;

  @NonNull
  public final TextView tvNearestStoreGrantLocationPermission;

  private ModuleLocationStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView exchangeDistance, @NonNull ImageView ivPlace,
      @NonNull ProgressBar progressNearestStore, @NonNull RelativeLayout rlLocationPermission,
      @NonNull RelativeLayout rlNearestStore, @NonNull RelativeLayout rlNearestStoreDetails,
      @NonNull RelativeLayout rlNearestStoreHeader, @NonNull TextView storeHours,
      @NonNull TextView storeName, @NonNull TextView storePhone, @NonNull TextView storeWidget,
      @NonNull TextView tvDebug, @NonNull TextView tvEnableLocation,
      @NonNull TextView tvNearestStore, @NonNull TextView tvNearestStoreGrantLocationPermission) {
    this.rootView = rootView;
    this.exchangeDistance = exchangeDistance;
    this.ivPlace = ivPlace;
    this.progressNearestStore = progressNearestStore;
    this.rlLocationPermission = rlLocationPermission;
    this.rlNearestStore = rlNearestStore;
    this.rlNearestStoreDetails = rlNearestStoreDetails;
    this.rlNearestStoreHeader = rlNearestStoreHeader;
    this.storeHours = storeHours;
    this.storeName = storeName;
    this.storePhone = storePhone;
    this.storeWidget = storeWidget;
    this.tvDebug = tvDebug;
    this.tvEnableLocation = tvEnableLocation;
    this.tvNearestStore = tvNearestStore;
    this.tvNearestStoreGrantLocationPermission = tvNearestStoreGrantLocationPermission;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLocationStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, so the caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLocationStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only supplies layout params, and addView attaches
    // afterwards, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.module_location_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLocationStoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.exchange_distance;
      // findViewById is generic, so a view found under this ID but of another type throws
      // ClassCastException here instead of yielding null.
      TextView exchangeDistance = rootView.findViewById(id);
      if (exchangeDistance == null) {
        break missingId;
      }

      id = R.id.iv_place;
      ImageView ivPlace = rootView.findViewById(id);
      if (ivPlace == null) {
        break missingId;
      }

      id = R.id.progress_nearest_store;
      ProgressBar progressNearestStore = rootView.findViewById(id);
      if (progressNearestStore == null) {
        break missingId;
      }

      id = R.id.rl_location_permission;
      RelativeLayout rlLocationPermission = rootView.findViewById(id);
      if (rlLocationPermission == null) {
        break missingId;
      }

      // The root is cast only after four lookups. A root that is not a RelativeLayout is therefore
      // detected only if those four children exist; otherwise the missing-view exception comes
      // first.
      RelativeLayout rlNearestStore = (RelativeLayout) rootView;

      id = R.id.rl_nearest_store_details;
      RelativeLayout rlNearestStoreDetails = rootView.findViewById(id);
      if (rlNearestStoreDetails == null) {
        break missingId;
      }

      id = R.id.rl_nearest_store_header;
      RelativeLayout rlNearestStoreHeader = rootView.findViewById(id);
      if (rlNearestStoreHeader == null) {
        break missingId;
      }

      // From here on, some IDs come from br.com.petz.R while others still use this package's R.
      // getResourceName below receives whichever ID was set last.
      id = br.com.petz.R.id.store_hours;
      TextView storeHours = rootView.findViewById(id);
      if (storeHours == null) {
        break missingId;
      }

      id = br.com.petz.R.id.store_name;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = br.com.petz.R.id.store_phone;
      TextView storePhone = rootView.findViewById(id);
      if (storePhone == null) {
        break missingId;
      }

      id = br.com.petz.R.id.storeWidget;
      TextView storeWidget = rootView.findViewById(id);
      if (storeWidget == null) {
        break missingId;
      }

      id = R.id.tv_debug;
      TextView tvDebug = rootView.findViewById(id);
      if (tvDebug == null) {
        break missingId;
      }

      id = br.com.petz.R.id.tv_enable_location;
      TextView tvEnableLocation = rootView.findViewById(id);
      if (tvEnableLocation == null) {
        break missingId;
      }

      id = R.id.tv_nearest_store;
      TextView tvNearestStore = rootView.findViewById(id);
      if (tvNearestStore == null) {
        break missingId;
      }

      id = R.id.tv_nearest_store_grant_location_permission;
      TextView tvNearestStoreGrantLocationPermission = rootView.findViewById(id);
      if (tvNearestStoreGrantLocationPermission == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root is passed twice, as rootView and
      // as rlNearestStore.
      return new ModuleLocationStoreBinding((RelativeLayout) rootView, exchangeDistance, ivPlace,
          progressNearestStore, rlLocationPermission, rlNearestStore, rlNearestStoreDetails,
          rlNearestStoreHeader, storeHours, storeName, storePhone, storeWidget, tvDebug,
          tvEnableLocation, tvNearestStore, tvNearestStoreGrantLocationPermission);
    }
    // Names the first missing child in lookup order. If both store_name and tv_debug are absent,
    // the break happens at store_name, so only that ID appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
