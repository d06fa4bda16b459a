/*
 * Binds the activity_pets_list layout: a fragment container for the pet-list navigation host, plus
 * a toolbar with its icon and title, all under a ConstraintLayout root. bind looks up the four
 * children by id in field order and builds the binding only when every one is found; otherwise it
 * throws an exception naming the first missing id. Both inflate overloads end in bind.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class ActivityPetsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostPetsList;

  @NonNull
  public final ImageView toolbarIcon;

  @NonNull
  public final Toolbar toolbarPetsList;

  /**
   * This view's id comes from br.com.petz.R, while the other three come from this package's R.
   */
  @NonNull
  public final TextView toolbarTitle;

  private ActivityPetsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostPetsList, @NonNull ImageView toolbarIcon,
      @NonNull Toolbar toolbarPetsList, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.navHostPetsList = navHostPetsList;
    this.toolbarIcon = toolbarIcon;
    this.toolbarPetsList = toolbarPetsList;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent throws at addView; otherwise, the unattached
    // root is what bind receives.
    View root = inflater.inflate(R.layout.activity_pets_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetsListBinding bind(@NonNull View rootView) {
    int id;
    // For example, if only toolbar_title is absent, the first three lookups pass, id ends at
    // toolbar_title, and the message names it.
    missingId: {
      id = R.id.nav_host_pets_list;
      FragmentContainerView navHostPetsList = rootView.findViewById(R.id.nav_host_pets_list);
      if (navHostPetsList == null) {
        break missingId;
      }

      id = R.id.toolbar_icon;
      ImageView toolbarIcon = rootView.findViewById(R.id.toolbar_icon);
      if (toolbarIcon == null) {
        break missingId;
      }

      id = R.id.toolbarPetsList;
      Toolbar toolbarPetsList = rootView.findViewById(R.id.toolbarPetsList);
      if (toolbarPetsList == null) {
        break missingId;
      }

      id = br.com.petz.R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(br.com.petz.R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityPetsListBinding((ConstraintLayout) rootView, navHostPetsList, toolbarIcon,
          toolbarPetsList, toolbarTitle);
    }
    // This line is reached only via a break, and the resource name identifies the failing view in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
