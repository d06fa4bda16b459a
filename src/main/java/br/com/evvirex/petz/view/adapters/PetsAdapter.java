/*
 * Shows a list of pets in a RecyclerView: type 0 items get a pet row with a circle-cropped photo
 * and a shortened name, and any other type gets a register row. updateItems replaces the list and
 * appends a type 1 placeholder when no entry has type 1. A tap on either kind of row passes a
 * two-second debounce and then goes to mListerner. That listener is either the caller's
 * OnPetClicked or a default that stores the pet in the host activity's intent and switches to the
 * pet tab. Image callbacks change views only while the home fragment, if any, is resumed.
 */
package br.com.evvirex.petz.view.adapters;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.analytics.FirebaseAnalyticsManager;
import br.com.evvirex.petz.home.view.HomeFragment;
import br.com.evvirex.petz.model.pet.pojo.Pet;
import br.com.evvirex.petz.presenter.utils.CircleTransformation;
import br.com.evvirex.petz.presenter.utils.ImageUtils;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;

import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class PetsAdapter extends RecyclerView.Adapter<PetsAdapter.ViewHolder> {

    /**
     * Set from the parent each time a holder is created, so it is null until the first
     * onCreateViewHolder.
     */
    Context mContext;
    private List<Pet> mPets = new ArrayList<>();
    private HomeFragment mFragment;
    /**
     * Click debounce flag shared by all rows; it is false for two seconds after a tap is accepted.
     */
    private boolean allowClick = true;

    /**
     * This constructor leaves mFragment null. setupHolderOnClick forwards clicks to the supplied
     * onPetClicked.
     */
    public PetsAdapter(List<Pet> mPets, OnPetClicked onPetClicked) {
        Timber.d("PetsAdapter: ");
        this.mPets = mPets;
        mListerner = onPetClicked;
    }

    /**
     * The fragment must be a HomeFragment or the cast throws ClassCastException. mListerner keeps
     * its default, which reads mFragment, and mPets stays empty until updateItems.
     */
    public PetsAdapter(Fragment fragment) {
        Timber.d("PetsAdapter: ");
        this.mFragment = (HomeFragment) fragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Timber.d("onCreateViewHolder: ");
        ViewHolder viewHolder;
        // View types come from Pet.getType through getItemViewType: 0 gives the pet row and every
        // other value gives the register row.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                      .inflate(R.layout.row_my_pet, parent, false);
            viewHolder = new PetViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                      .inflate(R.layout.row_maps_pet_item_register, parent, false);
            viewHolder = new RegisterViewHolder(view);
        }

        mContext = parent.getContext();
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Timber.d("onBindViewHolder: ");
        final Pet mItem;

        if (holder instanceof PetViewHolder) {
            mItem = setupPetViewHolder((PetViewHolder) holder, position);
        } else {
            // The register row is bound to the last list entry, which is the type 1 placeholder
            // whenever updateItems had to append one.
            mItem = mPets.get(mPets.size() - 1);
        }

        holder.mView.setOnClickListener(view -> {
            setupHolderOnClick(mItem);
            FirebaseAnalyticsManager.logPetClicked();
        });
    }

    private void setupHolderOnClick(Pet mItemClicked) {
        if (allowClick) {
            allowClick = false;
            Handler handler = new Handler();
            // The no-argument Handler posts to the looper of the calling thread, which is the UI
            // thread for a click, so the reset runs there. A second tap inside the 2000 ms window
            // is dropped.
            handler.postDelayed(() -> allowClick = true, 2000);

            if (mListerner != null) {
                mListerner.onPetClicked(mItemClicked);
            }
        }
    }

    private Pet setupPetViewHolder(PetViewHolder holder, int position) {
        Pet mItem;
        holder.mItem = mPets.get(position);
        mItem = holder.mItem;
        holder.mName.setText(concatenatePetName(holder));

        holder.pb_pet_image_loading.setVisibility(View.VISIBLE);

        // Removing Picasso's memory-cached copy here, and using NO_CACHE below, makes each bind
        // fetch the photo again instead of reusing an earlier copy.
        Picasso.get().invalidate(ImageUtils.getPetPhotoUrl(holder.mItem));

        RequestCreator req = Picasso.get().load(ImageUtils.getPetPhotoUrl(holder.mItem));
        req.transform(new CircleTransformation());


        req.networkPolicy(NetworkPolicy.NO_CACHE).into(holder.mPhoto, new Callback() {
            @Override
            public void onSuccess() {
                Timber.d("onSuccess: ");
                // If the callback arrives after the fragment has left RESUMED, the views are left
                // as they are and the spinner keeps showing.
                if (mFragment == null || mFragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    holder.pb_pet_image_loading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Exception e) {
                Timber.d("onError: %s", e.getMessage());
                if (mFragment == null || mFragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    holder.mPhoto.setImageResource(R.drawable.ic_pet_no_picture);
                    holder.pb_pet_image_loading.setVisibility(View.GONE);
                }
            }
        });
        return mItem;
    }

    private String concatenatePetName(PetViewHolder holder) {
        String name = holder.mItem.getName();
        // Names longer than 13 characters are cut to their first 10 plus "...": "Bartholomew Jr"
        // (14 characters) becomes "Bartholome...", while a 13-character name is kept whole.
        return name.length() > 13 ? name.substring(0, 10).concat(
                "...") : name;
    }

    @Override
    public int getItemCount() {
        return mPets.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mPets.get(position).getType();
    }

    public void updateItems(List<Pet> pets) {
        Timber.d("updateItems: ");
        // The given list is kept, not copied, so the add below also changes the caller's list.
        this.mPets = pets;

        boolean shouldAddRegisterButton = true;
        for (int i = 0; i < mPets.size(); i++) {
            if (mPets.get(i).getType() == 1) {
                shouldAddRegisterButton = false;
                break;
            }
        }

        if (shouldAddRegisterButton) {
            // Example: [dog(0), cat(0)] becomes [dog, cat, placeholder(1)]. A list that already
            // holds a type 1 entry is left as is, and an empty list gets only the placeholder.
            pets.add(new Pet(1));
        }

        notifyDataSetChanged();
    }

    /**
     * Field initialisers run before the constructor bodies, so the first constructor's assignment
     * replaces this default. The default needs mFragment and its activity to be non-null when a
     * pet is clicked.
     */
    private OnPetClicked mListerner = new OnPetClicked() {
        @Override
        public void onPetClicked(Pet pet) {
            mFragment.getActivity().getIntent().putExtra("pet", pet);
            mFragment.navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_PET);
        }
    };

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View mView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class PetViewHolder extends ViewHolder {
        Pet mItem;
        TextView mName;
        ImageView mPhoto;
        ProgressBar pb_pet_image_loading;

        PetViewHolder(View view) {
            super(view);
            mView = view;
            pb_pet_image_loading = view.findViewById(R.id.pb_pet_image_loading);
            mPhoto = view.findViewById(R.id.iv_pet_photo);
            mName = view.findViewById(R.id.et_pet_name);

        }
    }

    public class RegisterViewHolder extends ViewHolder {
        TextView mName;
        ImageView mPhoto;

        RegisterViewHolder(View view) {
            super(view);
            mView = view;
            mPhoto = view.findViewById(R.id.iv_add_pet_image);
            mName = view.findViewById(R.id.et_pet_name);
        }
    }

    public interface OnPetClicked {
        void onPetClicked(Pet pet);
    }
}
