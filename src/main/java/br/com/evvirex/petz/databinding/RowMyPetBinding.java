/*
 * Holds the views of the row_my_pet layout in final fields so callers reach each one without a
 * lookup of their own. Either inflate overload builds the tree and passes its root to bind. bind
 * finds every required child by id and throws at the first one that is absent; otherwise it
 * returns an instance whose fields never change. The root must be a RelativeLayout, since bind
 * casts it and getRoot returns it.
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

public final class RowMyPetBinding implements ViewBinding {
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
  public final ImageView ivPetPhoto;

  @NonNull
  public final ProgressBar pbPetImageLoading;

  @NonNull
  public final RelativeLayout rlPetImage;

  @NonNull
  public final ImageView selectedMask;

  /**
   * Private, so instances come only from bind, after all eight children were found.
   */
  private RowMyPetBinding(@NonNull RelativeLayout rootView, @NonNull TextView etPetName,
      @NonNull RelativeLayout ivImagesWrapper, @NonNull ImageView ivPetBackground,
      @NonNull ImageView ivPetBackground2, @NonNull ImageView ivPetPhoto,
      @NonNull ProgressBar pbPetImageLoading, @NonNull RelativeLayout rlPetImage,
      @NonNull ImageView selectedMask) {
    this.rootView = rootView;
    this.etPetName = etPetName;
    this.ivImagesWrapper = ivImagesWrapper;
    this.ivPetBackground = ivPetBackground;
    this.ivPetBackground2 = ivPetBackground2;
    this.ivPetPhoto = ivPetPhoto;
    this.pbPetImageLoading = pbPetImageLoading;
    this.rlPetImage = rlPetImage;
    this.selectedMask = selectedMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyPetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row's own root rather than parent, while parent still
    // supplies layout params; adding it afterwards keeps root as what bind receives.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_my_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyPetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message below.
    int id;
    // Lookups run in field order and the first null jumps to the throw. If iv_pet_photo is absent,
    // four finds succeed, id ends as R.id.iv_pet_photo, and the message names that view.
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

      id = R.id.iv_pet_photo;
      ImageView ivPetPhoto = rootView.findViewById(id);
      if (ivPetPhoto == null) {
        break missingId;
      }

      id = R.id.pb_pet_image_loading;
      ProgressBar pbPetImageLoading = rootView.findViewById(id);
      if (pbPetImageLoading == null) {
        break missingId;
      }

      id = R.id.rl_pet_image;
      RelativeLayout rlPetImage = rootView.findViewById(id);
      if (rlPetImage == null) {
        break missingId;
      }

      id = R.id.selected_mask;
      ImageView selectedMask = rootView.findViewById(id);
      if (selectedMask == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, even when every
      // child exists.
      return new RowMyPetBinding((RelativeLayout) rootView, etPetName, ivImagesWrapper,
          ivPetBackground, ivPetBackground2, ivPetPhoto, pbPetImageLoading, rlPetImage,
          selectedMask);
    }
    // getResourceName turns the int into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
