/*
 * Binds a pet item row: a name text, an add-image icon and an image container under a
 * RelativeLayout root. inflate loads row_maps_pet_item, and bind resolves the three children in
 * that order and keeps them in final fields. It fails at the first absent id.
 * RowMapsPetItemRegisterBinding binds a different layout that uses the same three ids plus two
 * more views.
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

public final class RowMapsPetItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, so bind's cast also accepts an EditText, since EditText extends
   * TextView.
   */
  @NonNull
  public final TextView etPetName;

  @NonNull
  public final ImageView ivAddPetImage;

  @NonNull
  public final RelativeLayout rlPetImage;

  private RowMapsPetItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView etPetName,
      @NonNull ImageView ivAddPetImage, @NonNull RelativeLayout rlPetImage) {
    this.rootView = rootView;
    this.etPetName = etPetName;
    this.ivAddPetImage = ivAddPetImage;
    this.rlPetImage = rlPetImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMapsPetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMapsPetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching afterwards on request requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_maps_pet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMapsPetItemBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Looked up first, so when several children are missing et_pet_name is the one reported.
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

      id = R.id.rl_pet_image;
      RelativeLayout rlPetImage = (RelativeLayout) rootView.findViewById(id);
      if (rlPetImage == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a non-RelativeLayout root
      // throws ClassCastException here.
      return new RowMapsPetItemBinding((RelativeLayout) rootView, etPetName, ivAddPetImage,
          rlPetImage);
    }
    // Turns the failed id into its resource name, for example rl_pet_image when only the image
    // container is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
