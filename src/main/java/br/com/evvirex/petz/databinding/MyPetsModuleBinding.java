/*
 * Binds the my_pets_module layout to final typed fields: a RelativeLayout root holding a loading
 * container, a header container, a RecyclerView and a title text. Instances come only from bind,
 * which the two inflate overloads also call after inflating. It looks up the four children in a
 * fixed order and throws if any is absent. The petsModule field and getRoot return the same root
 * object.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class MyPetsModuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout petsModule;

  @NonNull
  public final RelativeLayout rlMyPetsLoading;

  @NonNull
  public final RelativeLayout rlNearestStoreHeader;

  @NonNull
  public final RecyclerView rvMyPets;

  @NonNull
  public final TextView tvMyPetsTitle;

  private MyPetsModuleBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout petsModule,
      @NonNull RelativeLayout rlMyPetsLoading, @NonNull RelativeLayout rlNearestStoreHeader,
      @NonNull RecyclerView rvMyPets, @NonNull TextView tvMyPetsTitle) {
    this.rootView = rootView;
    this.petsModule = petsModule;
    this.rlMyPetsLoading = rlMyPetsLoading;
    this.rlNearestStoreHeader = rlNearestStoreHeader;
    this.rvMyPets = rvMyPets;
    this.tvMyPetsTitle = tvMyPetsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPetsModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPetsModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. Attachment happens in the next step so
    // that bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.my_pets_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPetsModuleBinding bind(@NonNull View rootView) {
    // The root itself fills petsModule, so no lookup is made for it, and a root of another type
    // fails this cast before any child is checked.
    RelativeLayout petsModule = (RelativeLayout) rootView;

    int id;
    missingId: {
      // findViewById searches rootView and its descendants, so each required view may sit at any
      // depth. The first lookup that returns null ends the block with id set to its ID.
      id = R.id.rl_my_pets_loading;
      RelativeLayout rlMyPetsLoading = rootView.findViewById(id);
      if (rlMyPetsLoading == null) {
        break missingId;
      }

      id = R.id.rl_nearest_store_header;
      RelativeLayout rlNearestStoreHeader = rootView.findViewById(id);
      if (rlNearestStoreHeader == null) {
        break missingId;
      }

      id = R.id.rv_my_pets;
      RecyclerView rvMyPets = rootView.findViewById(id);
      if (rvMyPets == null) {
        break missingId;
      }

      id = R.id.tv_my_pets_title;
      TextView tvMyPetsTitle = rootView.findViewById(id);
      if (tvMyPetsTitle == null) {
        break missingId;
      }

      return new MyPetsModuleBinding((RelativeLayout) rootView, petsModule, rlMyPetsLoading,
          rlNearestStoreHeader, rvMyPets, tvMyPetsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
