/*
 * Wraps the fragment_profile_pet_page layout, giving typed access to the views for the pet name,
 * the pet image and its placeholder, and the add-new-pet section. Instances come only from bind,
 * which inflate also calls, and bind throws a NullPointerException naming the first required view
 * it cannot find.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

/**
 * Every field is final and non-null once bind has returned, so callers need no null checks on
 * these views.
 */
public final class FragmentProfilePetPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView etPetName;

  @NonNull
  public final ImageView ivAddPetImage;

  @NonNull
  public final RelativeLayout newPetLayout;

  @NonNull
  public final ImageView petImg;

  @NonNull
  public final RelativeLayout petLayout;

  @NonNull
  public final ImageView petPlaceHolder;

  @NonNull
  public final RelativeLayout profileNewPet;

  @NonNull
  public final TextView profileNewPetTitle;

  @NonNull
  public final RelativeLayout rlPetImage;

  private FragmentProfilePetPageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView etPetName, @NonNull ImageView ivAddPetImage,
      @NonNull RelativeLayout newPetLayout, @NonNull ImageView petImg,
      @NonNull RelativeLayout petLayout, @NonNull ImageView petPlaceHolder,
      @NonNull RelativeLayout profileNewPet, @NonNull TextView profileNewPetTitle,
      @NonNull RelativeLayout rlPetImage) {
    this.rootView = rootView;
    this.etPetName = etPetName;
    this.ivAddPetImage = ivAddPetImage;
    this.newPetLayout = newPetLayout;
    this.petImg = petImg;
    this.petLayout = petLayout;
    this.petPlaceHolder = petPlaceHolder;
    this.profileNewPet = profileNewPet;
    this.profileNewPetTitle = profileNewPetTitle;
    this.rlPetImage = rlPetImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePetPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePetPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is built against parent without being attached; it is added manually below only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_pet_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePetPageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view; for example, if
    // pet_layout is absent, the last four lookups are skipped and the message reports pet_layout.
    missingId: {
      id = R.id.et_pet_name;
      TextView etPetName = rootView.findViewById(id);
      if (etPetName == null) {
        break missingId;
      }
      id = R.id.iv_add_pet_image;
      ImageView ivAddPetImage = rootView.findViewById(id);
      if (ivAddPetImage == null) {
        break missingId;
      }
      id = R.id.new_pet_layout;
      RelativeLayout newPetLayout = rootView.findViewById(id);
      if (newPetLayout == null) {
        break missingId;
      }
      id = R.id.petImg;
      ImageView petImg = rootView.findViewById(id);
      if (petImg == null) {
        break missingId;
      }
      id = R.id.pet_layout;
      RelativeLayout petLayout = rootView.findViewById(id);
      if (petLayout == null) {
        break missingId;
      }
      id = R.id.pet_place_holder;
      ImageView petPlaceHolder = rootView.findViewById(id);
      if (petPlaceHolder == null) {
        break missingId;
      }
      id = R.id.profile_new_pet;
      RelativeLayout profileNewPet = rootView.findViewById(id);
      if (profileNewPet == null) {
        break missingId;
      }
      id = R.id.profile_new_pet_title;
      TextView profileNewPetTitle = rootView.findViewById(id);
      if (profileNewPetTitle == null) {
        break missingId;
      }
      id = R.id.rl_pet_image;
      RelativeLayout rlPetImage = rootView.findViewById(id);
      if (rlPetImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a root of another class throws
      // ClassCastException only after all nine lookups have succeeded.
      return new FragmentProfilePetPageBinding((RelativeLayout) rootView, etPetName, ivAddPetImage,
          newPetLayout, petImg, petLayout, petPlaceHolder, profileNewPet, profileNewPetTitle,
          rlPetImage);
    }
    // Converts the ID where the lookups stopped into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
