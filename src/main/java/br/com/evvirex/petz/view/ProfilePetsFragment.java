/*
 * Shows a single pet card, or a card for adding a new pet when the pet's type is 1. The pet
 * arrives through the argument bundle set by newInstance and is read in onCreate, so onCreateView
 * needs it to be present. For a named pet, the photo URL from ImageUtils is loaded into the image
 * view, and the placeholder is hidden once loading succeeds. A tap anywhere on the root view
 * reports the pet to the listener set through setListener, if there is one.
 */
package br.com.evvirex.petz.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.model.pet.pojo.Pet;
import br.com.evvirex.petz.presenter.utils.ImageUtils;
import br.com.evvirex.petz.utils.ExtensionsKt;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Callback;

import timber.log.Timber;

public class ProfilePetsFragment extends BaseFragment {

  public interface OnPetClicked {
    void onClicked(Pet pet);
  }

  @BindView(R.id.petImg)
  ImageView mPetImage;

  @BindView(R.id.pet_place_holder)
  ImageView mPetPlaceHolder;

  @BindView(R.id.et_pet_name)
  TextView mPetName;

  @BindView(R.id.pet_layout)
  RelativeLayout mPetLayout;
  @BindView(R.id.new_pet_layout)
  RelativeLayout mNewPetLayout;

  private Pet mPet;

  /**
   * Null until setListener is called; clicks are ignored while it is null.
   */
  HomePageFragment.OnPetClicked mListener;

  /**
   * Bundle key under which newInstance stores the pet and onCreate reads it back.
   */
  private static final String PET_PARAM = "br.com.evvirex.petz.home.PET_PARAM";

  /**
   * Creates a new instance of this fragment for the given pet.
   *
   * @param p the pet to show.
   * @return A new instance of fragment ProfilePetsFragment.
   */
  public static ProfilePetsFragment newInstance(Pet p) {
    ProfilePetsFragment fragment = new ProfilePetsFragment();
    Bundle args = new Bundle();
    // Stored as Serializable, so the pet comes back with the fragment's arguments when the
    // framework recreates the fragment.
    args.putSerializable(PET_PARAM, p);
    fragment.setArguments(args);
    return fragment;
  }

  public ProfilePetsFragment() {
    // Required empty public constructor
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      // Without arguments, mPet stays null.
      mPet = (Pet) getArguments().getSerializable(PET_PARAM);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_profile_pet_page, container, false);

    ButterKnife.bind(this, view);

    // Type 1 shows only the new-pet layout; any other type shows the name and photo.
    if (mPet.getType() == 1) {
      mPetLayout.setVisibility(View.GONE);
      mNewPetLayout.setVisibility(View.VISIBLE);
    } else {
      mPetName.setText(mPet.getName());
      // Errors thrown while starting the load are logged with the URL, and the placeholder stays
      // visible.
      try {
        ExtensionsKt.setImagemUrl(mPetImage, ImageUtils.getPetPhotoUrl(mPet),
            new Callback() {
              @Override
              public void onSuccess() {
                Timber.d("onSuccess: ");
                // The image may load at once from cache or later. The placeholder is hidden only if
                // the fragment is at least CREATED when loading finishes; otherwise it stays visible.
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                  mPetPlaceHolder.setVisibility(View.GONE);
                }
              }

              @Override
              public void onError(Exception e) {
                // A failed load is only logged, so the placeholder remains visible.
                Timber.e(e, "onError: ");
              }
            });
      } catch (Exception e) {
        if (mPet != null) {
          Timber.e(e, "onCreateView: ProfilePetsFragment: url: %s", ImageUtils.getPetPhotoUrl(mPet));
        } else {
          Timber.e(e, "onCreateView: ProfilePetsFragment: url:");
        }
      }

      mPetLayout.setVisibility(View.VISIBLE);
      mNewPetLayout.setVisibility(View.GONE);
    }

    // The listener sits on the root view, so the whole card is tappable in both layouts.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        if (mListener != null) {
          mListener.onClicked(mPet);
        }
      }
    });

    return view;
  }

  public void setListener(HomePageFragment.OnPetClicked listener) {
    this.mListener = listener;
  }

  /**
   * Returns the pet taken from the arguments, or null if none were given.
   */
  public Pet getPet() {
    return mPet;
  }
}
