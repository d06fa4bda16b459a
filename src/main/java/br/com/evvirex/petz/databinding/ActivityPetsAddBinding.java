/*
 * Binds the activity_pets_add layout: a fragment container for the add-pet navigation host, a
 * toolbar icon and a toolbar, all under a ConstraintLayout root. inflate creates the tree and
 * delegates to bind. bind resolves the three children by id in order, then returns a binding or
 * throws an exception naming the first missing view.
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

public final class ActivityPetsAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostPetsAdd;

  @NonNull
  public final ImageView toolbarIcon;

  @NonNull
  public final Toolbar toolbarPetsAdd;

  private ActivityPetsAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostPetsAdd, @NonNull ImageView toolbarIcon,
      @NonNull Toolbar toolbarPetsAdd) {
    this.rootView = rootView;
    this.navHostPetsAdd = navHostPetsAdd;
    this.toolbarIcon = toolbarIcon;
    this.toolbarPetsAdd = toolbarPetsAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root rather than the parent reaches bind. A true
    // attachToParent flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pets_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetsAddBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the break below leaves it at the failing view. For
    // example, with no toolbar_icon the message names toolbar_icon even if toolbarPetsAdd is also
    // absent.
    missingId: {
      id = R.id.nav_host_pets_add;
      FragmentContainerView navHostPetsAdd = rootView.findViewById(R.id.nav_host_pets_add);
      if (navHostPetsAdd == null) {
        break missingId;
      }

      id = R.id.toolbar_icon;
      ImageView toolbarIcon = rootView.findViewById(R.id.toolbar_icon);
      if (toolbarIcon == null) {
        break missingId;
      }

      id = R.id.toolbarPetsAdd;
      Toolbar toolbarPetsAdd = rootView.findViewById(R.id.toolbarPetsAdd);
      if (toolbarPetsAdd == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a ConstraintLayout.
      return new ActivityPetsAddBinding((ConstraintLayout) rootView, navHostPetsAdd, toolbarIcon,
          toolbarPetsAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
