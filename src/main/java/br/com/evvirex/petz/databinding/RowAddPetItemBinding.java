/*
 * Binds the row_add_pet_item layout, whose root is a RelativeLayout, and exposes its name text,
 * image card, image container and selection mask as typed fields. inflate() builds the views and
 * delegates to bind(). bind() resolves each child by ID or throws naming the first one it cannot
 * find.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class RowAddPetItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView etPetName;

  @NonNull
  public final CardView ivImagesWrapper;

  @NonNull
  public final RelativeLayout rlPetImage;

  @NonNull
  public final FrameLayout selectedMask;

  private RowAddPetItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView etPetName,
      @NonNull CardView ivImagesWrapper, @NonNull RelativeLayout rlPetImage,
      @NonNull FrameLayout selectedMask) {
    this.rootView = rootView;
    this.etPetName = etPetName;
    this.ivImagesWrapper = ivImagesWrapper;
    this.rlPetImage = rlPetImage;
    this.selectedMask = selectedMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddPetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row detached, for callers that add it to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddPetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the row root, which bind()
    // needs; attaching happens only through addView.
    View root = inflater.inflate(R.layout.row_add_pet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddPetItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from here carries the failing ID in id to the exception below.
    missingId: {
      id = R.id.et_pet_name;
      TextView etPetName = rootView.findViewById(id);
      if (etPetName == null) {
        break missingId;
      }

      id = R.id.iv_images_wrapper;
      CardView ivImagesWrapper = rootView.findViewById(id);
      if (ivImagesWrapper == null) {
        break missingId;
      }

      id = R.id.rl_pet_image;
      RelativeLayout rlPetImage = rootView.findViewById(id);
      if (rlPetImage == null) {
        break missingId;
      }

      id = R.id.selected_mask;
      FrameLayout selectedMask = rootView.findViewById(id);
      if (selectedMask == null) {
        break missingId;
      }

      return new RowAddPetItemBinding((RelativeLayout) rootView, etPetName, ivImagesWrapper,
          rlPetImage, selectedMask);
    }
    // The failing ID is converted to its resource name for the message; a NullPointerException is
    // thrown, not a layout-specific exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
