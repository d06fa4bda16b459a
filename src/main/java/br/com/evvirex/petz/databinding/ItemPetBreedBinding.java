/*
 * Binds the views of a pet breed list row: one breed TextView inside a FrameLayout root. inflate
 * builds the row from R.layout.item_pet_breed and passes it to bind. bind either returns a binding
 * with both references set or throws a NullPointerException naming the missing ID.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class ItemPetBreedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvPetBreed;

  @NonNull
  public final FrameLayout wrapper;

  private ItemPetBreedBinding(@NonNull FrameLayout rootView, @NonNull TextView tvPetBreed,
      @NonNull FrameLayout wrapper) {
    this.rootView = rootView;
    this.tvPetBreed = tvPetBreed;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetBreedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetBreedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. Attaching only happens through the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pet_breed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetBreedBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break always means tvPetBreed was not found, and id still
    // holds its ID for the message.
    missingId: {
      id = br.com.petz.R.id.tvPetBreed;
      TextView tvPetBreed = rootView.findViewById(id);
      if (tvPetBreed == null) {
        break missingId;
      }

      // wrapper and rootView are the same FrameLayout. The cast fails with ClassCastException if
      // the layout root is another view class.
      FrameLayout wrapper = (FrameLayout) rootView;

      return new ItemPetBreedBinding((FrameLayout) rootView, tvPetBreed, wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
