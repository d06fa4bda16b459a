/*
 * Looks up and holds the views of the pet edit layout so callers can use typed fields instead of
 * repeated id lookups. Callers either call inflate, which builds the layout and passes its root to
 * bind, or call bind directly on a view tree that already exists. bind searches for each required
 * child in a fixed order and stops at the first one that is absent. Only when every lookup
 * succeeds does it call the private constructor, so each public field refers to a view inside that
 * one tree. The rootView and wrapper fields both point to the same FrameLayout.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.julianraj.validatedtextinputlayout.ValidatedTextInputLayout;

/**
 * The constructor is private, so instances come only from bind. Every field is final, which ties a
 * binding to one view tree for its whole life; a new tree needs a new inflate or bind call.
 */
public final class FragmentPetsEditBinding implements ViewBinding {
  /**
   * This is the same object as wrapper. It is private, so outside code reaches it only through
   * getRoot from the ViewBinding contract.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View breedSurface;

  @NonNull
  public final MaterialButton btnDeletePet;

  @NonNull
  public final MaterialButton btnUpdatePet;

  @NonNull
  public final TextInputEditText edtBreed;

  @NonNull
  public final TextInputEditText edtMicrochip;

  @NonNull
  public final TextInputEditText edtPetDob;

  @NonNull
  public final TextInputEditText edtPetName;

  @NonNull
  public final TextInputEditText edtPetSex;

  @NonNull
  public final TextInputEditText edtPetType;

  @NonNull
  public final TextInputEditText edtPetWeight;

  /**
   * This is a ConstraintLayout Group, so setting its visibility changes the visibility of every
   * view it references at once.
   */
  @NonNull
  public final Group groupPetImage;

  @NonNull
  public final ImageView ivAddPetImage;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivMicrochip;

  @NonNull
  public final ImageView ivPetImage;

  @NonNull
  public final ImageView ivPetImageBackground;

  @NonNull
  public final ConstraintLayout layoutPicture;

  @NonNull
  public final View petSexSurface;

  @NonNull
  public final View petTypeSurface;

  @NonNull
  public final View shimmer1;

  @NonNull
  public final View shimmer2;

  /**
   * This is also a ConstraintLayout Group, so one visibility change here applies to all the views
   * it lists.
   */
  @NonNull
  public final Group shimmerAddPet;

  @NonNull
  public final ScrollView svPetsAdd;

  @NonNull
  public final ValidatedTextInputLayout tilBreed;

  @NonNull
  public final ValidatedTextInputLayout tilMicrochip;

  @NonNull
  public final ValidatedTextInputLayout tilPetDob;

  @NonNull
  public final ValidatedTextInputLayout tilPetName;

  @NonNull
  public final ValidatedTextInputLayout tilPetSex;

  @NonNull
  public final ValidatedTextInputLayout tilPetType;

  @NonNull
  public final ValidatedTextInputLayout tilPetWeight;

  @NonNull
  public final TextView tvImageTitle;

  /**
   * It is not looked up by id. bind casts the root itself to FrameLayout, so this field and
   * getRoot return the same object.
   */
  @NonNull
  public final FrameLayout wrapper;

