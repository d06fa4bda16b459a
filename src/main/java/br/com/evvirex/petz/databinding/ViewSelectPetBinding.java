/*
 * Wraps the view_select_pet layout, a ScrollView whose one bound child is the LinearLayout
 * pet_list_container. bind checks that this child exists before casting the root, so callers get
 * either a complete binding or an exception.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class ViewSelectPetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Found by id anywhere under the scroll view; the binding keeps only this reference and adds no
   * children itself.
   */
  @NonNull
  public final LinearLayout petListContainer;

  private ViewSelectPetBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout petListContainer) {
    this.rootView = rootView;
    this.petListContainer = petListContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_select_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectPetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pet_list_container;
      LinearLayout petListContainer = rootView.findViewById(id);
      if (petListContainer == null) {
        break missingId;
      }

      // The ScrollView cast comes after the lookup, so a missing child is reported by name before
      // the root type is checked.
      return new ViewSelectPetBinding((ScrollView) rootView, petListContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
