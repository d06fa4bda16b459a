/*
 * Binds the item_nearest_store layout: a RelativeLayout root holding six TextViews for a store's
 * distance, address, hours, hours title, name and phone. inflate builds the tree and passes it to
 * bind, which looks up the six children in that order and stops at the first one missing. The root
 * is also stored as the wrapper field, so wrapper and getRoot return the same view.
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

public final class ItemNearestStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView exchangeDistance;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final TextView storeHours;

  @NonNull
  public final TextView storeHoursTitle;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storePhone;

  /**
   * Holds the root itself, not a child. bind fills it by casting rootView.
   */
  @NonNull
  public final RelativeLayout wrapper;

  private ItemNearestStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView exchangeDistance, @NonNull TextView storeAddress,
      @NonNull TextView storeHours, @NonNull TextView storeHoursTitle, @NonNull TextView storeName,
      @NonNull TextView storePhone, @NonNull RelativeLayout wrapper) {
    this.rootView = rootView;
    this.exchangeDistance = exchangeDistance;
    this.storeAddress = storeAddress;
    this.storeHours = storeHours;
    this.storeHoursTitle = storeHoursTitle;
    this.storeName = storeName;
    this.storePhone = storePhone;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearestStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearestStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this returns the item root rather than the parent. Attaching,
    // if wanted, happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nearest_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearestStoreBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. For example, if store_hours is absent while
    // exchange_distance and store_address were found, id is left at store_hours and the message
    // names that resource.
    int id;
    missingId: {
      id = R.id.exchange_distance;
      TextView exchangeDistance = rootView.findViewById(id);
      if (exchangeDistance == null) {
        break missingId;
      }

      // These ids come from br.com.petz.R and the rest from the imported R. Both kinds are
      // searched in the same tree.
      id = br.com.petz.R.id.store_address;
      TextView storeAddress = rootView.findViewById(id);
      if (storeAddress == null) {
        break missingId;
      }

      id = br.com.petz.R.id.store_hours;
      TextView storeHours = rootView.findViewById(id);
      if (storeHours == null) {
        break missingId;
      }

      id = R.id.store_hours_title;
      TextView storeHoursTitle = rootView.findViewById(id);
      if (storeHoursTitle == null) {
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

      // The cast runs after all six lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only once every child was found.
      RelativeLayout wrapper = (RelativeLayout) rootView;

      return new ItemNearestStoreBinding((RelativeLayout) rootView, exchangeDistance, storeAddress,
          storeHours, storeHoursTitle, storeName, storePhone, wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