  /**
   * The constructor only stores references and makes no checks. The non-null guarantee on each
   * field depends on bind having rejected any missing view first.
   */
  private FragmentPetsEditBinding(@NonNull FrameLayout rootView, @NonNull View breedSurface,
      @NonNull MaterialButton btnDeletePet, @NonNull MaterialButton btnUpdatePet,
      @NonNull TextInputEditText edtBreed, @NonNull TextInputEditText edtMicrochip,
      @NonNull TextInputEditText edtPetDob, @NonNull TextInputEditText edtPetName,
      @NonNull TextInputEditText edtPetSex, @NonNull TextInputEditText edtPetType,
      @NonNull TextInputEditText edtPetWeight, @NonNull Group groupPetImage,
      @NonNull ImageView ivAddPetImage, @NonNull ImageView ivCamera, @NonNull ImageView ivMicrochip,
      @NonNull ImageView ivPetImage, @NonNull ImageView ivPetImageBackground,
      @NonNull ConstraintLayout layoutPicture, @NonNull View petSexSurface,
      @NonNull View petTypeSurface, @NonNull View shimmer1, @NonNull View shimmer2,
      @NonNull Group shimmerAddPet, @NonNull ScrollView svPetsAdd,
      @NonNull ValidatedTextInputLayout tilBreed, @NonNull ValidatedTextInputLayout tilMicrochip,
      @NonNull ValidatedTextInputLayout tilPetDob, @NonNull ValidatedTextInputLayout tilPetName,
      @NonNull ValidatedTextInputLayout tilPetSex, @NonNull ValidatedTextInputLayout tilPetType,
      @NonNull ValidatedTextInputLayout tilPetWeight, @NonNull TextView tvImageTitle,
      @NonNull FrameLayout wrapper) {
    this.rootView = rootView;
    this.breedSurface = breedSurface;
    this.btnDeletePet = btnDeletePet;
    this.btnUpdatePet = btnUpdatePet;
    this.edtBreed = edtBreed;
    this.edtMicrochip = edtMicrochip;
    this.edtPetDob = edtPetDob;
    this.edtPetName = edtPetName;
    this.edtPetSex = edtPetSex;
    this.edtPetType = edtPetType;
    this.edtPetWeight = edtPetWeight;
    this.groupPetImage = groupPetImage;
    this.ivAddPetImage = ivAddPetImage;
    this.ivCamera = ivCamera;
    this.ivMicrochip = ivMicrochip;
    this.ivPetImage = ivPetImage;
    this.ivPetImageBackground = ivPetImageBackground;
    this.layoutPicture = layoutPicture;
    this.petSexSurface = petSexSurface;
    this.petTypeSurface = petTypeSurface;
    this.shimmer1 = shimmer1;
    this.shimmer2 = shimmer2;
    this.shimmerAddPet = shimmerAddPet;
    this.svPetsAdd = svPetsAdd;
    this.tilBreed = tilBreed;
    this.tilMicrochip = tilMicrochip;
    this.tilPetDob = tilPetDob;
    this.tilPetName = tilPetName;
    this.tilPetSex = tilPetSex;
    this.tilPetType = tilPetType;
    this.tilPetWeight = tilPetWeight;
    this.tvImageTitle = tvImageTitle;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPetsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root takes no layout params from a container. This
    // follows LayoutInflater behaviour when no root is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the call returns the layout root
    // rather than the parent. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_pets_edit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, it goes through the same lookups, so both paths apply
    // the same missing-view rule.
    return bind(root);
  }

