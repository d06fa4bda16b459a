/*
 * Binds the views of a pet widget row from R.layout.item_pet_widget. The row has the pet image, a
 * surface image, the name text, and a shimmer placeholder that carries its own nested binding.
 * inflate builds the row, and bind resolves the children in order. A missing ID stops bind with a
 * NullPointerException naming that resource, so no partly filled binding is ever returned.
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

public final class ItemPetWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPet;

  @NonNull
  public final ImageView ivPetSurface;

  /**
   * Unlike the other fields, this is a nested binding and not a plain View. The placeholder's own
   * children are reached through it.
   */
  @NonNull
  public final LayoutShimmerPetWidgetBinding shimmerPet;

  @NonNull
  public final TextView tVPetName;

  @NonNull
  public final ConstraintLayout wrapper;

  private ItemPetWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPet,
      @NonNull ImageView ivPetSurface, @NonNull LayoutShimmerPetWidgetBinding shimmerPet,
      @NonNull TextView tVPetName, @NonNull ConstraintLayout wrapper) {
    this.rootView = rootView;
    this.ivPet = ivPet;
    this.ivPetSurface = ivPetSurface;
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
  public static ItemPetWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pet_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = br.com.petz.R.id.ivPet;
      ImageView ivPet = rootView.findViewById(id);
      if (ivPet == null) {
        break missingId;
      }

      id = br.com.petz.R.id.ivPetSurface;
      ImageView ivPetSurface = rootView.findViewById(id);
      if (ivPetSurface == null) {
        break missingId;
      }

      id = br.com.petz.R.id.shimmerPet;
      // The shimmer container is first checked to be present. Only then is it handed to
      // LayoutShimmerPetWidgetBinding.bind, which resolves that sub-layout's views.
      View shimmerPet = rootView.findViewById(id);
      if (shimmerPet == null) {
        break missingId;
      }
      // This nested bind runs before tVPetName is looked up. Anything it throws therefore comes
      // ahead of a missing tVPetName.
      LayoutShimmerPetWidgetBinding binding_shimmerPet = LayoutShimmerPetWidgetBinding.bind(shimmerPet);

      id = br.com.petz.R.id.tVPetName;
      TextView tVPetName = rootView.findViewById(id);
      if (tVPetName == null) {
        break missingId;
      }

      // The root doubles as wrapper. The cast throws ClassCastException if the inflated root is
      // not a ConstraintLayout.
      ConstraintLayout wrapper = (ConstraintLayout) rootView;

      return new ItemPetWidgetBinding((ConstraintLayout) rootView, ivPet, ivPetSurface,
          binding_shimmerPet, tVPetName, wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
