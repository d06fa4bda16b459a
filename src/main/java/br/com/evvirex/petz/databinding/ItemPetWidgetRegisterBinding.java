/*
 * Binds the "register a new pet" row from R.layout.item_pet_widget_register: two images and one
 * text view inside a ConstraintLayout root. inflate builds the view and hands it to bind. bind
 * resolves each child by ID once and stores it in a final field. A missing child makes bind throw
 * a NullPointerException that names the absent resource.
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

public final class ItemPetWidgetRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNewPet;

  @NonNull
  public final ImageView ivPetPlus;

  @NonNull
  public final TextView tvNewPet;

  /**
   * Same object as rootView, reached by a public field instead of getRoot().
   */
  @NonNull
  public final ConstraintLayout wrapper;

  private ItemPetWidgetRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNewPet, @NonNull ImageView ivPetPlus, @NonNull TextView tvNewPet,
      @NonNull ConstraintLayout wrapper) {
    this.rootView = rootView;
    this.ivNewPet = ivNewPet;
    this.ivPetPlus = ivPetPlus;
    this.tvNewPet = tvNewPet;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetWidgetRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetWidgetRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The manual addView only runs for attachToParent true and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pet_widget_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetWidgetRegisterBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. When a find returns null, the break carries that ID out to
    // build the message, so only the first missing view in the order ivNewPet, ivPetPlus, tvNewPet
    // is named.
    missingId: {
      id = R.id.ivNewPet;
      ImageView ivNewPet = rootView.findViewById(id);
      if (ivNewPet == null) {
        break missingId;
      }

      id = R.id.ivPetPlus;
      ImageView ivPetPlus = rootView.findViewById(id);
      if (ivPetPlus == null) {
        break missingId;
      }

      id = R.id.tvNewPet;
      TextView tvNewPet = rootView.findViewById(id);
      if (tvNewPet == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A non-ConstraintLayout root throws
      // ClassCastException.
      ConstraintLayout wrapper = (ConstraintLayout) rootView;

      return new ItemPetWidgetRegisterBinding((ConstraintLayout) rootView, ivNewPet, ivPetPlus,
          tvNewPet, wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