  @NonNull
  public static FragmentPetsEditBinding bind(@NonNull View rootView) {
    // id always holds the id currently being searched for, so after a break it names the view that
    // was missing.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the throw
    // below, while reaching the end of the block returns. For example, if breedSurface is found
    // but btnDeletePet is not, id is R.id.btnDeletePet at the throw, and the later views are never
    // searched.
    missingId: {
      id = br.com.petz.R.id.breedSurface;
      // findViewById searches rootView and all of its descendants. The result is cast to the
      // declared type on assignment, so a view of a different class under this id raises
      // ClassCastException rather than a null.
      View breedSurface = rootView.findViewById(id);
      if (breedSurface == null) {
        break missingId;
      }

      id = R.id.btnDeletePet;
      MaterialButton btnDeletePet = rootView.findViewById(id);
      if (btnDeletePet == null) {
        break missingId;
      }

      id = R.id.btnUpdatePet;
      MaterialButton btnUpdatePet = rootView.findViewById(id);
      if (btnUpdatePet == null) {
        break missingId;
      }

      id = br.com.petz.R.id.edtBreed;
      TextInputEditText edtBreed = rootView.findViewById(id);
      if (edtBreed == null) {
        break missingId;
      }

      id = R.id.edtMicrochip;
      TextInputEditText edtMicrochip = rootView.findViewById(id);
      if (edtMicrochip == null) {
        break missingId;
      }

      id = R.id.edtPetDob;
      TextInputEditText edtPetDob = rootView.findViewById(id);
      if (edtPetDob == null) {
        break missingId;
      }

      id = R.id.edtPetName;
      TextInputEditText edtPetName = rootView.findViewById(id);
      if (edtPetName == null) {
        break missingId;
      }

      id = R.id.edtPetSex;
      TextInputEditText edtPetSex = rootView.findViewById(id);
      if (edtPetSex == null) {
        break missingId;
      }

      id = br.com.petz.R.id.edtPetType;
      TextInputEditText edtPetType = rootView.findViewById(id);
      if (edtPetType == null) {
        break missingId;
      }

      id = R.id.edtPetWeight;
      TextInputEditText edtPetWeight = rootView.findViewById(id);
      if (edtPetWeight == null) {
        break missingId;
      }

      id = R.id.groupPetImage;
      Group groupPetImage = rootView.findViewById(id);
      if (groupPetImage == null) {
        break missingId;
      }

      id = R.id.ivAddPetImage;
      ImageView ivAddPetImage = rootView.findViewById(id);
      if (ivAddPetImage == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivMicrochip;
      ImageView ivMicrochip = rootView.findViewById(id);
      if (ivMicrochip == null) {
        break missingId;
      }

      id = R.id.ivPetImage;
      ImageView ivPetImage = rootView.findViewById(id);
      if (ivPetImage == null) {
        break missingId;
      }

      id = R.id.ivPetImageBackground;
      ImageView ivPetImageBackground = rootView.findViewById(id);
      if (ivPetImageBackground == null) {
        break missingId;
      }

      id = R.id.layoutPicture;
      ConstraintLayout layoutPicture = rootView.findViewById(id);
      if (layoutPicture == null) {
        break missingId;
      }

      id = R.id.petSexSurface;
      View petSexSurface = rootView.findViewById(id);
      if (petSexSurface == null) {
        break missingId;
      }

      id = R.id.petTypeSurface;
      View petTypeSurface = rootView.findViewById(id);
      if (petTypeSurface == null) {
        break missingId;
      }

      id = R.id.shimmer1;
      View shimmer1 = rootView.findViewById(id);
      if (shimmer1 == null) {
        break missingId;
      }

      id = R.id.shimmer2;
      View shimmer2 = rootView.findViewById(id);
      if (shimmer2 == null) {
        break missingId;
      }

      id = R.id.shimmerAddPet;
      Group shimmerAddPet = rootView.findViewById(id);
      if (shimmerAddPet == null) {
        break missingId;
      }

      id = R.id.svPetsAdd;
      ScrollView svPetsAdd = rootView.findViewById(id);
      if (svPetsAdd == null) {
        break missingId;
      }

      id = R.id.tilBreed;
      ValidatedTextInputLayout tilBreed = rootView.findViewById(id);
      if (tilBreed == null) {
        break missingId;
      }

      id = R.id.tilMicrochip;
      ValidatedTextInputLayout tilMicrochip = rootView.findViewById(id);
      if (tilMicrochip == null) {
        break missingId;
      }

      id = R.id.tilPetDob;
      ValidatedTextInputLayout tilPetDob = rootView.findViewById(id);
      if (tilPetDob == null) {
        break missingId;
      }

      id = R.id.tilPetName;
      ValidatedTextInputLayout tilPetName = rootView.findViewById(id);
      if (tilPetName == null) {
        break missingId;
      }

      id = R.id.tilPetSex;
      ValidatedTextInputLayout tilPetSex = rootView.findViewById(id);
      if (tilPetSex == null) {
        break missingId;
      }

      id = R.id.tilPetType;
      ValidatedTextInputLayout tilPetType = rootView.findViewById(id);
      if (tilPetType == null) {
        break missingId;
      }

      id = R.id.tilPetWeight;
      ValidatedTextInputLayout tilPetWeight = rootView.findViewById(id);
      if (tilPetWeight == null) {
        break missingId;
      }

      id = R.id.tvImageTitle;
      TextView tvImageTitle = rootView.findViewById(id);
      if (tvImageTitle == null) {
        break missingId;
      }

      // The root itself becomes wrapper. This cast runs only after every child lookup has
      // succeeded, so a root that is not a FrameLayout fails with ClassCastException only in that
      // case.
      FrameLayout wrapper = (FrameLayout) rootView;

      // The root is cast a second time for the rootView parameter, so rootView and wrapper end up
      // as the same object.
      return new FragmentPetsEditBinding((FrameLayout) rootView, breedSurface, btnDeletePet,
          btnUpdatePet, edtBreed, edtMicrochip, edtPetDob, edtPetName, edtPetSex, edtPetType,
          edtPetWeight, groupPetImage, ivAddPetImage, ivCamera, ivMicrochip, ivPetImage,
          ivPetImageBackground, layoutPicture, petSexSurface, petTypeSurface, shimmer1, shimmer2,
          shimmerAddPet, svPetsAdd, tilBreed, tilMicrochip, tilPetDob, tilPetName, tilPetSex,
          tilPetType, tilPetWeight, tvImageTitle, wrapper);
    }
    // The numeric id is turned into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a binding with some
    // fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
