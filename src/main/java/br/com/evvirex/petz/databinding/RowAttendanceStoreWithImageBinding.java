/*
 * Wraps one inflated store row whose root is a CardView and holds direct references to its eight
 * required child views, so callers avoid repeated lookups. Both inflate overloads end in bind.
 * bind searches the tree for each id in a fixed order, stops at the first one not found, and
 * throws with that id's resource name. Otherwise it builds the binding through the private
 * constructor. Instances come only from bind, so every public field is non-null once an instance
 * exists.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class RowAttendanceStoreWithImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView header;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final RelativeLayout labels;

  @NonNull
  public final RelativeLayout rlNewAttendance;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final AppCompatTextView tvNearStoreLabel;

  @NonNull
  public final AppCompatTextView tvPackageTag;

  @NonNull
  public final TextView tvStoreAddress;

  /**
   * Private, so the only way to create an instance is bind, which has already checked every
   * argument against null.
   */
  private RowAttendanceStoreWithImageBinding(@NonNull CardView rootView, @NonNull CardView header,
      @NonNull ImageView ivStore, @NonNull RelativeLayout labels,
      @NonNull RelativeLayout rlNewAttendance, @NonNull TextView storeName,
      @NonNull AppCompatTextView tvNearStoreLabel, @NonNull AppCompatTextView tvPackageTag,
      @NonNull TextView tvStoreAddress) {
    this.rootView = rootView;
    this.header = header;
    this.ivStore = ivStore;
    this.labels = labels;
    this.rlNewAttendance = rlNewAttendance;
    this.storeName = storeName;
    this.tvNearStoreLabel = tvNearStoreLabel;
    this.tvPackageTag = tvPackageTag;
    this.tvStoreAddress = tvStoreAddress;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAttendanceStoreWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAttendanceStoreWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false so the inflater returns the row root itself rather than the
    // parent; a parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.row_attendance_store_with_image, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAttendanceStoreWithImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Some ids here come from br.com.petz.R and others from this package's R; findViewById
      // matches only on the int value, whichever class holds it.
      CardView header = rootView.findViewById(br.com.petz.R.id.header);
      if (header == null) {
        id = br.com.petz.R.id.header;
        break missingId;
      }
      ImageView ivStore = rootView.findViewById(R.id.iv_store);
      if (ivStore == null) {
        id = R.id.iv_store;
        break missingId;
      }
      RelativeLayout labels = rootView.findViewById(R.id.labels);
      if (labels == null) {
        id = R.id.labels;
        break missingId;
      }
      RelativeLayout rlNewAttendance = rootView.findViewById(R.id.rl_new_attendance);
      if (rlNewAttendance == null) {
        id = R.id.rl_new_attendance;
        break missingId;
      }
      TextView storeName = rootView.findViewById(br.com.petz.R.id.storeName);
      if (storeName == null) {
        id = br.com.petz.R.id.storeName;
        break missingId;
      }
      AppCompatTextView tvNearStoreLabel = rootView.findViewById(R.id.tv_near_store_label);
      if (tvNearStoreLabel == null) {
        id = R.id.tv_near_store_label;
        break missingId;
      }
      AppCompatTextView tvPackageTag = rootView.findViewById(R.id.tv_package_tag);
      if (tvPackageTag == null) {
        id = R.id.tv_package_tag;
        break missingId;
      }
      TextView tvStoreAddress = rootView.findViewById(R.id.tv_store_address);
      if (tvStoreAddress == null) {
        id = R.id.tv_store_address;
        break missingId;
      }
      // Casting the root to CardView throws ClassCastException if bind is handed a view of another
      // type, even after all lookups succeed.
      return new RowAttendanceStoreWithImageBinding((CardView) rootView, header, ivStore, labels,
          rlNewAttendance, storeName, tvNearStoreLabel, tvPackageTag, tvStoreAddress);
    }
    // Example: if header is found but iv_store is not, id holds R.id.iv_store here and the message
    // ends with that id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
