/*
 * Binds the row_attendance_store layout, a CardView root with a store's name, address, distance,
 * package tag and a container under rl_new_attendance. inflate() builds the views and calls
 * bind(). bind() takes the root as nearestStoreDetail and looks up the other children by ID,
 * throwing with the resource name of the first missing one.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class RowAttendanceStoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * nearestStoreDetail and rootView are the same CardView; bind() assigns both from the view it
   * receives.
   */
  @NonNull
  public final CardView nearestStoreDetail;

  @NonNull
  public final RelativeLayout rlNewAttendance;

  @NonNull
  public final TextView tvPackageTag;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreDistance;

  @NonNull
  public final TextView tvStoreName;

  private RowAttendanceStoreBinding(@NonNull CardView rootView,
      @NonNull CardView nearestStoreDetail, @NonNull RelativeLayout rlNewAttendance,
      @NonNull TextView tvPackageTag, @NonNull TextView tvStoreAddress,
      @NonNull TextView tvStoreDistance, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.nearestStoreDetail = nearestStoreDetail;
    this.rlNewAttendance = rlNewAttendance;
    this.tvPackageTag = tvPackageTag;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreDistance = tvStoreDistance;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAttendanceStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAttendanceStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the CardView root that bind() casts; the parent, if any,
    // only supplies layout params until addView.
    View root = inflater.inflate(R.layout.row_attendance_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAttendanceStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast happens first, so a root that is not a CardView throws ClassCastException
      // before any lookup.
      CardView nearestStoreDetail = (CardView) rootView;

      id = R.id.rl_new_attendance;
      RelativeLayout rlNewAttendance = rootView.findViewById(id);
      if (rlNewAttendance == null) {
        break missingId;
      }

      id = R.id.tv_package_tag;
      TextView tvPackageTag = rootView.findViewById(id);
      if (tvPackageTag == null) {
        break missingId;
      }

      id = R.id.tv_store_address;
      TextView tvStoreAddress = rootView.findViewById(id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tv_store_distance;
      TextView tvStoreDistance = rootView.findViewById(id);
      if (tvStoreDistance == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new RowAttendanceStoreBinding((CardView) rootView, nearestStoreDetail,
          rlNewAttendance, tvPackageTag, tvStoreAddress, tvStoreDistance, tvStoreName);
    }
    // Only reached through a break, so id holds the first ID whose view was missing, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
