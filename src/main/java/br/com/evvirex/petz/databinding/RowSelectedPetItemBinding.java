/*
 * Ties the views of the row_selected_pet_item layout to typed, final fields under a RelativeLayout
 * root. inflate creates the layout and delegates to bind. bind searches the tree for nine views,
 * from iv_images_wrapper to tv_selected_pet_title, and throws a NullPointerException naming the
 * first one it cannot find. Because the fields are set once in a private constructor, a binding
 * always reflects the single tree it was bound to. The three text fields are typed as
 * AppCompatTextView, so the layout must supply that class or a subclass at those IDs.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class RowSelectedPetItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ivImagesWrapper;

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

  @NonNull
  public final AppCompatTextView tvPetDate;

  @NonNull
  public final AppCompatTextView tvPetName;

  @NonNull
  public final AppCompatTextView tvSelectedPetTitle;

  private RowSelectedPetItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ivImagesWrapper, @NonNull ImageView ivPetBackground2,
      @NonNull ImageView ivPetPhoto, @NonNull ProgressBar pbPetImageLoading,
      @NonNull RelativeLayout rlPetImage, @NonNull ImageView selectedMask,
      @NonNull AppCompatTextView tvPetDate, @NonNull AppCompatTextView tvPetName,
      @NonNull AppCompatTextView tvSelectedPetTitle) {
    this.rootView = rootView;
    this.ivImagesWrapper = ivImagesWrapper;
    this.ivPetBackground2 = ivPetBackground2;
    this.ivPetPhoto = ivPetPhoto;
    this.pbPetImageLoading = pbPetImageLoading;
    this.rlPetImage = rlPetImage;
    this.selectedMask = selectedMask;
    this.tvPetDate = tvPetDate;
    this.tvPetName = tvPetName;
    this.tvSelectedPetTitle = tvSelectedPetTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSelectedPetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as inflating with a null parent and no attach. The caller must add
    // getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSelectedPetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. Attaching inside inflate would return the parent
    // instead of the row root.
    View root = inflater.inflate(R.layout.row_selected_pet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSelectedPetItemBinding bind(@NonNull View rootView) {
    // id holds whichever ID is being looked up, so the failure path knows which view was absent.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants. A view with the right ID but a
      // different class causes a ClassCastException on assignment, not a null result.
      id = R.id.iv_images_wrapper;
      RelativeLayout ivImagesWrapper = rootView.findViewById(R.id.iv_images_wrapper);
      if (ivImagesWrapper == null) {
        break missingId;
      }

      id = R.id.iv_pet_background2;
      ImageView ivPetBackground2 = rootView.findViewById(R.id.iv_pet_background2);
      if (ivPetBackground2 == null) {
        break missingId;
      }

      id = R.id.iv_pet_photo;
      ImageView ivPetPhoto = rootView.findViewById(R.id.iv_pet_photo);
      if (ivPetPhoto == null) {
        break missingId;
      }

      id = R.id.pb_pet_image_loading;
      ProgressBar pbPetImageLoading = rootView.findViewById(R.id.pb_pet_image_loading);
      if (pbPetImageLoading == null) {
        break missingId;
      }

      id = R.id.rl_pet_image;
      RelativeLayout rlPetImage = rootView.findViewById(R.id.rl_pet_image);
      if (rlPetImage == null) {
        break missingId;
      }

      id = R.id.selected_mask;
      ImageView selectedMask = rootView.findViewById(R.id.selected_mask);
      if (selectedMask == null) {
        break missingId;
      }

      id = R.id.tv_pet_date;
      AppCompatTextView tvPetDate = rootView.findViewById(R.id.tv_pet_date);
      if (tvPetDate == null) {
        break missingId;
      }

      id = R.id.tv_pet_name;
      AppCompatTextView tvPetName = rootView.findViewById(R.id.tv_pet_name);
      if (tvPetName == null) {
        break missingId;
      }

      id = R.id.tv_selected_pet_title;
      AppCompatTextView tvSelectedPetTitle = rootView.findViewById(R.id.tv_selected_pet_title);
      if (tvSelectedPetTitle == null) {
        break missingId;
      }

      // This is reached only when all nine lookups returned non-null views. The root is then cast
      // to RelativeLayout.
      return new RowSelectedPetItemBinding((RelativeLayout) rootView, ivImagesWrapper,
          ivPetBackground2, ivPetPhoto, pbPetImageLoading, rlPetImage, selectedMask, tvPetDate,
          tvPetName, tvSelectedPetTitle);
    }
    // Reached only through a break. For example, if tv_pet_date is absent, id equals
    // R.id.tv_pet_date and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
