/*
 * Holds the row_pet_item layout's etPetName, ivAddPetImage, petBreed, petWeight and root in final
 * fields. inflate builds the tree and passes its root to bind, which finds the four children by id
 * and throws for the first missing one. petRowContainer is not looked up; it is the root cast to
 * RelativeLayout, the same view getRoot returns.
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

public final class RowPetItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView etPetName;

  @NonNull
  public final ImageView ivAddPetImage;

  @NonNull
  public final TextView petBreed;

  @NonNull
  public final RelativeLayout petRowContainer;

  @NonNull
  public final TextView petWeight;

  private RowPetItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView etPetName,
      @NonNull ImageView ivAddPetImage, @NonNull TextView petBreed,
      @NonNull RelativeLayout petRowContainer, @NonNull TextView petWeight) {
    this.rootView = rootView;
    this.etPetName = etPetName;
    this.ivAddPetImage = ivAddPetImage;
    this.petBreed = petBreed;
    this.petRowContainer = petRowContainer;
    this.petWeight = petWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and false: the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the row's own root for bind; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.row_pet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPetItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message below.
    int id;
    // Lookups run in field order. If pet_weight is absent, three finds succeed, petRowContainer is
    // taken from the root, and the throw names pet_weight.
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

      // No id check; a root that is not a RelativeLayout throws ClassCastException here, before
      // pet_weight is looked up.
      RelativeLayout petRowContainer = (RelativeLayout) rootView;

      id = R.id.pet_weight;
      TextView petWeight = rootView.findViewById(id);
      if (petWeight == null) {
        break missingId;
      }

      return new RowPetItemBinding((RelativeLayout) rootView, etPetName, ivAddPetImage, petBreed,
          petRowContainer, petWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
