/*
 * Looks up and holds the pet list layout's views: a button, a floating action button, a linear
 * container, a RecyclerView and the root FrameLayout. inflate builds the layout and hands its root
 * to bind. bind searches for each child by id and either returns a complete binding or throws with
 * the name of the first id it could not find.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentPetsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnAddPet;

  @NonNull
  public final FloatingActionButton fabAddPet;

  @NonNull
  public final LinearLayout layoutEmptyList;

  @NonNull
  public final RecyclerView rvPets;

  /**
   * This field is the root cast to FrameLayout, so it is the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout wrapper;

  private FragmentPetsListBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnAddPet, @NonNull FloatingActionButton fabAddPet,
      @NonNull LinearLayout layoutEmptyList, @NonNull RecyclerView rvPets,
      @NonNull FrameLayout wrapper) {
    this.rootView = rootView;
    this.btnAddPet = btnAddPet;
    this.fabAddPet = fabAddPet;
    this.layoutEmptyList = layoutEmptyList;
    this.rvPets = rvPets;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPetsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that bind receives the layout root. The parent, if
    // given, is used only for layout params, and attaching happens below through addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pets_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPetsListBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, the break leaves id set to the failed lookup so the message below can
    // report it. For example, if fabAddPet is absent, layoutEmptyList and rvPets are never
    // searched.
    missingId: {
      id = R.id.btnAddPet;
      MaterialButton btnAddPet = rootView.findViewById(id);
      if (btnAddPet == null) {
        break missingId;
      }

      id = R.id.fabAddPet;
      FloatingActionButton fabAddPet = rootView.findViewById(id);
      if (fabAddPet == null) {
        break missingId;
      }

      id = R.id.layoutEmptyList;
      LinearLayout layoutEmptyList = rootView.findViewById(id);
      if (layoutEmptyList == null) {
        break missingId;
      }

      id = br.com.petz.R.id.rvPets;
      RecyclerView rvPets = rootView.findViewById(id);
      if (rvPets == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root that is not a FrameLayout fails with
      // ClassCastException only once all four children have been found.
      FrameLayout wrapper = (FrameLayout) rootView;

      return new FragmentPetsListBinding((FrameLayout) rootView, btnAddPet, fabAddPet,
          layoutEmptyList, rvPets, wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
