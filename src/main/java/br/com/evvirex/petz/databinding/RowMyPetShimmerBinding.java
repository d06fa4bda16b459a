/*
 * Holds the views of the row_my_pet_shimmer layout in final fields. It looks up the same
 * etPetName, ivImagesWrapper, ivPetBackground, ivPetBackground2 and rlPetImage ids as
 * RowMyPetBinding, but has no ivPetPhoto, pbPetImageLoading or selectedMask. inflate builds the
 * tree and hands its root to bind, which checks the five children in order. bind either throws for
 * the first absent one or builds the instance that getRoot reads from.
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

public final class RowMyPetShimmerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView etPetName;

  @NonNull
  public final RelativeLayout ivImagesWrapper;

  @NonNull
  public final ImageView ivPetBackground;

  @NonNull
  public final ImageView ivPetBackground2;

  @NonNull
  public final RelativeLayout rlPetImage;

  private RowMyPetShimmerBinding(@NonNull RelativeLayout rootView, @NonNull TextView etPetName,
      @NonNull RelativeLayout ivImagesWrapper, @NonNull ImageView ivPetBackground,
      @NonNull ImageView ivPetBackground2, @NonNull RelativeLayout rlPetImage) {
    this.rootView = rootView;
    this.etPetName = etPetName;
    this.ivImagesWrapper = ivImagesWrapper;
    this.ivPetBackground = ivPetBackground;
    this.ivPetBackground2 = ivPetBackground2;
    this.rlPetImage = rlPetImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyPetShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the row is neither sized by nor added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyPetShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; the explicit addView keeps bind working on the row's
    // root, and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_my_pet_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyPetShimmerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message below.
    int id;
    // A null from any lookup breaks out with id still naming that view; for example, a missing
    // iv_pet_background2 leaves id as R.id.iv_pet_background2 after three successful finds.
    missingId: {
      id = R.id.et_pet_name;
      TextView etPetName = rootView.findViewById(id);
      if (etPetName == null) {
        break missingId;
      }

      id = R.id.iv_images_wrapper;
      RelativeLayout ivImagesWrapper = rootView.findViewById(id);
      if (ivImagesWrapper == null) {
        break missingId;
      }

      id = R.id.iv_pet_background;
      ImageView ivPetBackground = rootView.findViewById(id);
      if (ivPetBackground == null) {
        break missingId;
      }

      id = R.id.iv_pet_background2;
      ImageView ivPetBackground2 = rootView.findViewById(id);
      if (ivPetBackground2 == null) {
        break missingId;
      }

      id = R.id.rl_pet_image;
      RelativeLayout rlPetImage = rootView.findViewById(id);
      if (rlPetImage == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the bound root is not a RelativeLayout.
      return new RowMyPetShimmerBinding((RelativeLayout) rootView, etPetName, ivImagesWrapper,
          ivPetBackground, ivPetBackground2, rlPetImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
