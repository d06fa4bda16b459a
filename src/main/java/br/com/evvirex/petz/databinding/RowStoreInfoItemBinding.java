/*
 * Binds the row_store_info_item layout. inflate builds the views, then bind fetches an image view
 * and a text view by id under a RelativeLayout root. If either is not found, bind throws a
 * NullPointerException that names the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class RowStoreInfoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final TextView infoName;

  private RowStoreInfoItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView infoImage,
      @NonNull TextView infoName) {
    this.rootView = rootView;
    this.infoImage = infoImage;
    this.infoName = infoName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStoreInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStoreInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent used only for layout params. addView then attaches the
    // root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_store_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStoreInfoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id holds the id being looked up. If info_image is missing, the message names info_image
      // and info_name is never searched.
      id = R.id.info_image;
      ImageView infoImage = rootView.findViewById(id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.info_name;
      TextView infoName = rootView.findViewById(id);
      if (infoName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, and only after
      // both lookups have succeeded.
      return new RowStoreInfoItemBinding((RelativeLayout) rootView, infoImage, infoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
