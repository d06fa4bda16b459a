package br.com.evvirex.petz.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.model.pet.pojo.Pet;
import br.com.evvirex.petz.presenter.utils.ImageUtils;
import br.com.evvirex.petz.utils.ExtensionsKt;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Callback;

import timber.log.Timber;

/**
 * This is a fragment designed to show information about a pet or encapsulate how to show this information.
 * This homepage pet view has the image of the pet or the add new pet view.
 */
public class HomePageFragment extends BaseFragment {
    // Constants
    private static final String PET_PARAM = "br.com.evvirex.petz.home.PET_PARAM";
    //Variables
    /// The pet data model
    private Pet mPet;
    //Bindings
    /// The field where it will show the pet picture if there is one or add pet image depending on the situation
    @BindView(R.id.petImg)
    ImageView mPetImage;
    /// The place holder shown until the pet picture has loaded
    @BindView(R.id.pet_place_holder)
    ImageView mPetPlaceHolder;
    //Interfaces
    /// The listener notified when this view is clicked
    OnPetClicked mListener;

    public HomePageFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param pet A {@link Pet} instance containing the pet data.
     * @return A new instance of fragment HomePageFragment.
     */
    public static HomePageFragment newInstance(Pet pet) {
        HomePageFragment fragment = new HomePageFragment();
        Bundle args = new Bundle();
        // The pet travels in the arguments and so must be Serializable. This keeps it available
        // when the fragment is recreated.
        args.putSerializable(PET_PARAM, pet);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mPet stays null, and onCreateView then fails on mPet.getType().
        if (getArguments() != null) {
            mPet = (Pet) getArguments().getSerializable(PET_PARAM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home_page, container, false);
        ButterKnife.bind(this, view);

        // Only type 0 loads a photo and reacts to clicks. Any other type shows the inflated layout
        // as is.
        if(mPet.getType() == 0){
            try{
                ExtensionsKt.setImagemUrl(mPetImage, ImageUtils.getPetPhotoUrl(mPet), new Callback() {
                    @Override
                    public void onSuccess() {
                        // The placeholder is hidden if the fragment is at least CREATED when
                        // loading ends. An error leaves the placeholder showing.
                        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                            mPetPlaceHolder.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        Timber.e(e, "onError: ");
                    }
                });
            }catch (Exception e){
                if (mPet != null) {
                    Timber.e(e, "HomePageFragment: onCreateView: url: %s", ImageUtils.getPetPhotoUrl(mPet));
                } else {
                    Timber.e(e, "HomePageFragment: onCreateView: url:");
                }
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks are ignored until setListener has been called.
                    if(mListener != null){
                        mListener.onClicked(mPet);
                    }
                }
            });
        }

        return view;
    }

    public void setListener(OnPetClicked listener){
        mListener = listener;
    }

    public Pet getPet(){
        return mPet;
    }

    //Inner classes
    /**
     * Interaction interface that defines the method {@link HomePageFragment.OnPetClicked#onClicked(Pet)}
     * that will fire every time this view is interacted, clicked.
     */
    public interface OnPetClicked {
        void onClicked(Pet pet);
    }
}
