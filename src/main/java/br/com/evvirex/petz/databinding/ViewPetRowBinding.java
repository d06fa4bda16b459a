/*
 * Binds the view_pet_row layout, a RelativeLayout row with three TextViews and two ImageViews.
 * bind looks up five child ids in order, reuses the root itself as petRowContainer, and throws a
 * NullPointerException naming the first id not found. getRoot and petRowContainer refer to the
 * same RelativeLayout.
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

public final class ViewPetRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so only TextView methods are reachable through this field even if
   * findViewById returns a subclass.
   */
  @NonNull
  public final TextView etPetName;

  @NonNull
  public final ImageView ivAddPetImage;

  @NonNull
  public final TextView petBreed;

  @NonNull
  public final ImageView petChecked;

  /**
   * Not a child lookup: bind assigns the cast root here, so this field and rootView always hold
   * the same object.
   */
  @NonNull
  public final RelativeLayout petRowContainer;

  @NonNull
  public final TextView petWeight;

  private ViewPetRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView etPetName,
      @NonNull ImageView ivAddPetImage, @NonNull TextView petBreed, @NonNull ImageView petChecked,
      @NonNull RelativeLayout petRowContainer, @NonNull TextView petWeight) {
    this.rootView = rootView;
    this.etPetName = etPetName;
    this.ivAddPetImage = ivAddPetImage;
    this.petBreed = petBreed;
    this.petChecked = petChecked;
    this.petRowContainer = petRowContainer;
    this.petWeight = petWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPetRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPetRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pet_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPetRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_pet_name;
      TextView etPetName = rootView.findViewById(id);
      if (etPetName == null) {
        break missingId;
      }

      id = R.id.iv_add_pet_image;
      ImageView ivAddPetImage = rootView.findViewById(id);
      if (ivAddPetImage == null) {
        break missingId;
      }

      id = R.id.pet_breed;
      TextView petBreed = rootView.findViewById(id);
      if (petBreed == null) {
        break missingId;
      }

      id = R.id.pet_checked;
      ImageView petChecked = rootView.findViewById(id);
      if (petChecked == null) {
        break missingId;
      }

      // Set between two lookups without touching id. If pet_weight is then missing, id points at
      // pet_weight and the cast root is discarded. A root that is not a RelativeLayout fails here
      // with ClassCastException before pet_weight is checked.
      RelativeLayout petRowContainer = (RelativeLayout) rootView;

      id = R.id.pet_weight;
      TextView petWeight = rootView.findViewById(id);
      if (petWeight == null) {
        break missingId;
      }

      return new ViewPetRowBinding((RelativeLayout) rootView, etPetName, ivAddPetImage, petBreed,
          petChecked, petRowContainer, petWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
