/*
 * Binds the row_petz_stores layout to typed references for a store row's name, address, phone,
 * distance, preparation-time and working-hours texts and its selectable container. inflate creates
 * the view and hands it to bind, and bind can also be called on an existing view. Lookups run in a
 * fixed order. The first missing id aborts with an exception that names it; otherwise all seven
 * children and the RelativeLayout root are wrapped in an immutable holder.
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

public final class RowPetzStoresBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RelativeLayout selectStore;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPreparationTime;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvWorkingHours;

  private RowPetzStoresBinding(@NonNull RelativeLayout rootView, @NonNull TextView phone,
      @NonNull RelativeLayout selectStore, @NonNull TextView storeName,
      @NonNull TextView tvDistance, @NonNull TextView tvPreparationTime,
      @NonNull TextView tvStoreAddress, @NonNull TextView tvWorkingHours) {
    this.rootView = rootView;
    this.phone = phone;
    this.selectStore = selectStore;
    this.storeName = storeName;
    this.tvDistance = tvDistance;
    this.tvPreparationTime = tvPreparationTime;
    this.tvStoreAddress = tvStoreAddress;
    this.tvWorkingHours = tvWorkingHours;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPetzStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPetzStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params for
    // that parent without attaching. The manual addView keeps the view handed to bind equal to the
    // inflated row rather than parent.
    View root = inflater.inflate(R.layout.row_petz_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPetzStoresBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    // Several ids below come from br.com.petz.R and the rest from this module's R. findViewById
    // matches only by int value, so the view tree must carry exactly those values.
    missingId: {
      id = br.com.petz.R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = br.com.petz.R.id.selectStore;
      RelativeLayout selectStore = rootView.findViewById(id);
      if (selectStore == null) {
        break missingId;
      }

      id = br.com.petz.R.id.storeName;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = br.com.petz.R.id.tv_preparationTime;
      TextView tvPreparationTime = rootView.findViewById(id);
      if (tvPreparationTime == null) {
        break missingId;
      }

      id = R.id.tv_store_address;
      TextView tvStoreAddress = rootView.findViewById(id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tv_working_hours;
      TextView tvWorkingHours = rootView.findViewById(id);
      if (tvWorkingHours == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; another root type throws
      // ClassCastException even when every child was found.
      return new RowPetzStoresBinding((RelativeLayout) rootView, phone, selectStore, storeName,
          tvDistance, tvPreparationTime, tvStoreAddress, tvWorkingHours);
    }
    // Only reached by a break, so id is the first id whose lookup returned null. getResourceName
    // turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
