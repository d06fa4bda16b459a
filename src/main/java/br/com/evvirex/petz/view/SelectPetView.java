/*
 * Shows a list of pet rows inside its own inflated layout and tracks which pets the user picked.
 * Each row reports clicks through onPetClicked, which adds or removes that row's pet in
 * mSelectedPets and updates the most recently picked row. getSelectedPet returns that row's pet,
 * and getSelectedPets returns the whole list.
 */
package br.com.evvirex.petz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.model.pet.pojo.Pet;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class SelectPetView extends LinearLayout implements PetRowView.OnPetClicked {

    @BindView(R.id.pet_list_container)
    LinearLayout mContainer;

    /**
     * Holds the most recently selected row. It is cleared only when that same row is deselected,
     * so it can be null while other pets are still selected.
     */
    PetRowView mSelected;

    List<Pet> mSelectedPets;

    public SelectPetView(Context context) {
        super(context);
        init();
    }

    public SelectPetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelectPetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SelectPetView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflates the layout as children of this view and binds mContainer. Every constructor calls
     * this, so the container exists before any add.
     */
    private void init() {
        View view = inflate(getContext(), R.layout.view_select_pet, this);
        ButterKnife.bind(this, view);
        mSelectedPets = new ArrayList<>();
    }

    /**
     * Returns this so calls can be chained, e.g. view.add(a).add(b).
     */
    public SelectPetView add(Pet pet) {
        PetRowView view = new PetRowView(getContext()).pet(pet);
        view.setListener(this);
        mContainer.addView(view);
        return this;
    }

    @Override
    public void onPetClicked(PetRowView petRowView) {
        if (petRowView != null) {
            if (petRowView.isSelected()) {
                mSelectedPets.add(petRowView.getPet());
                mSelected = petRowView;
            } else {
                mSelectedPets.remove(petRowView.getPet());
                if (mSelected == petRowView) {
                    mSelected = null;
                }
            }
        }
    }

    public Pet getSelectedPet() {
        return mSelected != null ? mSelected.getPet() : null;
    }

    public void add(List<Pet> pets) {
        for (Pet pet : pets) {
            PetRowView view = new PetRowView(getContext()).pet(pet);
            view.setListener(this);
            mContainer.addView(view);
        }
    }

    /**
     * Returns the live list, so callers see later changes and any edit they make alters this
     * view's selection.
     */
    public List<Pet> getSelectedPets() {
        return mSelectedPets;
    }
}
