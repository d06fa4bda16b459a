/*
 * Binds the registration variant of the pet item row. Besides the name text, add-image icon and
 * image container, it exposes an image wrapper and a plus icon. inflate loads
 * row_maps_pet_item_register, and bind looks up five children in this order: et_pet_name,
 * iv_add_pet_image, iv_images_wrapper, pet_image_plus_icon, rl_pet_image. They are stored with the
 * RelativeLayout root; the first absent one is reported and no binding is built.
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

public final class RowMapsPetItemRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView etPetName;

  @NonNull
  public final ImageView ivAddPetImage;

  /**
   * Cast to RelativeLayout, not an image view type, so the layout must declare a RelativeLayout or
   * a subclass under iv_images_wrapper, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout ivImagesWrapper;

  @NonNull
  public final ImageView petImagePlusIcon;

  @NonNull
  public final RelativeLayout rlPetImage;

  private RowMapsPetItemRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView etPetName, @NonNull ImageView ivAddPetImage,
      @NonNull RelativeLayout ivImagesWrapper, @NonNull ImageView petImagePlusIcon,
      @NonNull RelativeLayout rlPetImage) {
    this.rootView = rootView;
    this.etPetName = etPetName;
    this.ivAddPetImage = ivAddPetImage;
    this.ivImagesWrapper = ivImagesWrapper;
    this.petImagePlusIcon = petImagePlusIcon;
    this.rlPetImage = rlPetImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMapsPetItemRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMapsPetItemRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the row is attached afterwards on request, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_maps_pet_item_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMapsPetItemRegisterBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.et_pet_name;
      TextView etPetName = (TextView) rootView.findViewById(id);
      if (etPetName == null) {
        break missingId;
      }

      id = R.id.iv_add_pet_image;
      ImageView ivAddPetImage = (ImageView) rootView.findViewById(id);
      if (ivAddPetImage == null) {
        break missingId;
      }

      // Third lookup: if iv_images_wrapper and pet_image_plus_icon are both missing, only
      // iv_images_wrapper is reported.
      id = R.id.iv_images_wrapper;
      RelativeLayout ivImagesWrapper = (RelativeLayout) rootView.findViewById(id);
      if (ivImagesWrapper == null) {
        break missingId;
      }

      id = R.id.pet_image_plus_icon;
      ImageView petImagePlusIcon = (ImageView) rootView.findViewById(id);
      if (petImagePlusIcon == null) {
        break missingId;
      }

      id = R.id.rl_pet_image;
      RelativeLayout rlPetImage = (RelativeLayout) rootView.findViewById(id);
      if (rlPetImage == null) {
        break missingId;
      }

      // The root is cast last, after all five children resolve, so a wrong root type surfaces only
      // for an otherwise complete layout.
      return new RowMapsPetItemRegisterBinding((RelativeLayout) rootView, etPetName, ivAddPetImage,
          ivImagesWrapper, petImagePlusIcon, rlPetImage);
    }
    // id holds the lookup that returned null; getResourceName gives its name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
