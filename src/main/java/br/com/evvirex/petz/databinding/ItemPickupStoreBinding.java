/*
 * Binds the views of a pickup store row from R.layout.item_pickup_store. The row holds the store
 * name, distance, phone, working hours, preparation time, a store label, an availability
 * container, another LinearLayout, and a select button. inflate builds the row and passes it to
 * bind. bind resolves all nine children in a fixed order and stores them in final fields. The
 * first one not found aborts with a NullPointerException naming its ID. There is no wrapper field
 * here, so the root is only reachable through getRoot().
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class ItemPickupStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout pickupAvailability;

  @NonNull
  public final Button selectStore;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storeWidget;

  @NonNull
  public final TextView tvPreparationTime;

  @NonNull
  public final TextView workingHours;

  private ItemPickupStoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView distance,
      @NonNull LinearLayout linearLayout6, @NonNull TextView phone,
      @NonNull LinearLayout pickupAvailability, @NonNull Button selectStore,
      @NonNull TextView storeName, @NonNull TextView storeWidget,
      @NonNull TextView tvPreparationTime, @NonNull TextView workingHours) {
    this.rootView = rootView;
    this.distance = distance;
    this.linearLayout6 = linearLayout6;
    this.phone = phone;
    this.pickupAvailability = pickupAvailability;
    this.selectStore = selectStore;
    this.storeName = storeName;
    this.storeWidget = storeWidget;
    this.tvPreparationTime = tvPreparationTime;
    this.workingHours = workingHours;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickupStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickupStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attachment happens in the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pickup_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickupStoreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before searching, so the break reports the first missing
    // view in declaration order. Views later in the order are never searched once one is missing.
    missingId: {
      id = br.com.petz.R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = br.com.petz.R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = br.com.petz.R.id.pickupAvailability;
      LinearLayout pickupAvailability = rootView.findViewById(id);
      if (pickupAvailability == null) {
        break missingId;
      }

      id = br.com.petz.R.id.selectStore;
      Button selectStore = rootView.findViewById(id);
      if (selectStore == null) {
        break missingId;
      }

      id = br.com.petz.R.id.storeName;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = br.com.petz.R.id.storeWidget;
      TextView storeWidget = rootView.findViewById(id);
      if (storeWidget == null) {
        break missingId;
      }

      // The resource name differs from the field name. The layout ID tv_preparationTime is what is
      // searched, and tvPreparationTime is only the Java field.
      id = br.com.petz.R.id.tv_preparationTime;
      TextView tvPreparationTime = rootView.findViewById(id);
      if (tvPreparationTime == null) {
        break missingId;
      }

      id = br.com.petz.R.id.workingHours;
      // This is the last required view. Passing this check means all nine references are non-null
      // for the constructor.
      TextView workingHours = rootView.findViewById(id);
      if (workingHours == null) {
        break missingId;
      }

      // The root is cast inline when the binding is built. A layout root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new ItemPickupStoreBinding((ConstraintLayout) rootView, distance, linearLayout6, phone,
          pickupAvailability, selectStore, storeName, storeWidget, tvPreparationTime, workingHours);
    }
    // getResourceName turns the int ID into a readable name for the message. An ID unknown to
    // these resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
