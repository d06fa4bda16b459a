/*
 * Binds the item_header layout: a FrameLayout root with an arrow ImageView and a header-name
 * TextView. bind finds both children by id, image first, and builds the binding only when both
 * exist. Otherwise it throws NullPointerException naming the first id not found.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView txtHeaderName;

  private ItemHeaderBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgArrow,
      @NonNull TextView txtHeaderName) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.txtHeaderName = txtHeaderName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the error. If both views are missing, only img_arrow is reported,
      // because the break leaves before id is set to txt_header_name.
      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.txt_header_name;
      TextView txtHeaderName = rootView.findViewById(id);
      if (txtHeaderName == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a wrong root type with missing
      // children still fails with the missing-id exception first.
      return new ItemHeaderBinding((FrameLayout) rootView, imgArrow, txtHeaderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
