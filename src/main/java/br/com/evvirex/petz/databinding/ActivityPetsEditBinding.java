/*
 * Binds the activity_pets_edit layout, giving typed access to its edit-pet fragment container,
 * toolbar icon and toolbar under a ConstraintLayout root. Callers either use inflate, which builds
 * the tree and hands its root to bind, or call bind on an existing view. bind either returns the
 * binding with every field set or throws an exception naming the first id it could not find.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class ActivityPetsEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostPetsEdit;

  @NonNull
  public final ImageView toolbarIcon;

  @NonNull
  public final Toolbar toolbarPetsEdit;

  /**
   * The constructor is private, so a binding exists only after bind has found all three views.
   */
  private ActivityPetsEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostPetsEdit, @NonNull ImageView toolbarIcon,
      @NonNull Toolbar toolbarPetsEdit) {
    this.rootView = rootView;
    this.navHostPetsEdit = navHostPetsEdit;
    this.toolbarIcon = toolbarIcon;
    this.toolbarPetsEdit = toolbarPetsEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, which keeps the layout root as the returned view. The optional
    // attach is done afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pets_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetsEditBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is nav_host_pets_edit, toolbar_icon, then toolbarPetsEdit. The first null
    // breaks out with id still set to that view.
    missingId: {
      id = R.id.nav_host_pets_edit;
      FragmentContainerView navHostPetsEdit = rootView.findViewById(R.id.nav_host_pets_edit);
      if (navHostPetsEdit == null) {
        break missingId;
      }

      id = R.id.toolbar_icon;
      ImageView toolbarIcon = rootView.findViewById(R.id.toolbar_icon);
      if (toolbarIcon == null) {
        break missingId;
      }

      id = R.id.toolbarPetsEdit;
      Toolbar toolbarPetsEdit = rootView.findViewById(R.id.toolbarPetsEdit);
      if (toolbarPetsEdit == null) {
        break missingId;
      }

      return new ActivityPetsEditBinding((ConstraintLayout) rootView, navHostPetsEdit, toolbarIcon,
          toolbarPetsEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
