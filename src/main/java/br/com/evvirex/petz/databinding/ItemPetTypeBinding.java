/*
 * Binds the views of a pet type list row: one type TextView inside a FrameLayout root. inflate
 * builds the row from R.layout.item_pet_type and passes it to bind. bind either returns a binding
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

public final class ItemPetTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvPetType;

  @NonNull
  public final FrameLayout wrapper;

  private ItemPetTypeBinding(@NonNull FrameLayout rootView, @NonNull TextView tvPetType,
      @NonNull FrameLayout wrapper) {
    this.rootView = rootView;
    this.tvPetType = tvPetType;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the row itself. When attachToParent is true, addView on parent does
    // it, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_pet_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetTypeBinding bind(@NonNull View rootView) {
    int id;
    // A break here can only come from tvPetType being absent, and id is left at that ID for the
    // error message.
    missingId: {
      id = br.com.petz.R.id.tvPetType;
      TextView tvPetType = rootView.findViewById(id);
      if (tvPetType == null) {
        break missingId;
      }

      // This is the root cast to FrameLayout and stored twice, as rootView and as wrapper. A root
      // of another class throws ClassCastException.
      FrameLayout wrapper = (FrameLayout) rootView;

      return new ItemPetTypeBinding((FrameLayout) rootView, tvPetType, wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
