/*
 * A selectable row that shows one Pet's name, breed, weight and photo, and switches a check icon
 * when tapped. Every constructor inflates the same layout into the row and binds its child views,
 * so the fields are ready before pet or name is called. A click flips the selection and then tells
 * the optional listener, which can read the new state from isSelected.
 */
package br.com.evvirex.petz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.model.pet.pojo.Pet;
import br.com.evvirex.petz.presenter.utils.ImageUtils;
import br.com.evvirex.petz.utils.ExtensionsKt;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Callback;

import timber.log.Timber;

public class PetRowView extends RelativeLayout implements View.OnClickListener {
  interface OnPetClicked {
    void onPetClicked(PetRowView view);
  }

  @BindView(R.id.pet_row_container)
  RelativeLayout mContainer;

  @BindView(R.id.iv_add_pet_image)
  ImageView mPhoto;

  @BindView(R.id.et_pet_name)
  TextView mName;

  @BindView(R.id.pet_breed)
  TextView mBreed;

  @BindView(R.id.pet_weight)
  TextView mWeight;

  @BindView(R.id.pet_checked)
  ImageView mCheck;

  OnPetClicked mListener;
  Pet mPet;

  public PetRowView(Context context) {
    super(context);
    init();
  }

  public PetRowView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public PetRowView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public PetRowView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  private void init() {
    // inflate attaches the layout to this row, and bind then fills the @BindView fields; the row
    // registers itself as its own click handler.
    final View v = inflate(getContext(), R.layout.view_pet_row, this);
    ButterKnife.bind(this, v);
    setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    if (isSelected()) {
      setSelected(false);
      setSelection(false);
      if (mListener != null) {
        mListener.onPetClicked(this);
      }
    } else {
      setSelected(true);
      setSelection(true);
      if (mListener != null) {
        mListener.onPetClicked(this);
      }
    }
  }

  /**
   * Changes only the check icon and leaves the View's own selected flag unchanged, so callers that
   * want both must also call setSelected.
   */
  public void setSelection(boolean selected) {
    if (!selected) {
      mCheck.setImageResource(R.drawable.ic_check_very_light_gray);
    } else {
      mCheck.setImageResource(R.drawable.ic_check_green);
    }
  }

  /**
   * mPet is set first so the catch block can log the photo URL. If pet is null, the first getter
   * throws, nothing is shown, and the error is logged without a URL. Any failure is caught and
   * only logged, so a row can be left partly filled.
   */
  public PetRowView pet(Pet pet) {
    Timber.d("pet: ");
    try {
      mPet = pet;
      mName.setText(pet.getName());
      mBreed.setText(pet.getBreedName());
      mWeight.setText(pet.getWeight());
      // The placeholder is set before the photo load is requested, and the load callback only logs
      // success or failure.
      mPhoto.setImageResource(R.drawable.ic_placeholder);
      ExtensionsKt.setImagemUrl(mPhoto, ImageUtils.getPetPhotoUrl(pet), new Callback() {
        @Override
        public void onSuccess() {
          Timber.d("onSuccess: ");
        }

        @Override
        public void onError(Exception e) {
          Timber.e(e,"onError: ");
        }
      });
    } catch (Exception e) {
      if (mPet != null) {
        Timber.e(e,
            "onCreateView: ProfilePetsFragment: url: %s",
            ImageUtils.getPetPhotoUrl(mPet));
      } else {
        Timber.e(e,
            "onCreateView: ProfilePetsFragment: url");
      }
    }

    return this;
  }

  /**
   * Replaces only the name text, leaving mPet and the other fields as they are; returns this for
   * chaining like pet.
   */
  public PetRowView name(String label) {
    mName.setText(label);
    return this;
  }

  public void setListener(OnPetClicked listener) {
    mListener = listener;
  }

  public Pet getPet() {
    return mPet;
  }
}
