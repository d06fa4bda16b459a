/*
 * Holds typed references to the views of one pet list row: a delete icon, an edit icon, the pet
 * image, its name text, and a shimmer placeholder. The inflate overloads build the row from
 * R.layout.item_pet and pass it to bind. bind looks up each required child by ID once and keeps
 * the results in final fields. Callers then reach the views through those fields instead of
 * searching again. If any child is missing, bind throws a NullPointerException that names the
 * missing resource.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemPetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(); the public wrapper field points to the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivPet;

  @NonNull
  public final ShimmerFrameLayout petsProgressShimmer;

  @NonNull
  public final View shimmerPet;

  @NonNull
  public final TextView tVPetName;

  @NonNull
  public final ConstraintLayout wrapper;

  private ItemPetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivEdit, @NonNull ImageView ivPet,
      @NonNull ShimmerFrameLayout petsProgressShimmer, @NonNull View shimmerPet,
      @NonNull TextView tVPetName, @NonNull ConstraintLayout wrapper) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivPet = ivPet;
    this.petsProgressShimmer = petsProgressShimmer;
    this.shimmerPet = shimmerPet;
    this.tVPetName = tVPetName;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed but attachToParent is forced to false, so the parent only supplies
    // layout params. Attaching is done by hand below. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup. A break therefore leaves id on the first
    // view that was not found. Lookups run in field order, so only that first miss is reported,
    // even when several are missing.
    missingId: {
      id = br.com.petz.R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = br.com.petz.R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = br.com.petz.R.id.ivPet;
      ImageView ivPet = rootView.findViewById(id);
      if (ivPet == null) {
        break missingId;
      }

      id = R.id.pets_progress_shimmer;
      ShimmerFrameLayout petsProgressShimmer = rootView.findViewById(id);
      if (petsProgressShimmer == null) {
        break missingId;
      }

      id = br.com.petz.R.id.shimmerPet;
      View shimmerPet = rootView.findViewById(id);
      if (shimmerPet == null) {
        break missingId;
      }

      id = br.com.petz.R.id.tVPetName;
      TextView tVPetName = rootView.findViewById(id);
      if (tVPetName == null) {
        break missingId;
      }

      // This is the root itself, not a child found by ID. The cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      ConstraintLayout wrapper = (ConstraintLayout) rootView;

      return new ItemPetBinding((ConstraintLayout) rootView, ivDelete, ivEdit, ivPet,
          petsProgressShimmer, shimmerPet, tVPetName, wrapper);
    }
    // getResourceName turns the int ID into a readable "package:type/name" string for the message.
    // It throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
