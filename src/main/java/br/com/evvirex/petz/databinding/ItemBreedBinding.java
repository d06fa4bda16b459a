/*
 * Binds the item_breed layout: a FrameLayout root with one breed TextView. The root is exposed
 * twice, through getRoot and through the wrapper field, and both point to the same object.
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

public final class ItemBreedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBreed;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final FrameLayout wrapper;

  private ItemBreedBinding(@NonNull FrameLayout rootView, @NonNull TextView tvBreed,
      @NonNull FrameLayout wrapper) {
    this.rootView = rootView;
    this.tvBreed = tvBreed;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBreedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBreedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_breed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBreedBinding bind(@NonNull View rootView) {
    // This is the only lookup that can fail. A missing tvBreed raises NullPointerException
    // carrying the id's full resource name as returned by getResourceName.
    TextView tvBreed = rootView.findViewById(R.id.tvBreed);
    if (tvBreed == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvBreed);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root is not a FrameLayout, and it runs only after
    // tvBreed was found.
    FrameLayout wrapper = (FrameLayout) rootView;

    return new ItemBreedBinding((FrameLayout) rootView, tvBreed, wrapper);
  }
}
