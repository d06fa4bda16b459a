/*
 * Binds the include_more_my_pets layout: a ConstraintLayout root whose image and text children are
 * found through the R.id.iv_more_my_addresses and R.id.tv_more_my_addresses ids. inflate creates
 * the tree and delegates to bind. bind builds the binding only when both lookups succeed, and
 * otherwise throws with the missing id's resource name.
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

public final class IncludeMoreMyPetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, passed by bind as both rootView and this field.
   */
  @NonNull
  public final ConstraintLayout clMoreMyPets;

  /**
   * Filled from the R.id.iv_more_my_addresses lookup inside this layout's tree.
   */
  @NonNull
  public final ImageView ivMoreMyAddresses;

  @NonNull
  public final TextView tvMoreMyAddresses;

  private IncludeMoreMyPetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMoreMyPets, @NonNull ImageView ivMoreMyAddresses,
      @NonNull TextView tvMoreMyAddresses) {
    this.rootView = rootView;
    this.clMoreMyPets = clMoreMyPets;
    this.ivMoreMyAddresses = ivMoreMyAddresses;
    this.tvMoreMyAddresses = tvMoreMyAddresses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMoreMyPetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMoreMyPetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the addView below, which runs only when attachToParent is
    // true and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_more_my_pets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMoreMyPetsBinding bind(@NonNull View rootView) {
    // Records each id before its lookup so a break reports exactly the view that was not found.
    int id;
    missingId: {
      ConstraintLayout clMoreMyPets = (ConstraintLayout) rootView;

      // The search covers only this root and its descendants, so views with the same id elsewhere
      // in the window are not matched.
      id = R.id.iv_more_my_addresses;
      ImageView ivMoreMyAddresses = rootView.findViewById(id);
      if (ivMoreMyAddresses == null) {
        break missingId;
      }

      id = R.id.tv_more_my_addresses;
      TextView tvMoreMyAddresses = rootView.findViewById(id);
      if (tvMoreMyAddresses == null) {
        break missingId;
      }

      return new IncludeMoreMyPetsBinding((ConstraintLayout) rootView, clMoreMyPets,
          ivMoreMyAddresses, tvMoreMyAddresses);
    }
    // For example, a missing text child yields a message ending in the resource name of
    // R.id.tv_more_my_addresses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
