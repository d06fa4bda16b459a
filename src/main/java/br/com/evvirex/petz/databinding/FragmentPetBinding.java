/*
 * Gives typed, non-null access to the views of the fragment_pet layout: the pet form's text
 * fields, spinners, buttons, images and wrapper layouts. Callers get an instance through inflate,
 * which inflates the layout and passes its root to bind, or they call bind on a view inflated
 * elsewhere. bind looks up each view by id in a fixed order and stops at the first one not found,
 * throwing with that id's resource name, so a returned instance never holds a null field. The root
 * view is exposed twice, through getRoot and through the TABPET field.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

import com.rengwuxian.materialedittext.MaterialEditText;

public final class FragmentPetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  /**
   * This view's id is taken from br.com.petz.R rather than the imported R class; bind uses that
   * same id both for the lookup and for the error message.
   */
  @NonNull
  public final ImageView barcode;
  @NonNull
  public final Button btnPetDelete;
  @NonNull
  public final Button btnPetSave;
  @NonNull
  public final Button btnPetUpdate;
  @NonNull
  public final MaterialEditText etPetAge;
  @NonNull
  public final MaterialEditText etPetBreed;
  @NonNull
  public final MaterialEditText etPetGender;
  @NonNull
  public final MaterialEditText etPetMicrochip;
  @NonNull
  public final MaterialEditText etPetName;
  @NonNull
  public final MaterialEditText etPetType;
  @NonNull
  public final MaterialEditText etPetWeight;
  @NonNull
  public final RelativeLayout imageLayout;
  @NonNull
  public final ImageView ivAddPetImage;
  @NonNull
  public final ImageView ivCameraIcon;
  @NonNull
  public final ImageView ivPetBreedArrow;
  @NonNull
  public final ImageView ivPetGenderArrow;
  @NonNull
  public final ImageView ivPetPhoto;
  @NonNull
  public final ImageView ivPetTypeArrow;
  @NonNull
  public final LinearLayout llPetData;
  @NonNull
  public final LinearLayout llPetDataCover;
  @NonNull
  public final ImageView petImagePlusIcon;
  @NonNull
  public final LinearLayout petNameLayout;
  @NonNull
  public final RelativeLayout rlBreedsWrapper;
  @NonNull
  public final RelativeLayout rlPetDataWrapper;
  @NonNull
  public final RelativeLayout rlPetImageContainer;
  @NonNull
  public final Spinner spinnerPetBreed;
  @NonNull
  public final Spinner spinnerPetGender;
  @NonNull
  public final Spinner spinnerPetType;
  @NonNull
  public final ScrollView svPetFragment;
  @NonNull
  public final TextView tvImageLayout;
  @NonNull
  public final TextView tvPetGenderGenderError;
  @NonNull
  public final TextView tvPetTypeError;
  /**
   * This field holds the same object as rootView, because bind fills it by casting the root rather
   * than by an id lookup.
   */
  @NonNull
  public final RelativeLayout TABPET;

  /**
   * The constructor is private and only stores references, so bind is the only place where the
   * non-null guarantee on the fields is checked.
   */
  private FragmentPetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView barcode,
      @NonNull Button btnPetDelete, @NonNull Button btnPetSave, @NonNull Button btnPetUpdate,
      @NonNull MaterialEditText etPetAge, @NonNull MaterialEditText etPetBreed,
      @NonNull MaterialEditText etPetGender, @NonNull MaterialEditText etPetMicrochip,
      @NonNull MaterialEditText etPetName, @NonNull MaterialEditText etPetType,
      @NonNull MaterialEditText etPetWeight, @NonNull RelativeLayout imageLayout,
      @NonNull ImageView ivAddPetImage, @NonNull ImageView ivCameraIcon,
      @NonNull ImageView ivPetBreedArrow, @NonNull ImageView ivPetGenderArrow,
      @NonNull ImageView ivPetPhoto, @NonNull ImageView ivPetTypeArrow,
      @NonNull LinearLayout llPetData, @NonNull LinearLayout llPetDataCover,
      @NonNull ImageView petImagePlusIcon, @NonNull LinearLayout petNameLayout,
      @NonNull RelativeLayout rlBreedsWrapper, @NonNull RelativeLayout rlPetDataWrapper,
      @NonNull RelativeLayout rlPetImageContainer, @NonNull Spinner spinnerPetBreed,
      @NonNull Spinner spinnerPetGender, @NonNull Spinner spinnerPetType,
      @NonNull ScrollView svPetFragment, @NonNull TextView tvImageLayout,
      @NonNull TextView tvPetGenderGenderError, @NonNull TextView tvPetTypeError,
      @NonNull RelativeLayout TABPET) {
    this.rootView = rootView;
    this.barcode = barcode;
    this.btnPetDelete = btnPetDelete;
    this.btnPetSave = btnPetSave;
    this.btnPetUpdate = btnPetUpdate;
    this.etPetAge = etPetAge;
    this.etPetBreed = etPetBreed;
    this.etPetGender = etPetGender;
    this.etPetMicrochip = etPetMicrochip;
    this.etPetName = etPetName;
    this.etPetType = etPetType;
    this.etPetWeight = etPetWeight;
    this.imageLayout = imageLayout;
    this.ivAddPetImage = ivAddPetImage;
    this.ivCameraIcon = ivCameraIcon;
    this.ivPetBreedArrow = ivPetBreedArrow;
    this.ivPetGenderArrow = ivPetGenderArrow;
    this.ivPetPhoto = ivPetPhoto;
    this.ivPetTypeArrow = ivPetTypeArrow;
    this.llPetData = llPetData;
    this.llPetDataCover = llPetDataCover;
    this.petImagePlusIcon = petImagePlusIcon;
    this.petNameLayout = petNameLayout;
    this.rlBreedsWrapper = rlBreedsWrapper;
    this.rlPetDataWrapper = rlPetDataWrapper;
    this.rlPetImageContainer = rlPetImageContainer;
    this.spinnerPetBreed = spinnerPetBreed;
    this.spinnerPetGender = spinnerPetGender;
    this.spinnerPetType = spinnerPetType;
    this.svPetFragment = svPetFragment;
    this.tvImageLayout = tvImageLayout;
    this.tvPetGenderGenderError = tvPetGenderGenderError;
    this.tvPetTypeError = tvPetTypeError;
    this.TABPET = TABPET;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPetBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload inflates without a parent to attach to, so the caller is left to
    // place the returned root into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so that the root, not the parent,
    // is returned and bound. When attachToParent is true, the parent must not be null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup follows the same pattern: the id is stored first, then the view is found, and a
    // null result breaks out of the labelled block. Because id is set before each lookup, the
    // break always carries the id of the view that was missing. For example, if the layout lacks
    // btn_pet_save, barcode and btnPetDelete are found, id is then set to btn_pet_save, the lookup
    // returns null, and the message names that resource, while the later lookups are never
    // attempted.
    missingId: {
      id = br.com.petz.R.id.barcode;
      // findViewById searches the whole subtree under rootView, so a view nested inside a wrapper
      // layout is still found. If two views share an id, the search returns whichever it reaches
      // first.
      ImageView barcode = rootView.findViewById(br.com.petz.R.id.barcode);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.btn_pet_delete;
      Button btnPetDelete = rootView.findViewById(R.id.btn_pet_delete);
      if (btnPetDelete == null) {
        break missingId;
      }

      id = R.id.btn_pet_save;
      Button btnPetSave = rootView.findViewById(R.id.btn_pet_save);
      if (btnPetSave == null) {
        break missingId;
      }

      id = R.id.btn_pet_update;
      Button btnPetUpdate = rootView.findViewById(R.id.btn_pet_update);
      if (btnPetUpdate == null) {
        break missingId;
      }

      id = R.id.et_pet_age;
      MaterialEditText etPetAge = rootView.findViewById(R.id.et_pet_age);
      if (etPetAge == null) {
        break missingId;
      }

      id = R.id.et_pet_breed;
      MaterialEditText etPetBreed = rootView.findViewById(R.id.et_pet_breed);
      if (etPetBreed == null) {
        break missingId;
      }

      id = R.id.et_pet_gender;
      MaterialEditText etPetGender = rootView.findViewById(R.id.et_pet_gender);
      if (etPetGender == null) {
        break missingId;
      }

      id = R.id.et_pet_microchip;
      MaterialEditText etPetMicrochip = rootView.findViewById(R.id.et_pet_microchip);
      if (etPetMicrochip == null) {
        break missingId;
      }

      id = R.id.et_pet_name;
      MaterialEditText etPetName = rootView.findViewById(R.id.et_pet_name);
      if (etPetName == null) {
        break missingId;
      }

      id = R.id.et_pet_type;
      MaterialEditText etPetType = rootView.findViewById(R.id.et_pet_type);
      if (etPetType == null) {
        break missingId;
      }

      id = R.id.et_pet_weight;
      MaterialEditText etPetWeight = rootView.findViewById(R.id.et_pet_weight);
      if (etPetWeight == null) {
        break missingId;
      }

      // Ids in this layout mix naming styles, for example imageLayout and tv_imageLayout next to
      // snake_case ids. Each lookup must use the exact resource name, or the lookup fails and bind
      // throws.
      id = R.id.imageLayout;
      RelativeLayout imageLayout = rootView.findViewById(R.id.imageLayout);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.iv_add_pet_image;
      ImageView ivAddPetImage = rootView.findViewById(R.id.iv_add_pet_image);
      if (ivAddPetImage == null) {
        break missingId;
      }

      id = R.id.iv_camera_icon;
      ImageView ivCameraIcon = rootView.findViewById(R.id.iv_camera_icon);
      if (ivCameraIcon == null) {
        break missingId;
      }

      id = R.id.iv_pet_breed_arrow;
      ImageView ivPetBreedArrow = rootView.findViewById(R.id.iv_pet_breed_arrow);
      if (ivPetBreedArrow == null) {
        break missingId;
      }

      id = R.id.iv_pet_gender_arrow;
      ImageView ivPetGenderArrow = rootView.findViewById(R.id.iv_pet_gender_arrow);
      if (ivPetGenderArrow == null) {
        break missingId;
      }

      id = R.id.iv_pet_photo;
      ImageView ivPetPhoto = rootView.findViewById(R.id.iv_pet_photo);
      if (ivPetPhoto == null) {
        break missingId;
      }

      id = R.id.iv_pet_type_arrow;
      ImageView ivPetTypeArrow = rootView.findViewById(R.id.iv_pet_type_arrow);
      if (ivPetTypeArrow == null) {
        break missingId;
      }

      // ll_pet_data and ll_pet_data_cover are separate ids and are bound to separate fields, so
      // renaming one in the layout does not affect the other.
      id = R.id.ll_pet_data;
      LinearLayout llPetData = rootView.findViewById(R.id.ll_pet_data);
      if (llPetData == null) {
        break missingId;
      }

      id = R.id.ll_pet_data_cover;
      LinearLayout llPetDataCover = rootView.findViewById(R.id.ll_pet_data_cover);
      if (llPetDataCover == null) {
        break missingId;
      }

      id = R.id.pet_image_plus_icon;
      ImageView petImagePlusIcon = rootView.findViewById(R.id.pet_image_plus_icon);
      if (petImagePlusIcon == null) {
        break missingId;
      }

      id = R.id.pet_name_layout;
      LinearLayout petNameLayout = rootView.findViewById(R.id.pet_name_layout);
      if (petNameLayout == null) {
        break missingId;
      }

      id = R.id.rl_breeds_wrapper;
      RelativeLayout rlBreedsWrapper = rootView.findViewById(R.id.rl_breeds_wrapper);
      if (rlBreedsWrapper == null) {
        break missingId;
      }

      id = R.id.rl_pet_data_wrapper;
      RelativeLayout rlPetDataWrapper = rootView.findViewById(R.id.rl_pet_data_wrapper);
      if (rlPetDataWrapper == null) {
        break missingId;
      }

      id = R.id.rl_pet_image_container;
      RelativeLayout rlPetImageContainer = rootView.findViewById(R.id.rl_pet_image_container);
      if (rlPetImageContainer == null) {
        break missingId;
      }

      // Only the spinner views are bound here; their adapters and selection listeners must be set
      // by the caller after bind returns.
      id = R.id.spinner_pet_breed;
      Spinner spinnerPetBreed = rootView.findViewById(R.id.spinner_pet_breed);
      if (spinnerPetBreed == null) {
        break missingId;
      }

      id = R.id.spinner_pet_gender;
      Spinner spinnerPetGender = rootView.findViewById(R.id.spinner_pet_gender);
      if (spinnerPetGender == null) {
        break missingId;
      }

      id = R.id.spinner_pet_type;
      Spinner spinnerPetType = rootView.findViewById(R.id.spinner_pet_type);
      if (spinnerPetType == null) {
        break missingId;
      }

      id = R.id.sv_pet_fragment;
      ScrollView svPetFragment = rootView.findViewById(R.id.sv_pet_fragment);
      if (svPetFragment == null) {
        break missingId;
      }

      id = R.id.tv_imageLayout;
      TextView tvImageLayout = rootView.findViewById(R.id.tv_imageLayout);
      if (tvImageLayout == null) {
        break missingId;
      }

      id = R.id.tv_pet_gender_gender_error;
      TextView tvPetGenderGenderError = rootView.findViewById(R.id.tv_pet_gender_gender_error);
      if (tvPetGenderGenderError == null) {
        break missingId;
      }

      id = R.id.tv_pet_type_error;
      TextView tvPetTypeError = rootView.findViewById(R.id.tv_pet_type_error);
      if (tvPetTypeError == null) {
        break missingId;
      }

      // The root is taken directly as TABPET with no lookup, so there is no missing-view check for
      // it. The cast throws a ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout TABPET = (RelativeLayout) rootView;

      // This point is reached only after all 31 lookups above have succeeded. The argument order
      // must match the constructor's parameter order, since neighbouring parameters often share a
      // type and a swap would still compile.
      return new FragmentPetBinding((RelativeLayout) rootView, barcode, btnPetDelete, btnPetSave,
          btnPetUpdate, etPetAge, etPetBreed, etPetGender, etPetMicrochip, etPetName, etPetType,
          etPetWeight, imageLayout, ivAddPetImage, ivCameraIcon, ivPetBreedArrow, ivPetGenderArrow,
          ivPetPhoto, ivPetTypeArrow, llPetData, llPetDataCover, petImagePlusIcon, petNameLayout,
          rlBreedsWrapper, rlPetDataWrapper, rlPetImageContainer, spinnerPetBreed, spinnerPetGender,
          spinnerPetType, svPetFragment, tvImageLayout, tvPetGenderGenderError, tvPetTypeError,
          TABPET);
    }
    // This point is reached only through a break, so id always holds an id that was actually
    // looked up. getResourceName turns it into its readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with a message, not as a null field.
    // Callers therefore see the failure at bind time rather than on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
